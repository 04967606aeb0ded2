/*
 * Turns a speed given in km/h into display text, either as a minutes:seconds pace or as a
 * one-decimal speed, in metric or imperial units, and builds the matching unit label from string
 * resources. NaN input, or a pace that comes back null or invalid, yields a placeholder string
 * instead of a number, with one placeholder for pace and another for speed.
 */
package com.lorbebex.CardioTrainer.stats.renderers;

import android.content.Context;

import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.common.unitConversion.SpeedConversionUtils;
import com.lorbebex.resources.R;

import java.util.Locale;

public class SpeedRendererHelper {

    private static final String INVALID_PACE = "- : --";
    private static final String INVALID_SPEED = "- . --";

    /**
     * Application context, used here only to read string resources.
     */
    private Context appContext;

    public SpeedRendererHelper(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * The speed is treated as km/h, as both conversion branches show. NaN is checked first, so
     * neither conversion ever receives it.
     */
    public String convertSpeedOrPaceValues(double speed, boolean isUsingImperialUnits, boolean isUsingPace, boolean roundToTenSeconds) {
        String speedOrPaceString;
        if (Double.isNaN(speed)) {
            speedOrPaceString = getInvalidPaceOrSpeedString(isUsingPace);
        } else {
            if (isUsingPace) {
                SpeedConversionUtils.Pace pace = SpeedConversionUtils.convertSpeedInKmHToPace(speed, isUsingImperialUnits, roundToTenSeconds);
                // A null or invalid pace falls back to the pace placeholder. Seconds are
                // zero-padded, so 5 min 7 s prints as 5:07.
                speedOrPaceString = pace != null && pace.isValid() ?
                        String.format(Locale.getDefault(), "%d:%02d", pace.minutes, pace.seconds) :
                        getInvalidPaceOrSpeedString(isUsingPace);
            } else {
                // Imperial speed is the km value converted to miles, giving mph; the metric case
                // shows km/h unchanged. %.1f uses the default locale, so 12.34 prints as 12.3, or
                // 12,3 where the comma is the decimal mark.
                double displaySpeed = isUsingImperialUnits ? DistanceConversionUtils.convert(speed, DistanceConversionUtils.UnitType.KILOMETER, DistanceConversionUtils.UnitType.MILE) : speed;
                speedOrPaceString = String.format(Locale.getDefault(), "%.1f", displaySpeed);
            }
        }
        return speedOrPaceString;
    }

    protected String getInvalidPaceOrSpeedString(boolean isUsingPace) {
        return isUsingPace ? INVALID_PACE : INVALID_SPEED;
    }

    /**
     * The distance unit string is passed as the only format argument to either the pace format
     * resource or the speed format resource.
     */
    public String getUnitString(boolean useImperialUnits, boolean showPace) {
        String distanceUnit = useImperialUnits ? getString(R.string.statistics_unit_imperial) : getString(R.string.statistics_unit_international);

        String formatString = showPace ? getString(R.string.stage2_statistics_pace_unit_format) : getString(R.string.stage2_statistics_speed_unit_format);
        return String.format(formatString, distanceUnit);
    }

    private String getString(int resid) {
        return appContext.getString(resid);
    }
}
