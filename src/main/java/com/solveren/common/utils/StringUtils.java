/*
 * Static string helpers: null-tolerant tests and comparison, capitalization, padding and trimming,
 * joining, fixed-decimal numbers and hex digests. Emptiness means null or whitespace only, and
 * firstNonEmpty, isFloat and isInteger build on it. The decimal formatters scale by a power of ten
 * from getDecimalDisplacement and print the fraction through appendDigitInt. The three hash
 * methods share hashWithAlgorithm, which returns null on any failure.
 */
package com.solveren.common.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.BreakIterator;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    private static final Pattern REMOVE_ZERO_PADDING = Pattern.compile("[0]*(.+)");

	public static final Locale SERVER_LOCALE = Locale.US;
	
	/**
	 * Writes val with leading zeros to one digit fewer than digitsAfter has, so with 100 the value
	 * 7 becomes "07" and 0 becomes "00"; negative values, values of at least digitsAfter and
	 * non-positive widths are appended plain.
	 */
	static void appendDigitInt(StringBuilder builder, int val, int digitsAfter) {
		if ( (digitsAfter <= 0) || (val < 0) || (val >= digitsAfter) ) {
			builder.append(val);
            return;
		}

		for (int res = digitsAfter/10; res > val; res=res/10) {
			builder.append('0');
		}
		// For 0 the loop has already written every digit, so appending val as well would add an
		// extra zero.
		if (val != 0) {
            builder.append(val);
        }
	}

    public static boolean equals(String a, String b) {
        if (a == b) return true;
        return a != null && b != null && a.equals(b);
    }

    public static void appendTwoDigitInt(StringBuilder builder, int val) {
		appendDigitInt(builder, val, 100);
	}

	public static String capitalizeFirstLetter(String str) {
		return (str == null || str.length() < 2) ? str : Character.toTitleCase(str.charAt(0)) +
			str.substring(1);
	}

	public static String capitalizeWords(String str) {
		if (str == null) return null;

		BreakIterator boundary = BreakIterator.getWordInstance();
		boundary.setText(str);
		char[] c = str.toCharArray();

		int index = boundary.first();
		// The last boundary equals the text length, so the index check stops before writing past
		// the array; boundaries also fall at the start of spaces and punctuation, which
		// uppercasing leaves alone.
		while (index < c.length && index != BreakIterator.DONE) {
			c[index] = Character.toUpperCase(c[index]);
			index = boundary.next();
		}

		return String.valueOf(c);
	}

    public static String computeMD5(String text) {
        return hashWithAlgorithm(text, "MD5");
    }
    
    public static String computeSHA256(String text) {
        return hashWithAlgorithm(text, "SHA-256");
    }

    public static String computeSHA512(String text) {
        return hashWithAlgorithm(text, "SHA-512");
    }

    public static String convertByteArrayToString(final byte[] array) {
        // The zero-padded width of two hex digits per byte keeps leading zero bytes, and signum 1
        // keeps the value positive, so {0x0A, 0x01} gives "0a01".
        return String.format("%0" + (array.length*2) + "x", new BigInteger(1, array));
    }

    /**
     * Return the first non empty String provided or null if none
     */
    public static String firstNonEmpty(String... strings) {
        if (strings == null) {
            return null;
        }
        
        for (String string : strings) {
            if (!StringUtils.isEmpty(string)) {
                return string;
            }
        }
        
        return null;
    }

    public static float getDecimalDisplacement(int decimalPlaces) {
        return (decimalPlaces > 0) ? (float)Math.pow(10, decimalPlaces) : 1;
    }

    public static String getNumberInThousands(int number, boolean showPostFix) {
        int c = number / 1000;
        String s = Integer.toString(c);
        if (showPostFix) {
            s += "k";
        }
        return s;
    }

    public static String getNumberWithDigitsAfterDecimal(float number, int digitsAfterDecimal) {
        StringBuilder builder = new StringBuilder();
        float decimalDisplacement = getDecimalDisplacement(digitsAfterDecimal);
        // Rounds to the requested places first: 2.346 with two places becomes 235 hundredths, then
        // 2.35.
        number = (float)Math.round(number * decimalDisplacement) / decimalDisplacement;
        boolean neg = (number < 0);
        number = Math.abs(number);
        int beforeDecimal = (int)Math.floor(number);
        // Rounding the fraction again absorbs float error, so 0.35 times 100 lands on 35 even if
        // the product comes out slightly below.
        int afterDecimal = Math.round((number - beforeDecimal) * decimalDisplacement);
        if (neg && ((beforeDecimal > 0) || (afterDecimal > 0))) { // Negative sign only shown if at least some digit non zero
            builder.append('-');
        }
        builder.append(beforeDecimal);
        builder.append(".");
        appendDigitInt(builder, afterDecimal, (int)decimalDisplacement);

        return builder.toString();
    }

    public static String getNumberWithOneDigitAfterDecimal(float number) {
        return getNumberWithDigitsAfterDecimal(number, 1);
    }

    public static String getNumberWithTwoDigitsAfterDecimal(float number) {
        return getNumberWithDigitsAfterDecimal(number, 2);
    }

    private static String hashWithAlgorithm(String textToHash, String algorithm) {
        try {
            MessageDigest sha = MessageDigest.getInstance(algorithm);
            sha.reset();
            // getBytes uses the default charset, so hashes of non-ASCII text depend on it; a null
            // text or an unknown algorithm ends in the catch and a null result.
            sha.update(textToHash.getBytes());
            byte[] digest = sha.digest();
            return StringUtils.convertByteArrayToString(digest);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
	 * @return true if value is null or if the trimmed length is zero.
	 */
    public static boolean isEmpty(String value) {
        return (value == null || value.trim().length() == 0);
    }

    public static boolean isFloat(String value) {
        if (isEmpty(value)) {
            return false;
        }
        try {
            // parseFloat also accepts surrounding spaces, exponents, NaN, Infinity and a trailing
            // f or d, such as "1e3" or "2f".
            Float.parseFloat(value);
            return true;
        } catch (NumberFormatException nfe) {}
        return false;
    }

    public static boolean isInteger(char val) {
        return isInteger(String.valueOf(val));
    }

    public static boolean isInteger(String value) {
        if (isEmpty(value)) {
            return false;
        }
        try {
            // parseInt rejects spaces and values beyond int range, so "2147483648" is false, while
            // a leading sign as in "+5" is accepted.
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException nfe) {}
        return false;
    }
    
    public static String join(CharSequence delimiter, Iterable tokens) {
        final StringBuilder sb = new StringBuilder();
        boolean firstTime = true;
        // Each token is appended through its string value, so a null token adds "null", and no
        // tokens give an empty string.
        for (Object token: tokens) {
            if (firstTime) {
                firstTime = false;
            } else {
                sb.append(delimiter);
            }
            sb.append(token);
        }
        return sb.toString();
    }
    
    /**
     * The items separated by ", ", for example "apple, rice, beans".
     */
    public static String getCommaSeparatedStringFromList(List<String> items) {
        return join(", ", items);
    }

    public static String join(CharSequence delimiter, String... tokens) {
	    return join(delimiter, Arrays.asList(tokens));
    }
    
    /**
     * A fixedLength no longer than the string returns it unchanged; "7" padded to length 3 with
     * '0' gives "007".
     */
    public static String leftPad(String string, int fixedLength, char fillCharacter) {
        int padLength = fixedLength - string.length();
        if (padLength <= 0) {
            return string;
        }
        char[] paddingArray = new char[padLength];
        Arrays.fill(paddingArray, fillCharacter);
        String padding = new String(paddingArray);
        return padding + string;
    }

    /**
     * The greedy zero run backs off when .+ needs a character, so "007" gives "7" and "000" gives
     * "0"; an empty string does not match and is returned unchanged.
     */
    public static String stripLeadingZeroes(String original) {
        Matcher matcher = REMOVE_ZERO_PADDING.matcher(original);
        if ( matcher.matches() ) {
            return matcher.group(1);
        }
        return original;
    }

    public static String surroundWithHtmlTag(String content, String tag) {
        return "<" + tag + ">" + content + "</" + tag + ">";
    }

    public static String trimAndEllipsize(String string, int length) {
        // The result is length characters long including the ellipsis, so "abcdef" at 4 gives
        // "abc…"; length must be at least 1 when the string is longer.
        return (string != null && string.length() > length) ? string.substring(0, length - 1) + "…" :
            string;
    }

	public static String trimToLength(String string, int length) {
		return (string.length() > length) ? string.substring(0, length) : string;
	}

    public static boolean isEmpty(CharSequence value) {
        return (value == null || isEmpty(value.toString()));
    }

    public static String join(CharSequence delimiter, Object[] tokens) {
        return join(delimiter, Arrays.asList(tokens));
    }

}
