/*
 * Holds the immutable state of the meal review screen and the pure helpers that derive new states
 * from it. Loading asks MealReviewRepo for skip flags, hint flags and the slot's items, and
 * bundles them into MealReviewData. User actions never change State in place. Each one returns a
 * copy with a NavigationAction set, either to finish logging or to open portion selection for a
 * tapped item.
 */
package com.solveren.foodlogging.review

import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource
import com.solveren.food.lookup.FoodLoggingStatus
import com.solveren.foodlogging.review.repo.MealReviewItem
import com.solveren.foodlogging.review.repo.MealReviewRepo
import com.solveren.foodlogging.review.repo.MealReviewType
import com.solveren.timeslot.TimeSlot
import java.time.LocalDate

object MealReview {
  /**
   * Every flag defaults to false and the items list defaults to empty, so a fresh State renders as
   * loading with nothing shown until data arrives.
   */
  data class State(
    val date: LocalDate,
    val dialog: Dialog = Dialog.None,
    val timeSlot: TimeSlot,
    val canSkipMeal: Boolean = false,
    val canShowAddMoreButton: Boolean = false,
    val canShowGreenCalories: Boolean = false,
    val canShowSaveMealButton: Boolean = false,
    val canShowTotalCalories: Boolean = false,
    val isMealSkipped: Boolean = false,
    val shouldShowMealFeedback: Boolean = false,
    val shouldShowSkipDayRationale: Boolean = false,
    val shouldShowReplaceIngredientTooltip: Boolean = false,
    val items: List<MealReviewItem> = emptyList(),
    val dataState: DataState = DataState.Loading,
    val displayMessage: DisplayMessage = DisplayMessage.None,
    val foodLoggingStatus: FoodLoggingStatus = FoodLoggingStatus.NoChanges,
    val navigation: NavigationAction = NavigationAction.None,
    val bottomSheet: ChangeIngredientBottomSheetState? = null,
    val storedImage: StoredImage? = null,
    val shouldShowHighProteinTags: Boolean = false,
    val shouldShowVerifiedBadge: Boolean = false,
  )
}

private const val DEBOUNCE_MILLIS = 50L

/**
 * Both branches close any open dialog. Only shouldShowMealFeedback picks the next screen: the
 * feedback screen when true, home otherwise.
 */
internal fun MealReview.State.completeMealLogging(): MealReview.State =
    if (shouldShowMealFeedback) {
        copy(
            dialog = Dialog.None,
            navigation = NavigationAction.GoToMealFeedbackScreen,
        )
    } else {
        copy(
            dialog = Dialog.None,
            navigation = NavigationAction.GoBackToHomeScreen,
        )
    }

/**
 * The repo calls run one after another in the calling coroutine, so the total time is the sum of
 * all six lookups.
 */
internal suspend fun MealReviewRepo.getMealReview(
    date: LocalDate,
    slot: TimeSlot,
): MealReviewData {
    val canSkip = canSkipMeal(date, slot)
    val isSkipped = isMealSkipped(date, slot)
    val showSkipRationale = shouldShowSkipMealRationale()
    val items = getItemsFor(date, slot)
    // A skipped meal counts as having content even without items
    val hasContent = isSkipped || items.isNotEmpty()
    // The arguments are positional, so their order must follow MealReviewData's parameter order.
    return MealReviewData(
        canSkip,
        isSkipped,
        hasContent,
        showSkipRationale,
        shouldShowReplaceIngredientTooltip(),
        items,
    )
}

/**
 * itemIndex must be a valid index into items, or the lookup throws before any state is copied.
 */
internal fun MealReview.State.toPortionSelectionFor(itemIndex: Int) = copy(
    navigation = items[itemIndex].let { item ->
        NavigationAction.GoToPortionSelectionScreen(
            clickedItem = item,
            entryRowId = item.entry.rowId,
            foodLoggingSource = FoodLoggingSource().apply {
                // The food source is keyed by the item's type. Partial entries use the master food
                // uuid, the same as Food.
                when (item.type) {
                    MealReviewType.CustomFood -> setCustomFoodUuid(item.entry.customFoodUuid)
                    MealReviewType.Food -> setMasterFoodUuid(item.entry.masterFoodUuid)
                    MealReviewType.Partial -> setMasterFoodUuid(item.entry.masterFoodUuid)
                    MealReviewType.Recipe -> setRecipeUuid(item.entry.masterFoodUuid)
                }
            },
        )
    },
)
