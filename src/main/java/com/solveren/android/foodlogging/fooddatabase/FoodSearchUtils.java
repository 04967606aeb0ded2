/*
 * Text helpers for food search: cleaning a query or content string, turning a query into a prefix
 * full-text query, and marking query terms in a food name with <b> tags. sanitizeSearchContent
 * swaps %, - and & for substitute characters from the replacement map, and
 * replaceAllSpecialCharacterPlaceholders swaps them back, so getHighlightedString can match terms
 * against the name's original characters. The maps and the pattern below depend on each other and
 * must stay in their declaration order.
 */
package com.solveren.android.foodlogging.fooddatabase;

import com.solveren.common.utils.CollectionUtils;
import com.solveren.util.StringUtilsKt;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FoodSearchUtils {

	/**
	 * Each special character maps to one substitute character; the keys decide which punctuation
	 * sanitizeSearchContent keeps.
	 */
	private static final Map<Character, String> SPECIAL_CHARACTER_REPLACEMENT_MAP = CollectionUtils.createMapBuilderAndPut('%', "\uFF05").put('-', "\u2212").put('&', "\uFF06").getMap();
	private static final Map<String, String> REVERSE_SPECIAL_CHARACTER_REPLACEMENT_MAP = CollectionUtils.getInvertedStringMap(SPECIAL_CHARACTER_REPLACEMENT_MAP);
	/**
	 * The substitutes are joined into the alternation without escaping, which works only while
	 * none of them has a regex meaning.
	 */
	private static Pattern SPECIAL_REPLACEMENT_PATTERN = Pattern.compile("(" + StringUtilsKt.join("|", REVERSE_SPECIAL_CHARACTER_REPLACEMENT_MAP.keySet()) + ")");

	/**
	 * Escapes quote marks, splits up the search query into tokens, and then appends
	 * a * to each to make it a prefix search.
	 */
	public static StringBuilder convertSearchToTokenizedFtsQuery(String query) {

		StringBuilder ftsSearch = new StringBuilder(query.length() * 2);

		// Tokens are separated by runs of whitespace.
		String[] terms = query.trim().split("\\s+");

		for (int i = 0; i < terms.length; ++i) {
			if (ftsSearch.length() > 0) {
				ftsSearch.append(" ");
			}
			// Each term becomes a quoted phrase ending in * with its inner quotes doubled; for
			// example '  chicken  soup ' gives "chicken*" "soup*".
			ftsSearch.append("\"").append(terms[i].replaceAll("\"","\"\"")).append("*\"");
		}

		return ftsSearch;
	}

	/**
	 * Returns an int whose lowest numOfBits bits are set, e.g. 3 gives 7. The shift is done in
	 * long, so 32 gives all bits set, which is -1 as an int.
	 */
	public static int getBitMask(int numOfBits) {
		return (int) ((1L << numOfBits) - 1);
	}

	public static String getHighlightedString(String rawString, String query) {
		String sanitizedQuery = sanitizeSearchContent(query, false);
		sanitizedQuery = replaceAllSpecialCharacterPlaceholders(sanitizedQuery);
		sanitizedQuery = sanitizedQuery.toLowerCase(Locale.getDefault()).toLowerCase(Locale.getDefault());
		String[] queryTerms = sanitizedQuery.split("\\s+");
		// Longest terms go first, so a longer term is marked before a shorter one that may sit
		// inside it; terms of equal length keep their query order.
		Arrays.sort(queryTerms, REVERSE_STRING_LENGTH_COMPARATOR);
		StringBuilder mutableString = new StringBuilder(rawString);

		for (String term : queryTerms) {
			// The term's characters are quoted and joined with an optional apostrophe, so "jerrys"
			// matches "Jerry's". The match must start the string or follow a character outside
			// a-z, 0-9 and '>', and must end the string or be followed by a character other than
			// '>'. This keeps a term from matching the b inside an inserted tag or from starting
			// right after a tag.
			Matcher matcher = Pattern.compile("(?:^|[^a-z0-9>])(\\Q" + StringUtilsKt.join("\\E'?\\Q", term.split("")) + "\\E)(?:$|[^>])", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(mutableString);
			if(matcher.find(0)) {
				// The closing tag goes in first so start(1) still points at the right place for
				// the opening tag. Example: "Apple Pie" with the query "pie app" becomes "Apple
				// <b>Pie</b>" and then "<b>App</b>le <b>Pie</b>".
				mutableString.insert(matcher.end(1), "</b>");
				mutableString.insert(matcher.start(1), "<b>");
			}
		}

		return mutableString.toString();
	}

	public static String replaceAllSpecialCharacterPlaceholders(String source) {
		// Reverse the order, because we are converting searchable placeholders back into the original string.
		StringBuffer result = new StringBuffer(source.length());
		Matcher matcher = SPECIAL_REPLACEMENT_PATTERN.matcher(source);

		while(matcher.find()) {
			String match = matcher.group(1);
			// Each substitute found is replaced by its original character from the inverted map;
			// appendReplacement and appendTail copy the text in between unchanged.
			matcher.appendReplacement(result, REVERSE_SPECIAL_CHARACTER_REPLACEMENT_MAP.get(match));
		}
		matcher.appendTail(result);
		return result.toString();
	}

	/**
	 * Lowercases with the default locale and trims, then keeps letters, digits and the first
	 * character of each whitespace run. It drops apostrophes and drops other unlisted punctuation
	 * unless allowUnknownSpecialCharacters is true.
	 */
	public static String sanitizeSearchContent(String content, boolean allowUnknownSpecialCharacters) {
		StringBuilder builder = new StringBuilder(content.length());
		char[] charArray = content.trim().toLowerCase(Locale.getDefault()).toCharArray();
		boolean lastCharWasIgnored = false;
		boolean lastCharWasSpace = false;
		for(char c : charArray) {

			if (Character.isWhitespace(c)) {
				   if (!lastCharWasSpace) {
						builder.append(c);
						lastCharWasSpace = true;
					}
					lastCharWasIgnored = false;
			} else if (Character.isLetterOrDigit(c)) {
				lastCharWasSpace = false;
				lastCharWasIgnored = false;
				builder.append(c);
			} else if (SPECIAL_CHARACTER_REPLACEMENT_MAP.containsKey(c)) {
				// A special character that follows a letter or digit (apostrophes are skipped)
				// becomes its substitute; after a space or another ignored character it stays
				// literal. So "low-fat" gets the substitute for its hyphen, while "Ben & Jerry's"
				// keeps the & and gives "ben & jerrys".
				if (!lastCharWasIgnored && !lastCharWasSpace) {
					builder.append(SPECIAL_CHARACTER_REPLACEMENT_MAP.get(c));
				} else {
					builder.append(c);
				}
				lastCharWasSpace = false;
				lastCharWasIgnored = true;
			}  else if ('\'' == c ) {
				// Apostrophes are dropped without changing the surrounding state.
				continue;
			} else if (allowUnknownSpecialCharacters == false ) {
				// Unknown punctuation is dropped but still counts as ignored, so a %, - or & right
				// after it stays literal.
				lastCharWasIgnored = true;
			} else {
				lastCharWasSpace = false;
				lastCharWasIgnored = true;
				builder.append(c);
			}
		}
		return builder.toString();
	}

	//Sorting comparator, sorts first by the longest string.
	private static final Comparator<String> REVERSE_STRING_LENGTH_COMPARATOR = new Comparator<String>() {
		@Override
		public int compare(String lhs, String rhs) {
			// Longer strings sort first; subtracting the lengths cannot overflow because both are
			// non-negative.
			return (rhs.length() - lhs.length());
		}
	};

}
