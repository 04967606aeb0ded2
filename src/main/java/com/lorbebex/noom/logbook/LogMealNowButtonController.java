/*
 * Keeps the log-meal-now button's label and icon in step with a meal time slot and opens the meal
 * overview for that slot on click. The slot starts from the current time in the constructor and
 * can be replaced through the public setter; onClick always uses the most recently set slot.
 */
package com.lorbebex.noom.logbook;

import android.content.Intent;
import android.view.View;

import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.ActivityDataUtils;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.TimeSlotUtils;
import com.lorbebex.calorific.foodlogging.MealOverviewActivity;
import com.lorbebex.noom.trainer.NoomCoachFlowUtils;
import com.lorbebex.noom.ui.DrawerButton;
import com.lorbebex.resources.R;

public class LogMealNowButtonController implements View.OnClickListener {

    /**
     * Both arrays are indexed by TimeSlot.ordinal() and must follow the enum's declaration order:
     * ordinal 2 picks icon_lunch and logbook_log_lunch, and an ordinal of 6 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    private final int[] logMealButtonImageResources = {R.drawable.icon_breakfast, R.drawable.icon_snack, R.drawable.icon_lunch,
            R.drawable.icon_snack, R.drawable.icon_dinner, R.drawable.icon_snack};

    private final int[] logMealButtonStringResources = {R.string.logbook_log_breakfast, R.string.logbook_log_morning_snack, R.string.logbook_log_lunch,
            R.string.logbook_log_afternoon_snack, R.string.logbook_log_dinner, R.string.logbook_log_evening_snack};

    private final DrawerButton logCurrentMealButton;
    private FragmentContext context;
    private TimeSlot currentTimeSlot;

    public LogMealNowButtonController(FragmentContext context) {
        this.context = context;

        logCurrentMealButton = (DrawerButton) context.findViewById(R.id.logCurrentMealImageView);
        logCurrentMealButton.setOnClickListener(this);

        setTimeSlotForLogMealNowButton(TimeSlotUtils.computeTimeSlotForCurrentTime(context));
    }

    public void setTimeSlotForLogMealNowButton(TimeSlot timeslot) {
        currentTimeSlot = timeslot;
        int buttonTextResId = logMealButtonStringResources[currentTimeSlot.ordinal()];
        logCurrentMealButton.setText(buttonTextResId);
        int iconDrawable = logMealButtonImageResources[currentTimeSlot.ordinal()];
        logCurrentMealButton.setIconDrawable(iconDrawable);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View view) {
        // For a trainer task the slot is sent as its ordinal and the require-details flag from the
        // starting arguments is copied onward, defaulting to false; otherwise the activity starter
        // carries the slot itself.
        if (NoomCoachFlowUtils.openedByTrainerTask(context.getStartingArguments())) {
            boolean requireDetails = context.getStartingArguments().getBoolean("REQUIRE_MORE_DETAILE_EXTRA", false);
            Intent intent = NoomCoachFlowUtils.getIntentForActivityThatReturnsToTrainer(context, MealOverviewActivity.class);
            intent.putExtra("EXTRA_TIME_SLOT", currentTimeSlot.ordinal());
            intent.putExtra("REQUIRE_MORE_DETAILE_EXTRA", requireDetails);
            context.startActivity(intent);
        } else {
            ActivityDataUtils.getActivityStarter(context, MealOverviewActivity.class).withTimeSlot(currentTimeSlot).startActivity();
        }
    }

}
