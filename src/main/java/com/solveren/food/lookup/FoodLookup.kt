package com.solveren.food.lookup

import android.content.Context
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.foodlogging.fooddatabase.FoodSearchResult
import com.solveren.calorie.CalorieBudgetService
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupBarcodeScannedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupClosedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupDetailsMacrosViewedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupFoodListCategoryTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupFoodListTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupNutritionFactsTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupSearchClearedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupViewedProto
import com.solveren.contracts.android.events.app.grocery_tools.GroceryToolsEnumsProto
import com.solveren.food.AdaptiveFoodLoggingRepo
import com.solveren.food.FoodType
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdown
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo
import com.solveren.food.lookup.metrics.foodLookupClosed
import com.solveren.food.lookup.metrics.foodLookupResultTapped
import com.solveren.food.lookup.metrics.foodLookupScannedBarcode
import com.solveren.food.lookup.metrics.foodLookupSearchCleared
import com.solveren.food.lookup.metrics.foodLookupSearchStarted
import com.solveren.food.model.FoodEntryFactory
import com.solveren.food.ui.R
import com.solveren.logger.NoomLogger
import com.solveren.macros.model.Macro
import com.solveren.macros.model.MacroBudget
import com.solveren.macros.repo.MacroBudgetsFeatureFilter
import com.solveren.macros.repo.MacroBudgetsRepo
import com.solveren.measurement.Energy
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.div
import com.solveren.measurement.get
import com.solveren.measurement.times
import com.solveren.model.fooddatabase.Food
import com.solveren.model.fooddatabase.PreciseUnit
import com.solveren.model.fooddatabase.StandardUnit
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancellable
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.timeslot.TimeSlot
import com.solveren.usermodel.data.baseline.features.foodlogging.VerifiedFoodParameters
import com.solveren.usermodel.data.baseline.features.foodlogging.VerifiedFoodScreen
import com.solveren.usermodel.data.baseline.features.foodlogging.showVerifiedForScreen
import com.solveren.util.ResourceState
import com.solveren.util.asResourceState
import java.time.LocalDate
import java.util.UUID
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.first

/**
 * Actions, states and the reducer for the food lookup flow, which runs from loading through
 * browsing, search, barcode scanning, food details and meal logging.
 */
object FoodLookup {

    /**
     * Every input the reducer handles, covering user events as well as results of its own effects.
     */
    sealed interface Action {

        data class LoadData(val openedFrom: GroceryToolsEnumsProto.SourceSurface) : Action

        data class DataLoaded(
            val lookups: List<FoodLookupForType>,
            val breakdown: FoodBudgetColorBreakdown,
            val shouldShowHighProteinTags: Boolean,
            val shouldShowIsVerifiedBadge: Boolean,
        ) : Action

        data class TabSelected(val tab: FoodLookupTab) : Action

        data class SearchTextChanged(val query: String) : Action

        data class SearchResults(
            val results: Result<List<FoodSearchResult>>,
        ) : Action

        data class SearchResultTapped(
            val foodId: UUID,
            val foodName: String,
            val color: FoodType,
        ) : Action

        data class FoodItemTapped(val food: LookupFood) : Action

        data class ShowDetails(
            val foodId: UUID,
            val color: FoodType,
            val shouldShowVerifiedBadge: Boolean,
        ) : Action

        data object DetailsClosed : Action

        data object NutritionFactsTapped : Action

        data class DetailsLoaded(
            val details: Result<State.FoodLookupDetails>,
        ) : Action

        data object Back : Action

        data class CategoryTapped(val category: String) : Action

        data class LookupSelected(val type: FoodLookupType) : Action

        data class BarcodeScanned(
            val barcode: String,
            val type: String,
        ) : Action

        data object ShowFoodNotFound : Action

        data class NewAmountSelected(
            val amount: State.FoodItemDetails.Amount,
        ) : Action

        data class LogFood(val food: State.FoodItemDetails) : Action

        data class MealSlotSelected(val timeslot: TimeSlot) : Action

        data class FoodLogged(val timeslot: TimeSlot) : Action

        data object CloseMealSlotSelector : Action

        data object FoodLogConfirmationSeen : Action

        data object ErrorAlertDialogConfirmed : Action

        data object ErrorAlertDialogDismissed : Action
    }

    /**
     * Loading until data arrives, then Content, and Finishing once Back leaves the flow.
     */
    sealed interface State {
        data object Loading : State

        /**
         * details stays null until a food is opened, and it is then loading, loaded or an error.
         */
        data class Content(
            val lookups: List<FoodLookupForType>,
            val breakdown: FoodBudgetColorBreakdown,
            val shouldShowHighProteinTag: Boolean,
            val shouldShowIsVerifiedBadge: Boolean,
            val screen: Screen,
            val details: ResourceState<FoodLookupDetails>? = null,
        ) : State

        data object Finishing : State

        sealed interface Screen

        data class LandingPage(
            val lookups: List<FoodLookupForType>,
        ) : Screen

        data object BarcodeScanner : Screen

        /**
         * A null results value means the search for query is still pending.
         */
        data class Search(
            val query: String,
            val results: Result<List<FoodSearchResult>>? = null,
        ) : Screen

        data class PreselectedFoods(
            val type: FoodLookupType,
            val breakdown: FoodBudgetColorBreakdown,
            val categories: List<FoodLookupCategory>,
        ) : Screen

        /**
         * foodAmount and units may be null, and the selected amount is replaced through
         * NewAmountSelected.
         */
        data class FoodItemDetails(
            val name: String,
            val color: FoodColor,
            val foodAmount: Amount?,
            val units: List<PreciseUnit>?,
            val highlightedProteinMacros: HighlightedProteinMacros?,
            val nutrientInfo: NutrientInfo?,
            val isHighProtein: Boolean,
            val isVerified: Boolean,
            val food: Food,
        ) {

            data class Amount(
                val quantity: Float,
                val unit: PreciseUnit,
            )

            enum class FoodColor {
                Green, Yellow, Orange, Unknown
            }
        }

        data class HighlightedProteinMacros(
            val protein: MacroBudget.MinimumTarget,
            val carbs: MacroBudget.NoTarget?,
            val fats: MacroBudget.NoTarget?,
        )

        data class NutrientInfo(
            val portionCalories: Measurement<Energy>,
            val totalFat: Measurement<Mass>?,
            val saturatedFat: Measurement<Mass>?,
            val transFat: Measurement<Mass>?,
            val sugar: Measurement<Mass>?,
            val potassium: Measurement<Mass>?,
            val protein: Measurement<Mass>?,
            val sodium: Measurement<Mass>?,
            val calcium: Measurement<Mass>?,
            val carbohydrate: Measurement<Mass>?,
            val fiber: Measurement<Mass>?,
            val cholesterol: Measurement<Mass>?,
        )

        /**
         * shouldShowTimeslotPicker and foodLogConfirmation drive the meal-slot picker and the
         * logged confirmation, and both change only while details are loaded.
         */
        data class FoodLookupDetails(
            val food: FoodItemDetails,
            val calorieBudget: ClosedRange<Measurement<Energy>>,
            val swaps: List<FoodSwap>,
            val shouldShowTimeslotPicker: Boolean,
            val foodLogConfirmation: TimeSlot?,
        )
    }

    enum class FoodLookupTab(
        val titleResId: Int,
        val iconResId: Int,
    ) {
        Search(R.string.food_lookup_tab_search, R.drawable.search_food_icon),
        Barcode(R.string.food_lookup_tab_barcode, R.drawable.barcode_scanner_icon),
    }

    /**
     * Each branch returns the next state right away and schedules effects whose results come back
     * as further actions.
     */
    class FoodLookupReducer @Inject constructor(
        internal val foodSearchRepo: FoodSearchRepo,
        internal val foodSwapsRepo: FoodSwapsRepo,
        internal val calorieBudgetService: CalorieBudgetService,
        internal val clock: Clock,
        internal val mixpanel: MixpanelClient,
        internal val internalAnalyticsClient: InternalAnalyticsClient,
        private val foodLookupRepo: FoodLookupRepo,
        private val foodBudgetColorBreakdownRepo: FoodBudgetColorBreakdownRepo,
        internal val macroBudgetsRepo: MacroBudgetsRepo,
        internal val macroBudgetsFeatureFilter: MacroBudgetsFeatureFilter,
        private val adaptiveFoodLoggingRepo: AdaptiveFoodLoggingRepo,
        private val mealLoggingRepo: MealLoggingRepo,
        private val foodEntryFactory: FoodEntryFactory,
        internal val parameters: Parameters,
        internal val context: Context,
    ) : Reducer<State, Action> {

        override fun EffectBuilder<Action>.reduce(
            state: State,
            action: Action,
        ): State = when (action) {
            is Action.LoadData -> single {
                val lookups = foodLookupRepo.load()
                // The breakdown waits for the flow's first emission and is read before the lookups
                // result is checked, so it is fetched even when loading fails.
                val breakdown = foodBudgetColorBreakdownRepo.budgetColorBreakdown().first()
                when {
                    lookups.isFailure -> {
                        // An exception with no message is logged as an empty string.
                        NoomLogger.e(message = lookups.exceptionOrNull()?.message ?: "")
                        Action.Back
                    }

                    else -> {
                        // getOrThrow cannot throw here because the failure case was handled in the
                        // branch above.
                        val lookups = lookups.getOrThrow()
                        internalAnalyticsClient.track(
                            AppEventProto.EventType.FoodLookupViewed(
                                FoodLookupViewedProto(
                                    sourceSurface = action.openedFrom,
                                    proteinListShown = lookups.any {
                                        it.type == FoodLookupType.Other.HighProtein
                                    },
                                )
                            )
                        )
                        Action.DataLoaded(
                            lookups = lookups,
                            breakdown = breakdown,
                            shouldShowHighProteinTags = adaptiveFoodLoggingRepo.isAdaptiveFoodLoggingEnabled().first(),
                            shouldShowIsVerifiedBadge =
                                with(VerifiedFoodParameters) { parameters.verifiedFoodConfig }
                                    ?.showVerifiedForScreen(VerifiedFoodScreen.FOOD_LOOKUP_SEARCH) == true,
                        )
                    }
                }

            }.let {
                // The effect's return value is discarded, and the screen shows Loading until
                // DataLoaded or Back arrives.
                State.Loading
            }

            is Action.DataLoaded -> when (state) {
                is State.Content -> state.copy(lookups = action.lookups)
                is State.Loading -> {
                    // The first successful load always opens the landing page.
                    val screen = State.LandingPage(action.lookups)
                    State.Content(
                        action.lookups,
                        action.breakdown,
                        shouldShowHighProteinTag = action.shouldShowHighProteinTags,
                        action.shouldShowIsVerifiedBadge,
                        screen
                    )
                }

                is State.Finishing -> State.Finishing
            }

            is Action.TabSelected -> when (state) {
                is State.Content -> when (action.tab) {
                    // Choosing the Search tab returns to the landing page, and a search screen
                    // only appears once text is entered.
                    FoodLookupTab.Search -> state.copy(screen = State.LandingPage(state.lookups))
                    FoodLookupTab.Barcode -> state.copy(screen = State.BarcodeScanner)
                }

                else -> state
            }

            is Action.LookupSelected -> when (state) {
                is State.Content -> {
                    fireAndForget {
                        internalAnalyticsClient.track(
                            AppEventProto.EventType.FoodLookupFoodListTapped(
                                FoodLookupFoodListTappedProto(
                                    foodList = action.type.toFoodLookupList()
                                )
                            )
                        )
                    }
                    // The selected type must be one of the loaded lookups, because first throws
                    // NoSuchElementException when nothing matches.
                    state.lookups
                        .first { it.type == action.type }
                        .categories
                        .let {
                            state.copy(screen = State.PreselectedFoods(action.type, state.breakdown, it))
                        }
                }

                else -> state
            }

            is Action.CategoryTapped -> {
                // Category taps are tracked only on a preselected-foods screen, and the state
                // never changes.
                val screen = (state as? State.Content)?.screen as? State.PreselectedFoods
                if (screen != null) {
                    internalAnalyticsClient.track(
                        AppEventProto.EventType.FoodLookupFoodListCategoryTapped(
                            FoodLookupFoodListCategoryTappedProto(
                                foodList = screen.type.toFoodLookupList(),
                                category = action.category,
                            )
                        )
                    )
                }
                state
            }

            is Action.SearchTextChanged -> when (state) {
                is State.Content -> {
                    // A whitespace-only query counts as clearing the search. The cleared event
                    // reports the previous query, or an empty string when the search screen was
                    // not showing.
                    if (action.query.isBlank()) {
                        mixpanel.foodLookupSearchCleared((state.screen as? State.Search)?.query ?: ""
                        )
                        fireAndForget {
                            internalAnalyticsClient.track(
                                AppEventProto.EventType.FoodLookupSearchCleared(
                                    FoodLookupSearchClearedProto(
                                        query = (state.screen as? State.Search)?.query ?: ""
                                    )
                                )
                            )
                        }
                        state.copy(screen = State.LandingPage(state.lookups))
                    } else {
                        // The search-started metric fires only when entering the search screen,
                        // not on every keystroke.
                        if (state.screen !is State.Search) {
                            mixpanel.foodLookupSearchStarted()
                        }
                        // runCatching turns an error thrown by the search into a failed Result, so
                        // it reaches the screen as SearchResults instead of escaping the effect.
                        cancellable(Unit) {
                            single {
                                Action.SearchResults(
                                    runCatching { foodSearchRepo.search(action.query) }
                                )
                            }
                        }
                        // Results stay null until SearchResults arrives for this query.
                        state.copy(screen = State.Search(action.query))
                    }
                }

                else -> state
            }

            is Action.SearchResults -> when (state) {
                is State.Content -> when (state.screen) {
                    is State.Search -> state.copy(
                        screen = state.screen.copy(results = action.results)
                    )

                    else -> state
                }

                else -> state
            }

            is Action.SearchResultTapped -> {
                // The result tap metric is sent at once, while the details load through a
                // follow-up ShowDetails.
                mixpanel.foodLookupResultTapped(action.foodName, action.color)
                single {
                    // The verified badge check here uses the details screen setting, not the
                    // search screen setting used when loading.
                    Action.ShowDetails(
                        action.foodId,
                        action.color,
                        with(VerifiedFoodParameters) { parameters.verifiedFoodConfig }
                            ?.showVerifiedForScreen(VerifiedFoodScreen.FOOD_LOOKUP_DETAILS) == true
                    )
                }

                // The state is left as is, and ShowDetails sets the loading details.
                state
            }

            is Action.FoodItemTapped -> {
                single {
                    Action.ShowDetails(
                        action.food.uuid,
                        action.food.color,
                        with(VerifiedFoodParameters) { parameters.verifiedFoodConfig }
                            ?.showVerifiedForScreen(VerifiedFoodScreen.FOOD_LOOKUP_DETAILS) == true
                    )
                }

                state
            }

            is Action.ShowDetails -> {
                // The lookup outcome, success or failure, is wrapped in DetailsLoaded.
                cancellable(Unit) {
                    single {
                        runCatching { loadFoodDetails(this@FoodLookupReducer, action, state, this) }
                            .getOrElse { Action.DetailsLoaded(Result.failure(it)) }
                    }
                }
                // Any previous details are replaced by a loading placeholder right away, before
                // the lookup finishes.
                state.withDetails(ResourceState.loading())
            }

            Action.NutritionFactsTapped -> {
                fireAndForget {
                    internalAnalyticsClient.track(
                        AppEventProto.EventType.FoodLookupNutritionFactsTapped(
                            FoodLookupNutritionFactsTappedProto()
                        )
                    )
                }
                state
            }

            is Action.DetailsLoaded -> {
                // A successful Result becomes loaded details and a failed one becomes an error
                // state.
                state.withDetails(asResourceState(action.details))
            }

            is Action.DetailsClosed -> {
                // Null details means no details panel is shown.
                state.withDetails(null)
            }

            is Action.NewAmountSelected -> when (state) {
                is State.Content -> when (val details = state.details) {
                    is ResourceState.Success -> {
                        // The amount changes only once details have loaded, and a loading or error
                        // state ignores it.
                        val lookupDetails = details.value
                        state.copy(
                            details = ResourceState.loaded(
                                lookupDetails.copy(
                                    food = lookupDetails.food.copy(foodAmount = action.amount)
                                )
                            )
                        )
                    }

                    else -> state
                }

                else -> state
            }

            is Action.LogFood -> when (state) {
                is State.Content -> when (val details = state.details) {
                    is ResourceState.Success ->
                        state.copy(
                            details = ResourceState.loaded(
                                details.value.copy(shouldShowTimeslotPicker = true)
                            )
                        )

                    else -> state
                }

                else -> state
            }

            is Action.MealSlotSelected -> when (state) {
                is State.Content ->
                    when (val details = state.details) {
                        is ResourceState.Success -> {
                            // The entry is logged for the clock's current date. If logging throws,
                            // FoodLogged is never emitted, so no confirmation is shown.
                            single {
                                mealLoggingRepo.logFoodEntryForDate(
                                    entry = foodEntryFactory.createFrom(details.value.food),
                                    timeSlot = action.timeslot,
                                    date = clock.date,
                                )
                                Action.FoodLogged(action.timeslot)
                            }
                            // The state is left alone until FoodLogged records the confirmation
                            // timeslot.
                            state
                        }

                        else -> state
                    }

                else -> state
            }

            is Action.FoodLogged -> when (state) {
                is State.Content ->
                    when (val details = state.details) {
                        is ResourceState.Success -> state.copy(
                            details = ResourceState.loaded(
                                details.value.copy(foodLogConfirmation = action.timeslot)
                            )
                        )

                        else -> state
                    }

                else -> state
            }

            is Action.CloseMealSlotSelector -> when (state) {
                is State.Content -> when (val details = state.details) {
                    is ResourceState.Success ->
                        state.copy(
                            details = ResourceState.loaded(
                                details.value.copy(shouldShowTimeslotPicker = false)
                            )
                        )

                    else -> state
                }

                else -> state
            }

            is Action.BarcodeScanned -> {
                // Both metrics record whether the barcode matched a food before the result is
                // routed.
                single {
                    val food = foodSearchRepo.lookupByBarcode(action.barcode)
                    mixpanel.foodLookupScannedBarcode(action.barcode,
                        action.type,
                        food != null
                    )
                    internalAnalyticsClient.track(
                        AppEventProto.EventType.FoodLookupBarcodeScanned(
                            FoodLookupBarcodeScannedProto(
                                foodName = food?.brandAndName
                            )
                        )
                    )
                    // An unknown barcode is shown as a not-found error in the details panel rather
                    // than as a separate screen.
                    when {
                        food == null -> Action.ShowFoodNotFound
                        else -> Action.ShowDetails(
                            food.uuid, food.color,
                            with(VerifiedFoodParameters) { parameters.verifiedFoodConfig }
                                ?.showVerifiedForScreen(VerifiedFoodScreen.FOOD_LOOKUP_DETAILS) == true
                        )
                    }
                }
                // The details panel shows loading while the barcode lookup runs.
                state.withDetails(ResourceState.loading())
            }

            is Action.ShowFoodNotFound -> {
                // FoodNotFoundException is the only error this reducer places into details
                // directly.
                state.withDetails(ResourceState.error(FoodNotFoundException()))
            }

            is Action.FoodLogConfirmationSeen -> when (state) {
                is State.Content -> when (val details = state.details) {
                    is ResourceState.Success ->
                        state.copy(
                            details = ResourceState.loaded(
                                details.value.copy(foodLogConfirmation = null)
                            )
                        )

                    else -> state
                }

                else -> state
            }

            is Action.ErrorAlertDialogConfirmed -> {
                (state as? State.Content)
                    ?.copy(details = null)
                    ?: state
            }

            is Action.Back -> {
                // The screen and search term are read from the state before back() runs, because
                // back() may move away from the search screen and lose them.
                val screen = (state as? State.Content)?.screen
                // Only a search that returned a non-empty list counts as having results
                val hasResults =
                    (screen as? State.Search)?.results?.getOrNull()?.isEmpty() == false
                val newState = state.back()
                // Close metrics are sent only when Back ends the flow, not on every step back
                // between screens.
                if (newState is State.Finishing) {
                    mixpanel.foodLookupClosed(
                        searchTerm = state.searchTerm,
                        anyResults = hasResults
                    )
                    fireAndForget {
                        internalAnalyticsClient.track(
                            AppEventProto.EventType.FoodLookupClosed(FoodLookupClosedProto())
                        )
                    }
                }
                newState
            }

            is Action.ErrorAlertDialogDismissed -> {
                // Dismissing the error dialog clears the details and also emits Back, while
                // confirming it only clears the details.
                single {
                    Action.Back
                }

                // Null is replaced by the unchanged state through the elvis that closes the when.
                when (state) {
                    is State.Content ->
                        state.copy(
                            details = null
                        )

                    else -> null
                }
            }
        } ?: state
    }
}

/**
 * Null unless the state is Content showing the Search screen.
 */
val FoodLookup.State.searchTerm: String?
    get() = ((this as? FoodLookup.State.Content)?.screen as? FoodLookup.State.Search)?.query

val FoodLookup.State.shouldShowIsVerifiedBadge: Boolean
    get() = (this as? FoodLookup.State.Content)?.shouldShowIsVerifiedBadge ?: false

val FoodLookup.State.shouldShowHighProteinLabel: Boolean
    get() = (this as? FoodLookup.State.Content)?.shouldShowHighProteinTag ?: false

val FoodLookup.State.details: ResourceState<FoodLookup.State.FoodLookupDetails>?
    get() = (this as? FoodLookup.State.Content)?.details

/**
 * True for any non-null details, whatever ResourceState it holds.
 */
fun FoodLookup.State.shouldShowBottomSheet(): Boolean = details != null

/**
 * Leaves non-Content states unchanged, so details only ever live on Content.
 */
fun FoodLookup.State.withDetails(details: ResourceState<FoodLookup.State.FoodLookupDetails>?): FoodLookup.State {
    return if (this is FoodLookup.State.Content) {
        copy(details = details)
    } else {
        this
    }
}

/**
 * Search and PreselectedFoods go back to the landing page and keep the loaded lookups. Everything
 * else finishes the flow.
 */
fun FoodLookup.State.back(): FoodLookup.State = when (this) {
    is FoodLookup.State.Content -> when (screen) {
        is FoodLookup.State.BarcodeScanner -> FoodLookup.State.Finishing
        is FoodLookup.State.LandingPage -> FoodLookup.State.Finishing
        is FoodLookup.State.Search -> copy(screen = FoodLookup.State.LandingPage(lookups))
        is FoodLookup.State.PreselectedFoods -> copy(screen = FoodLookup.State.LandingPage(lookups))
    }

    else -> FoodLookup.State.Finishing
}

private fun FoodLookupType.toFoodLookupList(): GroceryToolsEnumsProto.FoodLookupList {
    return when (this) {
        is FoodLookupType.Color -> {
            when (foodType) {
                FoodType.Red -> GroceryToolsEnumsProto.FoodLookupList.ORANGE_FOOD
                FoodType.Green -> GroceryToolsEnumsProto.FoodLookupList.GREEN_FOOD
                FoodType.Yellow -> GroceryToolsEnumsProto.FoodLookupList.YELLOW_FOOD
                // Complex and Water have no lookup list, so they report LIST_UNKNOWN.
                FoodType.Complex, FoodType.Water -> GroceryToolsEnumsProto.FoodLookupList.LIST_UNKNOWN
            }
        }

        is FoodLookupType.Other.HighProtein -> GroceryToolsEnumsProto.FoodLookupList.PROTEIN_FOOD
    }
}

internal fun InternalAnalyticsClient.trackFoodLookupDetailsMacrosViewed(highlightedProteinMacros: FoodLookup.State.HighlightedProteinMacros) {
    // Grams are truncated toward zero, not rounded. Carbs and fats stay null when they are not
    // highlighted.
    val proteinMacros =
        highlightedProteinMacros.protein.consumption.get(Mass.Grams).toLong().toInt()
    val carbMacros =
        highlightedProteinMacros.carbs?.consumption?.get(Mass.Grams)?.toLong()?.toInt()
    val fatMacros =
        highlightedProteinMacros.fats?.consumption?.get(Mass.Grams)?.toLong()?.toInt()
    track(
        AppEventProto.EventType.FoodLookupDetailsMacrosViewed(
            FoodLookupDetailsMacrosViewedProto(
                proteinMacros,
                proteinMacros,
                carbMacros,
                fatMacros
            )
        )
    )
}

/**
 * If a protein target and protein data are present, returns a target for protein, and no-target budgets for
 * carbs and fats when those are budgeted. Otherwise, returns null.
 */
internal fun highlightedProteinMacros(
    macroBudgets: List<MacroBudget>,
    foodDetails: FoodLookup.State.NutrientInfo,
    amount: FoodLookup.State.FoodItemDetails.Amount,
    today: LocalDate
): FoodLookup.State.HighlightedProteinMacros? {
    // Only a MinimumTarget budget can supply the protein target. Carbs and fats below accept a
    // budget of any kind.
    val minimumTargets = macroBudgets.mapNotNull { budget -> budget as? MacroBudget.MinimumTarget }
    val proteinBudget = minimumTargets.firstOrNull { it.macro == Macro.Protein } ?: return null
    val proteinFromFood = foodDetails.protein ?: return null
    // Skips non-positive serving calories, which would divide by zero or give a meaningless ratio.
    if (foodDetails.portionCalories[Energy.KiloCalories] > 0) {
        // The ratio is chosen-amount kcal to serving kcal. For example, 2 × 150 kcal = 300 kcal
        // over a 100 kcal serving gives 3. The product is truncated to whole kcal before dividing,
        // so 1.5 × 101 becomes 151.
        val portionFactor =
            (Measurement((amount.quantity * amount.unit.calories).toInt().toDouble(), Energy.KiloCalories) / foodDetails.portionCalories)
        val protein = MacroBudget.MinimumTarget(
            macro = Macro.Protein,
            date = today,
            consumption = Measurement((portionFactor * proteinFromFood)[Mass.Grams].roundToInt().toDouble(), Mass.Grams),
            target = proteinBudget.target
        )
        // Only set when the food has carbohydrate data and some budget tracks carbohydrate.
        val carbs = foodDetails.carbohydrate?.takeIf { macroBudgets.any { it.macro == Macro.Carbohydrate } }?.let { carbohydrate ->
            MacroBudget.NoTarget(
                macro = Macro.Carbohydrate,
                date = today,
                consumption = Measurement((portionFactor * carbohydrate)[Mass.Grams].roundToInt().toDouble(), Mass.Grams)
            )
        }
        val fats = foodDetails.totalFat?.takeIf { macroBudgets.any { it.macro == Macro.Fat } }?.let { fat ->
            MacroBudget.NoTarget(
                macro = Macro.Fat,
                date = today,
                consumption = Measurement((portionFactor * fat)[Mass.Grams].roundToInt().toDouble(), Mass.Grams)
            )
        }
        return FoodLookup.State.HighlightedProteinMacros(protein, carbs, fats)
    } else {
        return null
    }
}

/**
 * Returns null when nutrientsInMg, servingSize or its calories are missing or unreadable. A
 * missing single nutrient only nulls that field. All nutrient values are in milligrams.
 */
internal fun extractNutrients(food: Food): FoodLookup.State.NutrientInfo? {
    val nutrientJson = runCatching { food.nutritionalData.getJSONObject("nutrientsInMg") }
        .getOrNull()
        ?: return null

    val servingJson = runCatching { food.nutritionalData.getJSONObject("servingSize") }
        .getOrNull()
        ?: return null

    val calories = servingJson
        .runCatching { getDouble("calories") }
        .getOrNull()
        ?.let { Measurement(it, Energy.KiloCalories) }
        ?: return null

    return FoodLookup.State.NutrientInfo(
        portionCalories = calories,
        totalFat = nutrientJson.runCatching { getDouble("totalFat") }
            .getOrNull()?.let { Measurement(it, Mass.Milligrams) },
        saturatedFat = nutrientJson.runCatching { getDouble("saturatedFat") }
            .getOrNull()?.let { Measurement(it, Mass.Milligrams) },
        transFat = nutrientJson.runCatching { getDouble("transFat") }
            .getOrNull()?.let { Measurement(it, Mass.Milligrams) },
        sugar = nutrientJson.runCatching { getDouble("sugars") }
            .getOrNull()?.let { Measurement(it, Mass.Milligrams) },
        potassium = nutrientJson.runCatching { getDouble("potassium") }
            .getOrNull()?.let { Measurement(it, Mass.Milligrams) },
        protein = nutrientJson.runCatching { getDouble("protein") }
            .getOrNull()?.let { Measurement(it, Mass.Milligrams) },
        sodium = nutrientJson.runCatching { getDouble("sodium") }
            .getOrNull()?.let { Measurement(it, Mass.Milligrams) },
        calcium = nutrientJson.runCatching { getDouble("calcium") }
            .getOrNull()?.let { Measurement(it, Mass.Milligrams) },
        carbohydrate = nutrientJson.runCatching { getDouble("carbohydrate") }
            .getOrNull()?.let { Measurement(it, Mass.Milligrams) },
        fiber = nutrientJson.runCatching { getDouble("dietaryFiber") }
            .getOrNull()?.let { Measurement(it, Mass.Milligrams) },
        cholesterol = nutrientJson.runCatching { getDouble("cholesterol") }
            .getOrNull()?.let { Measurement(it, Mass.Milligrams) },
    )
}

/**
 * Builds a custom unit named strUnit whose calories equal one serving's calories. Returns null
 * when servingSize or its calories are unreadable.
 */
internal fun nutrientServingSize(strUnit: String, food: Food): PreciseUnit? {
    return runCatching { food.nutritionalData.getJSONObject("servingSize") }.getOrNull()?.let {
        it.runCatching { Measurement(getDouble("calories"), Energy.KiloCalories) }.getOrNull()
    }?.let {
        PreciseUnit(
            strUnit,
            it[Energy.KiloCalories],
            StandardUnit.UnitType.CUSTOM,
        )
    }
}

private const val MAX_SWAPS_COUNT = 3
private const val ONE_SERVING_EASY_UNIT_PREFIX = "1 "
private const val FOOD_API_ERROR_TAG = "FoodApiFetch"
