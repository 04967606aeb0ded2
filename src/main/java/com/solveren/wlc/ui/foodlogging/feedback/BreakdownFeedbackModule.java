/*
 * Pro-only meal feedback that shows how the day's calories split across food types as progress
 * bars, and opens BreakdownActivity for the meal's date when tapped. Both its priority and its
 * title depend on isHighGreenDay, which compares the current food day's green calorie share with
 * HIGH_GREEN_PERCENTAGE. Both views read moduleInput, so they check initialisation before doing
 * anything else.
 */
package com.solveren.wlc.ui.foodlogging.feedback;

import android.content.Intent;
import android.view.View;

import com.lorbebex.calorific.ActivityDataUtils;
import com.lorbebex.calorific.FoodDay;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.resources.R;

import java.util.Calendar;

public class BreakdownFeedbackModule extends FeedbackModule {

    /**
     * Green share, in percent, at or above which the day counts as high green; the check is
     * inclusive, so exactly 20 qualifies.
     */
    private static int HIGH_GREEN_PERCENTAGE = 20;

    @Override
    protected boolean doesInputApply(FeedbackModuleInput input) {
        return input.isPro;
    }

    @Override
    protected int getPriorityForInput(FeedbackModuleInput input) {
        NoomTrainerSettings trainerSettings = new NoomTrainerSettings(context);
        final boolean isFirst = trainerSettings.isFirstDayOfTraining(Calendar.getInstance());
        // Example: a day whose green share is 25 percent gets 700, as does any meal on the first
        // training day; otherwise the result is 350, still above the 250 of the quality feedback
        // modules.
        return isHighGreenDay() || isFirst ? 700 : 350;
    }

    @Override
    public View getLargeView() {
        ensureInitializeHasBeenCalled();

        View feedbackView = MealFeedbackUiUtils.getBigFeedbackView(context, inflater,
                R.drawable.meal_feedback_breakdown_background,
                0, 0,
                R.layout.breakdown_feedback_big);

        FoodDay foodDay = moduleInput.currentFoodDay;

        CustomFontView textView = (CustomFontView) feedbackView.findViewById(R.id.breakdown_title);
        if (isHighGreenDay()) {
            // The see-more hint is only made visible on high green days; otherwise it keeps the
            // visibility the layout gives it.
            feedbackView.findViewById(R.id.breakdown_see_more).setVisibility(View.VISIBLE);
            textView.setText(R.string.breakdown_title_positive);
        } else {
            textView.setText(R.string.breakdown_title_negative);
        }

        BreakdownProgressBars progressBars = (BreakdownProgressBars) feedbackView.findViewById(R.id.breakdown_progress_bars);
        // Bars are drawn from the whole current food day, not only from the logged meal.
        progressBars.updateProgressBars(foodDay);

        setFeedbackOnClickListener(feedbackView);

        return feedbackView;
    }

    @Override
    public View getSmallView() {
        ensureInitializeHasBeenCalled();

        // Inflated without a parent, so layout parameters from the XML root are not applied until
        // the caller attaches the view.
        View feedbackView = inflater.inflate(R.layout.breakdown_feedback_small, null);

        FoodDay foodDay = moduleInput.currentFoodDay;

        CustomFontView textView = (CustomFontView) feedbackView.findViewById(R.id.breakdown_title);
        if (isHighGreenDay()) {
            textView.setText(R.string.breakdown_title_positive);
        } else {
            textView.setText(R.string.breakdown_title_negative);
        }

        BreakdownProgressBars progressBars = (BreakdownProgressBars) feedbackView.findViewById(R.id.breakdown_progress_bars);
        progressBars.updateProgressBars(foodDay);

        setFeedbackOnClickListener(feedbackView);

        return feedbackView;
    }

    private boolean isHighGreenDay() {
        return moduleInput.currentFoodDay.getCaloriePercentageOfFoodType(FoodType.GREEN) >= HIGH_GREEN_PERCENTAGE;
    }

    private void setFeedbackOnClickListener(View feedbackView) {
        feedbackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is opened for the date the meal was consumed, which need not be
                // today.
                Intent intent = ActivityDataUtils.getActivityStarter(context, BreakdownActivity.class)
                        .withCurrentDate(moduleInput.mealDateConsumed)
                        .getIntent();
                context.startActivity(intent);
            }
        });
    }

}
