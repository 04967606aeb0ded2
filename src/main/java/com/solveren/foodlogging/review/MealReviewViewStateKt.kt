/*
 * Maps the meal review reducer state into the flat view models the screen draws. toViewState is
 * the entry point: it maps each item, the dialog, the display message and the optional bottom
 * sheet through the helpers here. It also derives visibility flags and calorie totals from feature
 * flags and item counts. Nothing is kept between calls.
 */
package com.solveren.foodlogging.review

import com.solveren.food.FoodType
import com.solveren.food.model.Edible
import com.solveren.food.ui.getStringResId
import com.solveren.foodlogging.R
import com.solveren.foodlogging.review.repo.MealReviewItem
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.measurement.get

/**
 * Shared by both message kinds, so every toast built by DisplayMessage.toView lasts the same time.
 */
private const val DISPLAY_MESSAGE_DURATION = 1_000L

/**
 * Both alternatives and search results pass through toReplaceItem with the same high-protein and
 * verified-badge flags held on the sheet state.
 */
fun ChangeIngredientBottomSheetState.toView(): ChangeIngredientBottomSheetView {
    return ChangeIngredientBottomSheetView(
        isOpen = isOpen,
        hasFoodSwapSearch = hasFoodSwapSearch,
        foodName = item.name,
        ingredientsViewState = IngredientsViewState(
            query = ingredientsView.query,
            queryKey = ingredientsView.queryKey,
            alternatives = ingredientsView.alternatives.map {
                it.toReplaceItem(
                    shouldShowHighProteinTags = shouldShowHighProteinTags,
                    isVerifiedBadgeEnabled = shouldShowVerifiedBadge
                )
            },
            searchResults = ingredientsView.searchResults.map {
                it.toReplaceItem(
                    shouldShowHighProteinTags = shouldShowHighProteinTags,
                    isVerifiedBadgeEnabled = shouldShowVerifiedBadge
                )
            },
        )
    )
}

fun DisplayMessage.toView(): DisplayMessageView? = when (this) {
    // None yields null, which is what hides the animated message on the screen.
    DisplayMessage.None -> null
    is DisplayMessage.PortionUpdatedMessage -> DisplayMessageView(
        messageResId = R.string.voice_portion_update_toast_message,
        displayDuration = DISPLAY_MESSAGE_DURATION
    )
    is DisplayMessage.ChangedIngredientMessage -> DisplayMessageView(
        messageResId = R.string.voice_change_ingredient_toast_message,
        displayDuration = DISPLAY_MESSAGE_DURATION
    )
}

fun MealReviewItem.toMealItem(
    canShowGreenCalories: Boolean,
    shouldShowVerifiedBadge: Boolean,
): MealReviewItemView {
    return MealReviewItemView(
        name = name,
        unit = portion.formattedName(),
        calories = portion.totalCalories().toInt(),
        hasAlternatives = hasAlternatives,
        isGreen =
            if (canShowGreenCalories) (entry.caloriesPerFoodTypeMap[FoodType.Green]?.let {
                // Green calories count only when the flag is on. A missing Green entry becomes 0,
                // and the value is truncated before the check, so 0.6 green calories gives 0 and
                // the item is not marked green.
                Measurement(it.toDouble(), Energy.Calories).get(Energy.Calories)
            } ?: 0).toInt() > 0
            else false,
        isVerified = isVerified && shouldShowVerifiedBadge,
        hasHighProteinLabel = isHighProtein,
        type = type,
    )
}

/**
 * The nullable isHighProtein and isVerified are compared with true, so null counts as false. Each
 * tag also needs its feature flag.
 */
fun Edible.toReplaceItem(
    shouldShowHighProteinTags: Boolean,
    isVerifiedBadgeEnabled: Boolean
): ReplaceItem {
    return ReplaceItem(
        foodName = food.brandAndName,
        portionName = portion.formattedName(),
        shouldShowHighProteinTag = shouldShowHighProteinTags && food.isHighProtein == true,
        shouldShowVerifiedBadge = food.isVerified == true && isVerifiedBadgeEnabled,
    )
}

/**
 * The save banner needs at least three items, and the skip button needs none. Each item's calories
 * are truncated before summing, so items of 100.7 and 100.7 give a total of 200, not 201.
 */
fun MealReview.State.toViewState() = ViewState(
    items = items.map {
        it.toMealItem(
            canShowGreenCalories = canShowGreenCalories,
            shouldShowVerifiedBadge = shouldShowVerifiedBadge
        )
    },
    loading = dataState == DataState.Loading,
    mealNameResId = timeSlot.getStringResId(),
    saveMealBottomBannerVisible = canShowSaveMealButton && items.size >= 3,
    skipMealButtonVisible = canSkipMeal && items.isEmpty(),
    totalCalories =
        if (canShowGreenCalories && canShowTotalCalories) TotalCalories.AllWithGreenCalories(
            all = items.sumOf { it.portion.totalCalories().toInt() },
            green = items.sumOf {
                (it.entry.caloriesPerFoodTypeMap[FoodType.Green]?.let { calories ->
                    Measurement(calories.toDouble(), Energy.Calories).get(Energy.Calories)
                } ?: 0).toInt()
            }.takeIf { canShowGreenCalories } ?: 0
        )
        else if (canShowGreenCalories) {
            // Reached only when green calories may show but total calories may not.
            TotalCalories.GreenCalories(
                amount = items.sumOf {
                    (it.entry.caloriesPerFoodTypeMap[FoodType.Green]?.let { calories ->
                        Measurement(calories.toDouble(), Energy.Calories).get(Energy.Calories)
                    } ?: 0).toInt()
                }.takeIf { canShowGreenCalories } ?: 0
            )
        } else if (canShowTotalCalories) {
            TotalCalories.AllCalories(
                amount = items.sumOf { it.portion.totalCalories().toInt() }
            )
        } else {
            // With neither flag set, no total is shown.
            TotalCalories.None
        },
    dialog = when (dialog) {
        Dialog.SkipMealDialog -> DialogView.SkipMealDialogView
        Dialog.AutoSaveMealDialog -> DialogView.AutoSaveMealDialogView
        Dialog.None -> null
    },
    displayMessage = displayMessage.toView(),
    bottomSheet = bottomSheet?.toView(),
    shouldShowAddMoreButton = canShowAddMoreButton,
    shouldShowReplaceIngredientTooltip = shouldShowReplaceIngredientTooltip,
    storedImagePath = storedImage?.file?.absolutePath,
    foodLoggingStatus = foodLoggingStatus,
)
