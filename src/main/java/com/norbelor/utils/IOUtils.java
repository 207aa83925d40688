/*
 * Static helpers for files. Plain text is written and read line by line through Commons IO in the
 * platform default charset, and whole objects are stored and restored with Java serialization.
 * Text that writeToFile writes reads back through readIntoList with the same charset, and a file
 * that serialize writes is read back by deserialize.
 */
package com.norbelor.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.util.List;

import org.apache.commons.io.FileUtils;

/**
 * File input/output utility methods.
 */
public class IOUtils {

	// prevent instantiation
	private IOUtils() {
	}

	/**
	 * Writes the specified <b>data</b> to the specified <b>file</b>, either replacing its contents or appending to them.
	 * 
	 * @param file
	 *          The file to write to; it is created if it does not exist.
	 * @param data
	 *          The String to write.
	 * @param append
	 *          If true, <b>data</b> is added to the end of the file; if false, it replaces the file's contents.
	 * @throws IOException
	 *           Thrown if the file cannot be written.
	 */
	public static void writeToFile(File file, String data, boolean append) throws IOException {
		// The default charset matches the FileReader that CodeWriter reads the file with.
		FileUtils.writeStringToFile(file, data, Charset.defaultCharset(), append);
	}

	/**
	 * Returns the lines of the file with the specified <b>fileName</b>.
	 * 
	 * @param fileName
	 *          The name of the file to read.
	 * @return The lines of the file, without their line endings.
	 * @throws IOException
	 *           Thrown if the file cannot be read.
	 */
	public static List<String> readIntoList(String fileName) throws IOException {
		// Uses the same default charset as writeToFile, so text written there decodes unchanged
		// here.
		return FileUtils.readLines(new File(fileName), Charset.defaultCharset());
	}

	/**
	 * Writes the specified <b>object</b> with Java serialization to the file with the specified <b>fileName</b>.
	 * 
	 * @param object
	 *          The object to serialize; it must be {@link java.io.Serializable}.
	 * @param fileName
	 *          The name of the file to write.
	 * @throws UncheckedIOException
	 *           Thrown if the object cannot be serialized or the file cannot be written.
	 */
	public static void serialize(Object object, String fileName) {
		// Try-with-resources closes the stream, and the file under it, even when writeObject
		// fails.
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileName))) {
			out.writeObject(object);
		} catch (IOException e) {
			// A NotSerializableException is also an IOException, so an object that cannot be
			// serialized ends up here too. It is wrapped as unchecked, so callers need no throws
			// clause.
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Reads back the object that {@link IOUtils#serialize(Object, String)} wrote to the file with the specified
	 * <b>fileName</b>.
	 * 
	 * @param fileName
	 *          The name of the file to read.
	 * @return The deserialized object, or null if the file cannot be read or does not hold a known object.
	 */
	public static Object deserialize(String fileName) {
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(fileName))) {
			return in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			// A missing file, a bad stream, an unknown class and a stored null all give null, so
			// null alone cannot tell these cases apart.
			return null;
		}
	}
}
