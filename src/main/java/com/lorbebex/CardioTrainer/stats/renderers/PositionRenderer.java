/*
 * Shows the latest track position as latitude, longitude and altitude, each as text. Coordinates
 * are shown either as decimal degrees or as degrees-minutes-seconds with a localized compass
 * direction, and altitude in feet or metres. The display settings are read again on every redraw,
 * and dashes are shown until the track has a point.
 */
package com.lorbebex.CardioTrainer.stats.renderers;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.TrackPoint;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.StatisticsAdapter;
import com.lorbebex.CardioTrainer.stats.StatisticsPositionItem;
import com.lorbebex.common.android.unitutils.UnitResources;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.resources.R;

import java.util.Locale;

public class PositionRenderer implements Runnable {

	// Input data elements
	protected StatisticsAdapter statisticsAdapter;
	protected Exercise exercise = null;

	// User settings and layout elements
	StatisticsPositionItem statisticPositionItem;
	protected UserSettings userSettings;

	public PositionRenderer(StatisticsPositionItem statisticPositionItem) {
		this.statisticPositionItem = statisticPositionItem;		
		this.userSettings = new UserSettings(getApplicationContext());
	}

	public void setData(Exercise exercise, StatisticsAdapter statisticsAdapter) {
		this.exercise = exercise;
		this.statisticsAdapter = statisticsAdapter;
	}

	/**
	 * No last track point gives three dashes; with a point but no adapter the altitude stays NaN
	 * and is shown as "-".
	 */
	public void redraw() {
		CompactLocation location = getLocationFromTrack();
		if (location == null) {
			updatePositionTextViews("-", "-", "-");			
		}
		else {
			boolean isUsingImperialUnits = userSettings.isDisplayingImperialUnits();
			boolean isUsingDms = userSettings.isDisplayingDms();
			double currentAltitude = Double.NaN;
			if (statisticsAdapter != null) {
				currentAltitude = statisticsAdapter.getCurrentAltitude();				
			}
			updatePositionTextViews(
					getDecimalOrDmsString(location.getLatitude(), isUsingDms, GeographicAxis.LATITUDE),
					getDecimalOrDmsString(location.getLongitude(), isUsingDms, GeographicAxis.LONGITUDE),
					getAltitudeString(currentAltitude, isUsingImperialUnits)
			);
		}
	}

	/**
	 * Returns null when there is no exercise or its track has no points yet.
	 */
	protected CompactLocation getLocationFromTrack() {
		CompactLocation location = null;
		if (exercise != null) {
			TrackPoint trackPoint = exercise.getTrack().getLastTrackPoint();
			if (trackPoint != null) {
				location = trackPoint.getLocation();
			}
		}
		return location;
	}

	protected void updatePositionTextViews(String latitude, String longitude, String altitude) {
		statisticPositionItem.setLatitudeText(latitude);
		statisticPositionItem.setLongitudeText(longitude);
		statisticPositionItem.setAltitudeText(altitude);
	}

	@Override
	public void run() {
		redraw();
	}  

	/**
	 * NaN means unknown and becomes "-"; otherwise the altitude, given in metres, is converted to
	 * feet or metres and formatted with the unit's abbreviation.
	 */
	protected String getAltitudeString(double altitude, boolean isUsingImperialUnits) {
		String result;
		if (Double.isNaN(altitude)) {
			result = "-";
		}
		else {
			DistanceConversionUtils.UnitType units;
			if (isUsingImperialUnits) {
				units = DistanceConversionUtils.UnitType.FEET;
			}
			else {
				units = DistanceConversionUtils.UnitType.METER;
			}

			DistanceConversionUtils.DistanceWithUnit distanceWithUnit =
					DistanceConversionUtils.createDistanceWithUnitFromMeters(altitude, units);
			result = UnitResources.getDistanceWithAbbreviatedUnitString(getApplicationContext(), distanceWithUnit);
		}
		return result;
	}

	/**
	 * Decides which pair of direction strings is used for a coordinate's sign.
	 */
	public static enum GeographicAxis {
		LONGITUDE,
		LATITUDE
	}

	/**
	 * Example: -73.5125 in DMS mode gives 73 degrees, 0.5125*60 = 30.75 so 30 minutes, 0.75*60 =
	 * 45 seconds, with the west string; each part is truncated with floor, not rounded.
	 */
	protected String getDecimalOrDmsString(double position, boolean isUsingDms, GeographicAxis geographicAxis) {
		String result;

		if (isUsingDms) {
			// The sign is removed here and shown only through the direction string.
			double decimal = Math.abs(position);
			double degrees = Math.floor(decimal);

			decimal = (decimal - degrees) * 60.0;
			double minutes = Math.floor(decimal);

			decimal = (decimal - minutes) * 60.0;
			double seconds = Math.floor(decimal);

			String direction;
			if (geographicAxis == GeographicAxis.LONGITUDE) {
				direction = getLongitudeDirection(position);
			}
			else {
				direction = getLatitudeDirection(position);
			}

			result = String.format(Locale.getDefault(), "%02d\u00b0 %02d' %02d\" %s", (int)degrees, (int)minutes, (int)seconds, direction);
		}
		else {
			// Decimal mode keeps the sign and six fractional digits, using the default locale's
			// decimal separator.
			result = String.format(Locale.getDefault(), "%.6f", position);
		}

		return result;
	}

	/**
	 * Only strictly positive values count as north, so exactly 0.0 is shown as south.
	 */
	protected String getLatitudeDirection(double position) {
		return position > 0.0 ? getString(R.string.statistics_direction_north) : getString(R.string.statistics_direction_south);
	}

	/**
	 * Exactly 0.0 is shown as west for the same reason.
	 */
	protected String getLongitudeDirection(double position) {
		return position > 0.0 ? getString(R.string.statistics_direction_east) : getString(R.string.statistics_direction_west);
	}

	private Context getApplicationContext() {
		return statisticPositionItem.getContext().getApplicationContext();
	}

	private String getString(int resid) {
		return getApplicationContext().getString(resid);
	}
}
