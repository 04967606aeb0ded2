/*
 * Bundles the ingredient-change bottom sheet's open flag, the meal item being reviewed, its
 * ingredients view, and flags for swap search, protein tags and verified badge.
 */
package com.solveren.foodlogging.review

import com.solveren.foodlogging.review.repo.MealReviewItem

data class ChangeIngredientBottomSheetState(
    val isOpen: Boolean,
    val hasFoodSwapSearch: Boolean,
    val item: MealReviewItem,
    val ingredientsView: IngredientsView,
    val shouldShowHighProteinTags: Boolean,
    val shouldShowVerifiedBadge: Boolean,
)
