/*
 * Turns a multi-meal logging task into a task card whose score, title, subtitle, feedback and
 * action intent come from the logged food for the task's day. The constructor looks up the
 * finish-day table, the food entries table, that day's food day and the daily calorie budget. The
 * food day is cached, and only computeScore reloads it, so the text methods read whatever the last
 * load found. A finished day takes precedence in scoring and in most text choices. Otherwise the
 * counts of logged main meals decide which strings appear.
 */
package com.lorbebex.noom.trainer.goals.decorator;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.solveren.android.calorific.finishday.FinishDayTable;
import com.solveren.android.calorific.foodlogging.FoodDay;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.datasync.model.caloriebudget.DailyCalorieBudget;
import com.solveren.food.utils.TimeSlotUtils;
import com.solveren.foodlogging.mealpicker.MealPickerFragment;
import com.solveren.wlc.ui.tasklist.taskviews.fourdayramp.LearnAboutFoodLoggingUtils;
import com.solveren.timeslot.TimeSlot;
import com.solveren.ui.common.SimpleModalCardActivity;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.NoomCoachFlowLaunchUtils;
import com.lorbebex.noom.trainer.goals.LogMultiMealTask;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Random;

import javax.annotation.Nonnull;

/**
 * Two decorators are equal, and hash alike, when their cached food days have the same date; the
 * meal count and task state play no part.
 */
public class LogMultiMealTaskDecorator extends TaskWrappingTaskDecorator<LogMultiMealTask> {

    public LogMultiMealTaskDecorator(LogMultiMealTask task, Context appContext) {
        super(task, appContext);
        finishDayTable = ContextExtensionsKt.serviceLocator(appContext).finishDayTable();
        foodEntriesTable = ContextExtensionsKt.serviceLocator(appContext).foodEntriesTable();
        // Keyed by the task's time, while the calorie budget below is keyed by the task's date.
        foodDay = foodEntriesTable.getFoodDay(task.getTime());
        dailyCalorieBudget = ContextExtensionsKt.serviceLocator(appContext).calorieBudgetService().calorieBudgetUpdatesBlocking(task.getDate());

    }

    @Override
    public boolean equals(@Nullable Object otherObject) {
        if (otherObject == null) {
            return false;
        }
        // Any instance of this class or a subclass passes; other decorator types never equal this
        // one.
        if (!LogMultiMealTaskDecorator.class.isAssignableFrom(otherObject.getClass())) {
            return false;
        }
        final LogMultiMealTaskDecorator other = (LogMultiMealTaskDecorator) otherObject;
        return this.foodDay.getDate().equals(other.foodDay.getDate());
    }

    @Override
    public int hashCode() {
        return this.foodDay.getDate().hashCode();
    }

    @Override
    public Intent getActionIntent() {
        Intent intent = getIntentToLaunch(appContext, task.getDate());
        int mealsCount = foodDay.getMealCount();
        // In intro mode with no meals logged yet, the meal picker opens in learn-about mode; once
        // one meal exists it opens normally.
        if (isIntroModeEnabled() && mealsCount < 1) {
            LearnAboutFoodLoggingUtils.turnOnLearnAboutMode(intent);
        }
        return intent;
    }

    @Override
    public String getSecondaryText() {
        // The subtitle counts only finished main meals, so snacks do not move it between branches.
        ArrayList<TimeSlot> loggedMealsTimeSlots = foodDay.getListOfFinishedMainMealTimeSlots();
        int numLogged = loggedMealsTimeSlots.size();
        String subtitle;
        // A finished day wins over any meal count and shows a randomly picked line from the string
        // array, so repeated calls can differ.
        if (finishDayTable.isDayFinished(task.getTime())) {
            String[] day_finished_subtitles = appContext.getResources().getStringArray(R.array.log_meals_task_subtitle_day_finished);
            subtitle = day_finished_subtitles[new Random().nextInt(day_finished_subtitles.length)];
        } else if (numLogged == 0) {
            subtitle = appContext.getString(R.string.log_meals_task_subtitle_no_meals_logged);
        } else if (loggedMealsTimeSlots.size() == 1) {
            TimeSlot loggedMealTimeSlot = loggedMealsTimeSlots.get(0);
            subtitle = appContext.getString(R.string.log_meals_task_subtitle_one_meal_logged, TimeSlotUtils.getSlotLongName(loggedMealTimeSlot, appContext));
        } else if (numLogged == 2) {
            // With two meals logged, the subtitle names the first main slot still unfinished, for
            // example the one meal left of three.
            ArrayList<TimeSlot> remainingMealsTimeSlots = foodDay.getListOfUnfinishedMainMealTimeSlots();
            TimeSlot remainingMealTimeSlot = remainingMealsTimeSlots.get(0);
            subtitle = appContext.getString(R.string.log_meals_task_subtitle_two_meals_logged, TimeSlotUtils.getSlotLongName(remainingMealTimeSlot, appContext));
        } else {
            subtitle = appContext.getString(R.string.log_meals_task_subtitle_three_meals_logged);
        }
        return subtitle;
    }

    @Override
    protected String constructTitle() {
        String title;
        // The day-finished and day-not-finished titles appear only once no main meal slot is left
        // unfinished; otherwise the general title is shown.
        if (foodDay.getListOfUnfinishedMainMealTimeSlots().size() == 0) {
            if (finishDayTable.isDayFinished(task.getTime())) {
                title = appContext.getString(R.string.log_meals_task_title_day_finished);
            } else {
                title = appContext.getString(R.string.log_meals_task_title_day_not_finished);
            }
        } else {
            title = appContext.getString(R.string.log_meals_task_title);
        }
        return title;
    }

    @Override
    protected String constructFeedbackText() {
        String feedback;
        if (finishDayTable.isDayFinished(task.getTime())) {
            String[] day_finished_feedbacks = appContext.getResources().getStringArray(R.array.log_meals_task_general_feedback);
            feedback = day_finished_feedbacks[new Random().nextInt(day_finished_feedbacks.length)];
        } else if (getMealScore() >= 1) {
            feedback = appContext.getString(R.string.log_meals_task_all_meals_feedback);
        } else {
            TimeSlot lastLoggedSlot = foodDay.lastTimeSlotLogged();
            feedback = appContext.getString(R.string.log_meals_task_feedback, TimeSlotUtils.getSlotLongNameLowerCase(lastLoggedSlot, appContext));
        }
        return feedback;
    }

    public int getNumberOfMealsInTask() {
        return task.getNumberOfMealsInTask();
    }

    public void setNumberOfMealsInTask(int numberOfMealsInTask) {
        task.setNumberOfMealsInTask(numberOfMealsInTask);
    }

    public boolean isIntroModeEnabled() {
        return task.isIntroModeEnabled();
    }

    /**
     * Read from the budget fetched once in the constructor; computeScore does not refresh it.
     */
    public int getCalorieBudget() { return dailyCalorieBudget.getCalorieBudget(); }

    /** Calories logged on the task's day (the cached food day), beside getCalorieBudget(). */
    public int getCaloriesLogged() {
        return foodDay.getTotalCalories();
    }

    /**
     * The green, yellow and red shares of the day's logged real-food calories, in that order, as
     * whole percentages. Rounding down can leave the sum just under 100; what is left goes to the
     * largest share, so a day with food sums to exactly 100. A day with no real food gives
     * {0, 0, 0}.
     */
    public int[] getColorPercentages() {
        com.solveren.food.FoodType[] realFood = com.solveren.food.FoodType.Companion.getREAL_FOOD();
        int[] percentages = new int[realFood.length];
        int sum = 0;
        int largest = 0;
        for (int i = 0; i < realFood.length; i++) {
            percentages[i] = foodDay.getCaloriePercentageOfFoodType(realFood[i]);
            sum += percentages[i];
            // Strict greater-than keeps the first index on ties: 33, 33, 32 sums to 98, index 0
            // stays largest and becomes 35.
            if (percentages[i] > percentages[largest]) {
                largest = i;
            }
        }
        if (sum > 0) {
            percentages[largest] += 100 - sum;
        }
        return percentages;
    }


    /** Returns the food day cached by this instance; it is reloaded in computeScore(). */
    public FoodDay getFoodDay() {
        return foodDay;
    }

    @Override
    public float computeScore() {

        // Reloading here lets the other methods see newly logged meals after the next score
        // update.
        foodDay = foodEntriesTable.getFoodDay(task.getTime());

        if (foodDay == null) {
            return 0.0f;
        }
        // Outside intro mode the meal score is halved, so a day at its full meal target still
        // scores only 0.5 until it is finished.
        float introModeScore = isIntroModeEnabled() ? 1.0f : 0.5f;

        // A finished day scores 1 whatever was logged, and this check comes before the zero-target
        // check.
        if (finishDayTable.isDayFinished(task.getTime())) {
            return 1.0f;
        }

        // A target of zero returns 0 here, so getMealScore never divides by it on this path.
        if (task.getNumberOfMealsInTask() == 0) {
            return 0;
        }

        // Example: outside intro mode, 2 non-snack meals against a target of 3 gives 0.5 × 2/3 ≈
        // 0.33.
        float score = introModeScore * getMealScore();

        return score;
    }

    private float getMealScore() {
        // Intro mode counts every meal, snacks included; otherwise only non-snack meals count.
        float numMealsLoggedForScore = task.isIntroModeEnabled() ? foodDay.getMealCount() : foodDay.getNonSnackMealCount();
        float score = numMealsLoggedForScore / task.getNumberOfMealsInTask();
        // Capped so that logging more meals than the target still yields 1, e.g. 4 of 3.
        return Math.min(1.0f, score);
    }

    @Override
    public int getIconResId() {
        if (isDone()) {
            return com.solveren.foodlogging.R.drawable.task_icon_log_food_done;
        }
        return com.solveren.foodlogging.R.drawable.task_icon_log_food;
    }

    /**
     * These two tables come from the service locator in the constructor and are not replaced
     * afterwards.
     */
    private FinishDayTable finishDayTable;
    private FoodEntriesTable foodEntriesTable;
    /**
     * Can be replaced by computeScore; a null result from the table makes computeScore return 0.
     */
    private FoodDay foodDay;
    private final DailyCalorieBudget dailyCalorieBudget;

    @Nonnull
    public static Intent getIntentToLaunch(@Nonnull Context context, @Nonnull LocalDate date) {
        Intent intent = NoomCoachFlowLaunchUtils.getIntentForActivityThatReturnsToTrainer(context, SimpleModalCardActivity.class);
        intent.putExtras(SimpleModalCardActivity.createExtras(MealPickerFragment.class));
        intent.putExtra("EXTRA_CLOSE_BUTTON", 8);
        // The starter's intent replaces the one built above, and the LocalDate is converted to the
        // ThreeTen type that the starter expects.
        intent = ActivityDataUtils.getActivityStarter(context, intent).withCurrentDate(com.solveren.common.utils.ThreeTenJavaTime.toThreeTen(date)).getIntent();
        return intent;
    }
}
