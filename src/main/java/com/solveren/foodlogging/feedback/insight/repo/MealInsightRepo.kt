/*
 * Declares the contract for streaming meal insights and the internal mappers between GraphQL query
 * and schema types and domain types. TimeSlot and FoodType convert to schema enums, while query
 * feedback and actions convert into ContextualInsight models. Unrecognized server ratings become
 * null rather than causing an error.
 */
package com.solveren.foodlogging.feedback.insight.repo

import com.apollographql.apollo.api.Optional
import com.solveren.ai.insights.ContextualInsight
import com.solveren.contracts.graphql.android.schema.type.FoodColor
import com.solveren.contracts.graphql.android.schema.type.InsightFeedbackRating
import com.solveren.contracts.graphql.android.schema.type.MealSlot
import com.solveren.food.FoodType
import com.solveren.foodlogging.AiMealInsightQuery
import com.solveren.timeslot.TimeSlot
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface MealInsightRepo {
    /**
     * One insight result for each change of the insight settings.
     */
    suspend fun generateInsight(timeSlot: TimeSlot, date: LocalDate, analyticsId: String? = null): Flow<MealInsightData>
}

/**
 * File containing mapper functions for mapping between GraphQL and domain models related to
 * meal insights
 */

internal fun <T> T?.toGraphQlOptional() = Optional.presentIfNotNull(this)

internal fun AiMealInsightQuery.Feedback.toFeedback(): ContextualInsight.Feedback {
    // A rationale-bearing feedback variant takes precedence, and its rating is kept alongside the
    // rationale.
    onRationaleInsightFeedback?.let { rationaleFeedback ->
        return ContextualInsight.Feedback.RationaleBacked(
            rating = rating?.toRating(),
            rationale = rationaleFeedback.rationale,
        )
    }
    // Otherwise only the rating remains; it is null when the rating is absent or is UNKNOWN__.
    return ContextualInsight.Feedback.RatingsOnly(rating?.toRating())
}

internal fun AiMealInsightQuery.Action.toQuickTopic() = ContextualInsight.QuickTopic(
    text = text,
    link = link,
)

/**
 * The when expression has no else branch, so a new TimeSlot case that it does not cover fails to
 * compile here.
 */
internal fun TimeSlot.toMealSlot() = when (this) {
    TimeSlot.MealTimeSlot.Breakfast -> MealSlot.BREAKFAST
    TimeSlot.MealTimeSlot.Lunch -> MealSlot.LUNCH
    TimeSlot.MealTimeSlot.Dinner -> MealSlot.DINNER
    TimeSlot.SnackTimeSlot.MorningSnack -> MealSlot.MORNING_SNACK
    TimeSlot.SnackTimeSlot.AfternoonSnack -> MealSlot.AFTERNOON_SNACK
    TimeSlot.SnackTimeSlot.EveningSnack -> MealSlot.EVENING_SNACK
}

/**
 * The mapping is lossy: Water and Complex both become OTHER, so it cannot be reversed.
 */
internal fun FoodType.toFoodColor() = when (this) {
    FoodType.Green -> FoodColor.GREEN
    FoodType.Yellow -> FoodColor.YELLOW
    FoodType.Red -> FoodColor.ORANGE
    FoodType.Water -> FoodColor.OTHER
    FoodType.Complex -> FoodColor.OTHER
}

private fun InsightFeedbackRating.toRating() = when (this) {
    InsightFeedbackRating.THUMBS_UP -> ContextualInsight.Feedback.Rating.THUMBS_UP
    InsightFeedbackRating.THUMBS_DOWN -> ContextualInsight.Feedback.Rating.THUMBS_DOWN
    // UNKNOWN__ is Apollo's fallback for enum values this client does not recognize; returning
    // null lets feedback mapping continue.
    InsightFeedbackRating.UNKNOWN__ -> null
}
