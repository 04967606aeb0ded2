package com.solveren.common.android.ui.horizontalpicker;

import android.content.Context;
import android.util.AttributeSet;

import com.solveren.common.utils.DateUtils;
import com.solveren.common.ui.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Picks a time of day in 15-minute steps.
 */
public class TimePicker extends ValuePickerView {

    private TimePickerAdapter timeAdapter;
    private SimpleDateFormat timeFormatter;

    private OnPositionChangedListener onPositionChangedListener;
    private OnPositionChangingListener onPositionChangingListener;

    public TimePicker(Context context) {
        super(context);
        init(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TimePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        timeFormatter = new SimpleDateFormat(context.getString(R.string.time_picker_result_time_format));
        // 0..24 in quarters gives 97 positions, 00:00 through 24:00. The last one lands on the
        // next day's midnight in getTimeAt.
        timeAdapter = new TimePickerAdapter(context,
                                            this,
                                            0,
                                            24,
                                            NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeQuarters,
                                            NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeQuarters
                                            );
        this.setAdapter(timeAdapter);

    }

    public String getFormattedTimeAt(int position){
        // Lowercased, so "PM" shows as "pm".
        return timeFormatter.format(getTimeAt(position).getTime()).toLowerCase();
    }

    /**
     * Returns the selected time. Should be called after onPositionChanged is called.
     * @return The selected time as a calendar.
     */
    public Calendar getSelectedTime(){
        int currentPosition = getCurrentSelectedPosition();
        return getTimeAt(currentPosition);
    }

    /**
     * Get the time at the given position. The calendar referencing the beginning of the day. For position 0 you will get 00:00
     * and for position 1 you will get 00:15.
     * @param position The position to get its time.
     * @return  The time at the given position as a Calendar.
     */
    public Calendar getTimeAt(int position){
        float hours = timeAdapter.getValueAt(position);
        // Quarter-hour values are exact in float, so truncation is safe here: 1.25 h gives 75
        // minutes.
        int minutes = (int) (hours * 60.0);

        // The date part is always today, taken when this is called.
        Calendar timeRefDate = Calendar.getInstance();
        timeRefDate = DateUtils.getBeginningOfDay(timeRefDate);
        timeRefDate.set(Calendar.HOUR_OF_DAY, minutes / 60);
        timeRefDate.set(Calendar.MINUTE, minutes % 60);

        return timeRefDate;
    }

    public void setToTime(Calendar time){
        int hours = time.get(Calendar.HOUR_OF_DAY);
        int minutes = time.get(Calendar.MINUTE);


        // Seconds are ignored and the position is rounded. For example, 10:07 gives 10.1167 h,
        // round(40.47) = 40, which is 10:00.
        float timeInFloat = hours + (float)minutes/60;

        int resultPosition = timeAdapter.getPositionForValue(timeInFloat);
        scrollToPosition(resultPosition);
    }
}
