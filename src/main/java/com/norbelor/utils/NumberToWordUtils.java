/*
 * Builds the English words for a long by splitting it into three-digit groups. Each group is named
 * from the UNITS and TENS tables and tagged with its SCALES word. The tables are package visible
 * because WordToNumberUtils looks words up in them, so both conversions share their index order.
 */
package com.norbelor.utils;

/**
 * Converts numbers to their English words, such as 801 to "eight hundred one".
 */
public class NumberToWordUtils {

	// the words for 0 through 19, each at its own index
	static final String[]	UNITS		= { "zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine",
			"ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen" };

	// the words for the tens, at the index of their tens digit
	static final String[]	TENS		= { "", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty",
			"ninety" };

	// the words for each power of 1000, at the index of its exponent; the last covers Long.MAX_VALUE
	static final String[]	SCALES	= { "", "thousand", "million", "billion", "trillion", "quadrillion", "quintillion" };

	// prevent instantiation
	private NumberToWordUtils() {
	}

	/**
	 * Returns the English words for the specified non-negative <b>number</b>, in lower case and separated by single
	 * spaces, with neither "and" nor hyphens. For example, 56789 gives "fifty six thousand seven hundred eighty nine".
	 * 
	 * @param number
	 *          The number to convert.
	 * @return The English words for the specified <b>number</b>.
	 */
	public static String convert(long number) {
		// The loop below would produce no words for zero, so zero is answered first.
		if (number == 0) {
			return UNITS[0];
		}

		String words = "";

		// Each pass takes the lowest three digits, so the groups are prefixed from the lowest scale up; an all-zero
		// group, as in 3000000010, adds no words.
		for (int scale = 0; number > 0; scale++, number /= 1000) {
			// The remainder is below 1000, so the cast to int cannot overflow.
			int group = (int) (number % 1000);

			if (group > 0) {
				// For 56789, the first pass gives "seven hundred eighty nine" and the second puts
				// "fifty six thousand" in front of it.
				words = convertGroup(group) + (scale > 0 ? " " + SCALES[scale] : "") + (words.isEmpty() ? "" : " " + words);
			}
		}

		return words;
	}

	/**
	 * Returns the words for a group from 1 through 999.
	 */
	private static String convertGroup(int group) {
		String words = "";

		if (group >= 100) {
			words = UNITS[group / 100] + " hundred";
			group %= 100;
		}

		if (group >= 20) {
			words += " " + TENS[group / 10];
			group %= 10;
		}

		if (group > 0) {
			words += " " + UNITS[group];
		}

		// Trim removes the leading space left when there is no hundreds part: 45 builds " forty
		// five".
		return words.trim();
	}
}
