package com.norbelor.utils;

/**
 * Utility methods for working with arrays of different object and primitive types.
 */
public class ArrayUtils {

	// prevent instantiation
	private ArrayUtils() {
	}

	/**
	 * Returns true if <b>items</b> contains <b>val</b>; determines equivalence using either double-equals (==)
	 * (if <b>useDoubleEquals</b> == true) or the T.equals() method (if <b>useDoubleEquals</b> == false).
	 * 
	 * @param items
	 *            The item to check.
	 * @param val
	 *            The value to check for equivalence.
	 * @param useDoubleEquals
	 *            If = true, utilize double-equals (==) to check for equivalence. Otherwise, if = false, utilize
	 *            .equals() method.
	 * @return True if <b>items</b> contains <b>val</b>.
	 */
	public static <T extends Object> boolean contains(T[] items, T val, boolean useDoubleEquals) {
		// A null or zero-length array contains nothing, so this returns false instead of
		// iterating.
		if (isEmpty(items)) {
			return false;
		}

		// In equals mode, equals is called on each element, so the elements must be non-null.
		for (T item : items) {
			if (useDoubleEquals && item == val) {
				return true;
			}

			else if (!useDoubleEquals && item.equals(val)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns true if <b>items</b> contains <b>val</b>.
	 * 
	 * @param items
	 *            The item to check.
	 * @param val
	 *            The value to check for equivalence.
	 * @return True if <b>items</b> contains <b>val</b>.
	 */
	public static boolean contains(int[] items, int val) {
		if (isEmpty(items)) {
			return false;
		}

		for (int item : items) {
			if (item == val) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns true if <b>items</b> contains <b>val</b>.
	 * 
	 * @param items
	 *            The item to check.
	 * @param val
	 *            The value to check for equivalence.
	 * @return True if <b>items</b> contains <b>val</b>.
	 */
	public static boolean contains(float[] items, float val) {
		if (isEmpty(items)) {
			return false;
		}

		// Uses primitive ==, so NaN never matches, even against NaN, and 0.0f matches -0.0f.
		for (float item : items) {
			if (item == val) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns true if <b>items</b> contains <b>val</b>.
	 * 
	 * @param items
	 *            The item to check.
	 * @param val
	 *            The value to check for equivalence.
	 * @return True if <b>items</b> contains <b>val</b>.
	 */
	public static boolean contains(double[] items, double val) {
		if (isEmpty(items)) {
			return false;
		}

		// Uses primitive ==, so NaN never matches, even against NaN, and 0.0 matches -0.0.
		for (double item : items) {
			if (item == val) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns true if <b>items</b> contains <b>val</b>.
	 * 
	 * @param items
	 *            The item to check.
	 * @param val
	 *            The value to check for equivalence.
	 * @return True if <b>items</b> contains <b>val</b>.
	 */
	public static boolean contains(boolean[] items, boolean val) {
		if (isEmpty(items)) {
			return false;
		}

		for (boolean item : items) {
			if (item == val) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns true if <b>items</b> contains <b>val</b>.
	 * 
	 * @param items
	 *            The item to check.
	 * @param val
	 *            The value to check for equivalence.
	 * @return True if <b>items</b> contains <b>val</b>.
	 */
	public static boolean contains(char[] items, char val) {
		if (isEmpty(items)) {
			return false;
		}

		for (char item : items) {
			if (item == val) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns the sequential index of the specified <b>target</b> object in the specified <b>list</b>.
	 * 
	 * @param target
	 *            The object to find in the list.
	 * @param list
	 *            The list of objects that is presumed to include <b>target</b>.
	 * @return The sequential index of the specified <b>target</b> object in the specified <b>list</b>.
	 */
	public static <T extends Object> int indexOf(T target, T[] list) {
		// list and its elements must be non-null, because equals is called on each element.
		// Returns the first matching index, or -1 when nothing matches.
		for (int i = 0; i < list.length; i++) {
			if (list[i].equals(target)) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * Returns true if <b>items</b> is null or contains no elements.
	 * 
	 * @param items
	 *            The items to check.
	 * @return True if <b>items</b> is null or contains no elements.
	 */
	public static <T extends Object> boolean isEmpty(T[] items) {
		// Null and zero-length arrays are treated alike, as are all the primitive overloads below.
		return items == null || items.length == 0 ? true : false;
	}

	/**
	 * Returns true if <b>items</b> is null or contains no elements.
	 * 
	 * @param items
	 *            The items to check.
	 * @return True if <b>items</b> is null or contains no elements.
	 */
	public static boolean isEmpty(int[] items) {
		return items == null || items.length == 0 ? true : false;
	}

	/**
	 * Returns true if <b>items</b> is null or contains no elements.
	 * 
	 * @param items
	 *            The items to check.
	 * @return True if <b>items</b> is null or contains no elements.
	 */
	public static boolean isEmpty(float[] items) {
		return items == null || items.length == 0 ? true : false;
	}

	/**
	 * Returns true if <b>items</b> is null or contains no elements.
	 * 
	 * @param items
	 *            The items to check.
	 * @return True if <b>items</b> is null or contains no elements.
	 */
	public static boolean isEmpty(double[] items) {
		return items == null || items.length == 0 ? true : false;
	}

	/**
	 * Returns true if <b>items</b> is null or contains no elements.
	 * 
	 * @param items
	 *            The items to check.
	 * @return True if <b>items</b> is null or contains no elements.
	 */
	public static boolean isEmpty(char[] items) {
		return items == null || items.length == 0 ? true : false;
	}

	/**
	 * Returns true if <b>items</b> is null or contains no elements.
	 * 
	 * @param items
	 *            The items to check.
	 * @return True if <b>items</b> is null or contains no elements.
	 */
	public static boolean isEmpty(boolean[] items) {
		return items == null || items.length == 0 ? true : false;
	}

	/**
	 * Inserts the specified String <b>stringToInsert</b> after the specified <b>target</b> String in the specified
	 * <b>list</b> and returns the result.
	 * 
	 * @param list
	 *            The array of Strings.
	 * @param stringToInsert
	 *            The String to insert.
	 * @param target
	 *            The String after which to insert the specified <b>stringToInsert</b>.
	 * @return The newly rebuilt array of Strings, containing <b>stringToInsert</b>.
	 */
	public static String[] insertAfter(String[] list, String stringToInsert, String target) {
		boolean foundTarget = false;
		// The result is always one element longer than list. With {"a","b","c"}, inserting "x"
		// after "b" gives {"a","b","x","c"}; if "b" were absent the result would be
		// {"a","b","c","x"}.
		String[] newList = new String[list.length + 1];

		for (int i = 0; i < newList.length; i++) {
			// Once the insert is placed, every later slot reads one position back in list, so the
			// remaining elements shift right by one.
			newList[i] = list[i - (foundTarget ? 1 : 0)];

			// Only the first match is used. safeEquals lets a null target match a null element.
			// With no match, the last element triggers the insert, so stringToInsert is appended
			// at the end.
			if (!foundTarget && (StringUtils.safeEquals(target, newList[i]) || i == (list.length - 1))) {
				// The pre-increment fills the next slot and skips it, so the loop's own increment
				// resumes copying after the inserted value.
				newList[++i] = stringToInsert;
				foundTarget = true;
			}
		}

		return newList;
	}

}
