/*
 * Maps each screen where meal sharing can start to the name sent as the "screen" property.
 */
package com.solveren.meal.breakdown.analytics

enum class MealSharingEntryPoint(val screenName: String) {
    DayOverview("food_log"),
    FinishedDayOverview("food_log_finished"),
    AnalysisScreen("meal_analysis"),
    PostFoodLogFeedbackScreen("reassurance"),
}
