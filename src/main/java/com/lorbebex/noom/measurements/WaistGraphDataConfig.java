/*
 * Gives the graph its waist-measurement settings. Stored centimetre values are converted to the
 * display unit, inches or centimetres, chosen once at construction, and back again. Values are
 * formatted with the localized unit abbreviation, and the config also supplies a time range and a
 * goal. getDisplayedValue is built from getDisplayValue and getUnitString, so the number and its
 * label always use the same unit.
 */
package com.lorbebex.noom.measurements;

import android.content.Context;

import com.lorbebex.common.android.unitutils.UnitResources;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;

import java.util.Calendar;
import java.util.Locale;

public class WaistGraphDataConfig implements MeasurementConfigFactory.GraphDataConfig {

	/**
	 * Fixed for the object's lifetime, so a changed unit preference needs a new config.
	 */
	private boolean useImperialUnits;
	private Context context;

	public WaistGraphDataConfig(Context context, boolean useImperialUnits) {
		this.useImperialUnits = useImperialUnits;
		this.context = context;
	}

	@Override
	public float getDisplayValue(float metricValue) {
		// In metric mode the value still goes through the converter, with CENTIMETER as the
		// target, which mirrors getMeasurementValue.
		return useImperialUnits ?
				(float) DistanceConversionUtils.convertFromCm(metricValue, DistanceConversionUtils.UnitType.INCH).getDistance() :
				(float) DistanceConversionUtils.convertFromCm(metricValue, DistanceConversionUtils.UnitType.CENTIMETER).getDistance();
	}

	@Override
	public String getDisplayedValue(float metricValue) {
		// One decimal in the default locale. For example, 80.25 cm in metric mode gives "80.3"
		// followed by a space and the unit abbreviation.
		String valueInUnit = String.format(Locale.getDefault(), "%.1f", getDisplayValue(metricValue));
		return valueInUnit + " " + getUnitString();
	}

	@Override
	public float getMeasurementValue(float displayValue) {
		// Inverse of getDisplayValue: turns a number in the display unit back into centimetres.
		return useImperialUnits ?
				(float) DistanceConversionUtils.convertToCm(displayValue, DistanceConversionUtils.UnitType.INCH).getDistance() :
				(float) DistanceConversionUtils.convertToCm(displayValue, DistanceConversionUtils.UnitType.CENTIMETER).getDistance();
	}

	@Override
	public long getStartTime() {
		// The start is the current moment and the end is 0, the epoch, so the returned start is
		// later than the returned end.
		return Calendar.getInstance().getTimeInMillis();
	}

	@Override
	public long getEndTime() {
		return 0;
	}

	@Override
	public String getUnitString() {
		return useImperialUnits ? UnitResources.getAbbreviatedUnitStringForUnitType(context, DistanceConversionUtils.UnitType.INCH) :
				UnitResources.getAbbreviatedUnitStringForUnitType(context, DistanceConversionUtils.UnitType.CENTIMETER);
	}

	@Override
	public float getMetricGoalValue() {
		// Zero is returned as the goal because this config holds no waist goal.
		return 0f;
	}
}
