package com.solveren.foodlogging.refactor

import androidx.compose.ui.text.AnnotatedString
import com.solveren.android.foodlogging.fooddatabase.DisplayableSearchResult
import com.solveren.ui.common.strings.boldHtmlTagsToAnnotatedString
import com.solveren.util.LocaleUtils
import java.util.Locale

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

val FoodSearch.TabState.tab: FoodSearchTab
    get() = when (this) {
        is FoodSearch.TabState.BarcodeTab -> FoodSearchTab.Barcode
        is FoodSearch.TabState.SavedMealsTab -> FoodSearchTab.SavedMeals
        is FoodSearch.TabState.SearchTab -> FoodSearchTab.Search
    }

/**
 * Null both when another tab is active and when the search tab has no results list. An empty list
 * gives 0.
 */
val FoodSearch.State.numSearchResults: Int?
    get() {
        val searchTab = tab as? FoodSearch.TabState.SearchTab ?: return null
        return searchTab.results?.size
    }

fun DisplayableSearchResult.annotatedTitle(): AnnotatedString {
    val highlightedTitle = highlightedItemTitle
    // Falls back to the plain itemTitle when there is no highlighted title, and also when the
    // conversion returns null.
    return if (highlightedTitle != null) {
        boldHtmlTagsToAnnotatedString(highlightedTitle)
    } else {
        null
    } ?: AnnotatedString(itemTitle)
}

// The note is not shown for German
internal fun shouldShowNote(): Boolean = !LocaleUtils.isLanguage(Locale.GERMAN.language)

/**
 * These are fixed strings, so lookups by tag depend on them staying unchanged.
 */
fun FoodSearchTab.testTag(): String =
    when (this) {
        FoodSearchTab.Search -> "tabSearch"
        FoodSearchTab.SavedMeals -> "tabSavedMeals"
        FoodSearchTab.Barcode -> "tabBarcode"
    }
