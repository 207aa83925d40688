/*
 * Prints 56789 in words and converted back, whether 37 is prime, and the word to the right of
 * "has" in a short sentence.
 */
import com.norbelor.utils.MathUtils;
import com.norbelor.utils.NumberToWordUtils;
import com.norbelor.utils.StringUtils;
import com.norbelor.utils.WordToNumberUtils;

/**
 * A caller's short use of the library: a number to words and back, a prime check and a neighbouring word.
 */
public class Example {

	public static void main(String[] args) {
		String words = NumberToWordUtils.convert(56789);
		System.out.println("56789 in words: " + words);
		// replaceNumbers returns a double, so this line prints 56789.0.
		System.out.println("and back: " + WordToNumberUtils.replaceNumbers(words));
		System.out.println("37 is prime: " + MathUtils.isPrime(37));
		System.out.println("word right of 'has': " + StringUtils.getWordToRightOf("My cat has a red hat", "has"));
	}
}
