package com.solveren.foodlogging.review.repo

import com.solveren.contracts.android.food.EdibleProto
import com.solveren.contracts.android.food.EdibleWithPortionProto
import com.solveren.food.model.toProto

/**
 * Convert [MealReviewItem] to [EdibleWithPortionProto].
 * @see EdibleWithPortionProto
 */
fun MealReviewItem.toProto() = EdibleWithPortionProto(
  EdibleProto(
    name,
    entry.masterFoodUuid?.toString() ?: ""
  ),
  portion.toProto(),
  entry.uuid.toString()
)
