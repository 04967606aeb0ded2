/*
 * Scores and labels a "log this meal" task from today's food log for the task's time slot. A plain
 * task scores 1 once any calories are logged in that slot. A healthy task combines a fixed
 * completion half with a budget score (calories against a third of the daily budget) and a balance
 * score (share of yellow and red calories). The calorie budget is fetched once, in the
 * constructor. The food day is read afresh on every query. Feedback switches to the "done" message
 * once the score exceeds 0.6.
 */
package com.lorbebex.noom.trainer.goals.decorator;

import android.content.Context;
import android.content.Intent;

import com.solveren.android.calorific.foodlogging.FoodDay;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.datasync.model.caloriebudget.DailyCalorieBudget;
import com.solveren.food.FoodType;
import com.solveren.foodlogging.refactor.AddItemsToMealActivity;
import com.solveren.system.Clock;
import com.solveren.timeslot.TimeSlot;
import com.solveren.timeslot.TimeSlotSqlKt;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.NoomCoachFlowLaunchUtils;
import com.lorbebex.noom.trainer.goals.LogMealTask;

public class LogMealTaskDecorator extends TaskWrappingTaskDecorator<LogMealTask> {


    /**
     * The completion weight is both the base score for any logged meal and the factor applied to
     * the health part; the health weight halves the budget and balance scores so they sum to at
     * most 1.
     */
    private static final float COMPLETION_WEIGHT = 0.5f;
    private static final float HEALTH_WEIGHT = 0.5f;

    private final FoodEntriesTable foodTable;
    private final DailyCalorieBudget calorieBudget;
    private final Clock clock;
    /**
     * Each meal's budget is a third of the daily calorie budget, whether the slot is a main meal
     * or a snack.
     */
    private final float mealBudgetAsPercent = 1.0f / 3.0f;

    public LogMealTaskDecorator(LogMealTask task, Context context) {
        super(task, context);

        foodTable = ContextExtensionsKt.serviceLocator(context).foodEntriesTable();
        clock = ContextExtensionsKt.serviceLocator(context).clock();
        // A blocking fetch made once, using the clock's date at construction; a decorator kept
        // past midnight still scores against that day's budget.
        this.calorieBudget = ContextExtensionsKt.serviceLocator(context).calorieBudgetService()
                .calorieBudgetUpdatesBlocking(clock.getDate());
    }

    private float getBalanceScore() {
        TimeSlot mealTimeslot = task.getMeal();
        float greenCalories = getCaloriesForTimeSlotAndFoodType(mealTimeslot, FoodType.Green);
        float yellowCalories = getCaloriesForTimeSlotAndFoodType(mealTimeslot, FoodType.Yellow);
        float redCalories = getCaloriesForTimeSlotAndFoodType(mealTimeslot, FoodType.Red);
        float totalCalories = greenCalories + yellowCalories + redCalories;
        if (totalCalories <= 0f) {
            // no green, yellow or red calories means nothing to penalize
            return 1f;
        }

        // Allowances are 35% yellow and 15% red. For example green 150, yellow 250 and red 100
        // give shares 0.5 and 0.2, so the excess is 0.15 + 0.05 × 2 = 0.25 and the score is 0.75.
        float excessYellow = Math.max(0f, yellowCalories / totalCalories - 0.35f);
        float excessRed = Math.max(0f, redCalories / totalCalories - 0.15f);
        // Red food above the allotted amount will be penalized proportionally more than yellow food above the allotted amount
        float badStuff = excessYellow + excessRed * 2;
        // so that when badStuff >= 1 we know to give the minimal score of 0f
        badStuff = Math.min(1f, badStuff);
        return 1f - badStuff;
    }

    private float getBudgetScore(int dailyBudget, FoodDay currentFoodDay) {
        // Example: a daily budget of 1800 gives a meal budget of 600; eating 900 gives pctDiff 0.5
        // and a score of 0.5.
        float mealBudget = dailyBudget * mealBudgetAsPercent;
        float caloriesEatenThisMeal = currentFoodDay.getCaloriesForTimeSlot(task.getMeal());
        float pctDiff = (caloriesEatenThisMeal - mealBudget) / mealBudget;
        // at or above 200% of the meal budget this component scores 0
        DebugUtils.debugVLog(3, "Trainer", "pctDiff = " + pctDiff + " (a=" + caloriesEatenThisMeal + ", b=" + mealBudget + ")");
        // Eating under budget makes pctDiff negative, which is clamped to 0, so staying below
        // budget scores the full 1.
        pctDiff = Math.max(0.0f, Math.min(1.0f, pctDiff));
        return 1.0f - pctDiff;
    }

    private int getCaloriesForTimeSlotAndFoodType(TimeSlot timeSlot, FoodType foodType) {
        return getCurrentFoodDay(appContext).getCaloriesByFoodTypeAndTimeSlot(foodType, timeSlot);
    }

    private FoodDay getCurrentFoodDay(Context context) {
        return foodTable.getFoodDay(clock.getCalendar());
    }


    private int getTitleResId() {
        int[] stringIds = {R.string.noom_trainer_log_breakfast,
                R.string.noom_trainer_log_lunch,
                R.string.noom_trainer_log_dinner,
                R.string.noom_trainer_log_snack};
        int[] healthyStringIds = {R.string.noom_trainer_log_healthy_breakfast,
                R.string.noom_trainer_log_healthy_lunch,
                R.string.noom_trainer_log_healthy_dinner,
                R.string.noom_trainer_log_healthy_snack};
        if (task.isHealthy()) {
            stringIds = healthyStringIds;
        }
        TimeSlot mealTimeSlot = task.getMeal();
        // Breakfast, lunch and dinner map to their own strings; every other slot falls through to
        // the snack string.
        return mealTimeSlot.equals(TimeSlot.MealTimeSlot.Breakfast.INSTANCE) ? stringIds[0] :
                mealTimeSlot.equals(TimeSlot.MealTimeSlot.Lunch.INSTANCE) ? stringIds[1] :
                        mealTimeSlot.equals(TimeSlot.MealTimeSlot.Dinner.INSTANCE) ? stringIds[2] :
                                stringIds[3];
    }

    private int getTrainerMsgResId() {
        float score = getScore();
        // Above 0.6 the done message is shown; otherwise the title prompt is repeated. A plain
        // logged meal scores 1 and always passes.
        if (score > 0.6f) {
            return R.string.noom_trainer_logged_meal_done;
        } else {
            return getTitleResId();
        }
    }

    @Override
    public float computeScore() {
        FoodDay currentFoodDay = getCurrentFoodDay(appContext);
        // When no food day exists the score is -1, which is kept apart from 0, the score for a day
        // with nothing logged in this meal.
        if (currentFoodDay == null) {
            // a negative score signals that there is no food day
            return -1f;
        }
        // Any calories at all in the task's slot count as logged; the amount only matters for
        // healthy tasks.
        if (currentFoodDay.getCaloriesForTimeSlot(task.getMeal()) > 0) {
            float completionScore= 1f;
            if (task.isHealthy()) {
                float budgetScore = HEALTH_WEIGHT * getBudgetScore(calorieBudget.getCalorieBudget(), currentFoodDay);
                float balanceScore = HEALTH_WEIGHT * getBalanceScore();
                // Example: budget score 0.5 and balance score 1 give 0.5 + (0.25 + 0.5) × 0.5 =
                // 0.875; the range is 0.5 to 1.
                completionScore = COMPLETION_WEIGHT + ((budgetScore + balanceScore) * COMPLETION_WEIGHT);
                // Each component was halved by HEALTH_WEIGHT, so multiplying by 200 shows it on
                // its own 0–100 scale.
                DebugUtils.debugVLog(3, "Trainer", "budget  = " + (int) (budgetScore * 200) + "/100");
                DebugUtils.debugVLog(3, "Trainer", "balance = " + (int) (balanceScore * 200) + "/100");
            } else {
                completionScore = 1f;
            }

            DebugUtils.debugVLog(3, "Trainer", "Meal score  = " + (int) (completionScore * 100) + "/100");
            return completionScore;
        }
        return 0f;
    }

    @Override
    protected String constructFeedbackText() {
        return appContext.getString(getTrainerMsgResId());
    }

    @Override
    protected String constructTitle() {
        return appContext.getString(getTitleResId());
    }

    @Override
    public Intent getActionIntent() {
        Intent intent = NoomCoachFlowLaunchUtils.getIntentForActivityThatReturnsToTrainer(appContext, AddItemsToMealActivity.class);
        // The slot goes through its SQL form and is looked up by name in the food database enum;
        // Enum.valueOf throws IllegalArgumentException if no constant has that name.
        return ActivityDataUtils.getActivityStarter(appContext, intent)
                // The starter takes the food database's slot enum; same names as the SQL form.
                .withTimeSlot(com.solveren.model.fooddatabase.TimeSlot.valueOf(TimeSlotSqlKt.toSql(task.getMeal()).name()))
                .getIntent();
    }

    @Override
    public int getIconResId() {
        return com.solveren.foodlogging.R.drawable.task_icon_log_food;
    }

    public TimeSlot getMeal() {
        return task.getMeal();
    }
}
