package com.solveren.android.exerciselogging.manualinput;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.solveren.android.R;
import com.solveren.android.util.DateFormatUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.LocaleUtils;
import com.lorbebex.common.android.utils.DebugUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * This class allows a date and time to be picked, and then set on 2
 * TextViews. Either date or time, or both can be picked, depending on
 * which text views are passed to the constructor. This allows dates and
 * times to be picked in fragments and activities, from a click listener
 * on a view.
 */
public class DateTimePickerController implements
        DatePickerDialog.OnDateSetListener,
        TimeAlarmPickerDialog.OnTimeSetListener,
        View.OnClickListener {

    /**
     * Allows an activity / fragment to be notified when the date or
     * time has changed
     */
    public interface OnDateTimeSetListener {
        void onDateTimeSet();
    }

    /**
     * Gets the date from a calendar, and sets it up appropriately on
     * the date text view
     */
    private void setDateText() {
        if (this.pickDate) {
            dateView.setText(
                    DateFormatUtils.formatRelativeDayDate(
                            context,
                            ContextExtensionsKt.serviceLocator(context).clock(),
                            selectedCalendar,
                            useShortDateFormat));
        }
    }

    private void setDateToLimitAndShowToast() {
        // Moves the selected moment to the nearest allowed bound. The dialog is updated too, so
        // reopening it shows the clamped date rather than the rejected one.
        selectedCalendar = DateUtils.snapTimeToRange(selectedCalendar,
                timeRangeStart, timeRangeEnd);
        int year = selectedCalendar.get(java.util.Calendar.YEAR);
        int monthOfYear = selectedCalendar.get(java.util.Calendar.MONTH);
        int dayOfMonth = selectedCalendar.get(java.util.Calendar.DAY_OF_MONTH);
        // dateDialog exists here because this path is reached only from onDateSet, which the
        // dialog itself triggers, or from onTimeSet after a date has been picked.
        dateDialog.updateDate(year, monthOfYear, dayOfMonth);
        setDate(year, monthOfYear, dayOfMonth);
        Toast itemCountToast = Toast.makeText(context, outOfRangeErrorMessage,
                Toast.LENGTH_LONG);
        // Shown near the top, 100 px down, so the message does not sit over the dialog buttons at
        // the bottom.
        itemCountToast.setGravity(Gravity.TOP, 0, 100);
        itemCountToast.show();
    }

    /**
     * Gets the time from a calendar, and sets it up appropriately on
     * the time text view
     */
    private void setTimeText() {
        if (this.pickTime) {
            timeView.setText(timeFormat.format(selectedCalendar.getTime()));
        }
    }

    /**
     * Gets the picked date in milliseconds since the epoch
     *
     * @return milliseconds since Jan 1, 1970, UTC
     */
    public long getDate() {
        return selectedCalendar.getTimeInMillis();
    }

    /**
     * The time dialog is created lazily, so this needs onClick or setTime to have run first.
     */
    public int getReminderInMinutes() {
        return timeAlarmDialog.getReminderInMinutes();
    }

    /**
     * @return a Calendar object with the time the user has selected,
     *         parsed from the time text view; the date part is not meaningful
     */
    public Calendar getTime() {
        // Only the hour and minute matter to callers. If parsing fails, this calendar is returned
        // holding the clock's current time.
        Calendar calendar = clock.getCalendar(); // use any date
        try {
            CharSequence timeString = timeView.getText();
            // Lenient parsing lets out-of-range fields roll over instead of throwing.
            timeFormat.setLenient(true);
            calendar.setTime(timeFormat.parse(timeString.toString()));
        } catch (Exception e) {
            // The date is invalid according to the picker's formatting, leave it as is.
            DebugUtils.assertError();
            e.printStackTrace();
        }
        return calendar;
    }
    /**
     * Callback when the user clicks either the date or time button
     */

    @Override
    public void onClick(View v) {
        ensureDialogsAreInitialized();
        // With both date and time enabled, the date dialog opens first and onDateSet then opens
        // the time dialog.
        if (this.pickTime && !this.pickDate) {
            timeAlarmDialog.show();
        } else {
            dateDialog.show();
        }
    }

    /**
     * Callback when the user clicks ok in the date picker dialog.
     */
    @Override
    public void onDateSet(DatePicker datePicker,
            int year, int monthOfYear, int dayOfMonth) {
        setDate(year, monthOfYear, dayOfMonth);
        // The time dialog follows the date dialog, and then the listener is notified from
        // onTimeSet. Without a time view it is notified here.
        if (this.pickTime) {
            timeAlarmDialog.show();
        } else {
            // Range checking stays off until one of the setAllowedRange methods has been called.
            if (checkTimeRange && !DateUtils.isTimeWithinRange(selectedCalendar,
                    timeRangeStart, timeRangeEnd)) {
                setDateToLimitAndShowToast();
            }
            if (onDateTimeSetListener != null) {
                onDateTimeSetListener.onDateTimeSet();
            }
        }
    }

    /**
     * Callback when the user clicks ok in the time picker dialog.
     */
    @Override
    public void onTimeSet(int hourOfDay, int minute) {
        setTime(hourOfDay, minute);
        if (this.pickDate && checkTimeRange && !DateUtils.isTimeWithinRange(selectedCalendar,
                timeRangeStart, timeRangeEnd)) {
            setDateToLimitAndShowToast();
            setTime(selectedCalendar.get(Calendar.HOUR_OF_DAY),
                    selectedCalendar.get(Calendar.MINUTE));
        }

        if (onDateTimeSetListener != null) {
            onDateTimeSetListener.onDateTimeSet();
        }
    }

    /**
     * Requires a context to get the dialogs to show up.
     *
     * @param ctx the activity or fragment context
     * @param showAlarm option to show the alarm setting in the time picker
     * @param switchView the view that initiates the dialog display
     * @param timeTextView optional text view to display time
     * @param dateTextView optional text view to display date
     * @param useShortDate option to display the date in a short format
     */
    public DateTimePickerController(Context ctx,boolean showAlarm, View switchView, TextView timeTextView, TextView dateTextView, boolean useShortDate) {
        context = ctx;
        this.showAlarm = showAlarm;

        useShortDateFormat = useShortDate;
        // A null text view turns that half of the picker off for the lifetime of this controller.
        pickDate = !(dateTextView == null);
        pickTime = !(timeTextView == null);

        checkTimeRange = false;

        timeFormat = new SimpleDateFormat(context.getString(R.string.time_format), LocaleUtils.getDefault());
        timeView = timeTextView;
        dateView = dateTextView;

        clock = ContextExtensionsKt.serviceLocator(context).clock();

        // switchView must be non-null; clicks on it open the dialogs.
        switchView.setOnClickListener(this);

        // Seconds and milliseconds are zeroed so getDate returns whole minutes, for example
        // 09:15:00.000.
        selectedCalendar = clock.getCalendar();
        selectedCalendar.set(Calendar.MILLISECOND, 0);// keep time clean
        selectedCalendar.set(Calendar.SECOND, 0);// keep time clean
        initializeTextViews();
    }
    /**
     * Set information shown in the date picker.
     *
     * Useful for when the date was picked before for this object, and
     * you want the dialog to show the existing values
     *
     * @param year
     * @param monthOfYearInZeroBase
     * @param dayOfMonth
     */
    public void setDate(int year, int monthOfYearInZeroBase, int dayOfMonth) {
        // The month is zero-based (January is 0). Hour and minute are left as they were.
        selectedCalendar.set(year, monthOfYearInZeroBase, dayOfMonth);
        setDateText();
    }

    public void setDateAndTime(Calendar calendar) {
        if (pickDate) {
            setDate(calendar.get(java.util.Calendar.YEAR),
                    calendar.get(java.util.Calendar.MONTH),
                    calendar.get(java.util.Calendar.DAY_OF_MONTH));
        }
        if (pickTime) {
            setTime(calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE));
        }
    }
    /**
     * Allows an activity to be notified when the datetime has been
     * changed by the user.
     *
     * @param listener
     */
    public void setOnDateTimeSetListener(OnDateTimeSetListener listener) {
        onDateTimeSetListener = listener;
    }
    /**
     * Needs the time dialog to exist, as for getReminderInMinutes.
     */
    public void setReminderInMinutes(int reminderInMinutes) {
        timeAlarmDialog.setReminderInMinutes(reminderInMinutes);
    }
    /**
     * Set information shown in the time picker.
     *
     * Useful for when the time was picked before for this object, and
     * you want the dialog to show the existing values
     *
     * @param hourOfDay
     * @param minuteOfHour
     */
    public void setTime(int hourOfDay, int minuteOfHour) {
        selectedCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        selectedCalendar.set(Calendar.MINUTE, minuteOfHour);
        // Re-zeroed so that a time picked later still gives whole-minute values.
        selectedCalendar.set(Calendar.SECOND, 0);
        selectedCalendar.set(Calendar.MILLISECOND, 0);
        setTimeText();
        // The time dialog may not exist yet, and it must before updateTime is called on it.
        ensureDialogsAreInitialized();
        timeAlarmDialog.updateTime(hourOfDay, minuteOfHour);
    }

    /**
     * Each of these calls replaces both bounds. The one-sided variants set the other bound to
     * null.
     */
    public void setAllowedRange(String errorMessage, long rangeStart, long rangeEnd) {
        checkTimeRange = true;
        Calendar start = clock.getCalendar();
        start.setTimeInMillis(rangeStart);
        Calendar end = clock.getCalendar();
        end.setTimeInMillis(rangeEnd);
        timeRangeStart = start;
        timeRangeEnd = end;
    	outOfRangeErrorMessage = errorMessage;
    }
    public void setAllowedRangeEnd(String errorMessage, long rangeEnd) {
        checkTimeRange = true;
        Calendar end = clock.getCalendar();
        end.setTimeInMillis(rangeEnd);
        timeRangeStart = null;
        timeRangeEnd = end;
    	outOfRangeErrorMessage = errorMessage;
    }
    public void setAllowedRangeStart(String errorMessage, long rangeStart) {
        checkTimeRange = true;
        Calendar start = clock.getCalendar();
        start.setTimeInMillis(rangeStart);
        timeRangeStart = start;
        timeRangeEnd = null;
    	outOfRangeErrorMessage = errorMessage;
    }

    /**
     * Using the options chosen at construction, initialize the
     * displayed date / time on the linked textviews
     */
    private void initializeTextViews() {
        if (this.pickDate) {
            setDateText();
        }
        if (this.pickTime) {
            setTimeText();
        }
    }
    /**
     * Create new dialogs if either of the flags are set to pick
     * them. This is deferred until a dialog is first needed.
     */
    private void ensureDialogsAreInitialized() {
        // Dialogs start at the selected date and time when they are first created. Later changes
        // reach them through updateDate and updateTime.
        if (pickDate && dateDialog == null) {
            dateDialog = new DatePickerDialog(context,this,
                    this.selectedCalendar.get(Calendar.YEAR),
                    this.selectedCalendar.get(Calendar.MONTH),
                    this.selectedCalendar.get(Calendar.DAY_OF_MONTH));
        }
        if (pickTime && timeAlarmDialog == null) {
            timeAlarmDialog = new TimeAlarmPickerDialog(context,this,
                    this.selectedCalendar.get(Calendar.HOUR_OF_DAY),
                    this.selectedCalendar.get(Calendar.MINUTE), showAlarm);
        }
    }

    private boolean useShortDateFormat;
    private boolean pickDate;
    private boolean pickTime;

    private boolean checkTimeRange;
    private Calendar timeRangeStart;
    private Calendar timeRangeEnd;
    private String outOfRangeErrorMessage;
    private SimpleDateFormat timeFormat;
    private TextView timeView;
    private TextView dateView;
    private Calendar selectedCalendar;
    private Context context;
    private Clock clock;
    private DatePickerDialog dateDialog;
    private TimeAlarmPickerDialog timeAlarmDialog;
    private OnDateTimeSetListener onDateTimeSetListener;
    private boolean showAlarm;
}
