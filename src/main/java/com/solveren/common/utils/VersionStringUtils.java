package com.solveren.common.utils;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Utilities class for comparing android version strings,
 * Does not support special versions (like alpha or beta), but just supports the simple x.y.z format.
 */
public class VersionStringUtils {


    private static final int NUM_OF_ELEMENTS_IN_VERSION = 3;

    /**
     * @return Whether or not versionNumber >= comparedAgainstVersionNumber
     * If either of the versions cannot be parsed, this will return defaultValue
     * If versionNumber equals comparedAgainstVersionNumber, true will be returned
     */
    public static boolean isVersionGreaterOrEqual(@Nullable String versionNumber, @Nonnull String comparedAgainstVersionNumber,
                                                  boolean defaultValue) {
        return compareVersions(versionNumber, comparedAgainstVersionNumber, VersionNameComparison.GREATER_THAN_OR_EQUAL, defaultValue);
    }

    /**
     * @return Whether or not versionNumber <= comparedAgainstVersionNumber
     * If either of the versions cannot be parsed, this will return defaultValue
     * If versionNumber equals comparedAgainstVersionNumber, true will be returned
     */
    public static boolean isVersionLessOrEqual(@Nullable String versionNumber, @Nonnull String comparedAgainstVersionNumber,
                                               boolean defaultValue) {
        return compareVersions(versionNumber, comparedAgainstVersionNumber, VersionNameComparison.LESS_THAN_OR_EQUAL, defaultValue);
    }

    private static boolean compareVersions(@Nullable String versionNumber, @Nonnull String comparedAgainstVersionNumber,
                                           @Nonnull VersionNameComparison comparison, boolean defaultValue) {
        if (versionNumber == null)
            return defaultValue;

        if (versionNumber.equals(comparedAgainstVersionNumber))
            return true;

        VersionName versionName = createVersionNameFromString(versionNumber);
        VersionName comparedAgainstVersionName = createVersionNameFromString(comparedAgainstVersionNumber);

        if (versionName == null || comparedAgainstVersionName == null)
            return defaultValue;

        int compareResult = versionName.compareTo(comparedAgainstVersionName);

        switch (comparison) {
            case LESS_THAN:
                return compareResult < 0;
            case LESS_THAN_OR_EQUAL:
                return compareResult <= 0;

            case EQUAL:
                return compareResult == 0;

            case GREATER_THAN_OR_EQUAL:
                return compareResult >= 0;

            case GREATER_THAN:
                return compareResult > 0;

            default:
                throw new IllegalArgumentException("Invalid comparison: " + comparison);
        }
    }

    /**
     * @return VersionName object for a version number in the x.y.z format,
     * Returns null if version number invalid.
     */
    @Nullable
    public static VersionName createVersionNameFromString(@Nonnull String versionNumber) {
        String[] elementsStr = versionNumber.split("\\.");
        if (elementsStr.length > NUM_OF_ELEMENTS_IN_VERSION)
            return null;

        try {
            int[] elements = new int[NUM_OF_ELEMENTS_IN_VERSION];
            for (int i = 0; i < elementsStr.length; i++) {
                elements[i] = Integer.parseInt(elementsStr[i]);
            }
            for (int i = elementsStr.length; i < NUM_OF_ELEMENTS_IN_VERSION; i++) {
                elements[i] = 0;
            }
            return new VersionName(elements);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
    }

    private enum VersionNameComparison {
        LESS_THAN, LESS_THAN_OR_EQUAL, EQUAL, GREATER_THAN_OR_EQUAL, GREATER_THAN
    }

    public static class VersionName implements Comparable<VersionName> {
        private int[] elements;

        private VersionName(int[] elements) {
            this.elements = elements;
        }

        @Override
        public int compareTo(VersionName another) {
            for (int i = 0; i < elements.length; i++) {
                int diff = elements[i] - another.elements[i];
                if (diff != 0)
                    return diff > 0 ? 1 : -1;
            }
            return 0;
        }

        @Nullable
        @Override
        public String toString() {
            String versionName = null;
            for (int element : elements) {
                versionName = versionName == null
                        ? Integer.toString(element)
                        : versionName + "." + Integer.toString(element);
            }
            return versionName;

        }
    }


}
