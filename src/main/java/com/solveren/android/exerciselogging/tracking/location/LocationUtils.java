/*
 * Static location helpers. They grade a fix's accuracy against a descending threshold table,
 * decide whether a fix is fresh or accurate enough, and read last-known fixes or request updates
 * only when the provider exists and all three location permissions are granted. They also convert
 * displayed units and E6 fixed-point values. The shared static maxAccuracyToleranceRadius is
 * written by two setters whose gates on the dynamic-filter flag are opposite, so for any flag
 * value only one of them has an effect. isLocationAccuracySufficient reads that radius only while
 * the flag is off.
 */
package com.solveren.android.exerciselogging.tracking.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.solveren.android.exerciselogging.settings.UserSettings;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.common.unitConversion.DistanceConversionUtils.UnitType;

public class LocationUtils {
    /**
     * Converts between whole numbers in the user's chosen unit and meters used internally. The
     * unit defaults to meters until setDisplayedUnit changes it.
     */
    public static class DisplayedUnitsConverter {
        private UnitType displayedUnit;
        public DisplayedUnitsConverter() {
            displayedUnit = UnitType.METER;
        }

        double convertToInternalUnits(int length) {
            return DistanceConversionUtils.convertToMeters(length, displayedUnit);
        }

        /**
         * The result is rounded to the nearest integer. For example, 10.6 m shown in meters
         * becomes 11.
         */
        int convertToUserDisplayedUnits(double length) {
            return (int) Math.round(DistanceConversionUtils.convertFromMeters(length, displayedUnit));
        }

        public UnitType getDisplayedUnit() {
            return displayedUnit;
        }

        public void setDisplayedUnit(UnitType displayedUnit) {
            this.displayedUnit = displayedUnit;
        }
    }

    public static final long AGE_LIMIT_OF_LAST_KNOWN_LOCATION = -1L;

    /**
     * Thresholds in meters, in descending order, indexed by the AccuracyLevelNames ordinals 0 to
     * 4. The trailing 0 is the lower bound of the last level; findPercentageOfLevel reads it
     * through level+1.
     */
    public static final float[] ACCURRACY_LEVEL = {9999, 2000, 130, 50, 15, 0 };

    public enum AccuracyLevelNames {
        NO_FILTER_AT_ALL, POOR_FILTER, FAIR_FILTER, GOOD_FILTER, EXACT_FILTER
    };

    public static int DEFAULT_ACCURACY_TOLERANCE_RADIUS_IN_METERS = 70;
    public static int MAX_ACCURACY_TOLERANCE_RADIUS_IN_METERS = 9999;
    public static int MIN_ACCURACY_TOLERANCE_RADIUS_IN_METERS = 0;

    /**
     * Accuracy cutoff in meters used by isLocationAccuracySufficient. It starts at 25 and changes
     * only through the two setters below.
     */
    private static double maxAccuracyToleranceRadius = 25;



    /**
     * Keeps the last index whose threshold is above the accuracy. Because the thresholds descend,
     * that is the tightest level the fix still meets. Accuracy 100 is below 9999, 2000 and 130 but
     * not below 50, so it gives level 2 (FAIR_FILTER). Accuracy 10 and accuracy 0 both give 4.
     * Accuracy of 9999 or more gives 0. A negative accuracy returns 5.
     */
    public static int findLevelFromAccuracy(float accuracy) {
        DebugUtils.assertTrue(accuracy >= 0);

        if (accuracy < 0) {
            return ACCURRACY_LEVEL.length - 1;
        }

        int level = 0;
        for (int i = 0; i < ACCURRACY_LEVEL.length; i++) {
            if (accuracy < ACCURRACY_LEVEL[i])
                level = i;
        }
        return level;
    }

    /**
     * Gives how far the accuracy lies from this level's threshold toward the next tighter one. For
     * level 2 and accuracy 100, (100-130)/(50-130) = 0.375. A negative level returns 0. The level
     * must be at most 4, because level+1 must index the table.
     */
    public static float findPercentageOfLevel(int level, float accuracy) {
        if (level >= 0) {
            return (accuracy - ACCURRACY_LEVEL[level])
                    / (ACCURRACY_LEVEL[level+1] - ACCURRACY_LEVEL[level]);
            }
        return 0;
        }

    /**
     * A null or stale fix reports the POOR_FILTER threshold of 2000 m instead of its own accuracy.
     */
    public static float getAccuracyFromLocation(CompactLocation rawLocation,
                                                UserSettings userSettings) {
        if (isValidLocation(rawLocation, userSettings)) {
            return rawLocation.getAccuracy();
        }

        return ACCURRACY_LEVEL[AccuracyLevelNames.POOR_FILTER.ordinal()];
    }

    /**
     * Age in milliseconds, measured as the wall clock minus the fix time.
     */
    private static long getAgeOfLocation(Location location) {
        return System.currentTimeMillis() - location.getTime();
    }


    /**
     * This method is used to search for the last known location provided by
     * the GPS or network location providers of this device.
     */
    public static CompactLocation getLastKnownLocation(Context context,
            android.location.LocationManager locationManager) {
        // Without all three location permissions, no provider is queried and null is returned.
        if (!doWeHaveLocationPermissions(context)) {
            // We don't have permission from the user to get the location
            return null;
        }

        // Falls back to the system LocationManager when the caller passes none.
        if (locationManager == null) {
            locationManager = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);
        }
        Location gpsRecentLocation = getLastKnownLocationIfProviderSupported(
                context, locationManager, LocationManager.GPS_PROVIDER);

        Location networkRecentLocation = getLastKnownLocationIfProviderSupported(
                context, locationManager,
                LocationManager.NETWORK_PROVIDER);

        // Keeps the newer of the two fixes in networkRecentLocation. A tie goes to GPS: with both
        // times at 1000, the GPS fix wins. A GPS fix is also used when there is no network fix.
        if ((gpsRecentLocation != null)
                && (networkRecentLocation == null || networkRecentLocation
                        .getTime() <= gpsRecentLocation.getTime())) {
            networkRecentLocation = gpsRecentLocation;
        }

        // Null results only when neither provider gave a fix; otherwise the chosen fix is wrapped
        // as a CompactLocation.
        if (networkRecentLocation != null
                && isLastKnownLocationValid(networkRecentLocation)) {
            return new CompactLocation(networkRecentLocation);
        }

        DebugUtils.debugLog("LocationUtils",
                "No lastknownLocation available");
        return null;
    }


    /**
     * Returns null if the provider is missing or permissions are lacking. Permissions are checked
     * again here because this method is public and can be called directly.
     */
    public static Location getLastKnownLocationIfProviderSupported(Context context,
            LocationManager locationManager, String provider) {
        if (!isProviderSupported(locationManager, provider)) {
            return null;
        }

        // Make sure we have permission before we access the location
        return !doWeHaveLocationPermissions(context) ? null :
                locationManager.getLastKnownLocation(provider);
    }


    public static double getMaxLocationAccuracyToleranceRadius() {
        return maxAccuracyToleranceRadius;
    }

    /**
     * Imperial display maps to feet; anything else maps to meters.
     */
    public static UnitType getUserDisplayedUnitType(UserSettings userSettings) {
        if (userSettings.isDisplayingImperialUnits()) {
            return UnitType.FEET;
        } else {
            return UnitType.METER;
        }
    }

    /**
     * Floor for the staleness window used by isValidLocation, so short update intervals still
     * allow 4 seconds.
     */
    static final int MIN_TIME_UNTIL_GPS_DROPS = 4000; //In Milliseconds

    /**
     * Multiple of the location update interval after which a location is considered stale.
     */
    static final int TIME_FACTOR_UNTIL_GPS_DROPS = 2;


    /**
     * Good accuracy means 50 m or less, the GOOD_FILTER threshold.
     */
    public static boolean isGoodGpsAccuracy(CompactLocation location) {
        return location.getAccuracy()<=ACCURRACY_LEVEL[AccuracyLevelNames.GOOD_FILTER.ordinal()];
    }

    /**
     * While the dynamic filter flag is on, every fix passes here. Otherwise a fix passes only if
     * its accuracy is at most the current radius; with the default of 25, a 30 m fix fails.
     */
    public static boolean isLocationAccuracySufficient(CompactLocation currentLocation){
        if (DynamicThresholdAccuracyFilter.FLAG_IS_DYNAMIC_ACCURACY_FILTER_ENABLED.value()){
            // The dynamic filter handles accuracy, so filter nothing here.
            return true;
        } else {
            if (currentLocation.getAccuracy()<=maxAccuracyToleranceRadius)
               return true;
        }
        return false;
    }

    /**
     * A provider counts as supported when the LocationManager returns a provider object for its
     * name.
     */
    public static boolean isProviderSupported(LocationManager lm, String provider) {
        return lm.getProvider(provider) != null;
    }

    /**
     * A fix is fresh when it is younger than max(4000, interval × 2) milliseconds. An interval of
     * 1000 gives max(4000, 2000) = 4000. An interval of 5000 gives 10000. The comparison is
     * strict, and a null fix is never valid.
     */
    public static boolean isValidLocation(CompactLocation location,
            UserSettings settings) {
        if (location == null) {
            return false;
        }
        long now = System.currentTimeMillis();

        int maxTimeBetweenLocations = Math.max(MIN_TIME_UNTIL_GPS_DROPS,
                settings.getTimeBetweenLocationUpdatesInMilliSeconds()
                * TIME_FACTOR_UNTIL_GPS_DROPS);

        long timeFromLastLocation = now - location.getTime();

        return timeFromLastLocation < maxTimeBetweenLocations;
    }

    private static boolean isLastKnownLocationValid(Location networkRecentLocation) {
        return true;
    }

    /**
     * @return true if we have permission to use location, false otherwise.
     */
    private static boolean doWeHaveLocationPermissions(Context context) {
        // Coarse, fine and extra-command permissions must all be granted; missing any one of them
        // blocks location access.
        return ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Does nothing, with no error, when the provider is unsupported or permissions are missing.
     */
    public static void requestLocationUpdatesIfProviderSupported(Context context,
            LocationManager locationManager, String gpsProvider,
            long minTimeBetweenLocationUpdatesInMilliSeconds,
            float minDistanceBetweenUpdatesInMeters,
            LocationListener locationListenerDistanceScaleAccuracy) {
        if (!isProviderSupported(locationManager, gpsProvider)) {
            return;
        }

        // Make sure we have permission before we try to request location
        // updates
        if (!doWeHaveLocationPermissions(context)) {
            return;
        }
        locationManager.requestLocationUpdates(gpsProvider,
                minTimeBetweenLocationUpdatesInMilliSeconds,
                minDistanceBetweenUpdatesInMeters,
                locationListenerDistanceScaleAccuracy);
    }

    /**
     * Has an effect only while the dynamic filter flag is on; the static setter below is the
     * opposite case.
     */
    public static void setDynamicLocationAccuracyToleranceRadius(double accuracyToleranceRadius) {
        if(!DynamicThresholdAccuracyFilter.FLAG_IS_DYNAMIC_ACCURACY_FILTER_ENABLED.value()) {
            return;
        }
        maxAccuracyToleranceRadius = accuracyToleranceRadius;
    }

    /**
     * Has an effect only while the dynamic filter flag is off, so a dynamic radius is not
     * overwritten.
     */
    public static void setMaxLocationAccuracyToleranceRadius(double accuracyToleranceRadius) {
        if(DynamicThresholdAccuracyFilter.FLAG_IS_DYNAMIC_ACCURACY_FILTER_ENABLED.value())
            return;
        maxAccuracyToleranceRadius = accuracyToleranceRadius;
    }

    /**
     * Scales by 1e-6, so 1234567 becomes 1.234567.
     */
    public static double convertFromE6(int valueInE6) {
        return valueInE6 * 1E-6;
    }

    /**
     * The int cast truncates toward zero, so 1.2345678 becomes 1234567.
     */
    public static int convertToE6(double value) {
        return (int)(value * 1E6);
    }

}
