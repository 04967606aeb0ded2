package com.solveren.android.foodlogging.feedback;

import com.solveren.common.utils.SqlDateUtils;
import com.solveren.model.fooddatabase.TimeSlot;
import com.lorbebex.resources.R;

import java.util.Calendar;

public class WelcomeBackFeedbackModule extends FeedbackModule
{
    /**
     * Training days 0 and 1 never qualify, and the meal must be dated today.
     */
    @Override
    protected boolean doesInputApply(FeedbackModuleInput moduleInput)
    {
        // Approximate a returning user: nothing logged the previous day and nothing in the other time slots of today

        if (moduleInput.dayOfTraining < 2)
            return false;

        // only for meals consumed today
        if (!SqlDateUtils.timestampsAreOnTheSameDay(moduleInput.mealDateConsumed, Calendar.getInstance()))
            return false;

        // if the previous FoodDay is not empty, don't show it.
        if (!moduleInput.previousFoodDay.isEmpty())
            return false;

        // check that other mealTimeSlots are empty
        boolean otherSlotsEmpty = true;
        // Every time slot except the one being logged must be empty today; entries in the current
        // slot itself do not block the message.
        for (TimeSlot timeSlot : TimeSlot.values())
        {
            if (timeSlot != moduleInput.mealTimeSlot)
                otherSlotsEmpty = otherSlotsEmpty & moduleInput.currentFoodDay.getFoodEntriesForTimeSlot(timeSlot).isEmpty();
        }

        return otherSlotsEmpty;
    }

    @Override
    public String getHeadline()
    {
        return context.getString(R.string.welcome_back_feedback_headline);
    }

    @Override
    public String getSmallText()
    {
        return context.getString(R.string.welcome_back_feedback_headline);
    }

    @Override
    public int getDialogHeadlineResId()
    {
        return 0;
    }

    @Override
    public int getDialogTextResId()
    {
        return 0;
    }

    @Override
    public int getIcon()
    {
        return R.drawable.meal_feedback_welcome_back_icon;
    }

    @Override
    public int getIllustration()
    {
        return R.drawable.meal_feedback_welcome_back_illustration;
    }

    @Override
    protected int getPriorityForInput(FeedbackModuleInput moduleInput)
    {
        // Fixed priority, above a sodium summary within budget (110) and below one over budget
        // (800).
        return 600;
    }

    @Override
    public String getText()
    {
        // No body text; the headline and small text carry the whole message.
        return null;
    }
}
