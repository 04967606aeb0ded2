/*
 * Converts distances between seven units by routing every conversion through meters.
 * convertToMeters divides by a units-per-meter factor, convertFromMeters multiplies by it, and the
 * other helpers compose these two. DistanceWithUnit pairs a converted value with its unit and
 * formats it. Unit abbreviations come from Android string resources through a Context.
 * convertToUserFriendlyUnits uses meters or yards for short distances and kilometers or miles past
 * 500, and the speed helpers reuse the same path to turn km/h into m/s or ft/s.
 */
package com.lorbebex.common.unitConversion;

import android.content.Context;

import com.solveren.android.common.R;
import com.solveren.util.LocaleUtils;
import com.lorbebex.common.android.utils.DebugUtils;

public class DistanceConversionUtils {

    /**
     * METER is the base unit through which every conversion in this class passes.
     */
    public static enum UnitType {
        METER,
        KILOMETER,
        CENTIMETER,
        YARD,
        MILE,
        FEET,
        INCH
    }

    /**
     * Each METERS_TO_ factor is how many of that unit make one meter, so converting from meters
     * multiplies by it and converting to meters divides by it.
     */
    protected static final double METERS_TO_YARDS = 1.0936133;
    protected static final double METERS_TO_KILOMETERS = 0.001;
    protected static final double METERS_TO_CENTIMETERS = 100.0;    
    protected static final double METERS_TO_MILES = 0.000621371192;
    protected static final double METERS_TO_FEET = 3.2808399;
    protected static final double METERS_TO_INCHES = 39.3700787;
    /**
     * Both thresholds count in the small unit: 500 yards for imperial and 500 meters for metric.
     */
    protected static final double MAX_LIMIT_USING_YARDS = 500.0;
    protected static final double MAX_LIMIT_USING_METERS = 500.0;

    public static class DistanceWithUnit {
        public double distance;
        /**
         * The constructor always overwrites this default, so unitType holds whatever was passed
         * in, null included.
         */
        public UnitType unitType = UnitType.METER;

        public DistanceWithUnit(double distance, UnitType unitType) {
            this.distance = distance;
            this.unitType = unitType;
        }
        public double getDistance() { return distance;}
        public String getDistanceString() {
            // Meters, yards and feet print as whole numbers padded to at least three characters,
            // so 42.6 becomes " 43"; every other unit gets one decimal.
            if (unitType == UnitType.METER || unitType == UnitType.YARD || unitType == UnitType.FEET) {
                return String.format(LocaleUtils.getDefault(), "%3.0f", distance);
            } else {
                // Rounds to tenths through float: 1.25 mi gives round(12.5) = 13, then 13 / 10 =
                // 1.3.
                return String.valueOf(((float) Math.round(distance * 10)) / 10);
            }
        }
        public UnitType getUnitType() { return unitType;}
    }

    public static double truncateSecondDecimalPlace(double value) {
        // Keeps one decimal by flooring, not rounding: 2.37 gives floor(23.7) = 23 tenths, about
        // 2.3, while -2.37 goes down to about -2.4.
        return Math.floor(value * 10) * 0.1;
    }

    public static double convert(double fromValue, UnitType fromUnit, UnitType toUnit) {
        // Meters are the pivot: 1 mile divided by 0.000621371192 is about 1609.34 m, and
        // multiplying that by 0.001 gives about 1.609 km.
        double baseDistance = convertToMeters(fromValue, fromUnit);
        return convertFromMeters(baseDistance, toUnit);
    }

    public static String getAbbreviatedUnitStringForUnitType(Context ctx, DistanceConversionUtils.UnitType unitType) {
        int abbreviationStringRes = 0;
        if (unitType == UnitType.KILOMETER) {
            abbreviationStringRes = R.string.kilometers_abbr;
        } else
        if (unitType == UnitType.METER) {
            abbreviationStringRes = R.string.meters_abbr;
        } else
        if (unitType == UnitType.CENTIMETER) {
            abbreviationStringRes = R.string.centimeters_abbr;
        } else
        if (unitType == UnitType.MILE) {
            abbreviationStringRes = R.string.miles_abbr;
        } else
        if (unitType == UnitType.YARD) {
            abbreviationStringRes = R.string.yards_abbr;
        } else
        if (unitType == UnitType.FEET) {
            abbreviationStringRes = R.string.feet_abbr;
        } else
        if (unitType == UnitType.INCH) {
            abbreviationStringRes = R.string.inches_abbr;
        }
        return ctx.getString(abbreviationStringRes);
    }

    /**
     * Converts a distance in meters to miles or kilometers.
     * @param distanceInMeters the distance to convert, in meters
     * @param useMiles whether to convert to miles instead of kilometers
     * @return the converted distance with its unit
     */
    public static DistanceWithUnit convertToMiOrKmUnit(float distanceInMeters, boolean useMiles) {
        return useMiles ? createDistanceWithUnitFromMeters(distanceInMeters, UnitType.MILE): createDistanceWithUnitFromMeters(distanceInMeters, UnitType.KILOMETER);
    }

    public static float convertToMiOrKm(float distanceInMeters, boolean useMiles) {
        // Narrows the double result back to float and drops the unit.
        return (float) convertToMiOrKmUnit(distanceInMeters, useMiles).distance;
    }

    /**
     * Short distances in meters or yards, up to MAX_LIMIT_USING_METERS / MAX_LIMIT_USING_YARDS, longer
     * ones in kilometers or miles.
     */
    public static DistanceWithUnit convertToUserFriendlyUnits(double distanceInMeters, boolean useImperial) {
        if (useImperial) {
            // Imperial compares in yards: 400 m is about 437 yards, which is under 500, so it
            // stays in yards, while 500 m (about 547 yards) becomes about 0.311 miles.
            return distanceInMeters * METERS_TO_YARDS < MAX_LIMIT_USING_YARDS
                    ? createDistanceWithUnitFromMeters(distanceInMeters, UnitType.YARD)
                    : createDistanceWithUnitFromMeters(distanceInMeters, UnitType.MILE);
        }
        // The metric cutoff is exclusive: 499 m stays in meters and exactly 500 m becomes 0.5 km.
        return distanceInMeters < MAX_LIMIT_USING_METERS
                ? createDistanceWithUnitFromMeters(distanceInMeters, UnitType.METER)
                : createDistanceWithUnitFromMeters(distanceInMeters, UnitType.KILOMETER);
    }

    public static DistanceConversionUtils.DistanceWithUnit createDistanceWithUnitFromMeters(double distanceInMeters, UnitType unitType) {
        return new DistanceConversionUtils.DistanceWithUnit(convertFromMeters(distanceInMeters, unitType), unitType);
    }

    public static DistanceConversionUtils.DistanceWithUnit convertToCm(double distance, UnitType distanceType) {
        // Goes through meters first, so 2 feet is 2 / 3.2808399 ≈ 0.6096 m, which then becomes
        // 60.96 cm.
        return createDistanceWithUnitFromMeters(convertToMeters(distance, distanceType), UnitType.CENTIMETER);
    }

    public static DistanceConversionUtils.DistanceWithUnit convertFromCm(double distance, UnitType unitType) {
        // Dividing by 100 turns the centimeters into meters before converting to the target unit.
        return createDistanceWithUnitFromMeters(distance/METERS_TO_CENTIMETERS, unitType);
    }

    public static double convertToMeters(double distance, UnitType unitType) {
        double conversionMultiplier = 1;

        if(unitType == UnitType.KILOMETER){
            conversionMultiplier = METERS_TO_KILOMETERS;

        }else if(unitType == UnitType.MILE){
            conversionMultiplier = METERS_TO_MILES;

        }else if(unitType == UnitType.YARD){
            conversionMultiplier = METERS_TO_YARDS;
        }else if(unitType == UnitType.FEET){
            conversionMultiplier = METERS_TO_FEET;
        }else if(unitType == UnitType.INCH){
            conversionMultiplier = METERS_TO_INCHES;
        }else if(unitType == UnitType.CENTIMETER){
            conversionMultiplier = METERS_TO_CENTIMETERS;
        }else{
            // Any unit not matched above, METER included, keeps multiplier 1, so the value passes
            // through unchanged.
            DebugUtils.assertTrue(unitType == UnitType.METER);
        }

        // Divides by units-per-meter, so 5 km gives 5 / 0.001 = 5000 m.
        return distance / conversionMultiplier;
    }
    
    public static double convertFromMeters(double distance, UnitType unitType) {
    	double conversionMultiplier = 1;
    	
    	if(unitType == UnitType.KILOMETER){
            conversionMultiplier = METERS_TO_KILOMETERS;
            
        }else if(unitType == UnitType.MILE){
            conversionMultiplier = METERS_TO_MILES;
            
        }else if(unitType == UnitType.YARD){
            conversionMultiplier = METERS_TO_YARDS;
        }else if(unitType == UnitType.FEET){
            conversionMultiplier = METERS_TO_FEET;
        }else if(unitType == UnitType.INCH){
            conversionMultiplier = METERS_TO_INCHES;
        }else if(unitType == UnitType.CENTIMETER){
            conversionMultiplier = METERS_TO_CENTIMETERS;
        }else{
            DebugUtils.assertTrue(unitType == UnitType.METER);
        }
    	
    	// Multiplies by units-per-meter, so 5000 m to yards gives about 5468 yards.
    	return distance * conversionMultiplier;
    }

    /**
     * A speed in km/h as meters per second.
     */
    public static double convertFromKmhToMs(double speedInKmh) {
        // Kilometers per hour become meters per hour, and dividing by the 3600 seconds in an hour
        // gives m/s: 36 km/h is 36000 m/h, which is 10 m/s.
        return convertToMeters(speedInKmh, UnitType.KILOMETER) / 3600.0;
    }

    /**
     * A speed in km/h as feet per second.
     */
    public static double convertFromKmhToFts(double speedInKmh) {
        // 36 km/h is 10 m/s, and 10 × 3.2808399 is about 32.8 ft/s.
        return convertFromMeters(convertFromKmhToMs(speedInKmh), UnitType.FEET);
    }

    @Deprecated
    public static double convertMetersToYards(double distanceInMeters) {
    	return convertFromMeters(distanceInMeters, UnitType.YARD);
    }
}
