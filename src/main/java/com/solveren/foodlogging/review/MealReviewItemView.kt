/*
 * Holds the display values for one reviewed meal item; the type defaults to Food when a caller
 * omits it.
 */
package com.solveren.foodlogging.review

import com.solveren.foodlogging.review.repo.MealReviewType

data class MealReviewItemView(
    val name: String,
    val unit: String,
    val calories: Int,
    val hasAlternatives: Boolean,
    val isGreen: Boolean,
    val isVerified: Boolean,
    val hasHighProteinLabel: Boolean,
    val type: MealReviewType = MealReviewType.Food,
)
