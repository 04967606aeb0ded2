/*
 * Builds a dialog for picking a time of day and, when showAlarm is set, a reminder lead time in
 * minutes from a spinner. The constructor inflates the layout, seeds the TimePicker and registers
 * this object for both button clicks and picker changes. Each picker change reformats the title
 * through updateTitle, using the device's short time format. The positive button hands the picked
 * hour and minute to the OnTimeSetListener. Callers read or preset the reminder through
 * getReminderInMinutes and setReminderInMinutes, which are meant only for showAlarm mode.
 */
package com.solveren.android.exerciselogging.manualinput;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TimePicker;

import com.solveren.android.exerciselogging.uiutils.memoryleaks.WeakDialogListener;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.noom.R;

import java.text.DateFormat;
import java.util.Calendar;

public class TimeAlarmPickerDialog extends SimpleDialog implements DialogInterface.OnClickListener,
		TimePicker.OnTimeChangedListener {

	// Which reminder time value is preselected by default?
	private static final int INDEX_OF_DEFAULT_VALUE = 3;

	public interface OnTimeSetListener {
		void onTimeSet(int hourOfDay, int minute);
	}

	private final TimePicker timePicker;
	private final OnTimeSetListener onTimeSetListener;

	private final DateFormat shortTimeFormatter;

	// When this is false, we don't have the reminder spinner and other fancy stuff here
	private final boolean showAlarm;
	
	// alarmTimeSpinner and alarmTimeValues are meaningful only when showAlarm is true
	private Spinner alarmTimeSpinner;
	/**
	 * Numeric strings that parallel the spinner's display entries: the spinner position is used as
	 * an index here, so alarm_times and alarm_times_values must keep the same length and order.
	 */
	private String[] alarmTimeValues;

	@SuppressWarnings("deprecation")
	public TimeAlarmPickerDialog(Context context, OnTimeSetListener onTimeSetListener,
			int hourOfDay, int minute, boolean showAlarm) {
		super(context);

		// Follows the device's 12- or 24-hour setting, and must be assigned before updateTitle,
		// which formats with it.
		shortTimeFormatter = android.text.format.DateFormat.getTimeFormat(context);
		this.onTimeSetListener = onTimeSetListener;
		updateTitle(hourOfDay, minute);
		this.showAlarm = showAlarm;
		
		// With the reminder shown, the title is a fixed prompt rather than the time; onTimeChanged
		// still rewrites it to the formatted time once the user moves the picker.
		if (showAlarm) {
			setTitle(R.string.workout_schedule_remind_me);
		} else {
			updateTitle(hourOfDay, minute);
		}

		withPositiveButton(R.string.workout_schedule_set_text);
		withNegativeButton(R.string.workout_schedule_cancel_text);
		withOnClickListener(new WeakDialogListener(this, null));

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.time_alarm_picker_dialog, null);
		withCustomView(view);
		
		timePicker = (TimePicker) view.findViewById(R.id.scheduled_time);
		timePicker.setCurrentHour(hourOfDay);
		timePicker.setCurrentMinute(minute);
		timePicker.setOnTimeChangedListener(this);
		// Matches the picker to the system clock format, so it agrees with the time shown in the
		// title.
		timePicker.setIs24HourView(android.text.format.DateFormat.is24HourFormat(context));

		if (showAlarm) {
			initializeAlarmSpinner(context, view);
		}
	}

	private void initializeAlarmSpinner(Context context, View view) {
		alarmTimeSpinner = (Spinner) view.findViewById(R.id.alarm_spinner);

		ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter
				.createFromResource(context, R.array.alarm_times, android.R.layout.simple_spinner_item);
		spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		alarmTimeSpinner.setAdapter(spinnerAdapter);
		alarmTimeSpinner.setSelection(INDEX_OF_DEFAULT_VALUE);

		alarmTimeValues = context.getResources().getStringArray(R.array.alarm_times_values);

		view.findViewById(R.id.alarm_reminder_picker).setVisibility(View.VISIBLE);
	}

	private void updateTitle(int hourOfDay, int minute) {
		// Takes the calendar from the app clock and overwrites only hour and minute, which are the
		// only fields the short time format shows.
		Calendar calendar = ContextExtensionsKt.serviceLocator(getContext()).clock().getCalendar();
		calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
		calendar.set(Calendar.MINUTE, minute);
		setTitle(shortTimeFormatter.format(calendar.getTime()));
	}

	public void setReminderInMinutes(int minutes) {
		DebugUtils.assertTrue(showAlarm);

		// Falls back to index 0 when no entry equals minutes, and the first equal entry wins; if
		// the third value parses to minutes, index 2 is selected. Each entry goes through
		// Integer.parseInt, so a non-numeric value throws NumberFormatException.
		int newIndex = 0;
		for (int i = 0; i < alarmTimeValues.length; i++) {
			int value = Integer.parseInt(alarmTimeValues[i]);
			if (value == minutes) {
				newIndex = i;
				break;
			}
		}

		alarmTimeSpinner.setSelection(newIndex);
	}
	
	public int getReminderInMinutes() {
		DebugUtils.assertTrue(showAlarm);
		
		// Maps the spinner position back through alarmTimeValues, so the caller gets the numeric
		// value, not the displayed label.
		return Integer.parseInt(alarmTimeValues[alarmTimeSpinner.getSelectedItemPosition()]);
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		if (onTimeSetListener != null && whichButton == DialogInterface.BUTTON_POSITIVE) {
			// Clearing focus first commits a value still being typed into the picker's field
			// before hour and minute are read.
			timePicker.clearFocus();
			onTimeSetListener.onTimeSet(timePicker.getCurrentHour(), timePicker.getCurrentMinute());
		}

		// Dismisses on either button; the listener hears only the positive one, and nothing at all
		// when onTimeSetListener is null.
		dialog.dismiss();
	}

	@Override
	public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
		// Keeps the title in step with the picker on every change.
		updateTitle(hourOfDay, minute);
	}

	public void updateTime(int hourOfDay, int minuteOfHour) {
		timePicker.setCurrentHour(hourOfDay);
		timePicker.setCurrentMinute(minuteOfHour);		
	}
}
