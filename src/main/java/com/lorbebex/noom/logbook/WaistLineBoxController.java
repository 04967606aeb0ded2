/*
 * Shows the waist measurement trend in a small graph with no goal. update reads the user's unit
 * setting and the earliest and latest waist entries, turns their centimetre values into display
 * strings, and passes both strings and raw values to the graph view. A click on the graph opens
 * the full measurement graph for waist.
 */
package com.lorbebex.noom.logbook;

import android.view.View;

import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.measurements.MeasurementGraphFragment;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.common.android.unitutils.UnitResources;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.noom.measurements.MeasurementEntry;
import com.lorbebex.noom.measurements.MeasurementType;
import com.lorbebex.noom.measurements.MeasurementsTable;
import com.lorbebex.noom.ui.BoxLayout;
import com.lorbebex.noom.ui.SimpleMeasurementGraphView;
import com.lorbebex.resources.R;

public class WaistLineBoxController implements View.OnClickListener {

	private BoxLayout waistBox;
	private SimpleMeasurementGraphView simpleWaistGraphView;
	private final FragmentContext context;

	public WaistLineBoxController(FragmentContext context) {
		this.context = context;
		simpleWaistGraphView = (SimpleMeasurementGraphView) context.findViewById(R.id.simpleWaistGraphView);
		simpleWaistGraphView.initializeForNoGoal();
		simpleWaistGraphView.setOnClickListener(this);
	}

	public void update() {
		UserSettings userSettings = new UserSettings(context);
		boolean displayImperialUnits = userSettings.isDisplayingImperialUnits();

		MeasurementEntry latestEntry = MeasurementsTable.getInstance(context).getLatestMeasurementEntryForType(MeasurementType.WAIST);
		// With no waist entry both labels show zero in the chosen unit, both values are 0 and the
		// single-point flag is true.
		if (latestEntry == null) {
			// No data. Show the default state.
			String textToDisplay = getDisplayText(displayImperialUnits, 0f);
			simpleWaistGraphView.updateForNoGoal(textToDisplay, textToDisplay, 0f, 0f, true);
		} else {
			MeasurementEntry earliestEntry = MeasurementsTable.getInstance(context).getEarliestMeasurementEntryForType(MeasurementType.WAIST);
			String earliestUnitString = getDisplayText(displayImperialUnits, earliestEntry.metricValue);
			String latestUnitString = getDisplayText(displayImperialUnits, latestEntry.metricValue);
			// The last argument is true when earliest and latest are the same entry by UUID, as
			// with a single recorded measurement.
			simpleWaistGraphView.updateForNoGoal(earliestUnitString, latestUnitString, earliestEntry.metricValue, latestEntry.metricValue, earliestEntry
					.getUuid().equals(latestEntry.getUuid()));
		}
	}

	/**
	 * Stored values are centimetres; the chosen unit is formatted to one decimal place with
	 * "%.1f", then a space and the unit's abbreviation are appended.
	 */
	private String getDisplayText(boolean displayImperialUnits, float metricValue) {
		if (displayImperialUnits) {
			return DistanceConversionUtils.convertFromCm(metricValue, DistanceConversionUtils.UnitType.INCH).getFormattedAsValue("%.1f") + " " + UnitResources.getAbbreviatedUnitString(context, DistanceConversionUtils.UnitType.INCH);
		} else {
			return DistanceConversionUtils.convertFromCm(metricValue, DistanceConversionUtils.UnitType.CENTIMETER).getFormattedAsValue("%.1f") + " " + UnitResources.getAbbreviatedUnitString(context, DistanceConversionUtils.UnitType.CENTIMETER);
		}
	}

	@Override
	public void onClick(View view) {
		MeasurementGraphFragment.launchGraphForMeasurementType(context, MeasurementType.WAIST);
	}

}
