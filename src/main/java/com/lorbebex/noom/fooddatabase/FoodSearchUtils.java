/*
 * Text helpers for food search. sanitizeSearchContent lowercases and normalizes text, swapping %,
 * - and & for replacement characters when they directly follow a letter or digit or start the
 * text. replaceAllSpecialCharacterPlaceholders reverses that swap. getHighlightedString wraps
 * query words found in a title in <b> tags. convertSearchToTokenizedFtsQuery builds an FTS3 MATCH
 * string of quoted prefix terms.
 */
package com.lorbebex.noom.fooddatabase;

import com.solveren.common.CollectionUtils;
import com.solveren.common.utils.StringUtils;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FoodSearchUtils {
    private static final Map<Character, String> SPECIAL_CHARACTER_REPLACEMENT_MAP =
            CollectionUtils.createMapBuilderAndPut('%', "\uff05")
                    .put('-', "\u2212")
                    .put('&', "\uff06")
                    .getMap();

    /**
     * Inverting works because the three replacement values are distinct.
     */
    private static final Map<String, String> REVERSE_SPECIAL_CHARACTER_REPLACEMENT_MAP = CollectionUtils.getInvertedStringMap(SPECIAL_CHARACTER_REPLACEMENT_MAP);

    /**
     * An alternation of the three replacement characters. None of them is a regex metacharacter,
     * so they are joined unquoted.
     */
    private static Pattern SPECIAL_REPLACEMENT_PATTERN = Pattern.compile("(" + StringUtils.join("|", REVERSE_SPECIAL_CHARACTER_REPLACEMENT_MAP.keySet()) + ")");

    /**
     * Sorts longest first, so longer query words are highlighted before shorter words that may lie
     * inside them.
     */
    private static final Comparator<String> REVERSE_STRING_LENGTH_COMPARATOR = new Comparator<String>() {

        @Override
        public int compare(String lhs, String rhs) {
            return rhs.length() - lhs.length();
        }
    };

    /**
     * The shift is done on a long so that 32 bits also works: 3 gives 7, and 32 gives (1L<<32)-1,
     * which casts to -1 with all bits set.
     */
    public static int getBitMask(int numberOfBits) {
        return (int) ((1L << numberOfBits) - 1);
    }

    public static String sanitizeSearchContent(String value, boolean atIdentifyQueryPhase) {
        StringBuilder fullyLoweredValue = new StringBuilder(value.length());
        boolean previousCharWhitespace = false;
        boolean previousOtherChar = false;
        for (char c : value.trim().toLowerCase(Locale.getDefault()).toCharArray()) {
            if (Character.isWhitespace(c)) {
                if (!previousCharWhitespace) {
                    fullyLoweredValue.append(c);
                    previousCharWhitespace = true;
                }
                previousOtherChar = false;
            } else if (Character.isLetterOrDigit(c)) {
                fullyLoweredValue.append(c);
                previousCharWhitespace = false;
                previousOtherChar = false;
            } else if (SPECIAL_CHARACTER_REPLACEMENT_MAP.containsKey(c)) {
                if (previousOtherChar || previousCharWhitespace) {
                    fullyLoweredValue.append(c);
                } else {
                    fullyLoweredValue.append(SPECIAL_CHARACTER_REPLACEMENT_MAP.get(c));
                }
                previousCharWhitespace = false;
                previousOtherChar = true;
            } else if ('\'' == c) {
                // Strip apostrophes.
            } else {
                // When a character is dropped, previousCharWhitespace is left unchanged. So "a (
                // b" still collapses to "a b".
                previousOtherChar = true;

                // Other characters are kept only when allowed.
                if (atIdentifyQueryPhase) {
                    fullyLoweredValue.append(c);
                    previousCharWhitespace = false;
                }
            }
        }
        return fullyLoweredValue.toString();
    }

    public static String replaceAllSpecialCharacterPlaceholders(String content) {
        // A StringBuffer is used because Matcher.appendReplacement takes one. The restored
        // characters %, - and & contain no $ or \, so they are inserted literally.
        StringBuffer sb = new StringBuffer(content.length());
        Matcher placeholderMatcher = SPECIAL_REPLACEMENT_PATTERN.matcher(content);
        while (placeholderMatcher.find()) {
            CharSequence match = placeholderMatcher.group(1);
            String special = REVERSE_SPECIAL_CHARACTER_REPLACEMENT_MAP.get(match);
            match = special;
            placeholderMatcher.appendReplacement(sb, (String) match);
        }
        placeholderMatcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * Second argument is the search query, which is re-sanitized and has its special characters
     * restored. Each query word may match the title with an apostrophe between any two letters, so
     * "jerrys" matches "Jerry's". A match must start at the beginning or after a character other
     * than a-z, 0-9 or '>', and must not be followed by '>', which keeps it out of tags already
     * inserted. Only the first match of each word is bolded.
     */
    public static String getHighlightedString(String original, String branded) {
        String normalizedBrandedName = replaceAllSpecialCharacterPlaceholders(sanitizeSearchContent(branded, false)).toLowerCase(Locale.getDefault()).toLowerCase(Locale.getDefault());
        String[] split = normalizedBrandedName.split("\\s+");
        Arrays.sort(split, REVERSE_STRING_LENGTH_COMPARATOR);
        StringBuilder runningPlainName = new StringBuilder(original);
        for (String segment : split) {
            String act = StringUtils.join("\\E'?\\Q", segment.split(""));
            Pattern p = Pattern.compile("(?:^|[^a-z0-9>])(\\Q" + act + "\\E)(?:$|[^>])", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            Matcher m = p.matcher(runningPlainName);
            if (m.find(0)) {
                // The closing tag is inserted first so that m.start(1) still points at the right
                // place for the opening tag.
                runningPlainName.insert(m.end(1), "</b>");
                runningPlainName.insert(m.start(1), "<b>");
            }
        }
        return runningPlainName.toString();
    }

    /**
     * Each token is wrapped in double quotes with inner quotes doubled and a '*' added for prefix
     * matching. For example, "low fat" gives "low*" "fat*", and FTS3 requires both terms to match.
     */
    public static StringBuilder convertSearchToTokenizedFtsQuery(String search) {
        StringBuilder tokenizedQuery = new StringBuilder(search.length() * 2);
        for (String token : search.trim().split("\\s+")) {
            if (tokenizedQuery.length() > 0) {
                tokenizedQuery.append(" ");
            }
            tokenizedQuery.append('"');
            tokenizedQuery.append(token.replaceAll("\"", "\"\""));
            tokenizedQuery.append("*\"");
        }
        return tokenizedQuery;
    }
}
