/*
 * A two-button dialog with a time picker and, when showAlarm is true, a reminder spinner.
 * onTimeChanged sets the title to the picked time in the device's short time format on each
 * change; with showAlarm, the constructor starts the title as the remind-me text instead. The
 * positive button reports the picked hour and minute to the OnTimeSetListener, and every click
 * reaching onClick dismisses the dialog. The reminder getter and setter map spinner positions to
 * minute values from a parallel string array, and both require showAlarm.
 */
package com.lorbebex.CardioTrainer.manualinput;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TimePicker;

import com.solveren.android.exerciselogging.uiutils.memoryleaks.WeakDialogListener;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

import java.text.DateFormat;
import java.util.Calendar;

public class TimeAlarmPickerDialog extends SimpleDialog implements DialogInterface.OnClickListener,
        TimePicker.OnTimeChangedListener {
    private final TimePicker timePicker;
    private final OnTimeSetListener onTimeSetListener;
    private final boolean showAlarm;
    private Spinner alarmTimeSpinner;
    private final DateFormat shortTimeFormatter;
    /**
     * Minute values stored as strings, index for index with the spinner's visible labels; left
     * null when showAlarm is false.
     */
    private String[] alarmTimeValues;
    // Spinner position selected by default
    private static final int INDEX_OF_DEFAULT_VALUE = 3;

    public interface OnTimeSetListener {
        void onTimeSet(int hourOfDay, int minute);
    }

    public TimeAlarmPickerDialog(Context context, OnTimeSetListener listener, int hour, int minute,
            boolean showAlarm) {
        super(context);

        // Follows the device's locale and 12- or 24-hour setting.
        shortTimeFormatter = android.text.format.DateFormat.getTimeFormat(context);

        onTimeSetListener = listener;

        updateTitle(hour, minute);

        this.showAlarm = showAlarm;
        if (showAlarm) {
            setTitle(R.string.workout_schedule_remind_me);
        } else {
            updateTitle(hour, minute);
        }

        withPositiveButton(R.string.workout_schedule_set_text);
        withNegativeButton(R.string.workout_schedule_cancel_text);
        withOnClickListener(new WeakDialogListener(this, null));

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.time_alarm_picker_dialog, null);
        withCustomView(customView);

        timePicker = customView.findViewById(R.id.scheduled_time);
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
        timePicker.setOnTimeChangedListener(this);
        // Matches the picker to the device's 12- or 24-hour setting.
        timePicker.setIs24HourView(android.text.format.DateFormat.is24HourFormat(context));
        if (showAlarm) {
            initializeAlarmSpinner(context, customView);
        }
    }

    private void initializeAlarmSpinner(Context context, View customView) {
        alarmTimeSpinner = customView.findViewById(R.id.alarm_spinner);

        // Visible labels come from one array and minute values from another; both must list their
        // entries in the same order for positions to match.
        ArrayAdapter<CharSequence> visibleValuesAdapter = ArrayAdapter.createFromResource(context,
                R.array.alarm_times, android.R.layout.simple_spinner_item);
        visibleValuesAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        alarmTimeSpinner.setAdapter(visibleValuesAdapter);

        alarmTimeSpinner.setSelection(INDEX_OF_DEFAULT_VALUE);
        alarmTimeValues = context.getResources().getStringArray(R.array.alarm_times_values);

        View alarm_picker = customView.findViewById(R.id.alarm_reminder_picker);
        // The reminder row is made visible only on this path, that is, only when showAlarm is
        // true.
        alarm_picker.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button, and only with a listener set, reports a time; clearFocus
        // commits a value still being typed into the picker before it is read.
        if (onTimeSetListener != null && which == DialogInterface.BUTTON_POSITIVE) {
            timePicker.clearFocus();
            onTimeSetListener.onTimeSet(timePicker.getCurrentHour(), timePicker.getCurrentMinute());
        }
        dialog.dismiss();
    }

    /**
     * Moves the picker without notifying the OnTimeSetListener; only the positive button does
     * that.
     */
    public void updateTime(int hourOfDay, int minutOfHour) {
        timePicker.setCurrentHour(hourOfDay);
        timePicker.setCurrentMinute(minutOfHour);
    }

    /**
     * Formats today's date with the given hour and minute; for example, 14 and 5 give 2:05 PM
     * under a 12-hour setting or 14:05 under a 24-hour one.
     */
    private void updateTitle(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        setTitle(shortTimeFormatter.format(calendar.getTime()));
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        updateTitle(hourOfDay, minute);
    }

    public void setReminderInMinutes(int reminderInMinutes) {
        DebugUtils.assertTrue(showAlarm);
        // Searches the minute values in order; a value not in the list leaves position 0, which
        // selects the first entry. Requires showAlarm, since the arrays are set up only then.
        int position = 0;
        for (int i = 0; i < alarmTimeValues.length; i++) {
            // parseInt throws NumberFormatException if an entry is not numeric.
            if (Integer.parseInt(alarmTimeValues[i]) == reminderInMinutes) {
                position = i;
                break;
            }
        }
        alarmTimeSpinner.setSelection(position);
    }

    public int getReminderInMinutes() {
        DebugUtils.assertTrue(showAlarm);
        // Reads the minute value at the spinner's current position in the parallel values array.
        return Integer.parseInt(alarmTimeValues[alarmTimeSpinner.getSelectedItemPosition()]);
    }
}
