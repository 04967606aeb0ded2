package com.solveren.mealplan.state

import com.solveren.mealplan.model.MealPlanWeek
import com.solveren.mealplan.model.WeeklyMealPlan

/**
 * MealPlanState encapsulates all data relevant to the Meal Plan screen and its various modals.
 *
 * [MealPlanState] holds the screen [Data], a sealed interface consisting of either [Data.Loading],
 * [Data.MealPlan] or [Data.Failed] states, together with an optional [NavigationIntent].
 */
data class MealPlanState(
    val mealPlan: Data,
    val navigationIntent: NavigationIntent?
) {
    /**
     * [Data] is a sealed interface that encapsulates all data relevant to the Meal Plan screen -- both the primary
     * screen and all possible modals.
     */
    sealed interface Data {

        /**
         * Object that represents the loading state of the screen.
         */
        object Loading : Data

        /**
         * Object that represents the failure state of the screen.
         */
        object Failed : Data

        /**
         * [MealPlan] is the base state for the Meal Plan screen.
         *
         * @property weeklyMealPlans List of [WeeklyMealPlan] that represents all weekly meal plans.
         * @property selectedWeek Currently selected week (1-based index). Used to manage pager state when navigating
         * across weeks.
         * @property collapsedDays Set of [CollapseDayData] that represents all collapsed days for the [selectedWeek].
         */
        data class MealPlan(
            val weeklyMealPlans: List<WeeklyMealPlan>,
            val selectedWeek: MealPlanWeek,
            val collapsedDays: Set<CollapseDayData> = setOf(),
            val shouldShowAskWelliPlanner: Boolean = false
        ) : Data {

            /**
             * Selected weekly meal plan relative to the [selectedWeek] index.
             */
            val selectedWeeklyMealPlan = weeklyMealPlans[selectedWeek.value - 1]
        }
    }
}
