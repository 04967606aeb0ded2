package com.lorbebex.common.utils;

public class VersionStringUtils {

    private static final int NUM_OF_ELEMENTS_IN_VERSION = 3;
    
    private enum VersionNameComparison {
        LESS_THAN, LESS_THAN_OR_EQUAL, EQUAL, GREATER_THAN_OR_EQUAL, GREATER_THAN
    }

    /**
     * Expects to accept only strings in the format <i>x.y.z</i>, where <i>x</i>, <i>y</i>, and <i>z</i> are integer numbers.
     * Will return true if <i>version</i> is greater or equal to <i>compareVersion</i>. If <i>version</i>
     * is null will return <i>defaultValue</i>.<br>
     * If <i>version</i> and <i>compareVersion</i> are not equal, will return <i>defaultValue</i> if any of them is
     * not in the correct format.
     * 
     * @param version
     * @param compareVersion
     * @param defaultValue
     * @return True if <i>version</i> is greater or equal to <i>compareVersion</i>, false otherwise.
     */
    public static boolean isVersionGreaterOrEqual(String version, String compareVersion, boolean defaultValue) {
        return compareVersions(version, compareVersion, VersionNameComparison.GREATER_THAN_OR_EQUAL, defaultValue);
    }
    
    /**
     * Expects to accept only strings in the format <i>x.y.z</i>, where <i>x</i>, <i>y</i>, and <i>z</i> are integer numbers.
     * Will return true if <i>version</i> is less or equal to <i>compareVersion</i>. If <i>version</i>
     * is null will return <i>defaultValue</i>.<br>
     * If <i>version</i> and <i>compareVersion</i> are not equal, will return <i>defaultValue</i> if any of them is
     * not in the correct format.
     * 
     * @param version
     * @param compareVersion
     * @param defaultValue
     * @return True if <i>version</i> is less or equal to <i>compareVersion</i>, false otherwise.
     */
    public static boolean isVersionLessOrEqual(String version, String compareVersion, boolean defaultValue) {
        return compareVersions(version, compareVersion, VersionNameComparison.LESS_THAN_OR_EQUAL, defaultValue);
    }
    
    /**
     * Expects to accept only strings in the format <i>x.y.z</i>, where <i>x</i>, <i>y</i>, and <i>z</i> are integer numbers.
     * Will return true if <i>thisVersion</i> satisfies <i>comparison</i> in respect to <i>otherVersion</i>.
     * If <i>thisVersion</i> is null, or the strings differ and either is not in the correct format, will return
     * <i>defaultValue</i>. If the strings are equal will always return true.
     * 
     * @param thisVersion
     * @param otherVersion
     * @param comparison
     * @param defaultValue
     * @return True if <i>thisVersion</i> satisfies <i>comparison</i> in respect to <i>otherVersion</i>, 
     *         false otherwise. If the strings are in the incorrect format will return <i>defaultValue</i>.
     */
    private static boolean compareVersions(String thisVersion, String otherVersion, VersionNameComparison comparison, boolean defaultValue) {
        boolean result;
        // A null thisVersion never reaches parsing and yields defaultValue whatever otherVersion
        // is.
        if (thisVersion == null) {
            result = defaultValue;
        } else if (thisVersion.equals(otherVersion)) {
            result = true;
        } else {
            VersionName thisName = createVersionNameFromString(thisVersion);
            // otherVersion is handed to split() here, so it must be non-null once thisVersion is
            // non-null and differs from it.
            VersionName otherName = createVersionNameFromString(otherVersion);
            if (thisName == null || otherName == null) {    // One of the strings is incorrectly formed or both are
                result = defaultValue;
            } else {
                // compareResult is always -1, 0 or 1, so each case below only tests its sign.
                int compareResult = thisName.compareTo(otherName);
                result = true;
                switch(comparison) {
                case LESS_THAN:
                    if (compareResult >= 0) {
                        result = false;
                    }
                    break;
                case LESS_THAN_OR_EQUAL:
                    if (compareResult > 0) {
                        result = false;
                    }
                    break;
                case EQUAL:
                    if (compareResult != 0) {
                        result = false;
                    }
                    break;
                case GREATER_THAN_OR_EQUAL:
                    if (compareResult < 0) {
                        result = false;
                    }
                    break;
                case GREATER_THAN:
                    if (compareResult <= 0) {
                        result = false;
                    }
                    break;
                default:
                    throw new IllegalArgumentException("Invalid comparison: " + comparison);
                }
            }
        }
        return result;
    }
    
    public static VersionName createVersionNameFromString(String stringName) {
        VersionName result = null;
        // The dot is escaped because split() takes a regex. Trailing empty parts are dropped, so
        // "1.2.3." still gives three parts and parses as 1.2.3.
        String[] stringElements = stringName.split("\\.");
        if (stringElements.length != NUM_OF_ELEMENTS_IN_VERSION) {
            result = null;
        } else {
            try {
                int[] integerElements = new int[stringElements.length];
                for (int i = 0; i < stringElements.length; i++) {
                    // A part that is not an int, is empty, or is out of int range throws here, and
                    // the method then returns null. A leading sign is accepted, so "-1.0.0"
                    // parses.
                    integerElements[i] = Integer.parseInt(stringElements[i]);
                }
                result = new VersionName(integerElements);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
    
    /**
     * Instances come only from createVersionNameFromString, so every element array has exactly
     * three entries.
     */
    public static class VersionName implements Comparable<VersionName> {
        
        private int[] elements;
        
        private VersionName(int[] elements) {
            this.elements = elements;
        }
        
        @Override
        public int compareTo(VersionName other) {
            int result = 0;
            // The first differing element decides, numerically rather than by text: 1.10.0 against
            // 1.9.5 gives 1 because 10 > 9.
            for (int i = 0; i < elements.length; i++) {
                int diff = elements[i] - other.elements[i];
                if (diff != 0) {
                    result = diff > 0 ? 1 : -1;
                    break;
                }
            }
            return result;
        }
        
        /**
         * The output is rebuilt from the parsed ints, so "01.2.3" prints as "1.2.3".
         */
        public String toString() {
            String result = null;
            for (int element : elements) {
                if (result == null) {
                    result = Integer.toString(element);
                } else {
                    result += "." + Integer.toString(element);
                }
            }
            return result;
        }
    }
}
