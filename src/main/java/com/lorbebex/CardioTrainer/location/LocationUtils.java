package com.lorbebex.CardioTrainer.location;

import com.solveren.android.exerciselogging.tracking.location.DynamicThresholdAccuracyFilter;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;

public class LocationUtils {

	/**
	 * A location counts as stale after max(MIN_TIME_UNTIL_GPS_DROPS, update interval × this
	 * factor); see isValidLocation.
	 */
	static final int TIME_FACTOR_UNTIL_GPS_DROPS = 2;

	/**
	 * Ordinals index ACCURRACY_LEVEL, so reordering changes the bounds used by isGoodGpsAccuracy
	 * and getAccuracyFromLocation.
	 */
	public static enum AccuracyLevelNames {
		NO_FILTER_AT_ALL,
		POOR_FILTER,			//index 1
		FAIR_FILTER,			//index 2
		GOOD_FILTER,			//index 3
		EXACT_FILTER,			//index 4
	}

	static final int MIN_TIME_UNTIL_GPS_DROPS = 4000;

	public static final long AGE_LIMIT_OF_LAST_KNOWN_LOCATION = -1;

	/**
	 * The minimum radius for which we are willing to filter GPS points.
	 */
	public static int MIN_ACCURACY_TOLERANCE_RADIUS_IN_METERS = 0;

	/**
	 * The maximum radius for which we are willing to filter GPS points.
	 */
	public static int MAX_ACCURACY_TOLERANCE_RADIUS_IN_METERS = 9999;

	/**
	 * The radius for which we are willing to filter GPS points.
	 */
	public static int DEFAULT_ACCURACY_TOLERANCE_RADIUS_IN_METERS = 70;

	/**
	 * The maximum tolerated radius of GPS accuracy. GPS points with accuracies above this value
	 * will be filtered.
	 */
	private static double maxAccuracyToleranceRadius = 25.0;

	/**
	 * List of the accuracy boundaries. The values must always be in descending order since the logic below relies on this ordering.
	 */
	public static final float[] ACCURRACY_LEVEL = {9999, 2000, 130, 50, 15, 0};
	
	/**
	 * Find the level from the accuracy.
	 */
	 public static int findLevelFromAccuracy(float gpsAccuracy) {
	    	// Negative accuracy asserts in debug builds and otherwise maps to the last index.
	    	DebugUtils.assertTrue(gpsAccuracy >= 0);
	    	if (gpsAccuracy < 0)
	    		return ACCURRACY_LEVEL.length - 1;
	    	
	        // Because the table descends, the loop keeps the last index whose bound still exceeds
	        // the accuracy: 40 m gives 3, 10 m gives 4, exactly 50 m gives 2, and 9999 m or more
	        // stays 0.
	        int gpsLevel = 0;
	        for (int i = 0; i < ACCURRACY_LEVEL.length; i++) {
	            if(gpsAccuracy < ACCURRACY_LEVEL[i]) {
	                gpsLevel = i;
	            }
	        }
	        return gpsLevel;
	 }
	 
	 /**
		 * Find percentage of current accuracy within its level.
		 */
	 public static float findPercentageOfLevel(int level, float gpsAccuracy) {
		 	// level must be at most ACCURRACY_LEVEL.length - 2, or level + 1 is out of bounds; a
		 	// negative level returns 0. Example: level 3 (50 to 15) with 40 m gives (40 - 50) /
		 	// (15 - 50) ≈ 0.29.
		 	float percentage = 0;
	    	if (level >= 0) {
	    		float levelMin = LocationUtils.ACCURRACY_LEVEL[level];
		        float levelMax = LocationUtils.ACCURRACY_LEVEL[level + 1];
		        percentage = (gpsAccuracy - levelMin) / (levelMax - levelMin);
	    	}
	    	return percentage;
		}
	 
	 /**
	  * Figures out what unit to display distances in, based on the user's settings.
	  */
	public static DistanceConversionUtils.UnitType getUserDisplayedUnitType(UserSettings userSettings) {
		if (userSettings.isDisplayingImperialUnits()) {
			return DistanceConversionUtils.UnitType.FEET;
		} else {
			return DistanceConversionUtils.UnitType.METER;
		}
	}
	
	public static boolean isLocationAccuracySufficient(CompactLocation location) {
		
		// With the dynamic filter enabled every location passes here; the fixed radius applies
		// only when it is off.
		if (!DynamicThresholdAccuracyFilter.FLAG_IS_DYNAMIC_ACCURACY_FILTER_ENABLED.value())
		{
			return location.getAccuracy() <= LocationUtils.getMaxLocationAccuracyToleranceRadius();
		}

		return true;
	}

	/**
	 * A null locationManager is fetched from the context. The newer of the GPS and network fixes
	 * wins, GPS on a tie; returns null when neither provider has one.
	 */
	public static CompactLocation getLastKnownLocation(Context context, LocationManager locationManager) {
		if (locationManager == null){
			locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);			
		}

		Location gpsLoc = getLastKnownLocationIfProviderSupported(locationManager, LocationManager.GPS_PROVIDER);

		Location networkLoc = getLastKnownLocationIfProviderSupported(locationManager, LocationManager.NETWORK_PROVIDER);
		
		
		Location lastknownLocation;
		if (gpsLoc == null)
		{
			lastknownLocation = networkLoc;
		}
		else if (networkLoc == null)
		{
			lastknownLocation = gpsLoc;
		}
		else if (networkLoc.getTime() > gpsLoc.getTime())
		{
			lastknownLocation = networkLoc;
		}
		else
		{
			lastknownLocation = gpsLoc;
		}
		
		CompactLocation location;
		if (lastknownLocation != null && isLastKnownLocationValid(lastknownLocation)) {
			location = new CompactLocation(lastknownLocation);
		} else {
			DebugUtils.debugLog("LocationUtils", "No lastknownLocation available");
			location = null;
		}
		return location;
	}

	public static Location getLastKnownLocationIfProviderSupported(LocationManager locationManager, String provider) {
		// Unsupported providers yield null without calling getLastKnownLocation.
		return !isProviderSupported(locationManager, provider) ? null : locationManager.getLastKnownLocation(provider);
	}

	public static boolean isProviderSupported(LocationManager locationManager, String provider) {
		return locationManager.getProvider(provider) != null;
	}

	/**
	 * Register for location updates using the named provider, and a listener
	 * @see LocationManager#requestLocationUpdates(String, long, float, android.location.LocationListener)
	 */
	public static void requestLocationUpdatesIfProviderSupported(LocationManager locationManager, String provider, long minTime, 
			float minDistance, LocationListener listener) {
		if ( isProviderSupported(locationManager, provider) ) {
			locationManager.requestLocationUpdates(provider, minTime, minDistance, listener);
		} 
	}

	private static boolean isLastKnownLocationValid(Location lastknownLocation) {
		return true;
	}

	private static long getAgeOfLocation(Location lastknownLocation) {
		return System.currentTimeMillis() - lastknownLocation.getTime();
	}
	
	/**
	 * The cast truncates toward zero: 12.3456789 becomes 12345678. Plus or minus 180 degrees
	 * (180000000) fits in an int.
	 */
	public static int convertToE6(double coord) {
		return (int) (coord * 1E6);
	}

	public static double convertFromE6(int coordE6) {
		return (coordE6 * 1E-6);
	}

	/**
	 * Class that stores the last units set by the user and is able to convert units back and forth
	 * based off of that unit type.
	 */
	public static class DisplayedUnitsConverter {

		private DistanceConversionUtils.UnitType displayedUnit;

		public DisplayedUnitsConverter() {
			displayedUnit = DistanceConversionUtils.UnitType.METER;
		}

		public void setDisplayedUnit(DistanceConversionUtils.UnitType displayedUnit) {
			this.displayedUnit = displayedUnit;
		}

		public DistanceConversionUtils.UnitType getDisplayedUnit() {
			return displayedUnit;
		}

		double convertToInternalUnits(int numberOfUnits) {
			return DistanceConversionUtils.convertToMeters(numberOfUnits, displayedUnit);
		}

		int convertToUserDisplayedUnits(double meters) {
			// Rounds to the nearest whole displayed unit.
			return (int) Math.round(DistanceConversionUtils.convertFromMeters(meters, displayedUnit));
		}
	}
	
	 /**
	   * Gets the maximum tolerated radius of GPS accuracy. GPS points with accuracies above this value
	   * will be filtered.
	   */
	public static double getMaxLocationAccuracyToleranceRadius()
	{
	      return maxAccuracyToleranceRadius;
	}
	
	/**
	 * Takes effect only when the dynamic filter is off; setDynamicLocationAccuracyToleranceRadius
	 * is its counterpart when it is on, so only one setter ever changes the radius.
	 */
	public static void setMaxLocationAccuracyToleranceRadius(double accuracyToleranceRadius) 
	{
		if (!DynamicThresholdAccuracyFilter.FLAG_IS_DYNAMIC_ACCURACY_FILTER_ENABLED.value())
		{
			LocationUtils.maxAccuracyToleranceRadius = accuracyToleranceRadius;
		}
	}
	
	public static void setDynamicLocationAccuracyToleranceRadius(double accuracyToleranceRadius) 
	{
		if (DynamicThresholdAccuracyFilter.FLAG_IS_DYNAMIC_ACCURACY_FILTER_ENABLED.value())
		{
			LocationUtils.maxAccuracyToleranceRadius = accuracyToleranceRadius;
		}
	}
	
	/***
	 * Check if the location has a good Accuracy.  (Eg: <50m).  Note, this should be independent of the accuracy level of the filter.
	 * @param location location to test
	 * @return true if this location is considered an accurate one
	 */
	public static boolean isGoodGpsAccuracy(CompactLocation location)
	{
		// Inclusive against the GOOD_FILTER bound, 50 m.
		return location.getAccuracy() <= ACCURRACY_LEVEL[AccuracyLevelNames.GOOD_FILTER.ordinal()];
	}
	
	
	public static boolean isValidLocation(CompactLocation location, UserSettings userSettings)
	{
		boolean isValid = false;

		// A null location is never valid.
		if (location != null)
		{
			//If we didn't recive an accuracy level in time, pretend the accuracy is poor.
			long currentTime = System.currentTimeMillis();
			// Example: a 3000 ms update interval allows 6000 ms; 1000 ms is raised to the 4000 ms
			// minimum.
			int unavailableTimeUntilGpsAccuracyDrops = Math.max(MIN_TIME_UNTIL_GPS_DROPS, userSettings.getTimeBetweenLocationUpdatesInMilliSeconds() * TIME_FACTOR_UNTIL_GPS_DROPS);
			long timeLastUpdate = location.getTime();
			long delta = currentTime - timeLastUpdate; 
			if (delta < unavailableTimeUntilGpsAccuracyDrops)
			{
				isValid = true;
			}
		}	
		return isValid;
	}
	
	public static float getAccuracyFromLocation(CompactLocation location, UserSettings userSettings) {
		if (isValidLocation(location, userSettings))
		{
			return location.getAccuracy();
		}
		else
		{
			// A missing or stale location reports the POOR_FILTER bound, 2000 m.
			return ACCURRACY_LEVEL[AccuracyLevelNames.POOR_FILTER.ordinal()];
		}
	}
}
