/*
 * Horizontal day selector: a text label shows the selected day, and left and right arrows step it
 * one day back or forward inside an optional min/max range. Every change goes through setDate,
 * which accepts a date only when it lies within the bounds, updates the label and then recolors
 * the arrows. A rejected date leaves everything untouched. setDateRange normalizes and reorders
 * the bounds, then re-clamps the current selection through getDateWithinBounds. Until setDateRange
 * is called, init sets both bounds to the current time.
 */
package com.solveren.common.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.common.android.utils.DateFormatUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.ui.R;

import java.util.Calendar;

public class DateSelector extends LinearLayout implements View.OnClickListener {
    private Context context;
    
    /** these members should always be non null! */
    private TextView dateView;
    private ImageView arrowLeft;
    private ImageView arrowRight;
    
    /**
     * The current day. getDate hands out this same object, so changing it from outside skips the
     * label and arrow refresh.
     */
    private Calendar selectedDate;
    /**
     * A null bound leaves that side open in setDate, updateArrows and getDateWithinBounds.
     */
    private Calendar minDate;
    private Calendar maxDate;
    

    public DateSelector(Context context) {
        super(context);
        init(context);
    }

    public DateSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DateSelector(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    
    public DateSelector(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context);
    }
    
    /**
     * Clamps selectedDate to the bounds and, when clamping happens, returns the bound object
     * itself rather than a copy; e.g. a selection on the 10th with minDate on the 12th returns
     * minDate. Only one side is tested, which relies on setDateRange keeping min not after max.
     */
    private Calendar getDateWithinBounds() {
        Calendar date = selectedDate;
        if (minDate != null && minDate.after(date)) {
            date = minDate;
        }
        else if (maxDate != null && maxDate.before(date)) {
            date = maxDate;
        }
        return date;
    }
    
    private void init(Context context) {
        this.context = context;
        // view inflation
        ViewGroup.inflate(context, R.layout.date_selector, this);
        this.dateView = (TextView) findViewById(R.id.date_selector_date);
        this.arrowLeft = (ImageView) findViewById(R.id.date_selector_arrow_left);
        this.arrowLeft.setOnClickListener(this);
        this.arrowRight = (ImageView) findViewById(R.id.date_selector_arrow_right);
        this.arrowRight.setOnClickListener(this);
        
        this.minDate = Calendar.getInstance();
        this.maxDate = Calendar.getInstance();
        
        // Runs after both bounds are set because setDate reads them.
        setDate(Calendar.getInstance());
    }
    
    /**
     * Updates arrows to have primary color, unless the arrow is in "no action" mode.
     */
    private void updateArrows() {
        // Starts each arrow in the primary color and switches it to the plain icon when the
        // selection already sits on that bound's day, where a further step would be rejected.
        arrowLeft.setImageResource(R.drawable.arrow_left_primary_color);
        if (minDate != null && DateUtils.isSameDay(selectedDate, minDate)) {
            arrowLeft.setImageResource(R.drawable.arrow_left);
        }
        
        arrowRight.setImageResource(R.drawable.arrow_right_primary_color);
        if (maxDate != null && DateUtils.isSameDay(selectedDate, maxDate)) {
            arrowRight.setImageResource(R.drawable.arrow_right);
        }                
    }
    
    public Calendar getDate() {
        return selectedDate;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.date_selector_arrow_left) {
            // Clones the date so that a step rejected by setDate does not change the stored
            // selection.
            Calendar date = (Calendar) selectedDate.clone();
            date.add(Calendar.DAY_OF_YEAR, -1); // move one day back
            setDate(date);
        }
        else if (v.getId() == R.id.date_selector_arrow_right) {
            Calendar date = (Calendar) selectedDate.clone();
            date.add(Calendar.DAY_OF_YEAR, 1); // move one day forward
            setDate(date);
        }
    }
    
    /**
     * Silently ignores a date outside the bounds; the label and arrows keep showing the previous
     * value.
     */
    public void setDate(Calendar date) {
        if ((minDate == null || !DateUtils.isTimestampBeforeDate(date, minDate)) &&
                (maxDate == null || !DateUtils.isTimestampAfterDate(date, maxDate))) {
            this.selectedDate = date;
            dateView.setText(DateFormatUtils.formatDate(context, date, true, true));
            updateArrows(); 
        }
    }
    
    public void setDateRange(Calendar minDate, Calendar maxDate) {
        if (minDate != null) {
            // Truncates the caller's own Calendar objects in place.
            DateUtils.setToBeginningOfDay(minDate);
        }
        if (maxDate != null) {
            DateUtils.setToBeginningOfDay(maxDate);
        }
        
        Calendar min = minDate;
        Calendar max = maxDate;
        // Reversed bounds are swapped, e.g. min on the 5th and max on the 1st become min 1st and
        // max 5th.
        if (minDate != null && maxDate != null && minDate.after(maxDate)) {
            min = maxDate;
            max = minDate;
        }
        this.minDate = min;
        this.maxDate = max;
        
        setDate(getDateWithinBounds());
        // Called again so the arrows reflect the new bounds even when setDate rejects the clamped
        // date.
        updateArrows();
    }
}
