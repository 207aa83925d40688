package com.norbelor.utils;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Utility class for the Java Swing library.
 */
public class SwingUtils {

	public static JFrame createFrame(int w, int h, String title) {
		JFrame frame = new JFrame();
		// The frame is shown before it is sized and titled, so it may briefly appear at its
		// default size. Closing it exits the JVM.
		frame.setVisible(true);
		frame.setSize(w, h);
		frame.setTitle(title);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		return frame;
	}

	/**
	 * Pops up a message box with the specified <b>msg</b> and an empty title.
	 * 
	 * @param msg The message to diplay.
	 */
	public static void msgBox(String msg) {
		// A modal dialog with only an OK button, centred with no parent. It blocks until
		// dismissed, and the result is discarded.
		JOptionPane.showConfirmDialog(null, msg, "", JOptionPane.DEFAULT_OPTION);
	}
	
	/**
	 * Pops up a message box with the specified <b>msg</b> and <b>title</b>.
	 * 
	 * @param msg The message to diplay.
	 * @param title The title to display.
	 */
	public static void msgBox(String msg, String title) {
		JOptionPane.showConfirmDialog(null, msg, title, JOptionPane.DEFAULT_OPTION);
	}
	
	/**
	 * Pops up a confirm box with the specified <b>msg</b> and an empty title.
	 * 
	 * @param msg The message to diplay.
	 */
	public static void confirmBox(String msg) {
		// The OK or Cancel choice is not returned, so callers cannot act on it.
		JOptionPane.showConfirmDialog(null, msg, "", JOptionPane.OK_CANCEL_OPTION);
	}
	
	/**
	 * Pops up a confirm box with the specified <b>msg</b> and <b>title</b>.
	 * 
	 * @param msg The message to diplay.
	 * @param title The title to display.
	 */
	public static void confirmBox(String msg, String title) {
		JOptionPane.showConfirmDialog(null, msg, title, JOptionPane.OK_CANCEL_OPTION);
	}

	/**
	 * Pops up a yes/no box with the specified <b>msg</b> and an empty title.
	 * 
	 * @param msg The message to diplay.
	 */
	public static void yesNoBox(String msg) {
		// The Yes or No choice is not returned, so callers cannot act on it.
		JOptionPane.showConfirmDialog(null, msg, "", JOptionPane.YES_NO_OPTION);
	}
	
	/**
	 * Pops up a yes/no box with the specified <b>msg</b> and <b>title</b>.
	 * 
	 * @param msg The message to diplay.
	 * @param title The title to display.
	 */
	public static void yesNoBox(String msg, String title) {
		JOptionPane.showConfirmDialog(null, msg, title, JOptionPane.YES_NO_OPTION);
	}
}
