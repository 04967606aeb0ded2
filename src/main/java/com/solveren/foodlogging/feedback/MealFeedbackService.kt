/*
 * Builds the feedback shown after a meal is logged. It gathers the meal streak, the calorie and
 * nutrition budgets, the minimum macro targets and the high-five state. It combines them with the
 * food entries for the meal's date into a FoodLoggingInfo, which the feedback repo maps to a
 * MealFeedback. Once that feedback has been shown, markSeen records it by raising its stored
 * occurrence count.
 */
package com.solveren.foodlogging.feedback

import arrow.core.toOption
import com.solveren.android.calorific.foodlogging.FoodDay
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.android.foodlogging.fooddatabase.FoodCategoryCache
import com.solveren.calorie.CalorieBudgetService
import com.solveren.calorie.NutritionBudget
import com.solveren.calorie.NutritionBudgetRepo
import com.solveren.datasync.model.foodlogging.FoodConsumptionTime
import com.solveren.food.FoodCategory
import com.solveren.food.FoodType
import com.solveren.food.MealStreakRepo
import com.solveren.food.feedback.FoodLoggingInfo
import com.solveren.food.feedback.MealFeedback
import com.solveren.food.feedback.MealFeedbackRepo
import com.solveren.food.feedback.feedbackFor
import com.solveren.freemium.isFreemiumFreeFoodLoggingEnabled
import com.solveren.highfives.HighFiveRepo
import com.solveren.macros.model.MacroBudget
import com.solveren.macros.repo.MacroBudgetFeature
import com.solveren.macros.repo.MacroBudgetsFeatureFilter
import com.solveren.macros.repo.MacroBudgetsRepo
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.timeslot.TimeSlot
import com.solveren.util.asCalendar
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.rxSingle

/**
 * Holds no mutable state; every call reads fresh values from the injected repos, tables and
 * parameters.
 */
class MealFeedbackService(
        private val calorieBudgetService: CalorieBudgetService,
        private val clock: Clock,
        private val repo: MealFeedbackRepo,
        private val highFiveRepo: HighFiveRepo,
        private val macroBudgetsRepo: MacroBudgetsRepo,
        private val macroBudgetsFeatureFilter: MacroBudgetsFeatureFilter,
        private val foodEntriesTable: FoodEntriesTable,
        private val foodCategoryCache: FoodCategoryCache,
        private val mealStreakRepo: MealStreakRepo,
        private val nutritionBudgetRepo: NutritionBudgetRepo,
        private val parameters: Parameters
) {

    /** Cached food categories matching the entries logged in [slot]. */
    private fun categories(foodDay: FoodDay, slot: TimeSlot): Set<FoodCategory> =
            foodDay.getFoodEntriesForTimeSlot(slot)
                    .map { entry -> entry.foodCategoryCode }
                    .toSet()
                    .run { foodCategoryCache.categories.filter { contains(it.code) }.toSet() }

    /**
     * Streak, calorie budget and nutrition budget are read for today, while the food days and
     * macro budgets use the meal's own date. The high-five state is read for the clock's current
     * date.
     */
    private fun infoFor(timeConsumed: FoodConsumptionTime<out TimeSlot>, today: LocalDate): Single<FoodLoggingInfo> {

        // Waits for all five sources and fails as a whole if any one fails. Each flow-backed
        // source contributes only its first emission. Unconfined coroutines run on the subscribing
        // thread, which is the io scheduler when called through feedbackFor.
        return Single.zip(
                rxSingle(Dispatchers.Unconfined) { mealStreakRepo.mealStreak(today).first().toOption() },
                rxSingle(Dispatchers.Unconfined) { calorieBudgetService.calorieBudgetUpdates(today).first() },
                rxSingle(Dispatchers.Unconfined) { nutritionBudgetRepo.budget(NutritionBudget.CalorieBudget::class, today).first().toOption() },
                rxSingle(Dispatchers.Unconfined) {
                    // transformLatest restarts the feature filter whenever the budget list
                    // changes, but first() keeps only the first filtered list. Of that list, only
                    // minimum-target budgets are kept.
                    macroBudgetsRepo.budgets(timeConsumed.date)
                            .transformLatest { emitAll(macroBudgetsFeatureFilter.filterBudgetsFor(MacroBudgetFeature.MealFeedbackDialog, it)) }
                            .map { it.filterIsInstance<MacroBudget.MinimumTarget>() }
                            .first()
                },
                highFiveRepo.highFive(clock.date),
                { streak, budget, nutritionBudgetOption, macroBudget, highFive ->
                    val foodDay = foodEntriesTable.getFoodDay(timeConsumed.date.asCalendar())
                    // The previous day's food day is read only to count its non-snack meals for
                    // comparison.
                    val yesterdayFoodDay = foodEntriesTable.getFoodDay(timeConsumed.date.minusDays(1).asCalendar())
                    val nutritionBudget = nutritionBudgetOption.orNull()
                    // A stored nutrition budget's range wins. Without one, the weight-loss zone is
                    // used, for example 1400..1700 from lower bound 1400 and upper bound 1700.
                    val calorieBudget = nutritionBudget?.valueRange ?: (budget.weightLossZoneLowerBound..budget.weightLossZoneUpperBound)
                    val totalCalories = when {
                        // With the freemium free-food-logging flag on, only Green food calories
                        // count toward the current value.
                        parameters.isFreemiumFreeFoodLoggingEnabled() -> foodDay.getCaloriesForFoodType(FoodType.Green)
                        else -> foodDay.totalCalories
                    }
                    // A manual adjustment counts only when it is above zero. Type and purpose
                    // default to Zoned and WeightLoss when no nutrition budget is stored.
                    val nutritionInfo = NutritionBudget.CalorieBudget(
                            currentValue = totalCalories,
                            valueRange = calorieBudget,
                            totalBudget = budget.calorieBudget,
                            hasManualAdjustment = budget.manualCalorieAdjustment > 0,
                            type = nutritionBudget?.type ?: NutritionBudget.CalorieBudget.Type.Zoned,
                            purpose = nutritionBudget?.purpose ?: NutritionBudget.CalorieBudget.Purpose.WeightLoss
                    )
                    // The slot's calories are computed against the weight-loss zone upper bound,
                    // not against the nutrition budget range chosen above.
                    FoodLoggingInfo(
                            today = today,
                            timeConsumed = FoodConsumptionTime<TimeSlot>(timeConsumed.date, timeConsumed.slot),
                            categories = categories(foodDay, timeConsumed.slot),
                            timeSlotCalories = foodDay.timeSlotCalories(budget.weightLossZoneUpperBound, timeConsumed.slot),
                            calorieBudget = nutritionInfo,
                            macroBudgets = macroBudget,
                            highFiveState = highFive.orNull(),
                            streak = streak.orNull(),
                            // Meals are counted as non-snack meals; the total is the number of
                            // days that have any.
                            mealsCompletedOnDate = foodDay.nonSnackMealCount,
                            mealsCompletedOnDayBeforeDate = yesterdayFoodDay.nonSnackMealCount,
                            totalMealsEver = foodEntriesTable.numberOfFoodDayDatesWithNonSnackMeals
                    )
                }
        )
    }

    /**
     * subscribeOn(io) moves the table reads and coroutine bridges off the caller's thread. The
     * repo then turns the assembled info into feedback.
     */
    fun feedbackFor(timeConsumed: FoodConsumptionTime<out TimeSlot>): Single<MealFeedback> =
            infoFor(timeConsumed, clock.date)
                    .subscribeOn(Schedulers.io())
                    .flatMap(repo::feedbackFor)

    /**
     * Stores one more than the count carried by the shown feedback, keyed by its primary item, so
     * a count of 2 becomes 3.
     */
    fun markSeen(feedback: MealFeedback): Completable =
            repo.setOccurrenceCountFor(feedback.primary, feedback.occurrenceCount + 1)
}
