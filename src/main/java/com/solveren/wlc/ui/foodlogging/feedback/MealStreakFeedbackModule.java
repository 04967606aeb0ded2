/*
 * Shows the user's current meal streak when the logged meal is part of it. The streak is computed
 * during initialize, and only for non-snack slots. doesInputApply then requires pro status and a
 * non-empty streak that contains this meal. The views show a first-meal variant for a streak of
 * one and a numbered variant with a length-based headline otherwise.
 */
package com.solveren.wlc.ui.foodlogging.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorbebex.calorific.MealStreakCalculator;
import com.lorbebex.resources.R;

public class MealStreakFeedbackModule extends FeedbackModule {
    private MealStreakCalculator.MealStreak currentMealStreak;

    @Override
    public void initialize(Context context, LayoutInflater inflater, FeedbackModuleInput feedbackInput) {
        // Snacks leave the streak null, which doesInputApply treats as not applicable; it is
        // computed before the base initializer runs, so the field is already set then.
        if (!feedbackInput.mealTimeSlot.isASnack()) {
            currentMealStreak = new MealStreakCalculator(context).computeMealStreak();
        }
        super.initialize(context, inflater, feedbackInput);
    }

    @Override
    protected boolean doesInputApply(FeedbackModuleInput input) {
        return (
                input.isPro &&
                currentMealStreak != null &&
                currentMealStreak.getLength() > 0 &&
                currentMealStreak.isMealInStreak(input.mealDateConsumed, input.mealTimeSlot));
    }

    @Override
    protected int getPriorityForInput(FeedbackModuleInput input) {
        ensureInitializeHasBeenCalled();

        // short streaks and every 25th meal are important; otherwise only occasionally
        boolean isImportantFeedback = true;
        // Streaks of 1 to 5 and every multiple of 25 score 400; length 30 gives 30 % 25 = 5, so it
        // drops to 300 unless the random draw below lifts it.
        if (currentMealStreak.getLength() > 5 && (currentMealStreak.getLength() % 25 != 0)) {
            isImportantFeedback = false;
        }

        // Gives ordinary lengths a 20% chance of the higher score, so repeated calls for the same
        // streak can return different priorities.
        if (!isImportantFeedback && Math.random() < 0.2) {
            isImportantFeedback = true;
        }

        return (isImportantFeedback ? 400 : 300);
    }

    @Override
    public View getLargeView() {
        ensureInitializeHasBeenCalled();
        int backgroundResId = R.drawable.meal_feedback_streak_background_2;
        int layoutResId = R.layout.meal_streak_big_2;

        int streakLength = currentMealStreak.getLength();
        // A length of 1 uses the first-meal background and layout and fills no number fields;
        // longer streaks use the second variant, whose number, headline and text are set below.
        if (streakLength < 2) {
            backgroundResId = R.drawable.meal_feedback_streak_background_1;
            layoutResId = R.layout.meal_streak_big_1;
        }

        final View view = MealFeedbackUiUtils.getBigFeedbackView(context, inflater, backgroundResId, R.string.meal_streak_info_dialog_headline, R.string.meal_streak_info_dialog_text, layoutResId);

        if (streakLength > 1) {
            TextView numberTextView = (TextView) view.findViewById(R.id.meal_streak_number);
            numberTextView.setText(Integer.toString(streakLength));

            TextView headlineTextView = (TextView) view.findViewById(R.id.meal_streak_headline);
            headlineTextView.setText(getHeadlineResId(streakLength));

            TextView streakTextView = (TextView) view.findViewById(R.id.meal_streak_text);
            streakTextView.setText(context.getString(R.string.x_meal_streak_small, streakLength));
        }

        return view;
    }

    @Override
    public View getSmallView() {
        ensureInitializeHasBeenCalled();
        return MealFeedbackUiUtils.getSmallFeedbackView(context,
                inflater,
                R.drawable.meal_feedback_streak_icon,
                context.getString(R.string.x_meal_streak_small, currentMealStreak.getLength()),
                null, null,
                R.string.meal_streak_info_dialog_headline, R.string.meal_streak_info_dialog_text);
    }

    /**
     * Lengths 1, 2 and 3 each get their own headline and anything above 3 shares one.
     */
    private int getHeadlineResId(int streakLength) {
        int headlineResId;
        switch (streakLength) {
            case 1: {
                headlineResId = R.string.meal_streak_one_headline;
                break;
            }
            case 2: {
                headlineResId = R.string.meal_streak_two_headline;
                break;
            }
            case 3: {
                headlineResId = R.string.meal_streak_three_headline;
                break;
            }
            default: {
                headlineResId = R.string.meal_streak_more_headline;
            }
        }
        return headlineResId;
    }
}
