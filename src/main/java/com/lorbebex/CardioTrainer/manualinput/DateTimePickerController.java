/*
 * Lets the user pick a date, a time or both by clicking a view, keeping the choice in one Calendar
 * and mirroring it into optional date and time TextViews. Which parts are picked follows from
 * which TextViews are non-null. A click opens the date dialog, or the time dialog when only time
 * is picked. After a date is set the time dialog follows if time is picked. An optional allowed
 * range is checked when the last step finishes; an out-of-range choice is snapped into the range
 * and a toast is shown. The listener is notified after each completed pick, and both dialogs are
 * created lazily.
 */
package com.lorbebex.CardioTrainer.manualinput;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.solveren.common.android.utils.DateFormatUtils;
import com.solveren.common.utils.DateUtils;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateTimePickerController 
		implements DatePickerDialog.OnDateSetListener, 
				View.OnClickListener,
				TimeAlarmPickerDialog.OnTimeSetListener {
	
	public interface OnDateTimeSetListener {
		void onDateTimeSet();
    }
	
	/**
	 * Holds the picked date and time; seconds and milliseconds are kept at zero, so getDate
	 * returns minute-aligned values.
	 */
	private Calendar selectedCalendar;

	private SimpleDateFormat timeFormat;

	private TimeAlarmPickerDialog timeAlarmDialog;

	private DatePickerDialog dateDialog;
	
	private TextView timeView;
	private TextView dateView;
	private Context context;
	
	private OnDateTimeSetListener onDateTimeSetListener;
	
	/**
	 * Derived once from whether the time or date TextView passed in was null.
	 */
	private boolean pickTime;
	private boolean pickDate;
	
	/**
	 * False until one of the setAllowedRange methods runs; no method here sets it back to false.
	 */
	private boolean checkTimeRange;
	private Calendar timeRangeStart;
	private Calendar timeRangeEnd;
	private String outOfRangeErrorMessage;
	
	private boolean useShortDateFormat;
	private boolean showAlarm;
	
	public DateTimePickerController(Context context, boolean showAlarm, View clickReceiver, 
									TextView timeView, TextView dateView, boolean useShortDateFormat) {
		this.context = context;	
		this.showAlarm = showAlarm;
		this.useShortDateFormat = useShortDateFormat;
		
		this.pickDate = dateView != null;
		this.pickTime = timeView != null;
		this.checkTimeRange = false;
	
		timeFormat = new SimpleDateFormat(context.getString(R.string.time_format), Locale.getDefault());
		
		this.timeView = timeView;
		this.dateView = dateView;
		
		clickReceiver.setOnClickListener(this);
		
		selectedCalendar = Calendar.getInstance();
		selectedCalendar.set(Calendar.MILLISECOND, 0);
		selectedCalendar.set(Calendar.SECOND, 0);
		
	    initializeTextViews();
	}

    /**
     * Builds both bounds as calendars in the default time zone and replaces any earlier bounds and
     * message.
     */
    public void setAllowedRange(String errorMessage, long startTime, long endTime) {
    	checkTimeRange = true;

    	// Create calendar objects
    	Calendar rangeStart = Calendar.getInstance();
    	rangeStart.setTimeInMillis(startTime);

    	Calendar rangeEnd = Calendar.getInstance();
    	rangeEnd.setTimeInMillis(endTime);

    	// Assign
    	timeRangeStart = rangeStart;
    	timeRangeEnd = rangeEnd;
    	outOfRangeErrorMessage = errorMessage;
    }
    
    /**
     * Sets timeRangeEnd to null, so any end set earlier is dropped.
     */
    public void setAllowedRangeStart(String errorMessage, long startTime) {
    	checkTimeRange = true;

    	// Create a calendar object
    	Calendar rangeStart = Calendar.getInstance();
    	rangeStart.setTimeInMillis(startTime);

    	// Assign
    	timeRangeStart = rangeStart;
    	timeRangeEnd = null;
    	outOfRangeErrorMessage = errorMessage;
    }
    
    /**
     * Sets timeRangeStart to null, so any start set earlier is dropped.
     */
    public void setAllowedRangeEnd(String errorMessage, long endTime) {
    	checkTimeRange = true;

    	// Create a calendar object
    	Calendar rangeEnd = Calendar.getInstance();
    	rangeEnd.setTimeInMillis(endTime);

    	// Assign
    	timeRangeStart = null;
    	timeRangeEnd = rangeEnd;
    	outOfRangeErrorMessage = errorMessage;
    }
	public void setOnDateTimeSetListener(
			OnDateTimeSetListener dateTimeSetListener) {
		this.onDateTimeSetListener = dateTimeSetListener;
	}
	
	@Override
	public void onClick(View view) {
		ensureDialogsAreInitialized();
		// A time-only controller goes straight to the time dialog; otherwise the date dialog opens
		// first, and onDateSet chains on to the time dialog.
		if (pickTime && !pickDate) {
			timeAlarmDialog.show();
		} else {
			dateDialog.show();
		}
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int monthDay) {
		setDate(year, month, monthDay);

		// When time is picked, the range check and listener call wait for onTimeSet, so they run
		// once per full pick.
		if (pickTime) {
			// Take as input the time after selecting date
			timeAlarmDialog.show();
		} else {
			// With a time view, the range is checked in onTimeSet.
			if (checkTimeRange && !DateUtils.isTimeWithinRange(selectedCalendar, timeRangeStart, timeRangeEnd)) {
				setDateToLimitAndShowToast();
			}
			if (onDateTimeSetListener != null) {
				onDateTimeSetListener.onDateTimeSet();
			}
		}
	}
	
	/**
	 * Public and shared with setDateAndTime and the snapping code; it performs no range check
	 * itself.
	 */
	public void setDate(int year, int month, int monthDay) {
		selectedCalendar.set(Calendar.YEAR, year);
		selectedCalendar.set(Calendar.MONTH, month);
		selectedCalendar.set(Calendar.DAY_OF_MONTH, monthDay);
		setDateText();
	}
	
	/**
	 * Returns the whole calendar in epoch milliseconds, so it includes the picked time as well as
	 * the date.
	 */
	public long getDate() { 
		return selectedCalendar.getTimeInMillis();
	}
	
	private void setDateText() {
		if (pickDate) {
			dateView.setText(DateFormatUtils.formatRelativeDayDate(context, selectedCalendar, useShortDateFormat));
		}
	}

	@Override
	public void onTimeSet(int hourOfDay, int minutes) {
		setTime(hourOfDay, minutes);	
		// The range is checked here only when a date is picked as well; a time-only controller
		// never checks it.
		if (pickDate && checkTimeRange && !DateUtils.isTimeWithinRange(selectedCalendar, timeRangeStart, timeRangeEnd)) {
			setDateToLimitAndShowToast();
			// After snapping, the time fields are re-applied from the snapped calendar so the time
			// text and dialog show whatever hour and minute the snap produced.
			setTime(selectedCalendar.get(Calendar.HOUR_OF_DAY), selectedCalendar.get(Calendar.MINUTE));
		}
		
		if (onDateTimeSetListener != null) {
			onDateTimeSetListener.onDateTimeSet();
		}
	}
	
	/**
	 * Also pushes the time into the time dialog, creating it first if needed, so this works before
	 * any click.
	 */
	public void setTime(int hour, int minutes) {
		selectedCalendar.set(Calendar.HOUR_OF_DAY, hour);
		selectedCalendar.set(Calendar.MINUTE, minutes);
		selectedCalendar.set(Calendar.SECOND, 0);
		selectedCalendar.set(Calendar.MILLISECOND, 0);
		setTimeText();
		
		ensureDialogsAreInitialized();
		timeAlarmDialog.updateTime(hour, minutes);
	}
	
	/**
	 * Parses the time TextView's text rather than reading selectedCalendar; if parsing fails, or
	 * timeView is null, the exception is caught and the current time is returned.
	 */
	public Calendar getTime() {
		Calendar calendar = Calendar.getInstance();
		try {
			String toParse = timeView.getText().toString();
			timeFormat.setLenient(true);
			calendar.setTime(timeFormat.parse(toParse));
		} catch (Exception e) {
			DebugUtils.assertError();
			e.printStackTrace();
		}
		return calendar;
	}
	
	private void setTimeText() {
		if (pickTime) {
			timeView.setText(timeFormat.format(selectedCalendar.getTime()));
		}
	}
	
	/**
	 * Copies only the fields of the views present, date first and then time.
	 */
	public void setDateAndTime(Calendar dateAndTime) {
		if (pickDate) {
			setDate(dateAndTime.get(Calendar.YEAR),
					dateAndTime.get(Calendar.MONTH),
					dateAndTime.get(Calendar.DAY_OF_MONTH));
		}
		if (pickTime) {
			setTime(dateAndTime.get(Calendar.HOUR_OF_DAY),dateAndTime.get(Calendar.MINUTE));
		}
	}
	
	public void setReminderInMinutes(int reminderInMinutes) {
		// timeAlarmDialog only exists after a click or a setTime call, so this needs one of those
		// to have happened first.
		timeAlarmDialog.setReminderInMinutes(reminderInMinutes);
		
	}
	
	public int getReminderInMinutes() {
		return timeAlarmDialog.getReminderInMinutes();
	}
	
	/**
	 * Each dialog is built once from the calendar's values at that moment; later changes are
	 * pushed in through updateDate and updateTime.
	 */
	private void ensureDialogsAreInitialized() {
		if (pickDate && dateDialog == null) {
			dateDialog = new DatePickerDialog(context,
									  this,
									  selectedCalendar.get(Calendar.YEAR),
									  selectedCalendar.get(Calendar.MONTH),
									  selectedCalendar.get(Calendar.DAY_OF_MONTH));
		
		}
		if (pickTime && timeAlarmDialog == null) {
			timeAlarmDialog = new TimeAlarmPickerDialog(context,
				     this, 
				     selectedCalendar.get(Calendar.HOUR_OF_DAY), 
				     selectedCalendar.get(Calendar.MINUTE), 
				     showAlarm);
		}
	}
	
	private void setDateToLimitAndShowToast() {
		// Runs only from onDateSet, or from onTimeSet after a date was picked, so dateDialog
		// exists; updating it makes a reopened dialog show the snapped date.
		selectedCalendar = DateUtils.snapTimeToRange(selectedCalendar, timeRangeStart, timeRangeEnd);

		// Update the date dialog and the selected date
		int year = selectedCalendar.get(Calendar.YEAR);
		int month = selectedCalendar.get(Calendar.MONTH);
		int day = selectedCalendar.get(Calendar.DAY_OF_MONTH);
		dateDialog.updateDate(year, month, day);
		setDate(year, month, day);

		// Show toast
		Toast toast = Toast.makeText(context, outOfRangeErrorMessage, Toast.LENGTH_LONG);
		// Anchors the toast at the top of the screen, 100 pixels down.
		toast.setGravity(Gravity.TOP, 0, 100);
		toast.show();
	}
	
	private void initializeTextViews() {
		// Fills the views at construction with the current moment, seconds and milliseconds
		// zeroed.
		if (pickDate) {
			setDateText();
		}
		
		if (pickTime) {
			setTimeText();
		}
	}
}
