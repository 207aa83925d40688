package com.norbelor.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * String utility methods.
 */
public class StringUtils {

	public static final String EMPTY	= "";
	public static final String	NEW_LINE	= "\n";
	public static final String SPACE = " ";


	// disallow instantiation
	private StringUtils() {
	}

	/**
	 * Returns true if the specified <b>container</b> string contains the specified <b>query</b> String, regardless of letter
	 * case.
	 * 
	 * @param container
	 *          The container String.
	 * @param query
	 *          The query String to search.
	 * @return True if the specified <b>container</b> string contains the specified <b>query</b> String; performed irrespective
	 *         of letter case.
	 */
	public static boolean containsIgnoreCase(String container, String query) {
		// Both arguments must be non-null. Lowercasing uses the default locale.
		return container.toLowerCase().contains(query.toLowerCase());
	}

	/**
	 * Returns true if the value of the specified <b>x</b> parameter is a palindrome (the same forwards & backwards).
	 * 
	 * @param x
	 *          The value to check.
	 * @return True if the value of the specified <b>x</b> parameter is a palindrome (the same forwards backwards).
	 */
	public static boolean isPalindrome(int x) {
		// A negative number is never a palindrome, because "-121" starts with '-' and ends with a
		// digit.
		return isPalindrome(String.valueOf(x));
	}

	/**
	 * Returns true if the specfied <b>str</b> is a palindrome (the same forwards & backwards).
	 * 
	 * @param str
	 *          The string to check.
	 * @return True if the specified <b>str</b> is a palindrome (the same forwards & backwards).
	 */
	public static boolean isPalindrome(String str) {
		// i and j walk in from both ends, and meeting or crossing means every pair matched. A
		// single character returns true at once ("abba": 0/3, 1/2, then done).
		for (int i = 0, j = str.length() - 1; i < str.length(); i++, j--) {
			if (j <= i) {
				return true;
			}

			if (str.charAt(i) != str.charAt(j)) {
				return false;
			}
		}

		// Reached only for the empty string, which is reported as not a palindrome.
		return false;
	}

	/**
	 * Returns true if the specified <b> str</b> parameter is null or contains no characters.
	 * 
	 * @param str
	 *          The string to check.
	 * @return True if the specified <b> str</b> parameter is null or contains no characters.
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.isEmpty() ? true : false;
	}
	
	/**
	 * Returns true if the specified <b> str</b> parameter has content.
	 * 
	 * @param str
	 *          The string to check.
	 * @return True if the specified <b> str</b> parameter has content.
	 */
	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/**
	 * Returns true if the specified <b>str1</b> and <b>str2</b> Strings are equivalent or both null.
	 * 
	 * @param str1
	 *          The String to evaluate.
	 * @param str2
	 *          The String to evaluate.
	 * @return True if the specified <b>str1</b> and <b>str2</b> Strings are equivalent or both null.
	 */
	public static boolean safeEquals(String str1, String str2) {
		// Identity comparison covers the both-null case before the null checks.
		if (str1 == str2) {
			return true;
		}

		if (null == str1 || null == str2) {
			return false;
		}

		return str1.equals(str2);
	}

	/**
	 * Returns true if the specified <b>str1</b> and <b>str2</b> Strings (without regard to case) are equivalent or both
	 * null.
	 * 
	 * @param str1
	 *          The String to evaluate.
	 * @param str2
	 *          The String to evaluate.
	 * @return True if the specified <b>str1</b> and <b>str2</b> Strings (without regard to case) are equivalent or both
	 *         null.
	 */
	public static boolean safeEqualsIgnoreCase(String str1, String str2) {
		if (str1 == str2) {
			return true;
		}

		if (null == str1 || null == str2) {
			return false;
		}

		return str1.equalsIgnoreCase(str2);
	}

	/**
	 * Returns the specified <b>str</b> with its first letter lowercased, or null if <b>str</b> is null.
	 * 
	 * @param str
	 *          The String to modify lowercase the first letter of, if possible.
	 * @return The specified <b>str</b> with its first letter lowercased, or null if <b>str</b> is null.
	 */
	public static String lowerFirstLetter(String str) {
		// Null and "" are returned unchanged.
		if (StringUtils.isEmpty(str)) {
			return str;
		}

		if (str.length() == 1) {
			return str.toLowerCase();
		}

		String firstLetter = String.valueOf(str.charAt(0));
		firstLetter = firstLetter.toLowerCase();
		return firstLetter + str.substring(1);
	}
	
	/**
	 * Returns the specified <b>str</b> with its first letter uppercased, or null if <b>str</b> is null.
	 * 
	 * @param str
	 *          The String to modify uppercase the first letter of, if possible.
	 * @return The specified <b>str</b> with its first letter uppercased, or null if <b>str</b> is null.
	 */
	public static String upperFirstLetter(String str) {
		if (StringUtils.isEmpty(str)) {
			return str;
		}

		if (str.length() == 1) {
			return str.toUpperCase();
		}

		String firstLetter = String.valueOf(str.charAt(0));
		firstLetter = firstLetter.toUpperCase();
		return firstLetter + str.substring(1);
	}
	
	/**
	 * Extract the content within the specified <b>opener</b> and <b>closer</b> character sub-strings found in the
	 * specified <b>src</b> string.
	 * 
	 * @param src
	 *          The source string to extract content from.
	 * @param opener
	 *          The opening marker.
	 * @param closer
	 *          The closing marker.
	 * @return The contents embedded within <b>opener</b> and <b>closer</b> found in <b>src</b>.
	 */
	public static List<String> extractContent(String src, String opener, String closer) {
		return extractContent(src, opener, closer, -1);
	}
	
	/**
	 * Extract the first <b>numResults</b> results of the content within the specified <b>opener</b> and <b>closer</b>
	 * character sub-strings found in the specified <b>src</b> string.
	 * 
	 * @param src
	 *          The source string to extract content from.
	 * @param opener
	 *          The opening marker.
	 * @param closer
	 *          The closing marker.
	 * @param numResults
	 *          The maximum number of results to return.
	 * @return The contents embedded within <b>opener</b> and <b>closer</b> found in <b>src</b>.
	 */
	public static List<String> extractContent(String src, String opener, String closer, int numResults) {
		List<String> contentList = new ArrayList<String>();
		int openIndex = src.indexOf(opener);
		int closeIndex = src.indexOf(closer, openIndex + opener.length());
		
		// Each pass takes the first opener and the first closer after it in the remaining text. For
		// "[a[b]]" with "[" and "]", the first result is "a[b", since nesting is not tracked.
		while (openIndex >= 0 && closeIndex >= 0) {
			
			// The closer is searched for after the opener, so a closer before the opener is skipped,
			// and one marker such as a quote can both open and close.
			if (closeIndex > openIndex) {
				// Content is trimmed, and blank content is never added to the list.
				String content = src.substring(openIndex + opener.length(), closeIndex).trim();
	
				if (!content.isEmpty()) {
					contentList.add(content);
				}
			}
	
			// With numResults -1 the count never equals it, so all pairs are collected. The loop
			// also stops when the closer is the last character of src.
			if (closeIndex == src.length() - 1 || contentList.size() == numResults) {
				break;
			}
			
			// Continues after the closer. For "[a] [b]" this leaves " [b]", which yields "b" and
			// then stops.
			src = src.substring(closeIndex + 1);
			openIndex = src.indexOf(opener);
			closeIndex = src.indexOf(closer, openIndex + opener.length());
		}
		
		return contentList;
	}
	
	/**
	 * Returns the specified <b>is</b> input stream as a String. 
	 * Automatically closes the specified input stream.
	 * 
	 * @param is
	 *          The input stream to extract a String contents from.
	 * @return The specified <b>is</b> input stream as a String.
	 * @throws IOException 
	 */
	public static String asString(InputStream is) throws IOException {
		return asString(is, true);
	}
	
	/**
	 * Returns the specified <b>is</b> input stream as a String and does NOT
	 * automatically close the specified input stream.
	 * 
	 * @param is
	 *          The input stream to extract a String contents from.
	 * @return The specified <b>is</b> input stream as a String.
	 * @throws IOException 
	 */
	public static String asString_leaveOpen(InputStream is) throws IOException {
		return asString(is, false);
	}
	
	/**
	 * Lines are read with the default charset, and each line, including the last, gets "\n"
	 * appended. So "a\r\nb" becomes "a\nb\n".
	 */
	private static String asString(InputStream is, boolean closeReader) throws IOException {
		BufferedReader br = new BufferedReader(new InputStreamReader(is));
		StringBuilder builder = new StringBuilder();
		String line = null;
		
		try {
			while ((line = br.readLine()) != null) {
				builder.append(line).append(NEW_LINE);
			}
		} finally {
			// Closing the reader closes the wrapped InputStream too, so the _leaveOpen variant skips
			// it.
			if (closeReader) {
				br.close();	
			}
		}
		
		return builder.toString();
	}
	
	/**
	 * Returns the specified <b>strings</b> collection as a String.
	 * 
	 * @param strings
	 *          The collection of Strings to join via tailing new lines.
	 * @return The specified <b>strings</b> collection as a String.
	 */
	public static String asString(Collection<String> strings) {
		return asString(strings, NEW_LINE);
	}

	/**
	 * Returns the specified <b>strings</b> collection as a String, upon which each element is separated by the specified
	 * <b>delimiter</b> string.
	 * 
	 * @param strings
	 *          The collection of Strings to join via tailing <b>delimiter<b>s.
	 * @param delimiter
	 *          The delimiter to use to separate each element in <b>strings</b>.
	 * @return The specified <b>strings</b> collection as a String.
	 */
	public static String asString(Collection<String> strings, String delimiter) {
		// Each element gets a trailing delimiter, and trim removes only whitespace. So {"a","b"}
		// with "," gives "a,b,", while with "\n" it gives "a\nb".
		StringBuilder builder = new StringBuilder();
		
		for (String str : strings) {
			builder.append(str).append(delimiter);
		}
		
		return builder.toString().trim();
	}
	
	/**
	 * Returns the specified <b>strings</b> array as a String.
	 * 
	 * @param strings
	 *          The array of Strings to join via tailing new lines.
	 * @return The specified <b>strings</b> array as a String.
	 */
	public static String asString(String[] strings) {
		return asString(strings, NEW_LINE);
	}

	/**
	 * Returns the specified <b>strings</b> array as a String, upon which each element is separated by the specified
	 * <b>delimiter</b> string.
	 * 
	 * @param strings
	 *          The array of Strings to join via tailing <b>delimiter<b>s.
	 * @param delimiter
	 *          The delimiter to use to separate each element in <b>strings</b>.
	 * @return The specified <b>strings</b> array as a String.
	 */
	public static String asString(String[] strings, String delimiter) {
		// Same trailing-delimiter rule as the Collection version. trim also strips leading
		// whitespace of the first element.
		StringBuilder builder = new StringBuilder();
		
		for (String str : strings) {
			builder.append(str).append(delimiter);
		}
		
		return builder.toString().trim();
	}

	/**
	 * Returns the specified <b>src</b> String with the specified <b>stringToInsert</b> String inserted into the next
	 * line beneath the specified <b>targetString</b> line in the specified <b>src</b> file contents.
	 * 
	 * @param src
	 *          The source String to insert into.
	 * @param stringToInsert
	 *          The new String to insert into the file beneath the specified <b>targetString</b>.
	 * @param targetString
	 *          The target String to insert the specified <b>stringToInsert</b> beneath.
	 * @param delimiter
	 *          The delimiter used to split <b>src</b> into a String array.
	 * @return The specified <b>src</b> String with the specified <b>stringToInsert</b> String inserted into the next
	 *         line beneath the specified <b>targetString</b> line in the specified <b>src</b> file contents.
	 */
	public static String insertAfter(String src, String stringToInsert, String targetString, String delimiter) {
		
		// Substring test. If targetString is absent, stringToInsert is appended after a delimiter:
		// "a\nb" becomes "a\nb\nx".
		if (!src.contains(targetString)) {
			return src + delimiter + stringToInsert;
		}
		
		// split treats delimiter as a regular expression and drops trailing empty elements, so
		// regex metacharacters in delimiter change the split.
		String[] words = src.split(delimiter);
		// The array insert needs a whole-element match. If targetString is only part of a line, no
		// element matches and the insert goes after the last element.
		words = ArrayUtils.insertAfter(words, stringToInsert, targetString);
		return StringUtils.asString(words, delimiter);
	}

	/**
	 * Returns the specified <b>src</b> String with the specified <b>stringToInsert</b> String inserted into the next
	 * line beneath the specified <b>targetString</b> line in the specified <b>src</b> file contents.
	 * 
	 * @param src
	 *          The source String to insert into.
	 * @param stringToInsert
	 *          The new String to insert into the file beneath the specified <b>targetString</b>.
	 * @param targetString
	 *          The target String to insert the specified <b>stringToInsert</b> beneath.
	 * @return The specified <b>src</b> String with the specified <b>stringToInsert</b> String inserted into the next
	 *         line beneath the specified <b>targetString</b> line in the specified <b>src</b> file contents.
	 */
	public static String insertAfter(String src, String stringToInsert, String targetString) {
		return insertAfter(src, stringToInsert, targetString, NEW_LINE);
	}

	/**
	 * Returns the word directly to the left or right of the specified <b>target</b> word in the specified <b>src</b>
	 * string, upon which <b>src</b> is separated into individual words using the specified <b>delimiter</b>. Returns
	 * null if the specified <b>target</b> is not found in <b>src</b> or if it does not have a word to its left or right.
	 * 
	 * @param src
	 *          The string source.
	 * @param target
	 *          The target word to search for within <b>src</b>.
	 * @param direction
	 *          The direction of the word that you wish to return: 0 = word to the left of <b>target</b>, 1 = word to the
	 *          right of <b>target</b>.
	 * @param delimiter
	 *          The delimiter to use to separate words within <b>src</b>.
	 * @return The word directly to the left or right of the specified <b>target</b> word in the specified <b>src</b>
	 *         string, upon which <b>src</b> is separated into individual words using the specified <b>delimiter</b>;
	 *         null if the specified <b>target</b> is not found in <b>src</b> or if it does not have a word to its left or
	 *         right.
	 */
	public static String getNeighboringWord(String src, String target, int direction, String delimiter) {
		// src.contains is a substring test, so "cat" in "concat" passes here but fails the
		// whole-word lookup below.
		if (src == null || !src.contains(target)) {
			return null;
		}

		// The delimiter is a regular expression; SPACE splits on each single space, so double
		// spaces yield empty words.
		String[] words = src.split(delimiter);
		int targetPosition = ArrayUtils.indexOf(target, words);
		// Any direction other than 0 means the word to the right.
		int neighborPosition = direction == 0 ? targetPosition - 1 : targetPosition + 1;

		// The -1 test must stay. For a missing word with direction 1, neighborPosition would be 0
		// and look valid.
		if (targetPosition == -1 || neighborPosition < 0 || neighborPosition >= words.length) {
			return null;
		}

		return words[neighborPosition];
	}

	/**
	 * Returns the word directly to the left or right of the specified <b>target</b> word in the specified <b>src</b>
	 * string, upon which <b>src</b> is separated into individual words using the default {@link StringUtils#SPACE}
	 * delimiter. Returns null if the specified <b>target</b> is not found in <b>src</b> or if it does not have a word to
	 * its left or right.
	 * 
	 * @param src
	 *          The string source.
	 * @param target
	 *          The target word to search for within <b>src</b>.
	 * @param direction
	 *          The direction of the word that you wish to return: 0 = word to the left of <b>target</b>, 1 = word to the
	 *          right of <b>target</b>.
	 * @return The word directly to the left or right of the specified <b>target</b> word in the specified <b>src</b>
	 *         string, upon which <b>src</b> is separated into individual words using the default {@link StringUtils#SPACE}
	 *         delimiter; null if the specified <b>target</b> is not found in <b>src</b> or if it does not have a word to
	 *         its left or right.
	 */
	public static String getNeighboringWord(String src, String target, int direction) {
		return getNeighboringWord(src, target, direction, StringUtils.SPACE);
	}

	/**
	 * Returns the word directly to the left of the specified <b>target</b> word in the specified <b>src</b> string, upon
	 * which <b>src</b> is separated into individual words using the default {@link StringUtils#SPACE} delimiter. Returns
	 * null if the specified <b>target</b> is not found in <b>src</b> or if it does not have a word to its left.
	 * 
	 * @param src
	 *          The string source.
	 * @param target
	 *          The target word to search for within <b>src</b>.
	 * @return The word directly to the left of the specified <b>target</b> word in the specified <b>src</b> string, upon
	 *         which <b>src</b> is separated into individual words using the default {@link StringUtils#SPACE} delimiter;
	 *         null if the specified <b>target</b> is not found in <b>src</b> or if it does not have a word to its left.
	 */
	public static String getWordToLeftOf(String src, String target) {
		return StringUtils.getNeighboringWord(src, target, 0);
	}

	/**
	 * Returns the word directly the right of the specified <b>target</b> word in the specified <b>src</b> string, upon
	 * which <b>src</b> is separated into individual words using the default {@link StringUtils#SPACE} delimiter. Returns
	 * null if the specified <b>target</b> is not found in <b>src</b> or if it does not have a word to its right.
	 * 
	 * @param src
	 *          The string source.
	 * @param target
	 *          The target word to search for within <b>src</b>.
	 * @return The word directly to the right of the specified <b>target</b> word in the specified <b>src</b> string, upon
	 *         which <b>src</b> is separated into individual words using the default {@link StringUtils#SPACE} delimiter;
	 *         null if the specified <b>target</b> is not found in <b>src</b> or if it does not have a word to its right.
	 */
	public static String getWordToRightOf(String src, String target) {
		return StringUtils.getNeighboringWord(src, target, 1);
	}
	
	/**
	 * Wraps a String <b>str</b> with the specified <b>wrapper</b> by prefixing and suffixing
	 * the string with <b>wrapper</b>.
	 *  
	 * @param str The String to wrap.
	 * @param wrapper The String to use to wrap <b>str</b>.
	 * @return The new wrapped String.
	 */
	public static String wrapString(String str, String wrapper) {
		// String concatenation renders a null str or wrapper as "null".
		return wrapper + str + wrapper;
	}

	/**
	 * Wraps all Strings in the specified <b>strings</b> List with the specified <b>wrapper</b>,
	 * by prefixing and suffixing each String within <b>strings</b> with <b>wrapper</b>.
	 * 
	 * @param strings The List of Strings to wrap with <b>wrapper</b>.
	 * @param wrapper The String to use to wrap the Strings within <b>strings</b>.
	 * 
	 * @return The new List containing all Strings from <b>strings</b> wrapped by <b>wrapper</b>.
	 */
	public static List<String> wrapAllStrings(List<String> strings, String wrapper) {
		// Builds a new list, so strings itself is not modified.
		List<String> wrappedStrings = new ArrayList<>();
		
		for (String str : strings) {
			wrappedStrings.add(wrapString(str, wrapper));
		}
		
		return wrappedStrings;
	}
}
