/*
 * Header for the expanded meal post screen: setData writes the meal's long time-slot name and a
 * relative form of its food day date into two text views inflated from the header layout.
 */
package com.solveren.wlc.ui.messaging;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solveren.android.foodlogging.utils.TimeSlotUtils;
import com.solveren.common.android.utils.DateFormatUtils;
import com.solveren.model.fooddatabase.TimeSlot;
import com.solveren.wlc.messaging.decorators.UserMealMessageDecorator;
import com.solveren.wlc.ui.R;

/**
 *  this is the header view of the meal post activity.
 */
public class MealPostExpandedHeaderView extends RelativeLayout
{
    private Context context;
    private TextView timeSlotText;
    private TextView dateText;

    public MealPostExpandedHeaderView(Context context)
    {
        super(context);
        init(context);
    }

    public MealPostExpandedHeaderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflates the header layout into this view, keeps the context for string lookups, and finds
     * the two text views.
     */
    private void init(Context context)
    {
        inflate(context, R.layout.meal_message_expanded_post_header, this);
        this.context = context;
        timeSlotText = (TextView) findViewById(R.id.meal_message_expanded_post_timeslot);
        dateText = (TextView) findViewById(R.id.meal_message_expanded_post_date);
    }

    public void setData(UserMealMessageDecorator messageDecorator)
    {
        TimeSlot timeSlot = messageDecorator.getTimeSlot();
        String timeSlotText = context.getString(TimeSlotUtils.getSlotLongNameResId(timeSlot));
        // The trailing true is passed to formatRelativeDayDate to choose how the relative day is
        // formatted.
        String dateText = DateFormatUtils.formatRelativeDayDate(getContext(), messageDecorator.getFoodDay().getDate(), true);

        this.timeSlotText.setText(timeSlotText);
        this.dateText.setText(dateText);
    }
}
