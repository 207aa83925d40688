package com.norbelor.utils;

import java.math.BigInteger;

/**
 * Math utility methods.
 */
public class MathUtils {

	/**
	 * Returns true if the specified value is a prime number.
	 * 
	 * @param x
	 *            The value to check for primality.
	 * @return True if the specified value is prime.
	 */
	public static boolean isPrime(BigInteger x) {
		// Zero, one and every negative value are not prime.
		if (x.compareTo(new BigInteger("2")) < 0) {
			return false;
		}

		// trivial case
		if (x.mod(new BigInteger("2")).equals(BigInteger.ZERO)) {
			return x.equals(new BigInteger("2"));
		}

		BigInteger i = new BigInteger("2");
		BigInteger limit = x;

		// limit = x / i shrinks as i grows, so the loop stops near the square root of x. For x = 25:
		// i=2 leaves limit 12, i=3 leaves limit 8, i=4 leaves limit 6, and i=5 divides 25, so the result is
		// false. For x = 7 the loop ends at i=3 and returns true.
		while (i.compareTo(limit) < 0) {
			if (x.mod(i).equals(BigInteger.ZERO)) {
				return false;
			}

			limit = x.divide(i);
			i = i.add(BigInteger.ONE);
		}

		return true;
	}

	/**
	 * Returns true if the specified value is a prime number.
	 * 
	 * @param x
	 *            The value to check for primality.
	 * @return True if the specified value is prime.
	 */
	public static boolean isPrime(int x) {
		if (x < 2) {
			return false;
		}

		// trivial case
		if (x % 2 == 0) {
			return x == 2;
		}

		int i = 2;
		int limit = x;

		// Same shrinking bound as the BigInteger version. For x = 9, i=2 sets limit 4, then i=3
		// divides 9.
		while (i < limit) {
			if (x % i == 0) {
				return false;
			}

			limit = x / i;
			i++;
		}

		return true;
	}

	/**
	 * Returns the sum of the squares of all integers starting at 1 up through the specified <b>end</b> digit. For
	 * example, if <b>end</b> == 5, the result will be: 1^2 + 2^2 + 3^2 + 4^2 + 5^2 = 1 + 4 + 9 + 16 + 25 = 55.
	 * 
	 * @param end
	 *          The last digit to include in the series.
	 * @return The sum of the squares.
	 */
	public static int sumSquares(int end) {
		return sumSquares(1, end);
	}

	/**
	 * Return the sum of the squares of all integers starting at <b>start</b> up through the specified <b>end</b>
	 * digit. For example, if <b>end</b> == 5 and <b>start</b> == 2, the result will be: 2^2 + 3^2 + 4^2 + 5^2 = 4 + 9 +
	 * 16 + 25 = 54; if <b>start</b> == 4, the result will be: 4^2 + 5^2 = 16 + 25 = 41.
	 * 
	 * @param start
	 *          The first digit to include in the series.
	 * @param end
	 *          The last digit to include in the series.
	 * @return The sum of the squares.
	 */
	public static int sumSquares(int start, int end) {
		int total = 0;

		// Returns 0 when start > end. Terms and total are int, so sums beyond the int range wrap
		// around.
		for (int i = start; i <= end; i++) {
			total += (i * i);
		}

		return total;
	}

	/**
	 * Returns the square of the sum of all integers starting at 1 up through the specified <b>end</b> digit. For
	 * example, if <b>end</b> == 5, the result will be: (1 + 2 + 3 + 4 + 5)^2 = (15)^2 = 225.
	 * 
	 * @param end
	 *          The last digit to include in the series.
	 * @return The square of the sum.
	 */
	public static int squareSum(int end) {
		return squareSum(1, end);
	}

	/**
	 * Return the square of the sum of all integers starting at <b>start</b> up through the specified <b>end</b> digit.
	 * For example, if <b>end</b> == 5 and <b>start</b> == 2, the result will be: (2 + 3 + 4 + 5)^2 = (14)^2 = 196; if
	 * <b>start</b> == 4, the result will be: (4 + 5)^2 = (9)^2 = 81.
	 * 
	 * @param start
	 *          The first digit to include in the series.
	 * @param end
	 *          The last digit to include in the series.
	 * @return The square of the sum.
	 */
	public static int squareSum(int start, int end) {
		int total = 0;

		// Returns 0 when start > end. The sum is squared in int arithmetic, so large ranges wrap
		// around.
		for (int i = start; i <= end; i++) {
			total += i;
		}

		return (total * total);
	}
}
