/*
 * Shows the latest position of an exercise as latitude, longitude and altitude text in one
 * position item. setData stores the exercise and the statistics adapter. redraw takes the location
 * of the track's last point and formats both coordinates either as decimal degrees or as degrees,
 * minutes and seconds with a compass letter. It takes altitude from the adapter in feet or metres.
 * Without an exercise or a track point all three fields show a dash; without an adapter only
 * altitude does.
 */
package com.solveren.android.exerciselogging.stats.renderers;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.TrackPoint;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.StatisticsAdapter;
import com.solveren.android.exerciselogging.stats.StatisticsPositionItem;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.lorbebex.common.android.unitutils.UnitResources;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.resources.R;

import java.util.Locale;

public class PositionRenderer implements Runnable {

    /**
     * Selects which pair of compass directions getDecimalOrDmsString appends to a coordinate.
     */
    public enum GeographicAxis {
        LONGITUDE, LATITUDE
    }

    protected UserSettings userSettings;
    protected StatisticsAdapter statisticsAdapter;
    protected Exercise exercise = null;

    StatisticsPositionItem statisticPositionItem;

    public PositionRenderer(StatisticsPositionItem statisticPositionItem) {
         this.statisticPositionItem = statisticPositionItem;
        // Settings come from the item's application context. The imperial and DMS flags are
        // queried on each redraw.
        userSettings = new UserSettings(getApplicationContext());
    }

    public void redraw() {
        final CompactLocation location = getLocationFromTrack();

        if (location == null) {
            final String noDataText = "-";
            updatePositionTextViews(noDataText, noDataText, noDataText);
            return;
        }

        boolean isImperialUnits = userSettings.isDisplayingImperialUnits();
        boolean isUsingDegreesAndMinutes = userSettings.isDisplayingDms();

        // NaN marks a missing altitude, and getAltitudeString turns it into a dash.
        double altitude = Double.NaN;
        if (statisticsAdapter != null) {
            altitude = statisticsAdapter.getCurrentAltitude();
        }

        updatePositionTextViews(getDecimalOrDmsString(location.getLatitude(), isUsingDegreesAndMinutes, GeographicAxis.LATITUDE), getDecimalOrDmsString(location.getLongitude(), isUsingDegreesAndMinutes, GeographicAxis.LONGITUDE),
               getAltitudeString(altitude, isImperialUnits));
    }

    @Override
    public void run() {
        redraw();
    }

    public void setData(Exercise exercise, StatisticsAdapter statisticsAdapter) {
        this.exercise = exercise;
        this.statisticsAdapter = statisticsAdapter;
    }

    protected String getAltitudeString(final double altitudeToDisplay,
            final boolean isImperialUnits) {
        final String altitudeUnitString;
        if (Double.isNaN(altitudeToDisplay)) {
            altitudeUnitString = "-";
        } else {
            // Unlike the climb text, where the converter chooses a user-friendly unit, the
            // altitude here is taken as metres and fixed to feet or metres.
            final DistanceConversionUtils.UnitType altitudeUnit = isImperialUnits
                    ? DistanceConversionUtils.UnitType.FEET : DistanceConversionUtils.UnitType.METER;
            DistanceConversionUtils.DistanceWithUnit distanceWithUnit = DistanceConversionUtils
                    .createDistanceWithUnitFromMeters(altitudeToDisplay, altitudeUnit);
            String distanceWithAbbreviatedUnitString = UnitResources
                    .getDistanceWithAbbreviatedUnitString(getApplicationContext(),
                            distanceWithUnit);
            altitudeUnitString = distanceWithAbbreviatedUnitString;
        }
        return altitudeUnitString;
    }

    protected String getDecimalOrDmsString(final double coord,
            boolean isUsingDegreesAndMinutes, final GeographicAxis geographicAxis) {
        final String latOrLongString;
        if (isUsingDegreesAndMinutes) {
            // DMS works on the absolute value, so the direction letter carries the sign. Example:
            // 10.5625 leaves 0.5625, giving 33.75 minutes, so 33 minutes, then 0.75 × 60 = 45
            // seconds.
            final double absCoord = Math.abs(coord);
            final double decimalDegreeRemainder = absCoord - Math.floor(absCoord);
            final double degreesMinutesDecimal = decimalDegreeRemainder * 60.0;
            final double minutes = Math.floor(degreesMinutesDecimal);
            final double degreesMinutesSecondsDecimal = ((degreesMinutesDecimal - minutes) * 60.0);
            final double seconds = Math.floor(degreesMinutesSecondsDecimal);
            // The direction is chosen from the original signed coordinate, not from absCoord.
            final String directionAbbreviation = (geographicAxis == GeographicAxis.LONGITUDE) ? getLongitudeDirection(coord)
                    : getLatitudeDirection(coord);
            // Every field is truncated rather than rounded. %02d is a minimum width, so 5 degrees
            // prints as 05 and 120 prints as 120. Example output: 10° 33' 45" followed by the
            // direction.
            latOrLongString = String.format(Locale.getDefault(), "%02d%s %02d' %02d\" %s", (int) absCoord,
                    "\u00B0", (int) minutes, (int) seconds, directionAbbreviation);
        } else {
            // Decimal mode keeps the sign and six decimal places, so -0.1275 prints as -0.127500.
            // The decimal separator follows the default locale.
            latOrLongString = String.format(Locale.getDefault(), "%.6f", coord);
        }
        return latOrLongString;
    }

    protected String getLatitudeDirection(double coord) {
        // Only strictly positive values count as north. Zero gets south here, and
        // getLongitudeDirection likewise gives zero west.
        return (coord > 0) ? getString(R.string.statistics_direction_north)
                : getString(R.string.statistics_direction_south);
    }

    protected CompactLocation getLocationFromTrack() {
        if (exercise == null) {
            return null;
        }
        // getTrack() must not return null here. Only the last point is used, and a track without
        // points yields null, which redraw shows as dashes.
        TrackPoint lastTrackPoint = exercise.getTrack().getLastTrackPoint();
        return lastTrackPoint == null ? null : lastTrackPoint.getLocation();
    }

    protected String getLongitudeDirection(double coord) {
        return (coord > 0) ? getString(R.string.statistics_direction_east)
                : getString(R.string.statistics_direction_west);
    }

    private Context getApplicationContext() {
        return statisticPositionItem.getContext().getApplicationContext();
    }

    private String getString(int resourceId) {
        return getApplicationContext().getString(resourceId);
    }

    protected void updatePositionTextViews(String latitudeText, String longitudeText, String altitudeText) {
        statisticPositionItem.setLatitudeText(latitudeText);
        statisticPositionItem.setLongitudeText(longitudeText);
        statisticPositionItem.setAltitudeText(altitudeText);
    }
}
