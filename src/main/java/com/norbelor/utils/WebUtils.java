package com.norbelor.utils;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;

import javax.net.ssl.HttpsURLConnection;

import org.apache.commons.io.FileUtils;

/**
 * Utility methods for getting and parsing Web content.
 */
public class WebUtils {

	/**
	 * Returns the string representation of the specified <b>ipAddr</b> that is in the form x.x.x.x, where each of
	 * the integers from the <b>ipAddr</b> parameter from left-to-right are separated by periods (.). For example,
	 * if a value of {111,111,111,111} is specified, the resultant string will be: "111.111.111.111".
	 * 
	 * @param ipAddr
	 *          The specified byte array to convert to the period separated IP address string.
	 * @return The string representation of the specified <b>ipAddr</b> that is in the form x.x.x.x, where each of
	 *         the integers from the <b>ipAddr</b> parameter from left-to-right are separated by periods (.).
	 */
	public static String convertBytesToIPAddressString(
			byte[] ipAddr) {
		String ipAddrStr = "";

		for (int i = 0; i < ipAddr.length; i++) {
			if (i > 0) {
				ipAddrStr += ".";
			}

			// Masking with 0xFF turns the signed byte into 0..255; byte -64 prints as 192. Any
			// length is joined, so a 16-byte address gives 16 dotted numbers.
			ipAddrStr += (ipAddr[i] & 0xFF);
		}

		return ipAddrStr;
	}

	/**
	 * Returns the byte array representing the IP address of the specified <b>address</b> host string.
	 * 
	 * @param address
	 *          The address to determine the IP address of.
	 * @return The byte array representing the IP address of the specified <b>address</b> host string.
	 */
	public static byte[] getIPAddressBytes(String address) {
		// Stays null when the host cannot be resolved; the stack trace is printed and nothing is
		// thrown.
		byte[] ipAddr = null;
		try {
			ipAddr = InetAddress.getByName(address).getAddress();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}

		return ipAddr;
	}

	/**
	 * Returns the IP address of the specified <b>address</b> host string.
	 * 
	 * @param address
	 *          The address to determine the IP address of.
	 * @return The IP address of the specified <b>address</b> host string.
	 */
	public static String getIPAddress(String address) {
		// Stays "" when the host cannot be resolved; the stack trace is printed and nothing is
		// thrown.
		String ipAddrStr = "";

		try {
			ipAddrStr = convertBytesToIPAddressString(InetAddress.getByName(address).getAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}

		return ipAddrStr;
	}

	/**
	 * Returns the String page content for the specified <b>address</b> URL address.
	 * 
	 * @param address The URL address to get the content of.
	 * @return The String page content for the specified <b>address</b> URL address.
	 * @throws IOException 
	 */
	public static String getWebPage(String address) throws IOException {
		if (address != null && address.startsWith("https")) {
			return getSecureWebPage(address);
		}
		
		URL url = new URL(address);
		URLConnection conn = url.openConnection();
		return StringUtils.asString(conn.getInputStream());
	}

	/**
	 * Returns the String page content for the specified <b>address</b> secure URL (https) address, requested WITH a
	 * User-Agent header.
	 * 
	 * @param address The URL address to get the content of.
	 * @return The String page content for the specified <b>address</b> URL address.
	 * @throws IOException 
	 */
	public static String getSecureWebPage(String address) throws IOException {
		URL url = new URL(address);
		// The cast holds only for https URLs. An http address passed directly throws
		// ClassCastException.
		HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();

		// set the User-Agent request header
		conn.setRequestProperty(
					"User-Agent",
					"Mozilla/5.0 (Windows NT 6.1; WOW64; rv:33.0) Gecko/20100101 Firefox/33.0"
				);

		return StringUtils.asString(conn.getInputStream());
	}
	
	/**
	 * Downloads the HTTP resource located at <b>fileUrl</b> and saves it
	 * to a file located at the specified <b>destinationPath</b>.
	 * 
	 * @param fileUrl The HTTP resource to download.
	 * @param destinationPath The location to store the downloaded resource file.
	 * @throws IOException Thrown if the resource file cannot be downloaded or if the resource file cannot be written to disk.
	 */
	public static void downloadFile(String fileUrl, String destinationPath) throws IOException {
		// Timeouts are in milliseconds: 30 seconds to connect and 15 seconds for reading.
		FileUtils.copyURLToFile(new URL(fileUrl), new File(destinationPath), 30000, 15000);
	}
}
