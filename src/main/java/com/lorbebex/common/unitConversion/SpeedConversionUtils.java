package com.lorbebex.common.unitConversion;

import com.lorbebex.common.android.utils.DebugUtils;

import java.util.Locale;

public class SpeedConversionUtils {
    public final static String INVALID_PACE = "- : --";
    public final static String INVALID_SPEED = "- . --";

    /**
     * Seconds produced by convertSpeedInKmHToPace are always between 0 and 59.
     */
    public static class Pace {
        public enum PerUnitType {
            PER_KILOMETER, PER_MILE
        }
        public long minutes;
        public long seconds;
        PerUnitType units;
        public Pace(long minutes, long seconds, PerUnitType units) {
            this.minutes = minutes;
            this.seconds = seconds;
            this.units = units;
        }
        public long getPaceTimeInMillisecs() {
            // Example: 5 min 30 s gives (300 + 30) * 1000 = 330000 ms.
            return (minutes * 60 + seconds) * 1000;
        }
        /**
         * Very slow speeds give huge paces; 0.5 km/h is 120 min. This limit keeps the minutes to
         * two digits.
         */
        public boolean isValid() {
            return minutes < 100;
        }                
    }

    /**
     * Only the distance part changes and the hour stays, so a distance conversion is enough.
     * Example: 10 km/h is about 6.2 mph.
     */
    public static float convertToKmhOrMph(float avgKmHSpeed, boolean useMiles) {
        return (float) (useMiles ?
                DistanceConversionUtils.convert(avgKmHSpeed, DistanceConversionUtils.UnitType.KILOMETER,
                DistanceConversionUtils.UnitType.MILE) : avgKmHSpeed);
    }

    /**
     * In pace mode a zero speed yields a null pace and prints the placeholder. In speed mode zero
     * prints "0.0".
     */
    public static String convertSpeedOrPaceValues(double averageSpeed, boolean useMiles, boolean isPace, boolean pageReapeated) {
        double distValue;
        if (Double.isNaN(averageSpeed)) {
            return getInvalidPaceOrSpeedString(isPace);
        }

        if (isPace) {
            Pace pace = convertSpeedInKmHToPace(averageSpeed, useMiles, pageReapeated);
            if (pace != null && pace.isValid()) {
                return String.format(Locale.getDefault(), "%d:%02d", pace.minutes, pace.seconds);
            } else {
                return getInvalidPaceOrSpeedString(isPace);
            }
        } else {
            distValue = useMiles ? DistanceConversionUtils.convert(averageSpeed, DistanceConversionUtils.UnitType.KILOMETER,
                    DistanceConversionUtils.UnitType.MILE) : averageSpeed;
        	return String.format(Locale.getDefault(), "%.1f", distValue);
        }
    }



    /**
     * This represents a conversion from speed into pace. Given a speed value which is expressed in the km/h unit,
     * it converts this speed into the equivalent pace in minutes per kilometer or per mile.
     * @param speedKmH speed expressed in km/h unit
     * @param useMiles - should the pace be expressed per mile instead of per kilometer
     * @param isPageRepeated whether to round the seconds to the nearest ten
     * @return the pace, or null if the speed is NaN or zero
     */
    public static Pace convertSpeedInKmHToPace(double speedKmH, boolean useMiles, boolean isPageRepeated) {
        // A zero speed would make 60 / speed infinite.
        if(Double.isNaN(speedKmH) || speedKmH == 0) {
            return null;
        }

        Pace.PerUnitType units;
        if (useMiles) {
            // From here the value is in miles per hour.
            speedKmH = DistanceConversionUtils.convert(speedKmH, DistanceConversionUtils.UnitType.KILOMETER, DistanceConversionUtils.UnitType.MILE);
            units = Pace.PerUnitType.PER_MILE;
        } else {
            units = Pace.PerUnitType.PER_KILOMETER;
        }

        DebugUtils.assertTrue(speedKmH > 0);
        // Minutes per unit. Example: 11 km/h gives 5.4545 min, which is 5 min and floor(0.4545 *
        // 60) = 27 s.
        double timeInMinutes = 60 / speedKmH;
        long wholeMinutes = (long) Math.floor(timeInMinutes);
        double partialMinutes = timeInMinutes - wholeMinutes;
        long secondsInOneMinute = 60;
        long wholeSeconds = (long) Math.floor(partialMinutes * secondsInOneMinute);

        if (isPageRepeated) {
            // Rounds to the nearest ten, so 27 becomes 30 and 55 becomes 60. The 60 then carries
            // into the minutes below.
            wholeSeconds = Math.round(wholeSeconds / 10.0f) * 10;
        }

        // if we rounded seconds to 60, we need to add one minute
        if (wholeSeconds == 60) {
            wholeMinutes += 1;
            wholeSeconds = 0;
        }
        return new SpeedConversionUtils.Pace(wholeMinutes, wholeSeconds, units);
    }

    public static String getInvalidPaceOrSpeedString(boolean isPace) {
        return isPace ? INVALID_PACE : INVALID_SPEED;
    }

}
