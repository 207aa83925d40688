/*
 * JUnit 4 tests that call each utility class and assert its results. A TemporaryFolder rule gives
 * every test a fresh directory for the files it writes. The web tests run against a local
 * HttpServer, and the properties test reads a test resource. No test depends on another's state.
 */
package com.norbelor.utilstest;

import com.norbelor.utils.ArrayUtils;
import com.norbelor.utils.CodeWriter;
import com.norbelor.utils.IOUtils;
import com.norbelor.utils.MathUtils;
import com.norbelor.utils.NumberToWordUtils;
import com.norbelor.utils.PropertiesUtils;
import com.norbelor.utils.StringUtils;
import com.norbelor.utils.SwingUtils;
import com.norbelor.utils.WebUtils;
import com.norbelor.utils.WordToNumberUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.swing.JFrame;

import org.apache.commons.io.FileUtils;
import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void testCodeWriterInsertAbove() throws Exception {
		// The target text is only part of a line, and the assertion expects the insert to land
		// above that whole line.
		File file = folder.newFile("above.txt");
		IOUtils.writeToFile(file, "first\nTarget line\nlast", false);
		CodeWriter cw = new CodeWriter(file.getPath());
		cw.setTargetLine("Target");
		cw.insertAboveTargetLine("above");
		Assert.assertEquals(Arrays.asList("first", "above", "Target line", "last"), IOUtils.readIntoList(file.getPath()));

		// With no line holding the target, the data goes at the end.
		cw.setTargetLine("absent");
		cw.insertAboveTargetLine("end");
		// The first insert left four lines, at indexes 0 to 3, so the appended "end" is expected
		// at index 4.
		Assert.assertEquals("end", IOUtils.readIntoList(file.getPath()).get(4));
	}

	@Test
	public void testIOUtilsAppend() throws Exception {
		File file = folder.newFile("append.txt");
		IOUtils.writeToFile(file, "old", false);
		// This non-append write replaces "old". Its trailing newline keeps the appended "two" on
		// its own line.
		IOUtils.writeToFile(file, "one\n", false);
		IOUtils.writeToFile(file, "two", true);
		Assert.assertEquals(Arrays.asList("one", "two"), IOUtils.readIntoList(file.getPath()));
	}

	@Test
	public void testArrayUtils() {
		// new String gives a second object equal to "b". The two contains results differ only in
		// the flag, which decides whether this copy matches.
		String[] words = { "a", new String("b") };
		Assert.assertTrue(ArrayUtils.contains(words, "b", false));
		Assert.assertFalse(ArrayUtils.contains(words, "b", true));
		Assert.assertTrue(ArrayUtils.contains(new int[] { 1, 2 }, 2));
		Assert.assertFalse(ArrayUtils.contains(new int[] { 1, 2 }, 3));
		Assert.assertEquals(1, ArrayUtils.indexOf("b", words));
		Assert.assertEquals(-1, ArrayUtils.indexOf("c", words));
		// The cast picks which isEmpty overload receives the null.
		Assert.assertTrue(ArrayUtils.isEmpty((String[]) null));
		Assert.assertTrue(ArrayUtils.isEmpty(new int[0]));
		Assert.assertFalse(ArrayUtils.isEmpty(words));
		// An anchor that is not in the array is expected to put the new element at the end.
		Assert.assertArrayEquals(new String[] { "a", "b", "x" }, ArrayUtils.insertAfter(words, "x", "absent"));
	}

	@Test
	public void testExtractContent() {
		String src = "[a] [b] [c]";
		Assert.assertEquals(Arrays.asList("a", "b", "c"), StringUtils.extractContent(src, "[", "]"));
		// The third argument limits the result to the first two matches.
		Assert.assertEquals(Arrays.asList("a", "b"), StringUtils.extractContent(src, "[", "]", 2));
	}

	@Test
	public void testMathUtilsSeriesAndBigPrimes() {
		// 1+4+9+16+25 = 55, and dropping the 1 gives 54. The squared sums are 15² = 225 and 14² =
		// 196.
		Assert.assertEquals(55, MathUtils.sumSquares(5));
		Assert.assertEquals(54, MathUtils.sumSquares(2, 5));
		Assert.assertEquals(225, MathUtils.squareSum(5));
		Assert.assertEquals(196, MathUtils.squareSum(2, 5));
		Assert.assertTrue(MathUtils.isPrime(BigInteger.valueOf(37)));
		Assert.assertFalse(MathUtils.isPrime(BigInteger.valueOf(25)));
	}

	@Test
	public void testNumberWordsRoundTrip() {
		String max = "nine quintillion two hundred twenty three quadrillion three hundred seventy two trillion thirty six "
				+ "billion eight hundred fifty four million seven hundred seventy five thousand eight hundred seven";
		// Long.MAX_VALUE is the only way to reach the top scale word, quintillion.
		Assert.assertEquals(max, NumberToWordUtils.convert(Long.MAX_VALUE));
		// The long is widened to double and compared with no tolerance.
		Assert.assertEquals(Long.MAX_VALUE, WordToNumberUtils.replaceNumbers(max), 0D);

		try {
			WordToNumberUtils.replaceNumbers("five apples");
			Assert.fail("An unknown word must throw");
		} catch (NumberFormatException nfe) {
			// The message is expected to name the word that failed.
			Assert.assertTrue(nfe.getMessage().contains("apples"));
		}
	}

	@Test
	public void testPropertiesUtils() throws IOException {
		// test.properties is a test resource, found in the working directory target/test-classes.
		String file = "test.properties";
		Assert.assertEquals("value", PropertiesUtils.getProperty(file, "name"));
		Assert.assertNull(PropertiesUtils.getProperty(file, "absent"));
		Assert.assertEquals("default", PropertiesUtils.getProperty(file, "absent", "default"));
		// The safe variant is expected to give null for a file that does not exist, rather than
		// throw.
		Assert.assertNull(PropertiesUtils.getProperty_Safe("nonsense.properties", "name"));
		Assert.assertEquals("value", PropertiesUtils.getProperties(file).getProperty("name"));
		// Checks that reading all properties released the file it opened.
		Assert.assertFalse("getProperties left the file open", isOpen(new File(file)));
	}

	// Looks through this process's open file descriptors; where there is no /proc, nothing counts as open.
	private static boolean isOpen(File file) throws IOException {
		// The descriptor links resolve to canonical absolute paths, so the target is made
		// canonical before comparing.
		Path target = file.getCanonicalFile().toPath();
		File[] fds = new File("/proc/self/fd").listFiles();

		// listFiles gives null when the directory is missing, which becomes an empty loop.
		for (File fd : fds == null ? new File[0] : fds) {
			try {
				if (Files.readSymbolicLink(fd.toPath()).equals(target)) {
					return true;
				}
			} catch (IOException e) {
				// the descriptor closed while looking
			}
		}

		return false;
	}

	@Test
	public void testIPAddresses() {
		// (byte) 255 is -1 as a signed byte, so the expected "255" shows the bytes are read as
		// unsigned.
		Assert.assertEquals("255.0.0.1", WebUtils.convertBytesToIPAddressString(new byte[] { (byte) 255, 0, 0, 1 }));
		Assert.assertEquals("127.0.0.1", WebUtils.getIPAddress("localhost"));
		Assert.assertArrayEquals(new byte[] { 127, 0, 0, 1 }, WebUtils.getIPAddressBytes("localhost"));
		// A host that cannot be resolved is expected to give an empty string here and null from
		// the bytes variant.
		Assert.assertEquals("", WebUtils.getIPAddress("nonsense.invalid"));
		Assert.assertNull(WebUtils.getIPAddressBytes("nonsense.invalid"));
	}

	@Test
	public void testWebPages() throws Exception {
		// Port 0 lets the system choose a free port, which is read back when the URL is built.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/page", exchange -> {
			byte[] body = "hello\nworld".getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/page";

		try {
			// getWebPage is expected to end every line with a newline, the last one included,
			// while the downloaded file keeps the bytes exactly as sent.
			Assert.assertEquals("hello\nworld\n", WebUtils.getWebPage(url));
			File download = new File(folder.getRoot(), "download.txt");
			WebUtils.downloadFile(url, download.getPath());
			Assert.assertEquals("hello\nworld", FileUtils.readFileToString(download, "UTF-8"));
		} finally {
			// Stopping in finally keeps a failed assertion from leaving the server running. After
			// this, nothing listens on the port, so the next call is expected to throw.
			server.stop(0);
		}

		try {
			WebUtils.getWebPage(url);
			Assert.fail("Nothing listens there any more, so an IOException is expected");
		} catch (IOException ioe) {
			// expected
		}
	}

	@Test
	public void testCreateFrame() {
		JFrame frame = SwingUtils.createFrame(300, 200, "Test frame");

		try {
			Assert.assertTrue(frame.isShowing());
			Assert.assertEquals(300, frame.getWidth());
			Assert.assertEquals(200, frame.getHeight());
			Assert.assertEquals("Test frame", frame.getTitle());
		} finally {
			// Disposing in finally releases the window even when an assertion fails.
			frame.dispose();
		}
	}
}
