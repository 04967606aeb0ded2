package com.solveren.foodlogging.review

import com.solveren.foodlogging.review.repo.MealReviewItem

/**
 * A meal's review as loaded for one date and slot. Feedback is shown only for a meal with content:
 * a skipped meal or one with items.
 */
data class MealReviewData(
    val canSkipMeal: Boolean,
    val isMealSkipped: Boolean,
    val shouldShowMealFeedback: Boolean,
    val shouldShowSkipDayRationale: Boolean,
    val shouldShowReplaceIngredientTooltip: Boolean,
    val items: List<MealReviewItem>,
)
