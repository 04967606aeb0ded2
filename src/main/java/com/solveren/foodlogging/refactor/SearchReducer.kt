/*
 * Turns food-search actions into a new search-tab state and queues async work whose results come
 * back as further actions. A query change schedules a delayed search that returns
 * SearchResultsAvailable. Load fetches default suggestions that return DefaultResultsAvailable.
 * Both kinds of raw result are turned into display rows by toSearchResult. Logging a result hides
 * it right away, then asks for a Refresh once the repository call ends.
 */
package com.solveren.foodlogging.refactor

import arrow.core.partially2
import com.solveren.android.foodlogging.fooddatabase.DisplayableSearchResult
import com.solveren.food.lookup.MealLoggingRepo
import com.solveren.food.ui.FoodColorResolver
import com.solveren.foodlogging.refactor.FoodSearch.SearchAction
import com.solveren.foodlogging.refactor.FoodSearch.SearchAction.DefaultResultsAvailable
import com.solveren.foodlogging.refactor.FoodSearch.SearchAction.DescribeMealClicked
import com.solveren.foodlogging.refactor.FoodSearch.SearchAction.GoToLogFood
import com.solveren.foodlogging.refactor.FoodSearch.SearchAction.QueryChanged
import com.solveren.foodlogging.refactor.FoodSearch.SearchAction.ScanBarcodeClicked
import com.solveren.foodlogging.refactor.FoodSearch.SearchAction.ScanMealClicked
import com.solveren.foodlogging.refactor.FoodSearch.SearchResult
import com.solveren.foodlogging.refactor.FoodSearch.SearchResult.SearchTag.Protein
import com.solveren.foodlogging.refactor.FoodSearch.TabState.SearchTab
import com.solveren.android.foodlogging.FoodDisplayUtils
import com.solveren.parameters.Parameters
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancellable
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.usermodel.data.baseline.features.foodlogging.VerifiedFoodParameters
import com.solveren.usermodel.data.baseline.features.foodlogging.VerifiedFoodScreen
import com.solveren.usermodel.data.baseline.features.foodlogging.showVerifiedForScreen
import javax.inject.Inject
import kotlinx.coroutines.delay

class SearchReducer @Inject constructor(
    private val mealLoggingRepo: MealLoggingRepo,
    private val foodColorResolver: FoodColorResolver,
    private val metrics: MealLoggingMetrics,
    private val parameters: Parameters,
) : Reducer<SearchTab, SearchAction> {

    /**
     * Each branch either returns an updated copy or falls through to the unchanged state at the
     * end. Effects are only queued here; their actions come back through this same method later.
     */
    override fun EffectBuilder<SearchAction>.reduce(state: SearchTab, action: SearchAction): SearchTab {
        when (action) {
            is QueryChanged -> {
                // debounced search; a newer query cancels the pending one
                cancellable(Unit) {
                    // state.query is still the previous query here, so the metric fires only when
                    // a blank query first becomes non-blank, not on every keystroke.
                    if (action.query.isNotBlank() && state.query.isBlank()) {
                        metrics.foodLoggingSearchExecuted()
                    }
                    single {
                        // The delay sits inside the cancellable block, so a query replaced within
                        // this window never reaches the repository.
                        delay(DEBOUNCE_MILLIS)
                        // Date and time slot come from the state at the time the action arrived,
                        // not when the search runs.
                        SearchAction.SearchResultsAvailable(mealLoggingRepo.search(action.query, state.date, state.timeSlot))
                    }
                }
                return state.copy(query = action.query)
            }
            is SearchAction.LogDisplayedAmount -> {
                // optimistically hide results that have been logged while the logger updates the meal
                val result = action.displayableSearchResult
                // Elvis binds tighter than &&, so a null isHighProtein counts as false. The
                // protein flag is only reported when adaptive logging is on.
                metrics.foodLoggingSearchResultSelected(state.query, true, state.isAdaptiveFoodLoggingEnabled && result.isHighProtein ?: false)
                single {
                    // Refresh is a no-op in this reducer, so it only marks that the log call
                    // finished.
                    mealLoggingRepo.logSearchResult(result, state.timeSlot, state.date)
                    SearchAction.Refresh
                }
                // Removes every row equal to the logged result from both lists, not just the first
                // match.
                return state.copy(
                    results = state.results.filter { it.displayableSearchResult != action.displayableSearchResult },
                    defaultSearchResults = state.defaultSearchResults.filter { it.displayableSearchResult != action.displayableSearchResult }
                )
            }
            is SearchAction.SendQueryClearedMetric -> {
                // Reports how many results were showing when the query was cleared; state is left
                // as is.
                metrics.foodLoggingSearchCleared(state.query, state.results.size)
            }
            is SearchAction.SearchResultTapped -> {
                single { GoToLogFood(action.source) }
                // Passes false where LogDisplayedAmount passes true, separating a tap that opens
                // the logger from a direct log.
                metrics.foodLoggingSearchResultSelected(state.query, false, action.hasProteinTag)
                return state
            }
            is SearchAction.Refresh -> { } //no-op
            is SearchAction.SearchResultsAvailable -> {
                // Replaces the whole list; rows are built with the current adaptive flag.
                return state.copy(results = action.results.map { it.toSearchResult(parameters, state) })
            }
            is SearchAction.DefaultResultsAvailable -> {
                return state.copy(defaultSearchResults = action.defaultSearchResults.map { it.toSearchResult(parameters, state) })
            }
            is SearchAction.Load -> {
                single {
                    // Uses the action's date and time slot, not the state's; state changes only
                    // when DefaultResultsAvailable arrives.
                    DefaultResultsAvailable(mealLoggingRepo.getDefaultSuggestedFoods(action.date, action.timeSlot))
                }
            }
            DescribeMealClicked -> { return state } // do not change state
            ScanBarcodeClicked -> { return state } // do not change state
            ScanMealClicked -> { return state } // do not change state
            is SearchAction.GoToLogFood -> { return state } // do not change state
        }
        // Reached by SendQueryClearedMetric, Refresh and Load.
        return state
    }

    private fun DisplayableSearchResult.toSearchResult(parameters: Parameters, state: SearchTab): SearchResult {
        // A missing verified-food config means no verified icon.
        val showVerifiedIcon = with(VerifiedFoodParameters) { parameters.verifiedFoodConfig }?.showVerifiedForScreen(
            VerifiedFoodScreen.FOOD_LOGGING_SEARCH) ?: false

        // The verified badge needs both the item's flag and the screen config. The protein tag
        // needs adaptive logging plus an explicit true. portion fixes foodUnitWithAmount as the
        // second argument and leaves the first for the caller.
        return SearchResult(
            name = annotatedTitle(),
            isVerified = isVerified == true && showVerifiedIcon,
            tag = if (state.isAdaptiveFoodLoggingEnabled && isHighProtein == true) Protein else null,
            portion = FoodDisplayUtils::getPortionString.partially2(foodUnitWithAmount),
            colorResId = foodColorResolver.color(foodType),
            sourceFoodUuid = source.foodUuid,
            displayableSearchResult = this
        )
    }

    companion object {
        /**
         * The window, in milliseconds, during which a newer query can cancel a pending search.
         */
        private const val DEBOUNCE_MILLIS = 50L
    }
}
