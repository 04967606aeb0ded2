/*
 * Builds the lists of selectable heights for a picker and maps a stored height to its position in
 * them. Height holds a value in inches when imperial and in centimeters otherwise, formats it for
 * display and converts between the two. The string array and the value array are built from the
 * same AppDefaults range, so index i refers to the same height in both. getIndexOfHeightInList
 * returns an index into that range.
 */
package com.lorbebex.common.android.utils;

import com.solveren.util.LocaleUtils;
import com.lorbebex.setup.AppDefaults;

public class HeightUtils {
	public static class Height {
		public static final double HEIGHT_METRIC_CONVERSION_FACTOR = 2.54;
		private static final String imperialFormat = "%d'%d\"";
		private static final String metricFormat = "%d cm";

		private final boolean imperial;
		private final float heightValue;

		public Height(float heightValue, boolean imperial) {
			this.heightValue = heightValue;
			this.imperial = imperial;
		}

		static float getHeightValue(Height h) {
			return h.heightValue;
		}

		@Override
		public String toString() {
			if (imperial) {
				// Splits inches into feet and remaining inches with truncation, so 70 gives 5'10"
				// and 70.9 also gives 5'10".
				return String.format(LocaleUtils.getDefault(), imperialFormat, (int) (heightValue / 12), (int) (heightValue % 12));
			} else {
				return String.format(LocaleUtils.getDefault(), metricFormat, Math.round(heightValue));
			}
		}

		public float getImperialValue() {
			if (imperial) {
				return heightValue;
			} else {
				// Multiplies by the inverse of 2.54, so 180 cm gives about 70.87 inches.
				return (float) (heightValue * 0.39370078740157477);
			}
		}

		public float getMetricValue() {
			if (imperial) {
				return (float) (heightValue * HEIGHT_METRIC_CONVERSION_FACTOR);
			} else {
				return heightValue;
			}
		}
	}

	//
	// Static Height Methods
	//

	private static Height[] getHeightOptions(boolean imperial, int minHeight, int maxHeight) {
		// The range is inclusive, with one entry per whole unit: a minimum of 48 and a maximum of
		// 84 gives 37 options.
		int heightCount = maxHeight - minHeight + 1;
		Height[] heights = new Height[heightCount];
		for (int i = 0; i < heightCount; i++) {
			heights[i] = new Height(i + minHeight, imperial);
		}
		return heights;
	}
	
	public static Height[] getImperialHeightOptions() {
		return getHeightOptions(true, AppDefaults.getMinHeightIn(), AppDefaults.getMaxHeightIn());
	}

	public static Height[] getMetricHeightOptions() {
		return getHeightOptions(false, AppDefaults.getMinHeightCm(), AppDefaults.getMaxHeightCm());
	}

	public static String[] getHeightStrings(boolean imperialHeight) {
		Height[] heights = imperialHeight ? getImperialHeightOptions() : getMetricHeightOptions();
		String[] heightStrings = new String[heights.length];
		for( int i = 0; i < heights.length; i++ ) {
			heightStrings[i] = heights[i].toString();
		}
		return heightStrings;
	}

	public static float[] getHeightValues(boolean imperialHeight) {
		Height[] heights = imperialHeight ? getImperialHeightOptions() : getMetricHeightOptions();
		float[] heightValues = new float[heights.length];
		for( int i = 0; i < heights.length; i++ ) {
			heightValues[i] = Height.getHeightValue(heights[i]);
		}
		return heightValues;
	}

	public static int getIndexOfHeightInList(float heightValue, boolean imperialHeight) {
		Height currentHeight = new Height(heightValue, imperialHeight );
		int floatHeightValue;
		int minHeight;
		if(imperialHeight){
			floatHeightValue =  Math.round(currentHeight.getImperialValue());
			minHeight = AppDefaults.getMinHeightIn();
		} else {
			floatHeightValue =  Math.round(currentHeight.getMetricValue());
			minHeight = AppDefaults.getMinHeightCm();
		}
		// The result is not clamped. A rounded value of 70 with a minimum of 48 gives index 22,
		// while a height outside the range gives a negative or past-the-end index.
		return floatHeightValue - minHeight;
	}

}
