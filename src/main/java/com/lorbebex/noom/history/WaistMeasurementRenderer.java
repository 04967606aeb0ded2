/*
 * Builds one history-list row for a waist measurement. The row gets an icon, a fixed title, the
 * value in inches or centimetres according to the user's unit setting, a visible delete button
 * wired to the caller's listener, and row data holding the measurement's UUID.
 */
package com.lorbebex.noom.history;

import android.content.Context;
import android.view.View;

import com.solveren.android.exerciselogging.settings.UserSettings;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.noom.measurements.graph.MeasurementPoint;
import com.lorbebex.resources.R;

public class WaistMeasurementRenderer {
	private final Context appContext;

	public WaistMeasurementRenderer(Context appContext) {
		this.appContext = appContext;
	}

	public HistoryRowView createRow(final MeasurementPoint measurementPoint, View.OnClickListener deleteListener) {
		HistoryRowView rowView = new HistoryRowView(appContext);
		// Resource 0 removes whatever background the row view would otherwise carry.
		rowView.setBackgroundResource(0);
		rowView.setIcon(R.drawable.history_waist_measurement);
		rowView.setMainText(appContext.getString(R.string.history_waist_measurement_title));
		// Settings are read again for every row, so a changed unit preference shows in the next
		// row built.
		UserSettings userSettings = new UserSettings(appContext);

		if (userSettings.isDisplayingImperialUnits()) {
			double inchesValue = DistanceConversionUtils.convertFromCm(measurementPoint.metricValue, DistanceConversionUtils.UnitType.INCH).getDistance();
			// %.1f rounds to one decimal with the default format locale, so 80.25 becomes "80.3",
			// or "80,3" in comma-decimal locales.
			rowView.setSubText(String.format("%.1f in", inchesValue));
		} else {
			rowView.setSubText(String.format("%.1f cm", measurementPoint.metricValue));
		}
		View deleteButton = rowView.findViewById(R.id.history_delete_icon);
		// Deleting is left entirely to the caller's listener. This method only shows the icon and
		// attaches the listener.
		deleteButton.setVisibility(View.VISIBLE);
		deleteButton.setOnClickListener(deleteListener);

		// The UUID in the row data is what ties the row back to the stored measurement.
		rowView.setData(HistoryRowView.HistoryRowViewData.createForWaistMeasurement(measurementPoint.getUuid()));
		return rowView;
	}
}
