/*
 * JUnit 4 tests for a set of static helper classes covering web fetching, string handling,
 * primality, serialization, line insertion into a file and conversion between numbers and English
 * words. Each test calls the helpers directly and checks the results with Assert. The tests share
 * no state, but some of them touch the outside world: one needs network access, and two read and
 * write files in the working directory.
 */
package com.norbelor.utilstest;

import com.norbelor.utils.CodeWriter;
import com.norbelor.utils.IOUtils;
import com.norbelor.utils.MathUtils;
import com.norbelor.utils.NumberToWordUtils;
import com.norbelor.utils.StringUtils;
import com.norbelor.utils.WebUtils;
import com.norbelor.utils.WordToNumberUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;

public class CustomUtilsTest {

	@Test
	public void testWebUtils() {

		try {
			// This fetch needs a live network connection, so the test fails offline even if the
			// code under test works.
			String googlePage = WebUtils.getWebPage("http://www.google.com");
			Assert.assertNotNull(googlePage);
			Assert.assertTrue(googlePage.contains("google"));
		} catch (IOException ioe) {
			Assert.fail("Should not get any IO Exceptions here");
		}

		try {
			// The test expects this host to make the call throw IOException. If the call returns
			// normally, the next line fails the test.
			WebUtils.getWebPage("http://nonsense.nonsense.nonsense");
			Assert.fail("Should get IO Exceptions before here");
		} catch (IOException ioe) {
			System.out.println("WebUtilsTest(): Pass");
		}

	}

	@Test
	public void testStringUtils() {
		// Reversed character by character, the string reads the same, so the digits count toward
		// the palindrome check just as letters do.
		String palindrome = "123racecar321";
		String notPalindrome = "notPalindrome";
		String container = "reallyReallyLongSentence";
		String query = "SENTENCE";

		Assert.assertTrue(StringUtils.isPalindrome(palindrome));
		Assert.assertFalse(StringUtils.isPalindrome(notPalindrome));
		Assert.assertTrue(StringUtils.isEmpty(null));
		Assert.assertTrue(StringUtils.isEmpty(""));
		Assert.assertTrue(StringUtils.isNotEmpty(palindrome));
		// The mixed-case "Sentence" inside the container matches the all-caps query only when case
		// is ignored.
		Assert.assertTrue(StringUtils.containsIgnoreCase(container, query));
		Assert.assertFalse(StringUtils.containsIgnoreCase(container, palindrome));

		Assert.assertFalse(StringUtils.lowerFirstLetter(query).equals(query));
		Assert.assertEquals(StringUtils.lowerFirstLetter(query), "sENTENCE");

		Assert.assertFalse(StringUtils.upperFirstLetter(container).equals(container));
		Assert.assertEquals(StringUtils.upperFirstLetter(container), "ReallyReallyLongSentence");
		// The first character is the digit '1', which has no case, so both calls must return the
		// string unchanged.
		Assert.assertEquals(StringUtils.lowerFirstLetter(palindrome), palindrome);
		Assert.assertEquals(StringUtils.upperFirstLetter(palindrome), palindrome);

		Assert.assertEquals(StringUtils.wrapString("cake", "%"), "%cake%");
	}

	@Test
	public void testInsertAfter() {
		String str = "Cat in the hat. Hat in the cat.";
		// Only the first "the" gets the insertion in the expected result, and the separator " " is
		// placed between the match and the inserted text.
		String newStr = StringUtils.insertAfter(str, ":)", "the", " ");
		System.out.println(newStr);
		System.out.println("Cat in the :) hat. Hat in the cat.");
		Assert.assertEquals("Cat in the :) hat. Hat in the cat.", newStr);
	}

	@Test
	public void testMathUtils() {
		int prime = 37;
		// 3003 is 3 × 7 × 11 × 13, an odd composite with several small factors.
		int notPrime = 3003;
		Assert.assertTrue(MathUtils.isPrime(prime));
		Assert.assertFalse(MathUtils.isPrime(notPrime));
	}

	@Test
	public void testIOUtils() {
		String[] strings = new String[] { "String1", "String_Test", "String_Creative",
				"Help!", "QGHGFKREWGFOIUHFE%^&**1@!@!QQEWRE" };
		// The file is written to the working directory and read straight back, so it round-trips
		// through serialization and a cast to String[].
		IOUtils.serialize(strings, "testSerialize.ser");
		String[] result = (String[]) IOUtils.deserialize("testSerialize.ser");
		Assert.assertNotNull(result);
		for (int i = 0; i < strings.length; i++) {
			Assert.assertEquals(strings[i], result[i]);
		}

		// A missing file must give null rather than an exception.
		Assert.assertNull(IOUtils.deserialize("nonsense.nonsense"));
	}

	@Test
	public void testCodeWriter() throws Exception {
		String fileName = "insertTest.txt";
		String insertData1 = "Data I have inserted below target line 1";
		String insertData2 = "Insert numero dos";
		// Each target line is set before its insert, and the assertions only check that both
		// inserted strings appear somewhere in the file.
		CodeWriter cw = new CodeWriter(fileName);
		cw.setTargetLine("Insert Below 1");
		cw.insertBelowTargetLine(insertData1);
		cw.setTargetLine("Insert Below 2");
		cw.insertBelowTargetLine(insertData2);

		String fileAsString = StringUtils.asString(IOUtils.readIntoList(fileName));
		Assert.assertTrue(fileAsString.contains(insertData1));
		Assert.assertTrue(fileAsString.contains(insertData2));
	}

	@Test
	public void testWordToNumber() {
		Map<String, Double> wordNumberMap = new HashMap<String, Double>();
		wordNumberMap.put("three hundred", 300.0);
		wordNumberMap.put("two thousand two hundred twenty two", 2222.0);
		// The trailing space in this key checks that extra whitespace in the input is tolerated.
		wordNumberMap.put("zero point one ", 0.1D);
		wordNumberMap.put("five", 5.0D);
		wordNumberMap.put("two million five", 2000005.0D);
		wordNumberMap.put("nine hundred seventy thousand eight hundred fifty seven point oh oh oh four",
				970857.0004D);

		for (Map.Entry<String, Double> entry : wordNumberMap.entrySet()) {
			String word = entry.getKey();
			double number = entry.getValue();
			double numberFromConvert = WordToNumberUtils.replaceNumbers(word);
			// The tolerance of 1e-6 absorbs floating-point error. For example, "point oh oh oh
			// four" must give the fraction .0004.
			Assert.assertEquals(number, numberFromConvert, .000001D);
		}
	}

	@Test
	public void testNumberToWord() {
		Map<Long, String> wordNumberMap = new HashMap<Long, String>();
		wordNumberMap.put(0L, "zero");
		wordNumberMap.put(1L, "one");
		wordNumberMap.put(16L, "sixteen");
		wordNumberMap.put(100L, "one hundred");
		wordNumberMap.put(118L, "one hundred eighteen");
		wordNumberMap.put(800L, "eight hundred");
		wordNumberMap.put(801L, "eight hundred one");
		wordNumberMap.put(1316L, "one thousand three hundred sixteen");
		wordNumberMap.put(1000000L, "one million");
		wordNumberMap.put(2000000L, "two million");
		wordNumberMap.put(3000200L, "three million two hundred");
		wordNumberMap.put(700000L, "seven hundred thousand");
		wordNumberMap.put(123000400L, "one hundred twenty three million four hundred");
		wordNumberMap.put(56789L, "fifty six thousand seven hundred eighty nine");
		// Together with 483647, this value splits 2147483647. It and 3000000010 lie beyond the int
		// range, so the keys are long.
		wordNumberMap.put(2147000000L, "two billion one hundred forty seven million");
		wordNumberMap.put(483647L, "four hundred eighty three thousand six hundred forty seven");
		wordNumberMap.put(3000000010L, "three billion ten");

		for (Map.Entry<Long, String> entry : wordNumberMap.entrySet()) {
			long number = entry.getKey();
			String word = entry.getValue().trim();
			// Both sides are trimmed, so any leading or trailing spaces from the conversion do not
			// affect the comparison.
			String wordFromConvert = NumberToWordUtils.convert(number).trim();
			Assert.assertEquals(word, wordFromConvert);
		}
	}

	@Test
	public void testStringUtilsNeighboringWords() {
		String str = "My cat has a red hat";
		Assert.assertEquals(StringUtils.getWordToLeftOf(str, "has"), "cat");
		Assert.assertEquals(StringUtils.getWordToRightOf(str, "has"), "a");
		Assert.assertEquals(StringUtils.getNeighboringWord(str, "red", 1), "hat");
	}

	public static void main(String[] args) {
		new CustomUtilsTest();
	}

}
