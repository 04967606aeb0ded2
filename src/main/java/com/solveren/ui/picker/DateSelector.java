/*
 * A horizontal day picker: a label shows the selected day, and left and right arrows step it back
 * or forward by one day. Every change goes through setDate, whether it comes from an arrow click,
 * a direct call or setDateRange. setDate ignores any day outside the optional minDate/maxDate
 * bounds, redraws the label and retints the arrows. initializeSelector or setDate must run before
 * an arrow can be clicked, because onClick clones selectedDate. initializeSelector also supplies
 * the clock that the label formatter uses.
 */
package com.solveren.ui.picker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solveren.android.util.DateFormatUtils;
import com.solveren.common.ui.R;
import com.solveren.common.utils.DateUtils;
import com.solveren.system.Clock;

import java.util.Calendar;

public class DateSelector extends LinearLayout implements View.OnClickListener {
    /**
     * Kept for the label formatting in setDate and the colour lookups in updateArrows.
     */
    private Context context;
    private TextView dateView;
    private ImageView arrowLeft;
    private ImageView arrowRight;
    private Clock clock;
    /**
     * Null until initializeSelector or setDate runs. After setDateRange clamps it, it may be the
     * very same object as minDate or maxDate.
     */
    private Calendar selectedDate;
    /**
     * A null bound means that side is unbounded. initializeSelector sets both bounds from the
     * clock's calendar, and setDateRange replaces them.
     */
    private Calendar minDate;
    private Calendar maxDate;

    public DateSelector(Context context) {
        super(context);
        init(context);
    }

    public DateSelector(Context context, AttributeSet attributes) {
        super(context, attributes);
        init(context);
    }

    public DateSelector(Context context, AttributeSet attributes, int defStyleAttr) {
        super(context, attributes, defStyleAttr);
        init(context);
    }

    public DateSelector(Context context, AttributeSet attributes, int defStyleAttr, int defStyleRes) {
        super(context, attributes, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates the layout into this view itself and registers this view as the click listener of
     * both arrows. The label stays empty until a date is set.
     */
    private void init(Context context) {
        this.context = context;
        inflate(context, R.layout.date_selector, this);
        this.dateView = (TextView) findViewById(R.id.date_selector_date);
        this.arrowLeft = (ImageView) findViewById(R.id.date_selector_arrow_left);
        this.arrowLeft.setOnClickListener(this);
        this.arrowRight = (ImageView) findViewById(R.id.date_selector_arrow_right);
        this.arrowRight.setOnClickListener(this);
    }

    public Calendar getDate() {
        return this.selectedDate;
    }

    /**
     * Stores the clock for the label formatter, sets both bounds from it, then selects its
     * calendar through setDate so the label and arrows are drawn.
     */
    public void initializeSelector(Clock clock) {
        this.clock = clock;
        this.minDate = clock.getCalendar();
        this.maxDate = clock.getCalendar();
        setDate(clock.getCalendar());
    }

    @Override
    public void onClick(View v) {
        int clickedId = v.getId();
        if (clickedId == R.id.date_selector_arrow_left) {
            // The step works on a clone because selectedDate may be the object held in minDate or
            // maxDate, and adding to it in place would move that bound too. A step outside the
            // bounds is dropped by setDate, leaving the selection as it was.
            Calendar newDate = (Calendar)this.selectedDate.clone();
            newDate.add(Calendar.DAY_OF_YEAR, -1);
            setDate(newDate);
        } else if (clickedId == R.id.date_selector_arrow_right) {
            Calendar newDate = (Calendar)this.selectedDate.clone();
            newDate.add(Calendar.DAY_OF_YEAR, 1);
            setDate(newDate);
        }
    }

    /**
     * Out-of-range dates are ignored silently, with no exception and no redraw. An accepted date
     * is stored as the given object, so later changes the caller makes to it show through getDate.
     */
    public void setDate(Calendar date) {
        if (this.minDate != null && DateUtils.isTimestampBeforeDate(date, this.minDate)) {
            return;
        }
        if (this.maxDate != null && DateUtils.isTimestampAfterDate(date, this.maxDate)) {
            return;
        }
        this.selectedDate = date;
        this.dateView.setText(DateFormatUtils.formatDate(this.context, date, this.clock, true, true));
        updateArrows();
    }

    /**
     * Both calendars are moved to the start of their day in place, so the caller's own objects
     * change and are then held as the bounds. A reversed pair is swapped: from 10 March and to 5
     * March give minDate 5 March and maxDate 10 March.
     */
    public void setDateRange(Calendar fromDate, Calendar toDate) {
        if (fromDate != null) {
            DateUtils.setToBeginningOfDay(fromDate);
        }
        if (toDate != null) {
            DateUtils.setToBeginningOfDay(toDate);
        }

        if (fromDate != null && toDate != null && fromDate.after(toDate)) {
            Calendar temp = fromDate;
            fromDate = toDate;
            toDate = temp;
        }
        this.minDate = fromDate;
        this.maxDate = toDate;
        // Pulls the current selection into the new range. updateArrows is called again because
        // setDate returns early, without retinting, when the clamped date still fails its checks.
        setDate(getDateWithinBounds());
        updateArrows();
    }

    /**
     * Compares exact Calendar times against the midnight bounds. With minDate at 5 March 00:00, a
     * selection of 4 March 15:00 is replaced by the minDate object itself, not a copy. Only one
     * side can apply per call, which holds once setDateRange has ordered the bounds.
     */
    private Calendar getDateWithinBounds() {
        Calendar boundedDate = this.selectedDate;
        if (this.minDate != null && this.minDate.after(boundedDate)) {
            boundedDate = this.minDate;
        } else if (this.maxDate != null && this.maxDate.before(boundedDate)) {
            boundedDate = this.maxDate;
        }
        return boundedDate;
    }

    /**
     * An arrow turns grey when the selection falls on the same day as the bound on its side, and
     * black otherwise. A null bound leaves its arrow always black.
     */
    private void updateArrows() {
        int notAllowedColorId = com.solveren.android.R.color.grey_2;
        int allowedColorId = com.solveren.android.R.color.black_compass;

        int leftColorId = this.minDate != null && DateUtils.isSameDay(this.selectedDate, this.minDate) ? notAllowedColorId : allowedColorId;
        this.arrowLeft.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, leftColorId)));
        int rightColorId = this.maxDate != null && DateUtils.isSameDay(this.selectedDate, this.maxDate) ? notAllowedColorId : allowedColorId;
        this.arrowRight.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, rightColorId)));
    }
}
