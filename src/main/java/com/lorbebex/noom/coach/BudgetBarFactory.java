/*
 * Builds progress-bar widgets that compare one day's logged total of calories, sodium or
 * carbohydrates against a target range. Each factory method returns an anonymous subclass of the
 * shared abstract bar. The subclass supplies the title, the current value, the range bounds and
 * the wording. The abstract bar's update turns those into the numbers and text it pushes to a
 * RangeProgressBar. The constructor runs update once, so a bar is filled in as soon as it is
 * built; callers later pass a new FoodDay to update and call refresh to redraw.
 */
package com.lorbebex.noom.coach;

import android.content.Context;
import android.view.View;

import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.android.foodlogging.userprofiles.UserProfileTable;
import com.solveren.common.android.ui.rangeprogressbar.RangeProgressBar;
import com.lorbebex.calorific.caloriebudget.DailyCalorieBurnCalculator;
import com.lorbebex.noom.R;

/**
 * Currently, all our budget bars display single summary item values.
 */
public class BudgetBarFactory {

    /**
     * Contract for one bar: update recomputes its values from a FoodDay, getView returns the
     * widget to put in a layout, and refresh redraws it.
     */
    public interface BudgetBar {
        void update(FoodDay food);
        View getView();
        void refresh();
    }

    /**
     * Each instance owns its own RangeProgressBar; subclasses only supply numbers and strings
     * through the abstract hooks below.
     */
    private abstract static class AbstractBudgetBar implements BudgetBar {

        protected final Context context;
        private final RangeProgressBar progressBar;

        protected abstract String getTitle();
        protected abstract int getCurrentValue(FoodDay foodDay);
        protected abstract int getRangeStart(FoodDay foodDay);
        protected abstract int getRangeEnd(FoodDay foodDay);
        protected abstract String getRangeLabel(int rangeStart, int rangeEnd, int currentValue);
        protected abstract String getOverString(int overAmount);
        protected abstract String getAvailableString(int availableAmount);

        /**
         * The top of the scale is the larger of the value and the range end, so an over-budget
         * value still fits on the bar. For example, current 2300 and range end 2000 give a max of
         * 2300.
         */
        protected int getMaxValue(int currentValue, int rangeEnd, FoodDay foodDay) {
            return Math.max(currentValue, rangeEnd);
        }

        /**
         * update runs here, before the anonymous subclass's own initialization has finished.
         * Overrides must therefore rely only on captured variables, constants and the FoodDay
         * passed in.
         */
        protected AbstractBudgetBar(Context context, FoodDay foodDay, boolean isCompact) {
            this.context = context;
            progressBar = new RangeProgressBar(context);
            progressBar.setTitle(getTitle());
            progressBar.setCompactMode(isCompact);
            update(foodDay);
        }

        @Override public View getView() {
            return progressBar;
        }

        @Override public void refresh() {
            progressBar.refresh();
        }

        @Override public void update(FoodDay foodDay) {
            int currentValue = getCurrentValue(foodDay);
            int rangeStart = getRangeStart(foodDay);
            int rangeEnd = getRangeEnd(foodDay);
            int maxValue = getMaxValue(currentValue, rangeEnd, foodDay);
            String rangeLabel = getRangeLabel(rangeStart, rangeEnd, currentValue);

            // A positive or zero result is the amount left before the range end; a negative result
            // is the amount over it. With range end 1800, current 1500 gives 300 and the available
            // text; current 2000 gives -200 and the over text with 200. Being exactly at the end
            // gives the available text with 0.
            int overage = rangeEnd - currentValue;
            String bottomText = overage >= 0 ? getAvailableString(overage) : getOverString(-overage);
            // The bar always starts at 0, and the range is drawn between rangeStart and rangeEnd
            // inside it.
            progressBar.setValues(bottomText, 0, maxValue, currentValue, rangeStart, rangeEnd);
            progressBar.setRangeLabel(rangeLabel);
        }
    }

    public static BudgetBar createCalorieBudgetBar(final Context context, FoodDay foodDay, boolean isCompact) {
        return new AbstractBudgetBar(context, foodDay, isCompact) {
            @Override protected String getTitle() { return context.getString(R.string.budget_bar_title_calories); }
            @Override protected String getAvailableString(int availableAmount) { return context.getString(R.string.budget_calories_available, availableAmount); }
            @Override protected String getOverString(int overAmount) { return context.getString(R.string.budget_calories_over, overAmount); }
            @Override protected int getCurrentValue(FoodDay foodDay) { return foodDay.getTotalCalories(); }
            // The end is never below the start. If the budget is under the gender minimum, the
            // range shrinks to that minimum. For example, minimum 1200 and budget 1000 give a
            // range of 1200..1200; eating 1100 then shows 100 available.
            @Override protected int getRangeEnd(FoodDay foodDay) { return Math.max(getRangeStart(foodDay), foodDay.getCalorieBudget()); }
            // This reads the latest user profile each time it is called. That happens twice per
            // update: once directly and once through getRangeEnd.
            @Override protected int getRangeStart(FoodDay foodDay) {
                // Minimum recommended budget for the gender of the latest user profile.
                return DailyCalorieBurnCalculator.getRecommendedMinimumCalorieBudgetForGender(
                        new UserProfileTable(context).getLatestProfileOrDefault().getGender());
            }
            @Override protected String getRangeLabel(int rangeStart, int rangeEnd, int currentValue) {
                // Always labeled "good"
                return context.getString(R.string.budget_range_good);
            }
        };
    }

    public static BudgetBar createSodiumBudgetBar(final Context context, FoodDay foodDay, boolean isCompact) {
        return new AbstractBudgetBar(context, foodDay, isCompact) {
            @Override protected String getTitle() { return context.getString(R.string.budget_bar_title_sodium); }
            @Override protected String getAvailableString(int availableAmount) { return context.getString(R.string.budget_sodium_available, availableAmount); }
            @Override protected String getOverString(int overAmount) { return context.getString(R.string.budget_sodium_over, overAmount); }
            @Override protected int getCurrentValue(FoodDay foodDay) { return foodDay.getTotalSodium(); }
            // The sodium range runs from zero up to the sodium budget.
            @Override protected int getRangeStart(FoodDay foodDay) { return 0; }
            @Override protected int getRangeEnd(FoodDay foodDay) { return foodDay.getNutrientBudgetCalculator().getSodiumBudget(); }
            @Override protected int getMaxValue(int currentValue, int rangeEnd, FoodDay foodDay) {
                return Math.max(currentValue, foodDay.getNutrientBudgetCalculator().getSodiumBudget());
            }
            @Override protected String getRangeLabel(int rangeStart, int rangeEnd, int currentValue) {
                // Always labeled "good"
                return context.getString(R.string.budget_range_good);
            }
        };
    }

    public static BudgetBar createCarbohydrateBudgetBar(final Context context, FoodDay foodDay, boolean isCompact) {
        return new AbstractBudgetBar(context, foodDay, isCompact) {
            // Half-width of the carb range around the carb budget.
            private static final int CARB_BUDGET_RANGE = 15;
            @Override protected String getTitle() { return context.getString(R.string.budget_bar_title_carbohydrates); }
            @Override protected String getAvailableString(int availableAmount) { return context.getString(R.string.budget_carbohydrates_available, availableAmount); }
            @Override protected String getOverString(int overAmount) { return context.getString(R.string.budget_carbohydrates_over, overAmount); }
            @Override protected int getCurrentValue(FoodDay foodDay) { return foodDay.getTotalCarbohydrates(); }
            // The range is centred on the carbohydrate budget, CARB_BUDGET_RANGE on each side. For
            // example, a budget of 200 gives 185..215, and eating 220 shows 5 over. A budget below
            // 15 gives a negative start.
            @Override protected int getRangeStart(FoodDay foodDay) { return foodDay.getNutrientBudgetCalculator().getCarbohydrateBudget().intValue() - CARB_BUDGET_RANGE; }
            @Override protected int getRangeEnd(FoodDay foodDay) { return foodDay.getNutrientBudgetCalculator().getCarbohydrateBudget().intValue() + CARB_BUDGET_RANGE; }
            @Override protected String getRangeLabel(int rangeStart, int rangeEnd, int currentValue) {
                // Always labeled "good"
                return context.getString(R.string.budget_range_good);
            }
        };
    }
}
