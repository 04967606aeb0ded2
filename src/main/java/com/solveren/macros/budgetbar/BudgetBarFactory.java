/*
 * Builds nutrient budget bars: each factory method returns a BudgetBar whose view is a
 * RangeProgressBar, or a vertical stack of them. For single-nutrient bars, update(FoodDay)
 * recomputes the current value, the target range and an "available" or "over" subtitle from a
 * day's food log. Those bars extend AbstractBudgetBar, which runs the shared update flow and
 * leaves per-nutrient hooks to anonymous subclasses. CompositeBudgetBar stacks the bar from
 * createCalorieBudgetBar with potassium and fiber bars, whose budgets are fetched once and
 * synchronously when the composite is created. Callers build a bar, place getView() in a layout,
 * then call update or refresh as the log changes.
 */
package com.solveren.macros.budgetbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;

import arrow.core.Option;

import com.solveren.buyflow.Gender;
import com.solveren.android.calorific.foodlogging.FoodDay;
import com.solveren.android.calorific.userprofile.UserProfileTable;
import com.solveren.android.settings.SettingsIntentProvider;
import com.solveren.calorie.CalorieBudgetConfigurationRepoImpl;
import com.solveren.calorie.NutritionBudget;
import com.solveren.calorie.NutritionBudgetRepo;
import com.solveren.calorie.R;
import com.solveren.common.utils.DateUtils;
import com.solveren.core.coroutines.rx.RxCoroutinesInteropKt;
import com.solveren.macros.repo.MacroBudgetsFeatureFilter;
import com.solveren.macros.repo.MacroBudgetsRepo;
import com.solveren.ui.progressbar.RangeProgressBar;

import java.time.LocalDate;

import javax.annotation.Nullable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.ranges.IntRange;

public class BudgetBarFactory {
    /**
     * Contract shared by every bar: getView supplies the view to show, update redraws it for a
     * given FoodDay, and refresh asks the underlying progress bars to refresh.
     */
    public interface BudgetBar {
        View getView();
        void update(FoodDay log);
        void refresh();
    }

    /**
     * Calorie bar whose good range runs from the gender-based minimum calorie budget up to
     * dailyCalorieBudget.
     */
    public static BudgetBar createLegacyCalorieBudgetBar(final Context context, int dailyCalorieBudget, FoodDay log, UserProfileTable userProfileTable, boolean useCompactLayout) {
        return new AbstractBudgetBar(context, dailyCalorieBudget, log, useCompactLayout) {
            @Override
            protected String getTitle() {
                return context.getString(R.string.budget_bar_title_calories);
            }

            @Override
            protected int getCurrentValue(FoodDay log) {
                return log.getTotalCalories();
            }

            @Override
            protected int getRangeStart(FoodDay log) {
                Gender gender = userProfileTable.getLatestProfileOrDefault().getGender();

                // A profile without a gender falls back to UNKNOWN, so the minimum-budget lookup
                // always receives a value.
                if (gender == null) {
                    gender = Gender.UNKNOWN;
                }

                // A new configuration object and a fresh profile read are made on every call, and
                // getRangeEnd calls this again, so each update reads the profile twice.
                return new CalorieBudgetConfigurationRepoImpl.CalorieBudgetConfiguration().getMinimumCalorieBudgetForGender(gender);
            }

            @Override
            protected int getRangeEnd(FoodDay log) {
                // The end is never below the start: if the minimum were 1200 and the budget 1000,
                // the range collapses to 1200..1200; a budget of 1800 gives 1200..1800.
                return Math.max(getRangeStart(log), dailyCalorieBudget);
            }

            @Override
            protected String getRangeLabel(int rangeStart, int rangeEnd, int currentValue) {
                return context.getString(R.string.budget_range_good);
            }

            @Override
            protected String getAvailableString(int remainingValue) {
                return context.getString(R.string.budget_calories_available, remainingValue);
            }

            @Override
            protected String getOverString(int overBy) {
                return context.getString(R.string.budget_calories_over, overBy);
            }
        };
    }

    /**
     * Returns a CalorieBudgetBar built from the given budget repository, settings provider, macro
     * repository, feature filter and analytics.
     */
    public static BudgetBar createCalorieBudgetBar(final Context context, FoodDay log, NutritionBudgetRepo repo, SettingsIntentProvider settingsIntentProvider, final MacroBudgetsRepo macroBudgetsRepo, final MacroBudgetsFeatureFilter macroBudgetsFeatureFilter, final CalorieBudgetBarAnalytics analytics) {
        return new CalorieBudgetBar(context, log, repo, settingsIntentProvider, macroBudgetsRepo, macroBudgetsFeatureFilter, analytics);
    }

    /**
     * Carbohydrate bar whose good range is a fixed window around the calculated carbohydrate
     * budget, e.g. a budget of 250 gives 235..265, and "over" is measured from 265.
     */
    public static BudgetBar createCarbohydrateBudgetBar(final Context context, int dailyCalorieBudget, FoodDay log, boolean useCompactLayout) {
        return new AbstractBudgetBar(context, dailyCalorieBudget, log, useCompactLayout) {
            // Half-width of the good window on each side of the carbohydrate budget.
            private static final int CARB_BUDGET_RANGE = 15;

            @Override
            protected String getTitle() {
                return context.getString(R.string.budget_bar_title_carbohydrates);
            }

            @Override
            protected int getCurrentValue(FoodDay log) {
                return log.getTotalCarbohydrates();
            }

            @Override
            protected int getRangeStart(FoodDay log) {
                // intValue() drops any fraction of the budget before the window offset is applied.
                return log.getNutrientBudgetCalculator(dailyCalorieBudget).getCarbohydrateBudget().intValue() - CARB_BUDGET_RANGE;
            }

            @Override
            protected int getRangeEnd(FoodDay log) {
                return log.getNutrientBudgetCalculator(dailyCalorieBudget).getCarbohydrateBudget().intValue() + CARB_BUDGET_RANGE;
            }

            @Override
            protected String getRangeLabel(int rangeStart, int rangeEnd, int currentValue) {
                return context.getString(R.string.budget_range_good);
            }

            @Override
            protected String getAvailableString(int remainingValue) {
                return context.getString(R.string.budget_carbohydrates_available, remainingValue);
            }

            @Override
            protected String getOverString(int overBy) {
                return context.getString(R.string.budget_carbohydrates_over, overBy);
            }
        };
    }

    /**
     * Composite of the calorie bar plus optional potassium and fiber bars for the log's date.
     */
    public static BudgetBar createCompositeBudgetBar(final Context context, FoodDay log, NutritionBudgetRepo repo, SettingsIntentProvider settingsIntentProvider, final MacroBudgetsRepo macroBudgetsRepo, final MacroBudgetsFeatureFilter macroBudgetsFeatureFilter, final CalorieBudgetBarAnalytics analytics) {
        // The repository is queried by LocalDate, so the log's Calendar date is converted first.
        final LocalDate date = DateUtils.getLocalDateFromCalendar(log.getDate());
        // The budget stream is turned into an Observable of Option; blockingFirst blocks the
        // calling thread until the first value arrives, and orNull turns an empty Option into
        // null, which later hides that bar.
        final NutritionBudget potassiumBudget = (NutritionBudget) ((Option) RxCoroutinesInteropKt.asObservableOption(repo.budget(JvmClassMappingKt.getKotlinClass(NutritionBudget.PotassiumBudget.class), date), EmptyCoroutineContext.INSTANCE).blockingFirst()).orNull();
        final NutritionBudget fiberBudget = (NutritionBudget) ((Option) RxCoroutinesInteropKt.asObservableOption(repo.budget(JvmClassMappingKt.getKotlinClass(NutritionBudget.FiberBudget.class), date), EmptyCoroutineContext.INSTANCE).blockingFirst()).orNull();
        // Arguments follow the constructor's order: potassium budget, repository, then fiber
        // budget.
        return new CompositeBudgetBar(context, potassiumBudget, repo, fiberBudget, log, settingsIntentProvider, macroBudgetsRepo, macroBudgetsFeatureFilter, analytics);
    }

    /**
     * Stacks the calorie bar with potassium and fiber bars; the potassium and fiber figures come
     * from the NutritionBudget objects given at construction, not from the FoodDay passed to
     * update.
     */
    private static class CompositeBudgetBar implements BudgetBar {
        private final Context context;
        /**
         * Null when no potassium budget exists for the date; the bar is then hidden and never
         * given values.
         */
        private final @Nullable
        NutritionBudget potassiumBudget;
        private final @Nullable NutritionBudget fiberBudget;
        private final BudgetBar caloriesBudgetBar;
        private final RangeProgressBar budgetBarPotassium;
        private final RangeProgressBar budgetBarFiber;

        public CompositeBudgetBar(Context context, @Nullable NutritionBudget potassiumBudget, NutritionBudgetRepo repo, @Nullable NutritionBudget fiberBudget, FoodDay log, SettingsIntentProvider settingsIntentProvider, final MacroBudgetsRepo macroBudgetsRepo, final MacroBudgetsFeatureFilter macroBudgetsFeatureFilter, final CalorieBudgetBarAnalytics analytics) {
            this.context = context;
            this.potassiumBudget = potassiumBudget;
            this.fiberBudget = fiberBudget;

            caloriesBudgetBar = createCalorieBudgetBar(context, log, repo, settingsIntentProvider, macroBudgetsRepo, macroBudgetsFeatureFilter, analytics);
            budgetBarFiber = new RangeProgressBar(context);
            budgetBarPotassium = new RangeProgressBar(context);

            // GONE rather than INVISIBLE, so a missing budget takes no space in the stack.
            budgetBarPotassium.setVisibility(potassiumBudget == null ? View.GONE : View.VISIBLE);
            budgetBarPotassium.setTitle(context.getString(R.string.budget_title_potassium));
            // Potassium uses the full layout with an amount subtitle and no range indicator; fiber
            // below uses the compact layout with a range indicator and label but no subtitle.
            budgetBarPotassium.setCompactMode(false);
            budgetBarPotassium.setShouldShowRangeIndicator(false);
            budgetBarPotassium.setShouldShowSubtitle(true);

            budgetBarFiber.setVisibility(fiberBudget == null ? View.GONE : View.VISIBLE);
            budgetBarFiber.setTitle(context.getString(R.string.budget_title_fiber));
            budgetBarFiber.setCompactMode(true);
            budgetBarFiber.setShouldShowRangeIndicator(true);
            budgetBarFiber.setShouldShowSubtitle(false);
            budgetBarFiber.setRangeLabel(R.string.budget_range_good);

            // Runs only after both bars are configured, so the first setValues calls land on fully
            // set-up bars.
            update(log);
        }

        @Override
        public View getView() {
            // Each call makes a new container and adds the same child views to it; an Android view
            // can have only one parent, so the children must be detached before another call.
            LinearLayout parentLinearLayout = new LinearLayout(context);
            parentLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            parentLinearLayout.setOrientation(LinearLayout.VERTICAL);
            parentLinearLayout.setClipChildren(false);
            parentLinearLayout.addView(caloriesBudgetBar.getView());
            parentLinearLayout.addView(budgetBarPotassium);
            parentLinearLayout.addView(budgetBarFiber);
            return parentLinearLayout;
        }

        @Override
        public void update(FoodDay log) {
            caloriesBudgetBar.update(log);
            if(potassiumBudget != null) {
                updateBudgetBar(potassiumBudget, budgetBarPotassium, R.string.budget_unit_potassium);
            }
            if(fiberBudget != null) {
                updateBudgetBar(fiberBudget, budgetBarFiber, R.string.budget_unit_fiber);
            }
        }

        @Override
        public void refresh() {
            caloriesBudgetBar.refresh();
            budgetBarPotassium.refresh();
            budgetBarFiber.refresh();
        }

        /**
         * Fills one nutrient bar from its budget: the remaining amount is measured against the top
         * of the value range, and the subtitle shows its absolute size with the unit.
         */
        private void updateBudgetBar(NutritionBudget nutritionBudget, RangeProgressBar budgetBar, @StringRes int unitStringResourceId) {
            int currentValue = nutritionBudget.getCurrentValue();
            IntRange valueRange = nutritionBudget.getValueRange();

            // For a step-1 IntRange, getLast equals getEndInclusive, so this is the distance to
            // the upper bound: range 25..38 with current 40 gives -2.
            int remaining = valueRange.getLast() - currentValue;
            int absRemaining = Math.abs(remaining);

            String unit = context.getString(unitStringResourceId);
            // The unit text is appended directly after the number with no separator, e.g. 2
            // followed by the unit string.
            String units = absRemaining + unit;

            // Zero remaining counts as available; only a negative value picks the "over" text.
            int subtitleRes = remaining >= 0 ? R.string.budget_subtitle_available : R.string.budget_subtitle_over;
            String subtitle = context.getString(subtitleRes, units);

            // The scale runs from 0 to the larger of current value and range end, so the marker
            // stays in bounds: in the 25..38 example with current 40 the maximum is 40.
            budgetBar.setValues(
                    subtitle,
                    0,
                    Math.max(currentValue, valueRange.getEndInclusive()),
                    currentValue,
                    valueRange.getStart(),
                    valueRange.getEndInclusive());
        }
    }

    /**
     * Shared single-nutrient bar: subclasses supply title, current value, range, labels and
     * subtitle texts, and update combines them into one setValues call.
     */
    private static abstract class AbstractBudgetBar implements BudgetBar {
        protected final Context context;
        private final RangeProgressBar progressBar;
        protected final int dailyCalorieBudget;

        /**
         * The fields are set before getTitle and update run, because those call subclass hooks
         * that read context and dailyCalorieBudget.
         */
        protected AbstractBudgetBar(Context context, int dailyCalorieBudget, FoodDay log, boolean useCompactLayout) {
            this.context = context;
            this.dailyCalorieBudget = dailyCalorieBudget;

            progressBar = new RangeProgressBar(context);
            progressBar.setTitle(getTitle());
            progressBar.setCompactMode(useCompactLayout);

            update(log);
        }

        @Override
        public View getView() {
            return progressBar;
        }

        @Override
        public void update(FoodDay log) {
            // The range start, range end and maximum are computed from the same log, so the value,
            // range and scale drawn stay consistent.
            int currentValue = getCurrentValue(log);
            int rangeStart = getRangeStart(log);
            int rangeEnd = getRangeEnd(log);
            int maxValue = getMaxValue(currentValue, rangeEnd, log);

            String rangeLabel = getRangeLabel(rangeStart, rangeEnd, currentValue);

            // Measured against the range end: end 2000 with current 2300 gives -300, so
            // getOverString(300) is used and the scale maximum becomes 2300.
            int remaining = rangeEnd - currentValue;
            String subtitle;
            if (remaining >= 0) {
                subtitle = getAvailableString(remaining);
            } else {
                subtitle = getOverString(-remaining);
            }

            // The subtitle is upper-cased here, so subclasses return it in normal case.
            progressBar.setValues(
                    subtitle.toUpperCase(),
                    0,
                    maxValue,
                    currentValue,
                    rangeStart,
                    rangeEnd
            );
            progressBar.setRangeLabel(rangeLabel);
        }

        @Override
        public void refresh() {
            progressBar.refresh();
        }

        protected abstract int getCurrentValue(FoodDay log);
        protected abstract int getRangeStart(FoodDay log);
        protected abstract int getRangeEnd(FoodDay log);

        /**
         * Default scale top: the larger of value and range end, so the bar never overflows its
         * scale.
         */
        protected int getMaxValue(int currentValue, int rangeEnd, FoodDay log) {
            return Math.max(currentValue, rangeEnd);
        }

        protected abstract String getAvailableString(int remainingValue);
        protected abstract String getOverString(int overBy);
        protected abstract String getTitle();
        protected abstract String getRangeLabel(int rangeStart, int rangeEnd, int currentValue);
    }

    /**
     * Sodium bar whose good range runs from 0 to the calculated sodium budget, so any intake up to
     * the budget counts as good.
     */
    public static BudgetBar createSodiumBudgetBar(final Context context, int dailyCalorieBudget, FoodDay log, boolean useCompactLayout) {
        return new AbstractBudgetBar(context, dailyCalorieBudget, log, useCompactLayout) {
            @Override
            protected String getTitle() {
                return context.getString(R.string.budget_bar_title_sodium);
            }

            @Override
            protected int getCurrentValue(FoodDay log) {
                return log.getTotalSodium();
            }

            @Override
            protected int getRangeStart(FoodDay log) {
                return 0;
            }

            @Override
            protected int getRangeEnd(FoodDay log) {
                return log.getNutrientBudgetCalculator(dailyCalorieBudget).getSodiumBudget();
            }

            @Override
            protected String getRangeLabel(int rangeStart, int rangeEnd, int currentValue) {
                return context.getString(R.string.budget_range_good);
            }

            @Override
            protected String getAvailableString(int remainingValue) {
                return context.getString(R.string.budget_sodium_available, remainingValue);
            }

            @Override
            protected String getOverString(int overBy) {
                return context.getString(R.string.budget_sodium_over, overBy);
            }

            // Takes the larger of current sodium and the sodium budget read again from the
            // calculator.
            @Override
            protected int getMaxValue(int currentValue, int rangeEnd, FoodDay log) {
                return Math.max(currentValue, log.getNutrientBudgetCalculator(dailyCalorieBudget).getSodiumBudget());
            }
        };
    }
}
