/*
 * Defines the closed set of events for the meal review package: data classes carry payloads such
 * as loaded review data, a logging status, a search query, search results or an Int position, and
 * data objects mark events with no payload. Because the interface is sealed, a when expression
 * over Action must cover every subtype, so adding a subtype forces each such when to handle it.
 */
package com.solveren.foodlogging.review

import com.solveren.food.lookup.FoodLoggingStatus
import com.solveren.food.model.Edible
import java.io.File

sealed interface Action {
    /**
     * Every flag defaults to false and savedImageFile to null, so a DataLoaded built with only
     * data turns on none of the optional flags.
     */
    data class DataLoaded(
        val data: MealReviewData,
        val savedImageFile: File? = null,
        val canShowAddMoreButton: Boolean = false,
        val canShowGreenCalories: Boolean = false,
        val canShowSaveMealButton: Boolean = false,
        val canShowTotalCalories: Boolean = false,
        val shouldShowHighProteinTags: Boolean = false,
        val shouldShowVerifiedBadge: Boolean = false
    ) : Action

    data object Load : Action
    data object Navigated : Action
    data class FoodLoggingStatusChanged(val status: FoodLoggingStatus) : Action

    data object MealSkipped : Action
    data object BackButtonClicked : Action
    data object HardwareBackButtonClicked : Action

    data object LogMealButtonClicked : Action

    data object SkipMealButtonClicked : Action
    data object MarkReplaceIngredientTooltipSeen : Action

    data object SkipMealDialogCancelClicked : Action
    data object SkipMealDialogConfirmClicked : Action

    data object AddMoreButtonClicked : Action
    data object PortionUpdated : Action
    data object SaveThisMealClicked : Action

    data object BottomSheetCollapsed : Action
    data object AutoSaveMealDialogCancelClicked : Action
    data object AutoSaveMealDialogConfirmClicked : Action

    /**
     * These classes do not range-check the index, so any Int, including a negative one, can be
     * constructed.
     */
    data class MealItemClicked(val index: Int) : Action
    data class MealItemRemoved(val index: Int) : Action
    data class MealRemoveClicked(val index: Int) : Action

    data class MealReplaceIngredientClicked(val index: Int) : Action

    data class UpdateMealIngredientAlternativeClicked(val replacementIndex: Int) : Action

    data class UpdateQuery(val query: String) : Action

    data class SearchResultsAvailable(val results: List<Edible>) : Action

    data object ClearSearchQuery : Action
    data object DismissMessage : Action
    data object IngredientChanged : Action

    data object ReplaceIngredientTooltipClosed : Action
}
