/*
 * Evaluates rule strings against the attributes stored on a NoomUser to decide whether a rule
 * matches. doesRuleMatchUser splits the rule into OR lines, and doesRuleLineMatch splits each line
 * into AND elements with a quote-aware splitter. doesElementMatch resolves the attribute, parses
 * the operator and values, and passes each user value to doesValueMatchOperatorAndValues, which
 * picks a comparison by the value's runtime type. Exceptions from a line are caught at the top
 * level, so a malformed line counts as false and is reported with the result instead of stopping
 * evaluation.
 */
package com.lorbebex.noom.trainer.goals.generation;

import com.solveren.common.utils.VersionStringUtils;
import com.solveren.program.curriculum.NoomUserAttribute;
import com.solveren.util.StringUtilsKt;
import com.lorbebex.noom.trainer.goals.generation.data.DataLoaderUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The NoomUserRuleEvaluator class is used
 * to determine if user attributes should
 * trigger the generation of a goal or not.
 * It offers a static method to create a rule
 * from a set of parameters and another to
 * evaluate a rule, given a NoomUser and the
 * String representation of the rule.
 * The grammar of a rule:
 * 1 - A rule is split into lines by OR_SEPARATOR; the rule matches if any line matches.
 * 2 - A line is split into elements by AND_SEPARATOR; the line matches if all elements match.
 * 3 - An element is split by ELEMENT_SEPARATOR into:
 * 3.1 - The name of a NoomUserAttribute. If it is the only part, the element matches
 *       if any value of the attribute coerces to true.
 * 3.2 - [Optional] An operator, present when the element has three or more parts.
 * 3.3 - The value, either in the second or third part, and a second value for the
 *       between operator. A value is either a quoted constant or the name of another attribute.
 */
public class NoomUserRuleEvaluator {

    /**
     * Pairs the match result with the last exception caught during evaluation, which may be null.
     * A true result can still carry an error from an earlier line that failed.
     */
    public static class BooleanWithException {

        public final boolean booleanValue;
        public final Exception exception;

        public BooleanWithException(boolean booleanValue, Exception exception) {
            this.booleanValue = booleanValue;
            this.exception = exception;
        }

    }

    public static final String TEST_ACCESS_CODE = "IAMATEST";

    /**
     * A space separates AND elements, so an unquoted constant cannot contain spaces; quoting keeps
     * spaces and colons inside one element part.
     */
    public static final char AND_SEPARATOR = ' ';
    public static final char ELEMENT_SEPARATOR = ':';
    /**
     * OR lines are cut with a plain split on this character, which does not look at quotes.
     */
    public static final char OR_SEPARATOR = '\n';

    /**
     * One shared static instance resolves the attribute name in the first part of every element.
     */
    private static NoomUserAttributeExtractor attributeExtractor = new NoomUserAttributeExtractor();

    /**
     * Equality tolerance for numbers: |2.00005 - 2| = 0.00005 is below it and matches, while 2.001
     * does not.
     */
    private static final double NUMERIC_COMPARISON_TOLERANCE = 0.0001;

    /**
     * Applied when an element has exactly two parts, as in name:'x'.
     */
    private static final Operator DEFAULT_OPERATOR = Operator.EQUALS;

    /**
     * For an attribute named n, OVER and "5", this gives "n:over:'5'". The single quotes make the
     * evaluator treat the value as a constant rather than an attribute name.
     */
    public static String createRule(NoomUserAttribute attribute, Operator operator, String value) {
        return StringUtilsKt.join(String.valueOf(ELEMENT_SEPARATOR),
                attribute.getAttributeName(), operator.getRepresentation(), String.format("'%s'",value));
    }

    /**
     * Every operator except EQUALS is rejected. The rule value is coerced to Boolean before the
     * equals call, and value2 is unused.
     */
    private static boolean doBooleanValuesMatch(Boolean value, Operator operator, Object value1, Object value2, String element) {
        if (operator != Operator.EQUALS) {
            throw new IllegalArgumentException("Only 'equals' operator supported for booleans, element: " + element);
        }
        return value.equals((Boolean) DataLoaderUtils.coerceToType(value1, Boolean.class));
    }

    /**
     * BETWEEN includes both bounds here. Any failure, including an unknown operator or a failed
     * coercion, is rethrown as IllegalStateException with the element text.
     */
    private static boolean doCalendarValuesMatch(Calendar value, Operator operator, Object value1, Object value2, String element) {
        try {
            Calendar convertedValue1 = DataLoaderUtils.coerceToType(value1, Calendar.class);
            switch (operator) {
                case EQUALS: return value.equals(convertedValue1);
                case UNDER: return value.before(convertedValue1);
                case OVER: return value.after(convertedValue1);
                case BETWEEN: {
                    Calendar convertedValue2 = DataLoaderUtils.coerceToType(value2, Calendar.class);
                    boolean over = (value.equals(convertedValue1) || value.after(convertedValue1));
                    boolean under = (value.equals(convertedValue2) || value.before(convertedValue2));
                    return over && under;
                }
                default:
                    throw new IllegalArgumentException("Unhandled operator: " + operator);
            }
        } catch (Throwable t) {
            throw new IllegalStateException("Could apply operator: " + operator + " for value: " + value + " with valueOne = " + value1 +
                " and valueTwo="+value2+" for element: " + element, t);
        }
    }

    /**
     * Comparisons use VersionName.compareTo. BETWEEN excludes both bounds, so a version equal to
     * either bound does not match.
     */
    private static boolean doNoomVersionNameValuesMatch(VersionStringUtils.VersionName value, Operator operator, Object value1, Object value2, String element) {
        try {
            VersionStringUtils.VersionName convertedValue1 = DataLoaderUtils.coerceToType(value1, VersionStringUtils.VersionName.class);
            switch (operator) {
                case EQUALS: return value.compareTo(convertedValue1) == 0;
                case UNDER: return value.compareTo(convertedValue1) < 0;
                case OVER: return value.compareTo(convertedValue1) > 0;
                case BETWEEN: {
                    VersionStringUtils.VersionName convertedValue2 = DataLoaderUtils.coerceToType(value2, VersionStringUtils.VersionName.class);
                    boolean over = value.compareTo(convertedValue1) > 0;
                    boolean under = value.compareTo(convertedValue2) < 0;
                    return over && under;
                }
                default:
                    throw new IllegalArgumentException("Unhandled operator: " + operator);
            }
        } catch (Throwable t) {
            throw new IllegalStateException("Could apply operator: " + operator + " for value: " + value + " with valueOne = " + value1 +
                    " and valueTwo="+value2+" for element: " + element, t);
        }
    }

    /**
     * The user value is widened to double and each rule value is coerced to Double. With
     * between:5:10, a value of 5 fails 5 > 5 and does not match, while 7 matches.
     */
    private static boolean doNumericValuesMatch(Number value, Operator operator, Object value1, Object value2, String element) {
        try {
            double valueToUse = value.doubleValue();
            switch (operator) {
                case EQUALS: return Math.abs(valueToUse - DataLoaderUtils.coerceToType(value1, Double.class)) < NUMERIC_COMPARISON_TOLERANCE;
                case UNDER: return valueToUse < DataLoaderUtils.coerceToType(value1, Double.class);
                case OVER: return valueToUse > DataLoaderUtils.coerceToType(value1, Double.class);
                case BETWEEN: {
                    double valueToUse1 = DataLoaderUtils.coerceToType(value1, Double.class);
                    double valueToUse2 = DataLoaderUtils.coerceToType(value2, Double.class);
                    // The bounds themselves don't match
                    return valueToUse > valueToUse1 && valueToUse < valueToUse2;
                }
                default:
                    throw new IllegalArgumentException("Unhandled operator: " + operator);
            }
        } catch (Throwable t) {
            throw new IllegalStateException("Could apply operator: " + operator + " for value: " + value + " with valueOne = " + value1 +
                    " and valueTwo="+value2+" for element: " + element, t);
        }
    }

    /**
     * Non-EQUALS operators throw IllegalArgumentException outside any try block; doesRuleMatchUser
     * catches it like any other error.
     */
    private static boolean doStringValuesMatch(String value, Operator operator, Object value1, Object value2, String element) {
        if (operator != Operator.EQUALS) {
            throw new IllegalArgumentException("Only 'equals' operator supported for strings, element: " + element);
        }
        String value1ToCompare = DataLoaderUtils.coerceToType(value1, String.class);
        // When the user value uses underscores and the rule value doesn't, an underscore goes
        // before each capital and the result is upper-cased, e.g. "fooBar" becomes "FOO_BAR";
        // the final comparison is case-sensitive.
        if (value.contains("_") && !value1ToCompare.contains("_")) {
            // A rule value with a leading capital gains a leading underscore: "FooBar" becomes
            // "_FOO_BAR", which does not equal "FOO_BAR".
            value1ToCompare = value1ToCompare.replaceAll("([A-Z])", "_$1").toUpperCase(Locale.ROOT);
        }
        return value.equals(value1ToCompare);
    }

    /**
     * Returns true if any user value of the attribute matches. One part means a truthy check, and
     * two parts mean a name and a value compared with EQUALS. Three or more parts mean name,
     * operator, value and an optional fourth value; parts beyond the fourth are ignored.
     */
    private static boolean doesElementMatch(NoomUser noomUser, String element) {
        boolean result = false;
        String[] attributes = splitQuotedStringBySeparator(element, ELEMENT_SEPARATOR);
        NoomUserAttribute attribute;
        try {
            // Resolving the first part can fail in two ways with different outcomes: an unknown
            // name becomes IllegalArgumentException, while an excluded name makes the element
            // false.
            attribute = attributeExtractor.extractAttribute( attributes[0]);
        } catch (UserAttributeNotFoundException e) {
            throw new IllegalArgumentException("No attribute found for field: " + attributes[0] + " for element: " + element);
        }
        catch (UserAttributeExcludedException e) {
            // An excluded attribute never matches
            return false;
        }
        Collection<Object> values = getValuesForAttribute(noomUser, attribute);
        // An attribute never set on the user makes the element false before the operator or values
        // are parsed, so an unknown operator raises no error in that case.
        if (values == null) {
            return false;
        }
        if (attributes.length == 1) {
            // If we only have the attribute name we
            // support only booleans.
            for (Object value: values) {
                if (DataLoaderUtils.coerceToType(value, Boolean.class)) {
                    result = true;
                    break; // If at least one of the values is true, we get to return true.
                }
            }
        } else {
            Operator operator = DEFAULT_OPERATOR;
            String value1 = null;
            String value2 = null;
            // For example, "n:'x'" gives EQUALS with value1 'x', and "n:between:1:3" gives BETWEEN
            // with 1 and 3.
            if (attributes.length == 2) {
                value1 = attributes[1];
            } else if (attributes.length >= 3) {
                operator = Operator.getOperatorByRepresentation(attributes[1]);
                if (operator == null) {
                    throw new IllegalArgumentException("Unknown operator: " + attributes[1] + " for element: " + element);
                }
                value1 = attributes[2];
                if (attributes.length > 3) {
                    value2 = attributes[3];
                }
            }
            if (value1 == null) {
                throw new IllegalArgumentException("Null value for element: " + element);
            }
            if (operator == Operator.BETWEEN && value2 == null) {
                throw new IllegalArgumentException("Between operator requires two values for element: " + element);
            }
            // The value1 can either be a Value or a Name of another Attribute,
            // We perform a comparison of each value obtained from the first attribute
            // with the values obtained from the second one, if it exists, or the one
            // found in the rule.
            for (Object noomUserAttributeValue: values) {
                NoomUserAttribute comparisonAttribute = null;
                // Only an unquoted value is looked up as an attribute name. A quoted value, or an
                // unquoted one that names no attribute, is compared as a constant once its
                // surrounding quotes are removed.
                if (!value1.startsWith("'") && !value1.startsWith("\"")) {
                    comparisonAttribute = NoomUserAttribute.getNoomUserAttributeByName(value1);
                }
                if (comparisonAttribute == null) {
                    if (doesValueMatchOperatorAndValues(noomUserAttributeValue, operator,
                            maybeTrimQuotedString(value1), maybeTrimQuotedString(value2), element)) {
                        result = true;
                        break; // If at least one of the cases is true, we get to return true.
                    }
                } else {
                    // Comparing against another attribute allows only single-value operators,
                    // because this path never passes a value2.
                    if (operator == Operator.BETWEEN) {
                        throw new IllegalArgumentException("Between operator comparison not allowed for attribute values for element: " + element);
                    }
                    Collection<Object> comparisonValues = getValuesForAttribute(noomUser, comparisonAttribute);
                    if (comparisonValues == null) {
                        // If the other attribute is unset, the whole element is false, even if
                        // user values remain untried.
                        return false;
                    }
                    for (Object comparisonValue: comparisonValues) {
                        // Every pairing of user value and comparison value is tried. With user
                        // values [1, 5], comparison values [3] and OVER, the pair 5 > 3 matches.
                        if (doesValueMatchOperatorAndValues(noomUserAttributeValue, operator,
                                comparisonValue, null, element)) {
                            result = true;
                            break;
                        }
                    }
                    if (result) {
                        break; // One of the FOR loops got a match, we can stop going further
                    }
                }
            }
        }
        return result;
    }

    private static boolean doesRuleLineMatch(NoomUser noomUser, String ruleLine) {
        boolean result = true;
        // Spaces inside quotes do not split, so n:'a b' stays one element.
        String[] elements = splitQuotedStringBySeparator(ruleLine, AND_SEPARATOR);
        for (String element : elements) {
            String trimmedElement = element.trim();
            if (trimmedElement.length() != 0) {
                result &= doesElementMatch(noomUser, trimmedElement);
                if (!result) {
                    // After the first false the result will remain false.
                    break;
                }
            }
        }
        return result;
    }

    /**
     * A null or blank rule returns false with no exception. Lines are evaluated in order, and the
     * first matching line stops the loop. A line that throws counts as false: its exception is
     * printed and kept, and later lines still run, so only the last error is returned.
     */
    public static BooleanWithException doesRuleMatchUser(NoomUser noomUser, String rule) {
        boolean result = false;
        Exception anyError = null;
        if (rule == null || rule.trim().length() == 0) {
            return new BooleanWithException(result, anyError);
        }
        String[] ruleLines = rule.split(String.valueOf(OR_SEPARATOR));
        for (String ruleLine: ruleLines) {
            String trimmedRuleLine = ruleLine.trim();
            if (trimmedRuleLine.length() == 0) {
                continue;
            }
            boolean precisionResult;
            try {
                precisionResult = doesRuleLineMatch(noomUser, trimmedRuleLine);
            } catch (Exception e) {
                anyError = e;
                anyError.printStackTrace();
                precisionResult = false;
            }
            result |= precisionResult;
            if (result) {
                // Since further OR operations won't make
                // the result of the whole false again
                break;
            }
        }
        return new BooleanWithException(result, anyError);
    }

    /**
     * Dispatch is by the user value's runtime class, in a fixed order: String, Number, Boolean,
     * Calendar, VersionName. The rule value is then coerced to that type, and any other class
     * raises IllegalArgumentException.
     */
    private static boolean doesValueMatchOperatorAndValues(Object noomUserAttributeValue, Operator operator, Object value1, Object value2, String element) {
        if (String.class.isAssignableFrom(noomUserAttributeValue.getClass())) {
            return doStringValuesMatch((String) noomUserAttributeValue, operator, value1, value2, element);
        } else if (Number.class.isAssignableFrom(noomUserAttributeValue.getClass())) {
            return doNumericValuesMatch((Number) noomUserAttributeValue, operator, value1, value2, element);
        } else if (Boolean.class.isAssignableFrom(noomUserAttributeValue.getClass())) {
            return doBooleanValuesMatch((Boolean) noomUserAttributeValue, operator, value1, value2, element);
        } else if (Calendar.class.isAssignableFrom(noomUserAttributeValue.getClass())) {
            return doCalendarValuesMatch((Calendar) noomUserAttributeValue, operator, value1, value2, element);
        } else if (VersionStringUtils.VersionName.class.isAssignableFrom(noomUserAttributeValue.getClass())) {
            return doNoomVersionNameValuesMatch((VersionStringUtils.VersionName) noomUserAttributeValue, operator, value1, value2, element);
        } else {
            throw new IllegalArgumentException("Unmatchable type for element: " + element + " type: " + noomUserAttributeValue.getClass());
        }


    }

    /**
     * Turns an attribute value into a collection: a Collection is used as is, a Map contributes
     * its keys, and any other object becomes a one-element list. An unset attribute returns null,
     * which callers treat as no match.
     */
    private static Collection<Object> getValuesForAttribute(NoomUser noomUser, NoomUserAttribute attribute) {
        Object rawValues = noomUser.getAttributeValue(attribute);
        if (rawValues == null) {
            return null;
        }
        Collection<Object> returnValues;
        if (Collection.class.isAssignableFrom(rawValues.getClass())) {
            returnValues = (Collection<Object>) rawValues;
        } else if (Map.class.isAssignableFrom(rawValues.getClass())) {
            returnValues = ((Map<Object, ?>) rawValues).keySet();
        } else {
            returnValues = Collections.singletonList(rawValues);
        }
        return returnValues;
    }

    /**
     * Strips one pair of matching outer quotes: "'abc'" gives abc, while "'abc\"" and unquoted
     * text come back unchanged.
     */
    private static String maybeTrimQuotedString(String quotedString) {
        String result;
        if (quotedString == null) {
            result = null;
        } else {
            if ((quotedString.startsWith("\"") && quotedString.endsWith("\"")) ||
                    (quotedString.startsWith("'") && quotedString.endsWith("'"))) {
                result = quotedString.substring(1, quotedString.length() - 1);
            } else {
                result = quotedString;
            }
        }
        return result;
    }

    /**
     * Splits on the separator only outside quotes, keeps the quote characters in the parts, and
     * drops empty parts, so "n::'x'" yields two parts. For example, "n:equals:'a:b'" split on ':'
     * gives n, equals and 'a:b'. A quote of the other kind inside an open quote throws, and so
     * does a quote still open at the end.
     */
    private static String[] splitQuotedStringBySeparator(String quotedString, char elementSeparator) {
        List<String> attributes = new ArrayList<>();
        StringBuilder next = new StringBuilder(quotedString.length());
        char currentQuoteType = '\0';
        // Holds the previous character of any kind. It is compared with a backslash, so a quote
        // right after a backslash does not toggle quoting, and the backslash itself stays in the
        // part.
        char previousQuoteType = '\0';
        for (char character : quotedString.toCharArray()) {
            boolean addCharacter;
            if (currentQuoteType == '\0' && character == elementSeparator) {
                addCharacter = false;
                if (next.length() > 0) {
                    attributes.add(next.toString());
                }
                next.delete(0, next.length());
            } else {
                addCharacter = true;
                if ((character == '\'' || character == '"') && previousQuoteType != '\\') {
                    if (currentQuoteType != '\0' && currentQuoteType != character) {
                        throw new IllegalStateException("Mixed quotes found in element: " + quotedString);
                    }
                    // Only quotes can be escaped, other escape sequences are not handled
                    if (currentQuoteType == '\0') {
                        currentQuoteType = character;
                    } else {
                        currentQuoteType = '\0';
                    }
                }
            }
            if (addCharacter) {
                next.append(character);
            }
            previousQuoteType = character;
        }
        if (currentQuoteType != '\0') {
            throw new IllegalStateException("Unbalanced quotes in element: " + quotedString);
        }
        if (next.length() > 0) {
            attributes.add(next.toString());
        }
        return attributes.toArray(new String[attributes.size()]);
    }

    public enum Operator {
        UNDER("under"),
        OVER("over"),
        EQUALS("equals"),
        BETWEEN("between");

        /**
         * Built when the enum class initializes, after the constants exist, so values() is
         * complete. A duplicate representation makes class initialization fail.
         */
        private static final Map<String, Operator> BY_REPRESENTATION_MAP = getOperatorRepresentationMap();

        private String representation;

        Operator(String representation) {
            this.representation = representation;
        }

        /**
         * The lookup is exact and case-sensitive: "over" gives OVER, but "Over" gives null.
         */
        public static Operator getOperatorByRepresentation(String representation) {
            return BY_REPRESENTATION_MAP.get(representation);
        }

        private static Map<String, Operator> getOperatorRepresentationMap() {
            Map<String, Operator> operatorMap = new HashMap<>();
            for (Operator operator: Operator.values()) {
                if (operatorMap.containsKey(operator.getRepresentation())) {
                    throw new IllegalStateException("Duplicate operator representation detected: " + operator.getRepresentation() + " for operator: " + operator);
                }
                operatorMap.put(operator.getRepresentation(), operator);
            }
            return operatorMap;
        }

        public String getRepresentation() {
            return this.representation;
        }

    }


}
