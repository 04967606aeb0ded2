/*
 * Converts loosely typed values from data sources into a requested boxed type, Calendar or
 * VersionName, and splits comma-separated text into sets of trimmed entries. coerceToType first
 * rewrites the input according to the target type, then checks the result by class, and turns any
 * failure into a printed stack trace and a null return instead of an exception.
 */
package com.lorbebex.noom.trainer.goals.generation.data;

import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.VersionStringUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class DataLoaderUtils {
    /**
     * Matching is exact and case-sensitive, so "TRUE", "1" or " yes" all coerce to false.
     */
    private static final Set<String> BOOLEAN_TRUE_VALUES = new HashSet<>(Arrays.asList("true", "True", "yes", "Yes", "y", "Y"));

    /**
     * Returns null for null input. String, Number, byte[] and Date inputs are converted for the
     * listed target types; any other value passes through unchanged. When a conversion throws or
     * the result is not of the target type, the stack trace is printed and null is returned.
     */
    public static <E> E coerceToType(Object in, Class<E> type) {
        if (in == null) {
            return null;
        }

        // out starts as the input, so a value with no rule for the target (for example a Boolean
        // asked for as Boolean) reaches the class check unchanged.
        Object out = in;

        try {
            if (type == String.class) {
                if (out instanceof Number) {
                    out = String.valueOf((Number)out);
                } else if (out instanceof byte[]) {
                    // Decodes with the platform default charset.
                    out = new String(((byte[])out));
                }
            } else if (type == Long.class) {
                if (out instanceof String) {
                    out = Long.valueOf((String)out);
                } else if (out instanceof Number) {
                    // Narrowing follows the Number methods, so a Double 3.9 becomes 3L; the
                    // fraction is dropped, not rounded.
                    out = ((Number)out).longValue();
                }
            } else if (type == Double.class) {
                if (out instanceof String) {
                    out = Double.valueOf((String)out);
                } else if (out instanceof Number) {
                    out = ((Number)out).doubleValue();
                }
            } else if (type == Integer.class) {
                if (out instanceof String) {
                    out = Integer.valueOf((String)out);
                } else if (out instanceof Number) {
                    out = ((Number)out).intValue();
                }
            } else if (type == Float.class) {
                if (out instanceof String) {
                    out = Float.valueOf((String)out);
                } else if (out instanceof Number) {
                    out = ((Number)out).floatValue();
                }
            } else if (type == Boolean.class) {
                if (out instanceof String) {
                    // Only strings are converted; a Number such as 1 stays as it is, fails the
                    // class check below and yields null.
                    out = BOOLEAN_TRUE_VALUES.contains((String)out);
                }
            } else if (type == Calendar.class) {
                if (out instanceof String) {
                    out = SqlDateUtils.getCalendarFromLocalDateTimeString((String)out);
                } else if (out instanceof Date) {
                    final Calendar calendar = Calendar.getInstance();
                    calendar.setTime(((Date)out));
                    out = calendar;
                }
            } else if (type == VersionStringUtils.VersionName.class) {
                if (out instanceof String) {
                    out = VersionStringUtils.createVersionNameFromString((String)out);
                }
            }

            // Subclasses of the target type also pass this check.
            if (type.isAssignableFrom(out.getClass())) {
                return (E)out;
            }

            // This is caught by the catch below, so a value with no usable conversion (for example
            // a String asked for as Date) ends as a printed trace and a null return.
            throw new IllegalStateException("Unhandled conversion from: " + out.getClass() + " to: " + type + " for value: " + out);
        } catch (final Throwable t) {
            // Catches Throwable, so errors as well as parse failures are printed and swallowed
            // here, such as the NumberFormatException from Integer.valueOf("12.5").
            t.printStackTrace();
        }

        // Reached only after a caught throwable. For "abc" to Long, Long.valueOf throws first, so
        // the value is still the original String; a value not of the target type gives null.
        return type.isInstance(out) ? type.cast(out) : null;
    }

    /**
     * Returns the immutable Collections.emptySet() for null or blank input and a new mutable
     * HashSet otherwise; " a, ,b,a " gives {"a", "b"}, because blank pieces are skipped and
     * duplicates collapse.
     */
    public static Set<String> convertCommaDelimitedStringToSet(final String commaDelimited) {
        if (commaDelimited == null || commaDelimited.trim().length() == 0) {
            return Collections.emptySet();
        }

        final Set<String> result = new HashSet<>();

        for (final String variant : commaDelimited.split(",")) {
            final String trimmed = variant.trim();
            if (trimmed.length() > 0) {
                result.add(trimmed.trim());
            }
        }

        return result;
    }
}
