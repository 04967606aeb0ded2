/*
 * Formats each tape position as a lowercase time string. TimePicker turns the position into a
 * Calendar, which is printed with a pattern read from a string resource. The range and fractional
 * modes go unchanged to NumberPickerAdapter.
 */
package com.solveren.common.android.ui.horizontalpicker;

import android.content.Context;

import com.solveren.common.ui.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TimePickerAdapter extends NumberPickerAdapter {
	private TimePicker timePicker;
	private SimpleDateFormat timeFormatter;

	public TimePickerAdapter(Context context, TimePicker timePicker, int minValue, int maxValue, FractionalPrecisionMode fractionalPrecisionMode, FractionalDisplayMode fractionalDisplayMode) {
		super(context, minValue, maxValue, fractionalPrecisionMode, fractionalDisplayMode);

		this.timePicker = timePicker;
		// Built once per adapter with the pattern resource, so that resource sets the text layout
		// of every item.
		this.timeFormatter = new SimpleDateFormat(context.getString(R.string.time_picker_tape_time_format));
	}

	@Override
	public String getFormattedDataAt(int position) {
		Calendar time = timePicker.getTimeAt(position);
		// Lowercasing also applies to AM/PM markers, if the pattern has any.
		return timeFormatter.format(time.getTime()).toLowerCase();
	}
}
