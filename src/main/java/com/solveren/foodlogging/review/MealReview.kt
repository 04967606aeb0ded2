package com.solveren.foodlogging.review

import com.solveren.food.lookup.FoodLoggingStatus
import com.solveren.foodlogging.review.repo.MealReviewItem
import com.solveren.timeslot.TimeSlot
import java.time.LocalDate

object MealReview {
  /**
   * Immutable screen state. Only date and timeSlot lack defaults, so a new State starts as Loading
   * with every flag false, no items, no dialog, message or navigation, and a null bottomSheet and
   * storedImage.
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
