/*
 * Parses number words in one left-to-right pass. It keeps a running total of closed scale groups,
 * the group still being built, and the fraction digits after "point". It reuses the tables of
 * NumberToWordUtils, so every word that convert writes is recognized here.
 */
package com.norbelor.utils;

/**
 * Converts English number words, such as those that {@link NumberToWordUtils#convert(long)} writes, to numbers.
 */
public class WordToNumberUtils {

	// prevent instantiation
	private WordToNumberUtils() {
	}

	/**
	 * Returns the number that the specified <b>words</b> spell out, such as 2000005 for "two million five" or 0.1 for
	 * "zero point one". The words are separated by spaces, and surrounding spaces are ignored; "hundred" multiplies the
	 * group before it, a scale word from "thousand" up closes a group at its scale, and after "point" each word is one
	 * digit, "oh" being zero.
	 * 
	 * @param words
	 *          The number words to convert.
	 * @return The number that the specified <b>words</b> spell out.
	 * @throws NumberFormatException
	 *           Thrown if a word is not a number word, naming that word.
	 */
	public static double replaceNumbers(String words) {
		long total = 0;
		long group = 0;
		// stays null until "point", then collects the digits that follow it
		String fraction = null;

		// Splitting on runs of whitespace lets several spaces between words count as one.
		for (String word : words.trim().split("\\s+")) {
			int scale = ArrayUtils.indexOf(word, NumberToWordUtils.SCALES);

			// Once "point" has been seen, every later word, even "hundred" or a scale word, must
			// be a single digit.
			if (fraction != null) {
				int digit = "oh".equals(word) ? 0 : ArrayUtils.indexOf(word, NumberToWordUtils.UNITS);

				// UNITS also holds ten through nineteen, so indexes above nine are rejected here.
				if (digit < 0 || digit > 9) {
					throw notANumberWord(word);
				}

				fraction += digit;
			} else if ("point".equals(word)) {
				fraction = "";
			} else if ("hundred".equals(word)) {
				group *= 100;
			} else if (scale > 0) {
				// For "two million five", "million" has scale 2, so it adds 2 × 1000² to the total
				// and resets the group for "five", which gives 2000005.
				total += group * (long) Math.pow(1000, scale);
				group = 0;
			} else {
				group += valueOf(word);
			}
		}

		// The digits are joined as text and parsed, so "zero point one" becomes "0.1". With no
		// point the text ends in a dot, which parseDouble accepts.
		return Double.parseDouble((total + group) + "." + (fraction == null ? "" : fraction));
	}

	/**
	 * Returns the value of a word from "zero" through "nineteen" or of a tens word.
	 */
	private static int valueOf(String word) {
		int value = ArrayUtils.indexOf(word, NumberToWordUtils.UNITS);

		if (value >= 0) {
			return value;
		}

		value = ArrayUtils.indexOf(word, NumberToWordUtils.TENS);

		// the first two entries of TENS are blanks, not words
		if (value >= 2) {
			return value * 10;
		}

		throw notANumberWord(word);
	}

	private static NumberFormatException notANumberWord(String word) {
		return new NumberFormatException("Not a number word: \"" + word + "\"");
	}
}
