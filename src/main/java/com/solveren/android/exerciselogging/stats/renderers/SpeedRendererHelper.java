/*
 * Turns a speed in kilometres per hour into display text and a matching unit label.
 * convertSpeedOrPaceValues yields either a minutes:seconds pace from SpeedConversionUtils or a
 * speed with one decimal, converted to miles when imperial. It falls back to a dashed placeholder
 * for NaN or an invalid pace. getUnitString fills a pace or speed format resource with the
 * imperial or metric unit abbreviation.
 */
package com.solveren.android.exerciselogging.stats.renderers;

import android.content.Context;

import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.common.unitConversion.SpeedConversionUtils;
import com.lorbebex.resources.R;

import java.util.Locale;

public class SpeedRendererHelper {

    private Context appContext;
    /**
     * The two placeholders differ: the pace one has a colon and the speed one a point, matching
     * the shape of real values in each mode.
     */
    private static final String INVALID_PACE = "- : --";
    private static final String INVALID_SPEED = "- . --";

    public SpeedRendererHelper(Context context) {
        this.appContext = context;
    }

    private String getString(int id) {
        return appContext.getString(id);
    }

    public String convertSpeedOrPaceValues(double speedInKmH, boolean isImperialUnits, boolean isDisplayingPace, boolean hideLabel) {

        String result;

        if (Double.isNaN(speedInKmH)) {
            return getInvalidPaceOrSpeedString(isDisplayingPace);
        }

        if (isDisplayingPace) {
            SpeedConversionUtils.Pace pace = SpeedConversionUtils.convertSpeedInKmHToPace(speedInKmH, isImperialUnits, hideLabel);
            // A null or invalid pace result gets the pace placeholder instead of a formatted time.
            if (pace == null || !pace.isValid()) {
                return getInvalidPaceOrSpeedString(isDisplayingPace);
            }

            // Seconds are zero-padded, so 5 minutes 7 seconds prints as 5:07.
            result = String.format(Locale.getDefault(), "%d:%02d", pace.minutes, pace.seconds);
        } else {
            double valueInSelectedUnits = speedInKmH;

            if (isImperialUnits) {
                // Converting the km/h figure as a distance from kilometres to miles gives miles
                // per hour, because the hour is unchanged. For example, 10 km/h becomes about 6.2.
                valueInSelectedUnits = DistanceConversionUtils.convert(speedInKmH, DistanceConversionUtils.UnitType.KILOMETER,
                        DistanceConversionUtils.UnitType.MILE);
            }

            result = String.format(Locale.getDefault(), "%.1f", valueInSelectedUnits);
        }

        return result;
    }

    public String getUnitString(boolean isImperialUnits, boolean isDisplayingPace) {

        String abbreviatedUnit = isImperialUnits ? getString(R.string.statistics_unit_imperial) :
                getString(R.string.statistics_unit_international);

        String getUnitFormat = isDisplayingPace ?
                getString(R.string.stage2_statistics_pace_unit_format)
                :
                getString(R.string.stage2_statistics_speed_unit_format);

        // The chosen format resource receives the unit abbreviation through a single format
        // argument.
        return String.format(getUnitFormat, abbreviatedUnit);
    }

    protected String getInvalidPaceOrSpeedString(boolean isDisplayingPace) {
        return (isDisplayingPace) ? INVALID_PACE : INVALID_SPEED;
    }
}
