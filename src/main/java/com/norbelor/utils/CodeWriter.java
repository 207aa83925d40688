package com.norbelor.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Utility class used to modify and write code.
 */
public class CodeWriter {

	private File		file;
	private String	filePath;
	private String	targetLine;

	public String getTargetLine() {
		return targetLine;
	}

	public void setTargetLine(String targetLine) {
		this.targetLine = targetLine;
	}

	public CodeWriter(String filePath) {
		this.filePath = filePath;
		init();
	}

	/**
	 * Fails at construction if the path is null or no file exists there, so later methods can
	 * assume file is set.
	 */
	private void init() {
		if (filePath == null) {
			throw new IllegalStateException("filePath can't be null!");
		}

		file = new File(filePath);

		if (!file.exists()) {
			throw new IllegalStateException("file at " + filePath + " can't be found!");
		}
	}

	/**
	 * Insert the specified <b>data</b> into the file immediately above the target line.
	 * 
	 * @param data
	 *          the specified data to insert above the target line.
	 * @throws IOException
	 */
	public void insertAboveTargetLine(String data) throws IOException {
		if (targetLine == null) {
			throw new IllegalStateException("targetLine can't be null!");
		}

		BufferedReader br = new BufferedReader(new FileReader(file));
		String fileString = "";
		String line = "";

		// Stops on the first line containing targetLine, which is still held in line; if none does, line ends null and
		// data is appended at the end.
		while ((line = br.readLine()) != null && !line.contains(targetLine)) {
			fileString += line + "\n";
		}

		fileString += data + "\n";

		while (line != null) {
			fileString += line + "\n";
			line = br.readLine();
		}

		fileString = fileString.trim();
		br.close();
		IOUtils.writeToFile(file, fileString, false);
	}

	/**
	 * Insert the specified <b>data</b> into the file immediately below the target line.
	 * 
	 * @param data
	 *          the specified data to insert below the target line.
	 * @throws IOException
	 */
	public void insertBelowTargetLine(String data) throws IOException {
		if (targetLine == null) {
			throw new IllegalStateException("targetLine can't be null!");
		}

		BufferedReader br = new BufferedReader(new FileReader(file));
		String fileString = "";
		String line = "";

		while ((line = br.readLine()) != null) {
			fileString += line + "\n";

			// Substring match: the first line containing targetLine anywhere counts, and only that
			// first one.
			if (line.contains(targetLine)) {
				break;
			}
		}

		// If no line contains targetLine, the first loop has read the whole file, so data ends up
		// appended at the end.
		fileString += data + "\n";

		while ((line = br.readLine()) != null) {
			fileString += line + "\n";
		}

		// Every line is rejoined with "\n", so other line endings become "\n". trim also drops
		// leading and trailing whitespace of the whole file.
		fileString = fileString.trim();
		br.close();
		// The whole file is rewritten from the rebuilt string.
		IOUtils.writeToFile(file, fileString, false);
	}
}
