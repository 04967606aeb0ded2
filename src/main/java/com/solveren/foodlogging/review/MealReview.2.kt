package com.solveren.foodlogging.review

import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource
import com.solveren.foodlogging.review.repo.MealReviewRepo
import com.solveren.foodlogging.review.repo.MealReviewType
import com.solveren.timeslot.TimeSlot
import java.time.LocalDate

private const val DEBOUNCE_MILLIS = 50L

/**
 * Both branches close any open dialog; only the destination depends on shouldShowMealFeedback.
 */
internal fun MealReview.State.completeMealLogging(): MealReview.State =
    if (shouldShowMealFeedback) {
        copy(
            dialog = Dialog.None,
            navigationAction = NavigationAction.GoToMealFeedbackScreen,
        )
    } else {
        copy(
            dialog = Dialog.None,
            navigationAction = NavigationAction.GoBackToHomeScreen,
        )
    }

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
    // Arguments are positional, so their order must match MealReviewData's constructor parameters.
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
 * itemIndex must be a valid index into items, otherwise this throws.
 */
internal fun MealReview.State.toPortionSelectionFor(itemIndex: Int) = copy(
    navigationAction = items[itemIndex].let { item ->
        NavigationAction.GoToPortionSelectionScreen(
            item = item,
            itemId = item.entry.rowId,
            extraData = FoodLoggingSource().apply {
                // Recipe entries keep their uuid in masterFoodUuid, which is passed to
                // setRecipeUuid; Partial is sourced like Food.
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
