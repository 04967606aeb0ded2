/*
 * Sends meal feedback analytics through two clients: typed proto events for taps, screen views and
 * protein figures go to InternalAnalyticsClient, and the enhanced feedback summary goes to
 * LegacyMixpanelClient as a property-based event. The private when blocks list every case with no
 * else, so a new feedback or time slot type needs a branch here before this compiles.
 */
package com.solveren.foodlogging.feedback

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto
import com.solveren.contracts.android.events.app.macros.MacrosMealFeedbackProteinViewedProto
import com.solveren.food.feedback.MealFeedback
import com.solveren.food.feedback.PrimaryMealFeedback
import com.solveren.food.feedback.PrimaryMealFeedback.LoggedAllMeals
import com.solveren.food.feedback.PrimaryMealFeedback.LoggedFirstMealEver
import com.solveren.food.feedback.PrimaryMealFeedback.LoggedFood
import com.solveren.food.feedback.PrimaryMealFeedback.LoggedGreenMeal
import com.solveren.food.feedback.PrimaryMealFeedback.LoggedHealthyFood
import com.solveren.food.feedback.PrimaryMealFeedback.LoggedMeal
import com.solveren.food.feedback.PrimaryMealFeedback.MealLoggingStreak
import com.solveren.food.feedback.PrimaryMealFeedback.WelcomeBack
import com.solveren.foodlogging.FoodloggingMixpanelEvent
import com.solveren.macros.model.MacroBudget
import com.solveren.measurement.Mass
import com.solveren.measurement.get
import com.solveren.timeslot.TimeSlot
import com.solveren.timeslot.TimeSlot.MealTimeSlot.Breakfast
import com.solveren.timeslot.TimeSlot.MealTimeSlot.Dinner
import com.solveren.timeslot.TimeSlot.MealTimeSlot.Lunch
import com.solveren.timeslot.TimeSlot.SnackTimeSlot.AfternoonSnack
import com.solveren.timeslot.TimeSlot.SnackTimeSlot.EveningSnack
import com.solveren.timeslot.TimeSlot.SnackTimeSlot.MorningSnack

/**
 * The screen name goes in the button context, so one button name can be reported from several
 * screens.
 */
fun InternalAnalyticsClient.trackButtonClicked(
    buttonName: String,
    screenName: String
) = track(
    AppEventProto.EventType.ButtonTapped(
        ButtonTappedProto(buttonName, ButtonTappedProto.ButtonContext.ScreenName(screenName))
    )
)

/**
 * Only LoggedFood fills calories and only MealLoggingStreak fills streakMilestone; for other
 * feedback the safe casts pass null. Example: a streak feedback sends feedbackType
 * LoggingStreakMilestone, null calories and its milestone's streak.
 */
fun LegacyMixpanelClient.trackEnhancedMealFeedbackFor(feedback: MealFeedback) = event(FoodloggingMixpanelEvent.ENHANCED_MEAL_FEEDBACK)
    .property("feedbackType", feedback.primary.feedbackTypeString())
    .property("calories", (feedback.primary as? LoggedFood)?.calories?.caloriesLoggedForSlot)
    .property("streakMilestone", (feedback.primary as? MealLoggingStreak)?.milestone?.streak)
    .track()

/**
 * Some reported names differ from the type names, for example LoggedGreenMeal is sent as
 * LoggedHealthyMeal, so renaming a string here changes the values recorded for that feedback.
 */
private fun PrimaryMealFeedback.feedbackTypeString() = when (this) {
    WelcomeBack -> "WelcomeBack"
    LoggedFirstMealEver -> "LoggedFirstMealEver"
    is MealLoggingStreak -> "LoggingStreakMilestone"
    LoggedAllMeals -> "LoggedAllMeals"
    LoggedGreenMeal -> "LoggedHealthyMeal"
    LoggedMeal -> "LoggedMeal"
    is LoggedHealthyFood -> "LoggedHealthyFood"
    is LoggedFood -> "LoggedFood"
}

/**
 * Both consumption and target are read in grams and pass through toLong, so any fraction is
 * dropped before the Int is sent.
 */
fun InternalAnalyticsClient.trackMacrosMealFeedbackProteinViewed(proteinBudget: MacroBudget.MinimumTarget) {
    val mass = Mass.Grams
    track(
        AppEventProto.EventType.MacrosMealFeedbackProteinViewed(
            MacrosMealFeedbackProteinViewedProto(
                proteinBudget.consumption.get(mass).toLong().toInt(),
                proteinBudget.target.get(mass).toLong().toInt()
            )
        )
    )
}

/**
 * Goes out as an experimental event whose only property is mealType, e.g. dinner for a Dinner
 * slot.
 */
fun InternalAnalyticsClient.trackMealFeedbackAnalysisButtonTapped(slot: TimeSlot) =
    trackExperimental(
        "MealFeedbackAnalysisButtonTapped",
        mapOf("mealType" to slot.toAnalyticsValue())
    )

/**
 * Lowercase snake_case names for the six slots, e.g. AfternoonSnack becomes afternoon_snack.
 */
private fun TimeSlot.toAnalyticsValue(): String = when (this) {
    is Breakfast -> "breakfast"
    is Lunch -> "lunch"
    is Dinner -> "dinner"
    is MorningSnack -> "morning_snack"
    is AfternoonSnack -> "afternoon_snack"
    is EveningSnack -> "evening_snack"
}

/**
 * Recorded as a ScreenViewed event named MealFeedback rather than through the experimental path.
 */
fun InternalAnalyticsClient.trackMealFeedbackViewed() =
    track(AppEventProto.EventType.ScreenViewed(ScreenViewedProto("MealFeedback")))
