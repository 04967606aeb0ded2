/*
 * Declares a closed set of navigation outcomes: six carry no data, and three carry what their
 * destination needs, which is a clicked item, a row id, a logging source, a date or a time slot.
 */
package com.solveren.foodlogging.review

import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource
import com.solveren.foodlogging.review.repo.MealReviewItem
import com.solveren.timeslot.TimeSlot
import java.time.LocalDate

sealed interface NavigationAction {
    data object None : NavigationAction
    data object GoBack : NavigationAction
    data object GoBackToHomeScreen : NavigationAction
    data object GoToAddItemsScreen : NavigationAction
    data object GoToMealFeedbackScreen : NavigationAction
    data object FinishForMealSkip : NavigationAction
    /**
     * Bundles the clicked item with its entry row id and food logging source in one value.
     */
    data class GoToPortionSelectionScreen(
        val clickedItem: MealReviewItem,
        val entryRowId: Long,
        val foodLoggingSource: FoodLoggingSource,
    ) : NavigationAction

    /**
     * Carries the same date and time-slot fields as GoToCreateDish, but as a separate type, so a
     * `when` can tell the two apart.
     */
    data class ShowSaveMealDialog(
        val date: LocalDate,
        val timeSlot: TimeSlot
    ) : NavigationAction

    data class GoToCreateDish(
        val date: LocalDate,
        val timeSlot: TimeSlot
    ) : NavigationAction
}
