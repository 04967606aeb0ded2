/*
 * Snapshot of the meal review screen: items, loading and visibility flags, calorie totals and
 * optional overlays.
 */
package com.solveren.foodlogging.review

import androidx.annotation.StringRes
import com.solveren.food.lookup.FoodLoggingStatus

/**
 * Dialog, bottom sheet, message and image path default to null, meaning none is shown; the logging
 * status defaults to no changes.
 */
data class ViewState(
    val items: List<MealReviewItemView>,
    val loading: Boolean,
    @StringRes val mealNameResId: Int,
    val saveMealBottomBannerVisible: Boolean,
    val skipMealButtonVisible: Boolean,
    val shouldShowAddMoreButton: Boolean,
    val shouldShowReplaceIngredientTooltip: Boolean,
    val totalCalories: TotalCalories,
    val dialog: DialogView? = null,
    val bottomSheet: ChangeIngredientBottomSheetView? = null,
    val displayMessage: DisplayMessageView? = null,
    val storedImagePath: String? = null,
    val foodLoggingStatus: FoodLoggingStatus = FoodLoggingStatus.NoChanges,
)
