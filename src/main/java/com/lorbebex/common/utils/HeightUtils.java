/*
 * Builds the lists of selectable heights for a picker, in whole inches or whole centimetres
 * between bounds read from Constants, and maps a stored height back to its position in that list.
 * Each Height holds one value plus a unit flag and converts or formats it on demand. The string
 * and value arrays are built from the same options, so index i in one matches index i in the
 * other.
 */
package com.lorbebex.common.utils;

import com.lorbebex.noom.setup.Constants;

import java.util.Locale;

public class HeightUtils {

    public static class Height {
        public static final double HEIGHT_METRIC_CONVERSION_FACTOR = 2.54;
        private static final String imperialFormat = "%d'%d\"";
        private static final String metricFormat = "%d cm";

        private final float heightValue;
        private final boolean imperial;

        /**
         * heightValue is in inches when imperial is true and in centimetres otherwise.
         */
        public Height(float heightValue, boolean imperial) {
            this.heightValue = heightValue;
            this.imperial = imperial;
        }

        public float getImperialValue() {
            // multiply by the inverse of the metric conversion factor
            return imperial ? heightValue : (float)(heightValue * 0.39370078740157477);
        }

        public float getMetricValue() {
            return imperial ? (float)(heightValue * HEIGHT_METRIC_CONVERSION_FACTOR) : heightValue;
        }

        @Override
        public String toString() {
            // Example: 70 inches gives 5'10" since 70 / 12 is 5 and 70 % 12 is 10, and 175.6 cm
            // gives "176 cm". The int casts drop any fraction of an inch.
            return imperial ? String.format(Locale.getDefault(), imperialFormat, (int)(heightValue / 12), (int)(heightValue % 12)) :
                    String.format(Locale.getDefault(), metricFormat, Math.round(heightValue));
        }
    }

    private static Height[] getHeightOptions(boolean imperial, int min, int max) {
        // Entries run from min to max inclusive, so min 100 and max 102 give three heights valued
        // 100, 101 and 102.
        Height[] heights = new Height[max - min + 1];
        for (int i = 0; i < heights.length; i++) {
            heights[i] = new Height(i + min, imperial);
        }
        return heights;
    }

    public static String[] getHeightStrings(boolean imperial) {
        Height[] options = imperial ? getImperialHeightOptions() : getMetricHeightOptions();

        String[] descriptions = new String[options.length];
        for (int i = 0; i < options.length; ++i) {
            descriptions[i] = options[i].toString();
        }
        return descriptions;
    }

    public static float[] getHeightValues(boolean imperial) {
        Height[] options = imperial ? getImperialHeightOptions() : getMetricHeightOptions();

        float[] heights = new float[options.length];
        for (int i = 0; i < options.length; ++i) {
            heights[i] = options[i].heightValue;
        }
        return heights;
    }

    public static Height[] getImperialHeightOptions() {
        return HeightUtils.getHeightOptions(true, Constants.getMinHeightIn(), Constants.getMaxHeightIn());
    }

    public static Height[] getMetricHeightOptions() {
        return HeightUtils.getHeightOptions(false, Constants.getMinHeightCm(), Constants.getMaxHeightCm());
    }

    public static int getIndexOfHeightInList(float value, boolean imperial) {
        Height unitValue = new Height(value, imperial);
        // Because the Height's unit matches the flag, this is the rounded input minus the list
        // minimum. With 70.4 inches and a minimum of 48, it gives 70 - 48 = 22, the position of
        // the 70 inch option. The value must lie within the list bounds for the index to be
        // usable.
        int roundedValue = imperial ?
                Math.round(unitValue.getImperialValue()) - Constants.getMinHeightIn() :
                Math.round(unitValue.getMetricValue()) - Constants.getMinHeightCm();
        return roundedValue;
    }

}
