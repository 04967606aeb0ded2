/*
 * Formats a distance given in meters as kilometers or miles with two decimals, optionally followed
 * by a unit suffix.
 */
package com.solveren.android.exerciselogging.utils;

import com.lorbebex.common.unitConversion.DistanceConversionUtils;

public class Utils {

	public static String getDistanceWithTwoDigitsAfterDecimal(boolean isImperial,double distanceInMeters){
		final float distanceKmUnit = (float)(distanceInMeters/1000.0f);
		if (isImperial){
			float distanceMiUnit = (float)DistanceConversionUtils.convert(distanceKmUnit,DistanceConversionUtils.UnitType.KILOMETER, DistanceConversionUtils.UnitType.MILE);
			// String.format without a Locale uses the device's default locale, so the decimal
			// separator may be a comma; 5000 m in metric gives "5.00" under an English locale.
			return String.format("%.2f", distanceMiUnit);
		} else {
			return String.format("%.2f", distanceKmUnit);
		}
	}	
	
	public static String getDistanceWithUnitString(boolean isImperial,double distanceInMeters){
		String distanceString = getDistanceWithTwoDigitsAfterDecimal(isImperial,distanceInMeters);
		if (isImperial){
			return distanceString+" mi";
		}
		return distanceString+" km";
	}

}
