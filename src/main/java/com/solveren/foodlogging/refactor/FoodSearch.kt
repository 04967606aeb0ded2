/*
 * Defines the food search screen's state and actions, plus helpers that read or derive values from
 * them. State holds the active TabState together with SavedTabStates, where backupTab keeps the
 * last state of each tab type. The top-level Action type has wrapper cases that carry the per-tab
 * SearchAction, SavedMealsAction and BarcodeAction, so a per-tab reducer such as BarcodeReducer
 * can handle its own subset. Navigation and alerts are held as State values, with None as their
 * resting case.
 */
package com.solveren.foodlogging.refactor

import android.content.Context
import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import com.solveren.android.foodlogging.fooddatabase.DisplayableSearchResult
import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.food.lookup.ExistingMeals
import com.solveren.mealreminders.MealReminderNotificationInfo
import com.solveren.timeslot.TimeSlot
import com.solveren.ui.common.strings.boldHtmlTagsToAnnotatedString
import com.solveren.ui.compass.NoomColor
import com.solveren.util.LocaleUtils
import java.time.LocalDate
import java.util.Locale
import java.util.UUID

private const val MINIMUM_LOADING_DELAY_IN_MILLIS = 250L

/**
 * Returns a [FoodSearch.SavedTabStates] object which is effectively a backup of the current
 * [FoodSearch.TabState] along with the previous backups stored in the current [FoodSearch.SavedTabStates].
 */
internal fun FoodSearch.SavedTabStates.backupTab(tab: FoodSearch.TabState): FoodSearch.SavedTabStates =
    when (tab) {
        is FoodSearch.TabState.BarcodeTab -> copy(barcode = tab)
        is FoodSearch.TabState.SavedMealsTab -> copy(savedMeals = tab)
        is FoodSearch.TabState.SearchTab -> copy(search = tab)
    }

/**
 * Maps each TabState case to its FoodSearchTab. The when is exhaustive over the sealed interface,
 * so a new tab case will not compile until it is added here.
 */
val FoodSearch.TabState.tab: FoodSearchTab
    get() = when (this) {
        is FoodSearch.TabState.BarcodeTab -> FoodSearchTab.Barcode
        is FoodSearch.TabState.SavedMealsTab -> FoodSearchTab.SavedMeals
        is FoodSearch.TabState.SearchTab -> FoodSearchTab.Search
    }

/**
 * Null when the active tab is not the search tab. Otherwise it is the count of that tab's current
 * results, which is 0 for the empty default list.
 */
val FoodSearch.State.numSearchResults: Int?
    get() {
        val searchTab = tab as? FoodSearch.TabState.SearchTab ?: return null
        return searchTab.results?.size
    }

fun DisplayableSearchResult.annotatedTitle(): AnnotatedString {
    val highlightedTitle = highlightedItemTitle
    // When a highlighted title is present, its bold HTML tags are parsed into styling. If the
    // title is absent, or the parse yields null, the plain itemTitle is used without styling.
    return if (highlightedTitle != null) {
        highlightedTitle.boldHtmlTagsToAnnotatedString()
    } else {
        null
    } ?: AnnotatedString(itemTitle)
}

// The note is not shown for German
internal fun shouldShowNote(): Boolean = !LocaleUtils.isLanguage(Locale.GERMAN.language)

/**
 * Fixed strings that tests use to find each tab; renaming one means any lookup by the old tag
 * stops matching.
 */
fun FoodSearchTab.testTag(): String =
    when (this) {
        FoodSearchTab.Search -> "tabSearch"
        FoodSearchTab.SavedMeals -> "tabSavedMeals"
        FoodSearchTab.Barcode -> "tabBarcode"
    }

object FoodSearch {

    /**
     * The whole screen state. The fields without defaults (date, timeSlot, title, tab and
     * isBarcodeScanAvailable) must be given at construction, and the rest start at their empty,
     * false or None cases.
     */
    data class State(
        val date: LocalDate,
        val timeSlot: TimeSlot,
        val title: String,
        val tab: TabState,
        val savedTabStates: SavedTabStates = SavedTabStates(),
        val alert: Alert = Alert.None,
        val isBarcodeScanAvailable: Boolean,
        val isRequestingCameraPermission: Boolean = false,
        val doneButtonState: DoneButtonState = DoneButtonState(),
        val isFullDatabaseAvailable: Boolean = false,
        val navigationAction: NavigationAction = NavigationAction.None,
        val userInteractionBlocker: UserInteractionBlocker = UserInteractionBlocker.None,
        val aiFeaturesAvailability: AiFoodLoggingFeatureAvailabilityState = AiFoodLoggingFeatureAvailabilityState(),
        val isAdaptiveFoodLoggingEnabled: Boolean = false,
        val mealReminderNotificationInfo: MealReminderNotificationInfo? = null,
    )

    /**
     * One slot per tab type, each null until backupTab stores a state of that type; storing again
     * replaces only that slot.
     */
    data class SavedTabStates(
        val barcode: TabState.BarcodeTab? = null,
        val savedMeals: TabState.SavedMealsTab? = null,
        val search: TabState.SearchTab? = null,
    )

    sealed interface TabState {
        /**
         * isShowingFoodNotFound is the flag BarcodeReducer sets on ScannedFoodNotFound and clears
         * on either dialog response.
         */
        data class BarcodeTab(
            val shouldShowNote: Boolean,
            val isShowingFoodNotFound: Boolean = false,
        ) : TabState

        data class SearchTab(
            val date: LocalDate,
            val timeSlot: TimeSlot,
            val query: String = "",
            val queryKey: Long = System.currentTimeMillis(),
            val results: List<SearchResult> = emptyList(),
            val defaultSearchResults: List<SearchResult> = emptyList(),
            val aiFeaturesAvailability: AiFoodLoggingFeatureAvailabilityState = AiFoodLoggingFeatureAvailabilityState(),
            val isAdaptiveFoodLoggingEnabled: Boolean = false,
            val isBarcodeScanAvailable: Boolean,
        ) : TabState

        data class SavedMealsTab(
            val meals: ExistingMeals? = null,
        ) : TabState
    }

    /**
     * portion is a function of Context, so the portion text is produced only when a Context is
     * supplied. Data class equality compares this lambda by reference, so two results with the
     * same fields but separate lambdas are not equal.
     */
    data class SearchResult(
        val name: AnnotatedString,
        val isVerified: Boolean,
        val tag: SearchTag?,
        val portion: (Context) -> String,
        @ColorRes val colorResId: Int,
        val sourceFoodUuid: UUID,
        val displayableSearchResult: DisplayableSearchResult,
    ) {
        enum class SearchTag { Protein }
    }

    /**
     * ConfirmDeleteSavedMeal carries the UUID of the saved meal whose deletion awaits
     * confirmation; None means no alert.
     */
    sealed interface Alert {
        data object None : Alert
        data class ConfirmDeleteSavedMeal(val uuid: UUID) : Alert
    }

    /**
     * The same flags appear on State and on SearchTab as separate values, so updating one does not
     * change the other.
     */
    data class AiFoodLoggingFeatureAvailabilityState(
        val isAiFoodLoggingUiEnabled: Boolean = false,
        val isPhotoLoggingEnabled: Boolean = false,
        val isVoiceTextLoggingEnabled: Boolean = false,
    )

    data class DoneButtonState(
        val badge: Int? = null,
        val buttonColor: Color = NoomColor.gold,
    )

    sealed interface UserInteractionBlocker {
        data object None : UserInteractionBlocker
        data object Loading : UserInteractionBlocker
    }

    /**
     * Top-level actions for the screen. SearchActionWrapper, SavedMealsActionWrapper and
     * BarcodeActionWrapper carry a tab's own action type inside this one, so one action stream can
     * reach each tab's handling.
     */
    sealed interface Action {
        data class SwitchTab(val tab: FoodSearchTab) : Action
        data class SearchActionWrapper(val action: SearchAction) : Action
        data object CameraPermissionGranted : Action
        data object CameraPermissionDenied : Action
        data object Back : Action
        data object CancelTapped : Action
        data object DoneTapped : Action
        data object Load : Action
        /**
         * Carries in one action the done-button state, full-database availability, whether the
         * user added an item, and the adaptive logging flag.
         */
        data class Loaded(
            val doneButtonState: DoneButtonState,
            val isFullDatabaseAvailable: Boolean,
            val userAddedItem: Boolean,
            val isAdaptiveFoodLoggingEnabled: Boolean,
        ) : Action

        data object Navigated : Action
        data class ExistingMealsRetrieved(val data: ExistingMeals) : Action
        data class ConfirmDeleteSavedMealClick(val uuid: UUID) : Action
        data object AlertSaveItemsClicked : Action
        data object AlertReviewItemsClicked : Action
        data object CancelAlert : Action

        data class SavedMealsActionWrapper(val action: SavedMealsAction) : Action
        data class BarcodeActionWrapper(val action: BarcodeAction) : Action
        data class SavedMealRemoved(val uuid: UUID) : Action
        data object LogNewFoodClicked : Action
    }

    /**
     * SearchResultsAvailable and DefaultResultsAvailable carry DisplayableSearchResult lists,
     * which differ in type from the SearchResult values that SearchTab stores.
     */
    sealed interface SearchAction {
        data class Load(val date: LocalDate, val timeSlot: TimeSlot) : SearchAction
        data class QueryChanged(val query: String) : SearchAction
        data class SearchResultsAvailable(val results: List<DisplayableSearchResult>) : SearchAction
        data class DefaultResultsAvailable(val defaultSearchResults: List<DisplayableSearchResult>) : SearchAction
        data class SearchResultTapped(val source: FoodLoggingSource, val hasProteinTag: Boolean) : SearchAction
        data class LogDisplayedAmount(val displayableSearchResult: DisplayableSearchResult) : SearchAction
        data object SendQueryClearedMetric : SearchAction
        data object ScanBarcodeClicked : SearchAction
        data object ScanMealClicked : SearchAction
        data object DescribeMealClicked : SearchAction
        data object Refresh : SearchAction
        data class GoToLogFood(val source: FoodLoggingSource) : SearchAction
    }

    sealed interface SavedMealsAction {
        data class MealHeaderTapped(val entries: List<FoodEntry>) : SavedMealsAction
        data class DeleteSavedMeal(val uuid: UUID) : SavedMealsAction
    }

    /**
     * BarcodeScanned starts the lookup, ScannedFoodFound and ScannedFoodNotFound are its two
     * outcomes, and the two Interstitial responses answer the not-found dialog.
     */
    sealed interface BarcodeAction {
        data class BarcodeScanned(val barcode: String) : BarcodeAction
        data class ScannedFoodFound(val source: FoodLoggingSource) : BarcodeAction
        data object ScannedFoodNotFound : BarcodeAction
        data object InterstitialResponseGoToSearch : BarcodeAction
        data object InterstitialResponseDismiss : BarcodeAction
    }

    /**
     * Where the screen should go next. None is the default in State, GoToLogFood and
     * GoToLogCustomFood both carry a FoodLoggingSource, and the other cases carry no data.
     */
    sealed interface NavigationAction {
        data object None : NavigationAction
        data class GoToLogFood(val source: FoodLoggingSource) : NavigationAction
        data class GoToLogCustomFood(val source: FoodLoggingSource) : NavigationAction
        data object Finish : NavigationAction
        data object GoToMealOverview : NavigationAction
        data object GoToPhotoLogging : NavigationAction
        data object GoToVoiceTextLogging : NavigationAction
    }
}
