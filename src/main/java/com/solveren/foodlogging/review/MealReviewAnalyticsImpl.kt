/*
 * Turns meal review interactions into analytics events sent through internalAnalyticsClient. Most
 * methods send a named experimental event whose properties are a map of strings; button taps,
 * screen views and logged meals instead go through track as typed proto events. Methods that
 * report a session read the id of whatever session mealLoggingSessionStore holds at the moment of
 * the call; only featureOnboarding takes the session id from its caller. trackMealLogged also
 * suspends to read the current calorie budget for the date and the budget color breakdown, then
 * ranks the meal's totals against them before sending.
 */
package com.solveren.foodlogging.review

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.calorie.CalorieBudgetService
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.food.FoodEnumsProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto
import com.solveren.contracts.android.events.app.meal_logging.MealLoggedProto
import com.solveren.contracts.android.events.app.meal_logging.MealLoggingEnumsProto
import com.solveren.food.FoodType
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo
import com.solveren.foodlogging.refactor.MealLoggingSessionStore
import com.solveren.foodlogging.review.repo.MealReviewItem
import com.solveren.foodlogging.review.repo.toProto
import com.solveren.foodlogging.utils.toAnalyticsValue
import com.solveren.foodlogging.utils.toIsoString
import com.solveren.foodlogging.utils.toMealSlot
import com.solveren.timeslot.TimeSlot
import com.solveren.util.toProto
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class MealReviewAnalyticsImpl @Inject constructor(
    private val internalAnalyticsClient: InternalAnalyticsClient,
    private val mealLoggingSessionStore: MealLoggingSessionStore,
    private val calorieBudgetService: CalorieBudgetService,
    private val foodBudgetColorBreakdownRepo: FoodBudgetColorBreakdownRepo,
) : MealReviewAnalytics {

    /**
     * The session id and access code come in as arguments here rather than from
     * mealLoggingSessionStore, and the feature is reported by its enum constant name.
     */
    override suspend fun featureOnboarding(
        date: LocalDate,
        slot: TimeSlot,
        accessCode: String,
        sessionId: String,
        featureType: FoodEnumsProto.DetectRequestInputType,
        screenIndex: String
    ) {
        internalAnalyticsClient.trackExperimental(
            "MealLoggingFeatureOnboardingViewed",
            mapOf(
                "meal_logging_session_id" to sessionId,
                "access_code" to accessCode,
                "meal_type" to slot.toAnalyticsValue(),
                "meal_date" to date.toIsoString(),
                "screen_index" to screenIndex,
                "feature" to featureType.name.toString()
            )
        )
    }

    /**
     * The property keys are the event's wire format and differ between events ("mealSlot" here,
     * "meal_type" in featureOnboarding), so renaming one changes what is recorded for that event.
     */
    override suspend fun trackAddMoreButtonTapped(
        slot: TimeSlot,
        date: LocalDate
    ) {
        internalAnalyticsClient.trackExperimental(
            "MealReviewAddMoreItemsButtonTapped",
            mapOf(
                "meal_logging_session_id" to mealLoggingSessionStore.mealLoggingSession.id.toString(),
                "mealSlot" to slot.toAnalyticsValue(),
                "meal_date" to date.toIsoString()
            )
        )
    }

    /**
     * Sends a typed ButtonTapped event whose context is the screen name, not an experimental map,
     * so no session id or meal data is attached.
     */
    override suspend fun trackButtonClicked(
        buttonName: String,
        screenName: String
    ) {
        internalAnalyticsClient.track(
            AppEventProto.EventType.ButtonTapped(
                value = ButtonTappedProto(
                    buttonName = buttonName,
                    buttonContext = ButtonTappedProto.ButtonContext.ScreenName(screenName)
                )
            )
        )
    }

    /**
     * Builds one MealLogged event for the whole meal: it sums the calories, places the total
     * against the weight loss zone, and ranks each color total against its share of the budget.
     */
    override suspend fun trackMealLogged(
        slot: TimeSlot,
        date: LocalDate,
        items: List<MealReviewItem>
    ) {
        // The total is summed as Long to match totalCaloriesConsumed. An empty item list gives 0,
        // which lands in ZONE_UNDER for any lower bound above zero.
        val totalCalories = items.sumOf { it.entry.calories.toLong() }
        // An item whose map has no entry for a color adds 0 to that color's total, so items
        // without a breakdown only count toward totalCalories.
        val totalCaloriesGreen = items.sumOf { it.entry.caloriesPerFoodTypeMap[FoodType.Green] ?: 0 }
        val totalCaloriesYellow = items.sumOf { it.entry.caloriesPerFoodTypeMap[FoodType.Yellow] ?: 0 }
        val totalCaloriesRed = items.sumOf { it.entry.caloriesPerFoodTypeMap[FoodType.Red] ?: 0 }
        // first() takes the budget that is current when the meal is logged and suspends until the
        // flow emits once; later budget changes are not reflected in the event.
        val calorieBudgetInfo = calorieBudgetService.calorieBudgetUpdates(date).first()
        // Both bounds are exclusive on the upper side. With a lower bound of 1200 and an upper
        // bound of 1600, 1100 gives ZONE_UNDER, 1200 gives ZONE_INSIDE and 1600 gives ZONE_OVER.
        val zonePosition = when {
            totalCalories < calorieBudgetInfo.weightLossZoneLowerBound -> {
                MealLoggingEnumsProto.ZonePosition.ZONE_UNDER
            }
            totalCalories < calorieBudgetInfo.weightLossZoneUpperBound -> {
                MealLoggingEnumsProto.ZonePosition.ZONE_INSIDE
            }
            else -> {
                MealLoggingEnumsProto.ZonePosition.ZONE_OVER
            }
        }
        // Like the budget, only the first emitted breakdown is used.
        val budgetColorBreakdown = foodBudgetColorBreakdownRepo.budgetColorBreakdown().first()

        // calorieBudgetAdjusted is true only for a strictly positive manual adjustment, so a
        // negative or zero adjustment is reported as false. The session id is read from the store
        // again at send time.
        internalAnalyticsClient.track(
            AppEventProto.EventType.MealLogged(
                MealLoggedProto(
                    items = items.map { it.toProto() },
                    totalLoggedItems = items.size.toLong(),
                    totalCaloriesConsumed = totalCalories,
                    calorieBudgetAdjusted = calorieBudgetInfo.manualCalorieAdjustment > 0,
                    calorieWlzMin = calorieBudgetInfo.weightLossZoneLowerBound.toLong(),
                    calorieWlzMax = calorieBudgetInfo.weightLossZoneUpperBound.toLong(),
                    calorieWlzPosition = zonePosition,
                    greenCalorieGoalPosition = when {
                        // The threshold is the budget times the green share. With a budget of 1500
                        // and a green share of 0.3, it is 450: a green total of 449 gives
                        // GOAL_UNDER, while exactly 450 gives GOAL_OVER.
                        totalCaloriesGreen < calorieBudgetInfo.calorieBudget * budgetColorBreakdown.green -> {
                            MealLoggingEnumsProto.GoalPosition.GOAL_UNDER
                        }
                        else -> {
                            MealLoggingEnumsProto.GoalPosition.GOAL_OVER
                        }
                    },
                    yellowCalorieGoalPosition = when {
                        // Same rule as green, using the yellow share: reaching the threshold
                        // exactly counts as GOAL_OVER.
                        totalCaloriesYellow < calorieBudgetInfo.calorieBudget * budgetColorBreakdown.yellow -> {
                            MealLoggingEnumsProto.GoalPosition.GOAL_UNDER
                        }
                        else -> {
                            MealLoggingEnumsProto.GoalPosition.GOAL_OVER
                        }
                    },
                    orangeCalorieGoalPosition = when {
                        // The Red calorie total is ranked against the orange share of the budget,
                        // and the result is reported as the orange goal position.
                        totalCaloriesRed < calorieBudgetInfo.calorieBudget * budgetColorBreakdown.orange -> {
                            MealLoggingEnumsProto.GoalPosition.GOAL_UNDER
                        }
                        else -> {
                            MealLoggingEnumsProto.GoalPosition.GOAL_OVER
                        }
                    },
                    mealLoggingSessionId = mealLoggingSessionStore.mealLoggingSession.id.toString(),
                    mealDate = date.toProto(),
                    mealSlot = slot.toMealSlot()
                )
            )
        )
    }

    /**
     * alternativeIndex is turned into a string because every value in the experimental map is a
     * string.
     */
    override suspend fun trackMealReviewAlternativeSelected(
        previousFoodUuid: String,
        newFoodUuid: String,
        alternativeIndex: Int,
        slot: TimeSlot,
        date: LocalDate
    ) {
        internalAnalyticsClient.trackExperimental(
            "MealReviewAlternativeSelected",
            mapOf(
                "meal_logging_session_id" to mealLoggingSessionStore.mealLoggingSession.id.toString(),
                "mealSlot" to slot.toAnalyticsValue(),
                "meal_date" to date.toIsoString(),
                "previousFood_uuid" to previousFoodUuid,
                "newFood_uuid" to newFoodUuid,
                "alternativeIndex" to alternativeIndex.toString()
            )
        )
    }

    /**
     * alternativeCount is sent under the key numAlternativesAvailable, and the edible's name and
     * uuid are sent alongside the item uuid.
     */
    override suspend fun trackMealReviewAlternativesButtonTapped(
        itemUuid: String,
        alternativeCount: Int,
        slot: TimeSlot,
        date: LocalDate,
        edibleUuid: String,
        edibleName: String
    ) {
        internalAnalyticsClient.trackExperimental(
            "MealReviewAlternativesButtonTapped",
            mapOf(
                "meal_logging_session_id" to mealLoggingSessionStore.mealLoggingSession.id.toString(),
                "mealSlot" to slot.toAnalyticsValue(),
                "meal_date" to date.toIsoString(),
                "item_uuid" to itemUuid,
                "edible_uuid" to edibleUuid,
                "edible_name" to edibleName,
                "numAlternativesAvailable" to alternativeCount.toString()
            )
        )
    }

    /**
     * Reported under the event name MealReviewDeleteFoodItemTapped, together with the removed
     * food's name and uuid.
     */
    override suspend fun trackMealReviewItemRemoved(
        foodName: String,
        foodUuid: String,
        slot: TimeSlot,
        date: LocalDate
    ) {
        internalAnalyticsClient.trackExperimental(
            "MealReviewDeleteFoodItemTapped",
            mapOf(
                "meal_logging_session_id" to mealLoggingSessionStore.mealLoggingSession.id.toString(),
                "mealSlot" to slot.toAnalyticsValue(),
                "meal_date" to date.toIsoString(),
                "foodName" to foodName,
                "foodUuid" to foodUuid
            )
        )
    }

    /**
     * Carries only the session, slot and date; which item was tapped is not included.
     */
    override suspend fun trackMealReviewItemTapped(
        slot: TimeSlot,
        date: LocalDate
    ) {
        internalAnalyticsClient.trackExperimental(
            "MealReviewFoodItemTapped",
            mapOf(
                "meal_logging_session_id" to mealLoggingSessionStore.mealLoggingSession.id.toString(),
                "mealSlot" to slot.toAnalyticsValue(),
                "meal_date" to date.toIsoString()
            )
        )
    }

    /**
     * Sends a typed ScreenViewed event with just the name, with no session or meal context.
     */
    override suspend fun trackScreenViewed(screenName: String) {
        internalAnalyticsClient.track(
            AppEventProto.EventType.ScreenViewed(
                ScreenViewedProto(screenName)
            )
        )
    }

    /**
     * Sends the same three session, slot and date properties as the add-more and item-tapped
     * events, under its own event name.
     */
    override suspend fun trackSkipMealTapped(
        slot: TimeSlot,
        date: LocalDate
    ) {
        internalAnalyticsClient.trackExperimental(
            "MealReviewSkipMealButtonTapped",
            mapOf(
                "meal_logging_session_id" to mealLoggingSessionStore.mealLoggingSession.id.toString(),
                "mealSlot" to slot.toAnalyticsValue(),
                "meal_date" to date.toIsoString()
            )
        )
    }
}
