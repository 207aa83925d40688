package com.norbelor.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Properties utilities.
 */
public class PropertiesUtils {

	// prevent instantiation
	private PropertiesUtils() {
	}

	/**
	 * Returns the value for the specified <b>propertyName</b> in the property file with the specified
	 * <b>propertyFileName</b>. If there is no value for the specified <b>propertyName</b>, <b>defaultValue</b> will be
	 * returned.
	 * 
	 * @param propertyFileName
	 *          The name of the property file.
	 * @param propertyName
	 *          The property name.
	 * @param defaultValue
	 *          The defaultValue to return if a value for <b>propertyName</b> does not exist in the specified property
	 *          file.
	 * @return The value for the specified <b>propertyName</b> in the property file with the specified
	 *         <b>propertyFileName</b>; if there is no value for the specified <b>propertyName</b>, <b>defaultValue</b>
	 *         will be returned.
	 * @throws IOException
	 *           Thrown if there is an issue reading the property file.
	 */
	public static String getProperty(String propertyFileName, String propertyName, String defaultValue) throws IOException {
		// The file is opened and parsed again on every call; nothing is cached.
		Properties props = new Properties();
		try (InputStream input = new FileInputStream(propertyFileName)) {
			props.load(input);
		}
		// defaultValue is used only when the key is absent. A key present with an empty value
		// returns "".
		return props.getProperty(propertyName, defaultValue);
	}
	
	/**
	 * Returns the value for the specified <b>propertyName</b> in the property file with the specified
	 * <b>propertyFileName</b>. If there is no value for the specified <b>propertyName</b>, null will be returned.
	 * 
	 * @param propertyFileName
	 *          The name of the property file.
	 * @param propertyName
	 *          The property name.
	 * @return The value for the specified <b>propertyName</b> in the property file with the specified
	 *         <b>propertyFileName</b>; if there is no value for the specified <b>propertyName</b>, null will be
	 *         returned.
	 * @throws IOException
	 *           Thrown if there is an issue reading the property file.
	 */
	public static String getProperty(String propertyFileName, String propertyName) throws IOException {
		// Passing null as the default makes an absent key return null.
		return getProperty(propertyFileName, propertyName, null);
	}

	/**
	 * Exception-safe version of the {@link PropertiesUtils#getProperty(String, String, String)} method that returns
	 * null if an exception occurs while loading the properties file or getting the specific property value from the
	 * properties file.
	 * 
	 * @param propertyFileName
	 *          The name of the property file.
	 * @param propertyName
	 *          The property name.
	 * @return The value for the specified <b>propertyName</b> in the property file with the specified
	 *         <b>propertyFileName</b>; null is returned if there is no value for the specified <b>propertyName</b> or if
	 *         an exception occurs.
	 */
	public static String getProperty_Safe(String propertyFileName, String propertyName) {
		// Catches every Exception, unchecked ones included, so a missing file and an absent key
		// both give null.
		try {
			return getProperty(propertyFileName, propertyName, null);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Exception-safe version of the {@link PropertiesUtils#getProperty(String, String, String)} method that returns
	 * <b>defaultValue</b> if an exception occurs while loading the properties file or getting the specific property
	 * value from the properties file.
	 * 
	 * @param propertyFileName
	 *          The name of the property file.
	 * @param propertyName
	 *          The property name.
	 * @param defaultValue
	 *          The defaultValue to return if a value for <b>propertyName</b> does not exist in the specified property
	 *          file.
	 * @return The value for the specified <b>propertyName</b> in the property file with the specified
	 *         <b>propertyFileName</b>; <b>defaultValue</b> is returned if there is no value for the specified
	 *         <b>propertyName</b> or if an exception occurs.
	 */
	public static String getProperty_Safe(String propertyFileName, String propertyName, String defaultValue) {
		// Every failure, including a missing file, collapses to defaultValue, so callers cannot
		// tell it apart from an absent key.
		try {
			return getProperty(propertyFileName, propertyName, defaultValue);
		} catch (Exception e) {
			return defaultValue;
		}
	}

	/**
	 * Reads and parses the property name/value pairs from the specified properties file.
	 * 
	 * @param propertyFileName
	 *          The name of the properties file.
	 * @return The <code>Properties</code> instance containing the loaded property key/value pairs from the specified
	 *         <b>propertyFileName</b> file.
	 */
	public static Properties getProperties(String propertyFileName) {
		// props is created before anything can fail, so this never returns null. A missing or
		// unreadable file yields an empty or partly loaded Properties.
		Properties props = null;

		try {
			props = new Properties();
			try (InputStream input = new FileInputStream(propertyFileName)) {
				props.load(input);
			}
		} catch (Exception e) {
			// fall through
		}

		return props;
	}

}
