package com.lorbebex.CardioTrainer.utils;

import android.content.Context;

import com.solveren.common.utils.StringUtils;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.resources.R;

import java.util.Date;

/**
 * Application level utils
 */
public class Utils {
	private final static String GOOGLE_MAPS_KEY ="YOUR_GOOGLE_MAPS_API_KEY";   //for release keystore
	private final static String GOOGLE_MAPS_KEY_DEBUG = "YOUR_GOOGLE_MAPS_DEBUG_API_KEY"; //for debug keystore
	public static String getGoogleMapsKey() {
		return GOOGLE_MAPS_KEY;
	}
	
	/**
	 * Get string representation of a distance, with 2 decimals and including units(mi or km)
	 * @param useMiles 		Whether using miles or not
	 * @param distanceMeter	The distance in meter
	 * @return	The string representation with unit
	 */
	public static String getDistanceWithUnitString(boolean useMiles, double distanceMeter){
		// The unit suffix is fixed text, not a string resource like the weight and speed units.
		String distanceStr = getDistanceWithTwoDigitsAfterDecimal(useMiles, distanceMeter);
		if(useMiles){
			distanceStr = distanceStr + " mi";
		} else {
			distanceStr = distanceStr + " km";
		}
		return distanceStr;
	}
	
	/**
	 * Get string representation of a distance, with 2 digits after the decimal point.
	 *       
	 * @param useMiles 		Whether using miles or not
	 * @param distanceMeter	The distance in meter
	 * @return	The string representation
	 */
	public static String getDistanceWithTwoDigitsAfterDecimal(boolean useMiles, double distanceMeter){
		String distanceStr;
		// Meters are turned into kilometers and narrowed to float. The mile value is converted
		// from that float: 5000 m gives 5.0 km.
		float distanceKM = (float)(distanceMeter / 1000);
		if(!useMiles){
			distanceStr = StringUtils.getNumberWithTwoDigitsAfterDecimal(distanceKM);
		} else {
			double distanceMile = DistanceConversionUtils.convert(distanceKM,
					DistanceConversionUtils.UnitType.KILOMETER, DistanceConversionUtils.UnitType.MILE);
			distanceStr = StringUtils.getNumberWithTwoDigitsAfterDecimal((float)distanceMile);
		}			
		return distanceStr;
	}
	
	public static String getDistanceInDisplayFormat(boolean useMiles, double distanceInMeters, int dp)
	{
		// dp is the count of digits after the decimal point. The value is passed as float, so only
		// about 7 significant digits survive.
		double distanceInKilometers = distanceInMeters / 1000;
		if (useMiles)
		    distanceInKilometers = (float) DistanceConversionUtils.convert(distanceInKilometers,
		    		DistanceConversionUtils.UnitType.KILOMETER, DistanceConversionUtils.UnitType.MILE);
		return StringUtils.getNumberWithDigitsAfterDecimal((float) distanceInKilometers, dp);
	}
	
	/**
	 * Substracts two dates. 
	 * @param endDate	Minuend.
	 * @param startDate	Subtrahend.
	 * @return endDate minus startDate in milliseconds.  
	 */
	public static long getTimeDifference(Date endDate, Date startDate) {
		// The result is negative when endDate is before startDate. A null date throws
		// NullPointerException.
		return endDate.getTime() - startDate.getTime();			
	}

	/**
	 * Get the weight unit string
	 * @param isImperial 	True for lbs, false for kg 
	 * @param context		Application context, used to get string in string.xml
	 * @return	the weight unit string, ex. "lbs"
	 */
	public static String getWeightUnitsString(boolean isImperial, Context context) {
		String weightUnitStr;
		if(isImperial){
			weightUnitStr = context.getString(R.string.abbreviated_weight_lbs);			
		} else {
			weightUnitStr = context.getString(R.string.abbreviated_weight_kg);			
		}
		return weightUnitStr;
	}

	/**
	 * Get the pace unit string
	 * @param isImperial	True for mph, false for km/h
	 * @param context		Application context, used to get string in string.xml
	 * @return	the pace unit string, ex. "mph"
	 */
	public static String getPaceUnitsString(boolean isImperial, Context context) {
		// These are speed units, mph or km/h.
		String weightUnitStr;
		if(isImperial){
			weightUnitStr = context.getString(R.string.abbreviated_speed_mph);
		}else {
			weightUnitStr = context.getString(R.string.abbreviated_speed_kmh);
		}
		return weightUnitStr;
	}

}
