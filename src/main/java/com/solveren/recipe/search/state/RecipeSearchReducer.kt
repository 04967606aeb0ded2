/*
 * Turns recipe-search screen actions into new RecipeSearchState values and queues effects on the
 * EffectBuilder. Those effects run repository searches, favorite lookups and the calorie-budget
 * load, then feed their results back as further actions. Start loads the budget and runs a first
 * debounced Search, and query, filter and favorite changes each queue another Search. A Search
 * effect answers with SearchResults or EmptySearchResults, which become Loaded or NoResults. The
 * filter sheet holds a draft of the filters that only ApplyFilters copies into selectedFilters.
 * Each Search effect works from the state passed when the Search action itself is reduced, not
 * from the state of the action that queued it.
 */
package com.solveren.recipe.search.state

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.calorie.CalorieBudgetService
import com.solveren.contracts.android.events.app.AppEventProto.EventType as AppEventType
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto.ButtonContext
import com.solveren.contracts.android.events.app.recipe.RecipeFavoriteToggledProto
import com.solveren.contracts.android.events.app.recipe.RecipeFilterNoResultsProto
import com.solveren.contracts.android.events.app.recipe.RecipeFilterScrolledProto
import com.solveren.contracts.android.events.app.recipe.RecipeSearchResultTappedProto
import com.solveren.contracts.android.events.app.recipe.RecipeSearchTriggeredProto
import com.solveren.contracts.android.food.recipe.RecipeFiltersProto
import com.solveren.foodlogging.recipe.models.Recipe
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.recipe.repo.Favorites
import com.solveren.recipe.repo.FilterMode
import com.solveren.recipe.repo.MaxCalories
import com.solveren.recipe.repo.MaxPreparationMinutes
import com.solveren.recipe.repo.RecipeFilters
import com.solveren.recipe.repo.RecipeRepo
import com.solveren.recipe.repo.isCleared
import com.solveren.recipe.search.AvailableFilterProvider
import com.solveren.recipe.utils.toAnalyticsValue
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancel
import com.solveren.tea.effects.cancellable
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * Every dependency is used by the reducer: the filter provider supplies slider ranges and option
 * lists, the repo searches and persists favorites, the budget service feeds InitialLoad, and
 * analytics receives the tracked events.
 */
class RecipeSearchReducer @Inject constructor(
  private val availableFilterProvider: AvailableFilterProvider,
  private val recipeRepo: RecipeRepo,
  private val calorieBudgetService: CalorieBudgetService,
  private val analytics: InternalAnalyticsClient
) : Reducer<RecipeSearchState, RecipeSearchAction> {
  /**
   * Each branch returns the next state and may add effects to the receiver builder. Effects that
   * return an action dispatch it back through this same method.
   */
  override fun EffectBuilder<RecipeSearchAction>.reduce(
    state: RecipeSearchState,
    action: RecipeSearchAction
  ): RecipeSearchState {
    // FilterSheetHidden and HideFilterSheet both drop the draft sheet without applying it, so
    // unapplied edits are lost. Navigate and Navigated set and then clear navigationIntent, so
    // each intent is consumed once.
    return when (action) {
      is RecipeSearchAction.Start -> start(this, state)
      is RecipeSearchAction.InitialLoad -> initialLoad(state, action)
      is RecipeSearchAction.CheckFavoriteState -> checkFavoriteState(this, state, action)
      is RecipeSearchAction.UpdateRecipeFavorite -> updateRecipeFavorite(state, action)
      is RecipeSearchAction.ReturnToScreen -> returnToScreen(this, state)
      is RecipeSearchAction.Search -> search(this, state, action)
      is RecipeSearchAction.SearchResults -> searchResults(state, action)
      is RecipeSearchAction.EmptySearchResults -> emptySearchResults(state, action)
      is RecipeSearchAction.ApplyFilters -> applyFilters(this, state)
      is RecipeSearchAction.FilterButtonTapped -> filterButtonTapped(state)
      is RecipeSearchAction.FilterPillTapped -> filterPillTapped(this, state, action)
      is RecipeSearchAction.FavoriteButtonTapped -> filterFavorites(this, state)
      is RecipeSearchAction.FavoriteIconTapped -> toggleFavorite(this, state, action)
      is RecipeSearchAction.UpdateQuery -> updateQuery(this, state, action)
      is RecipeSearchAction.ClearQuery -> clearQuery(this, state)
      is RecipeSearchAction.SelectRecipe -> selectRecipe(this, state, action)
      is RecipeSearchAction.FilterSheetHidden,
      is RecipeSearchAction.HideFilterSheet -> state.copy(filtersSheet = null)
      is RecipeSearchAction.FilterSheetScrolled -> trackSheetScrolled(state)
      is RecipeSearchAction.MealTimeSelectionChanged -> updateMealTimesSelection(state, action)
      is RecipeSearchAction.DietaryPreferencesSelectionChanged -> updateDietaryPreferencesSelection(state, action)
      is RecipeSearchAction.MaxCaloriesChanged -> updateMaxCaloriesSelection(state, action)
      is RecipeSearchAction.MaxPreparationChanged -> updateMaxPreparationSelection(state, action)
      is RecipeSearchAction.BackPressed -> handleBackPress(state)
      is RecipeSearchAction.Navigate -> state.copy(navigationIntent = action.navigationIntent)
      is RecipeSearchAction.Navigated -> state.copy(navigationIntent = null)
    }
  }

  /**
   * Replaces every sheet-controlled filter with the draft values and keeps favorites, which the
   * sheet does not hold. mode is not passed, so it takes the RecipeFilters default. The Search is
   * queued even when no sheet is open, and then the state comes back unchanged.
   */
  private fun applyFilters(
    builder: EffectBuilder<RecipeSearchAction>,
    state: RecipeSearchState
  ): RecipeSearchState {
    builder.single { RecipeSearchAction.Search(hasDebounce = false) }

    return state.filtersSheet?.let {
      val f = state.selectedFilters
      state.copy(
        selectedFilters = RecipeFilters(
          favorites = f.favorites,
          maxCalories = it.maxCalories,
          maxPreparation = it.maxPreparation,
          mealTimes = it.mealTimes,
          dietaryPreferences = it.dietaryPreferences
        ),
        filtersSheet = null
      )
    } ?: state
  }

  /**
   * Only a changed favorite status costs a repository read. The effect reads the current flag by
   * uuid and dispatches UpdateRecipeFavorite, which patches the loaded list.
   */
  private fun checkFavoriteState(
    builder: EffectBuilder<RecipeSearchAction>,
    state: RecipeSearchState,
    action: RecipeSearchAction.CheckFavoriteState
  ): RecipeSearchState {
    if (action.favoriteState.favoriteStatusChanged) {
      builder.single {
        val isFavorite = recipeRepo.isFavorite(action.favoriteState.uuid)
        RecipeSearchAction.UpdateRecipeFavorite(action.favoriteState.uuid, isFavorite)
      }
    }
    return state
  }

  /**
   * Clearing runs the search at once, with no debounce, so the empty-query results replace the old
   * ones right away.
   */
  private fun clearQuery(
    builder: EffectBuilder<RecipeSearchAction>,
    state: RecipeSearchState
  ): RecipeSearchState {
    builder.single { RecipeSearchAction.Search(hasDebounce = false) }

    return state.copy(query = "")
  }

  /**
   * Reports the query and the active filters that produced no results. It then swaps in NoResults
   * carrying whatever alternatives the search effect found, which may also be empty.
   */
  private fun emptySearchResults(
    state: RecipeSearchState,
    action: RecipeSearchAction.EmptySearchResults
  ): RecipeSearchState {
    val query = state.query

    analytics.track(
      AppEventType.RecipeFilterNoResults(
        RecipeFilterNoResultsProto(
          query = query,
          recipeFilters = recipeFiltersForAnalytics(state)
        )
      )
    )

    return state.copy(
      recipesState = RecipeSearchState.RecipesState.NoResults(
        alternativeRecipes = action.alternativeRecipes
      )
    )
  }

  /**
   * Seeds the sheet draft from the applied filters each time it opens. A sheet that was dismissed
   * therefore reopens with the applied values rather than the discarded edits.
   */
  private fun filterButtonTapped(state: RecipeSearchState): RecipeSearchState {
    analytics.trackExperimental("RecipeSearchFilterTapped")
    analytics.track(
      AppEventType.ButtonTapped(
        ButtonTappedProto(
          buttonName = "Filter",
          buttonContext = ButtonContext.ScreenName(
            screenName = "RecipeSearch"
          )
        )
      )
    )
    return state.copy(
      filtersSheet = RecipeSearchState.FiltersSheet(
        maxCalories = state.selectedFilters.maxCalories,
        maxPreparation = state.selectedFilters.maxPreparation,
        mealTimes = state.selectedFilters.mealTimes,
        dietaryPreferences = state.selectedFilters.dietaryPreferences
      )
    )
  }

  /**
   * Toggles the favorites filter between null and Favorites and shows Loading at once. The button
   * analytics event is sent inside the effect, before the debounced Search is returned.
   */
  private fun filterFavorites(
    builder: EffectBuilder<RecipeSearchAction>,
    state: RecipeSearchState
  ): RecipeSearchState {
    builder.single {
      analytics.track(
        AppEventType.ButtonTapped(
          ButtonTappedProto(
            buttonName = "Favorite",
            buttonContext = ButtonContext.ScreenName(
              screenName = "RecipeSearch"
            )
          )
        )
      )
      RecipeSearchAction.Search(hasDebounce = true)
    }
    val f = state.selectedFilters
    val favoritesEnabled = f.favorites != null

    return state.copy(
      recipesState = RecipeSearchState.RecipesState.Loading,
      selectedFilters = f.copy(
        favorites = if (favoritesEnabled) null else Favorites
      )
    )
  }

  /**
   * Removes the tapped filter through RecipeFilters' minus operator and re-runs the search
   * immediately.
   */
  private fun filterPillTapped(
    builder: EffectBuilder<RecipeSearchAction>,
    state: RecipeSearchState,
    action: RecipeSearchAction.FilterPillTapped
  ): RecipeSearchState {
    builder.single { RecipeSearchAction.Search(hasDebounce = false) }

    val updatedFilters = state.selectedFilters - action.filter

    return state.copy(selectedFilters = updatedFilters)
  }

  /**
   * Finds up to two tiers of fallback recipes, always excluding uuids already in the primary
   * results. First it repeats the query with mode Any. For example, with "soup" plus vegan and 30
   * minutes, primary [A] and Any results [A, B, C] give [B, C]. Only if that tier is empty does it
   * try a wider search.
   */
  private suspend fun getAlternatives(
    state: RecipeSearchState,
    searchedRecipes: List<Recipe>
  ): List<Recipe> {
    val searchedRecipesUUIDs = searchedRecipes.map { it.uuid }
    val recipes = recipeRepo.search(
      query = state.query,
      // Relax the filters so that any of them may match
      filters = state.selectedFilters.copy(mode = FilterMode.Any)
    )

    // The return inside let is a non-local return from getAlternatives, because let is inline. A
    // non-empty first tier therefore skips the second-tier search.
    recipes.filter {
      it.uuid !in searchedRecipesUUIDs
    }.let { if (it.isNotEmpty()) return it }

    // Without the favorites filter, the second tier drops the query text and searches by filters
    // alone. With the favorites filter, it keeps the query and drops only the favorites
    // restriction.
    val alternativeRecipes = if (state.selectedFilters.favorites != Favorites) {
      // empty query allows you to use Filters and not search query
      if(state.selectedFilters.isCleared()) {
        recipeRepo.search(
          query = "",
          filters = state.selectedFilters
        )
      } else {
        recipeRepo.search(
          query = "",
          filters = state.selectedFilters.copy(mode = FilterMode.Any)
        )
      }
    } else {
      recipeRepo.search(
        query = state.query,
        filters = state.selectedFilters.copy(favorites = null)
      )
    }

    // The second tier is also stripped of primary-result uuids. With an empty primary list, this
    // filter removes nothing.
    return alternativeRecipes.filter {
      it.uuid !in searchedRecipesUUIDs
    }
  }

  /**
   * Back first closes an open filter sheet and discards its draft. Only when no sheet is open does
   * it ask to leave the screen.
   */
  private fun handleBackPress(state: RecipeSearchState): RecipeSearchState {
    return when {
      state.filtersSheet != null -> state.copy(filtersSheet = null)
      else -> state.copy(navigationIntent = NavigationIntent.Back)
    }
  }

  /**
   * The available filters are read from the provider here and cached in state. The analytics and
   * dietary-preference lookups fall back to the provider, or to a default, while this cache is
   * null.
   */
  private fun initialLoad(
    state: RecipeSearchState,
    action: RecipeSearchAction.InitialLoad
  ) = state.copy(dailyCalorieBudget = action.dailyCalorieBudget, availableFilters = availableFilterProvider.availableFilters())

  /**
   * The selected filters as sent with recipe analytics events; an unset limit is sent as 0.
   */
  private fun recipeFiltersForAnalytics(state: RecipeSearchState): RecipeFiltersProto =
    RecipeFiltersProto(
      favoritesOnly = state.selectedFilters.favorites != null,
      maxCalories = maxCaloriesForAnalytics(state),
      maxTimeToPrepareM = maxPreparationMinutesForAnalytics(state),
      recipeMealTypes = state.selectedFilters.mealTimes.map { it.toAnalyticsValue() },
      recipeDietaryRestrictions = state.selectedFilters.dietaryPreferences.map { it.toAnalyticsValue() },
    )

  /**
   * A selected limit is sent as is. An unset limit is sent as the top of the available range, from
   * state or else from the provider. For example, with an assumed range ending at 2000 and no
   * limit chosen, 2000 is sent.
   */
  private fun maxCaloriesForAnalytics(
    state: RecipeSearchState
  ): Int {
    return state.selectedFilters
      .maxCalories
      ?.value
      ?: (
        state
          .availableFilters
          ?.maxCalories
          ?: availableFilterProvider.availableFilters().maxCalories
        ).last
  }

  /**
   * Uses the same fallback as the calorie limit: the selected minutes, or else the last value of
   * the available preparation-minutes range.
   */
  private fun maxPreparationMinutesForAnalytics(
    state: RecipeSearchState
  ): Int {
    return state.selectedFilters
      .maxPreparation
      ?.value
      ?: (
        state
          .availableFilters
          ?.maxPreparationMinutes
          ?: availableFilterProvider.availableFilters().maxPreparationMinutes
        ).last
  }

  /**
   * Both analytics calls and the Navigate action run inside one effect. index is the position in
   * whichever list held the recipe, so primary and alternative results can report the same index.
   */
  private fun navigateToRecipe(
    builder: EffectBuilder<RecipeSearchAction>,
    state: RecipeSearchState,
    recipe: Recipe,
    index: Int
  ) {
    builder.single {
      analytics.trackExperimental(
        "TappedRecipe",
        mapOf(
          "recipeTitle" to recipe.recipeName,
          "query" to state.query
        )
      )

      analytics.track(
        AppEventType.RecipeSearchResultTapped(
          RecipeSearchResultTappedProto(
            recipeUuid = recipe.uuid.toString(),
            recipeName = recipe.recipeName,
            query = state.query,
            recipeFilters = recipeFiltersForAnalytics(state),
            resultIndex = index
          )
        )
      )

      RecipeSearchAction.Navigate(NavigationIntent.RecipeDetails(recipe = recipe))
    }
  }

  /**
   * Re-runs the search only while the favorites filter is on. In every other case the state and
   * results come back untouched and no effect is queued.
   */
  private fun returnToScreen(
    builder: EffectBuilder<RecipeSearchAction>,
    state: RecipeSearchState
  ): RecipeSearchState {
    return state.apply {
      if (state.selectedFilters.favorites != null) {
        builder.single { RecipeSearchAction.Search(hasDebounce = false) }
      }
    }
  }

  /**
   * Each call cancels any effect pending under SearchDebounce before registering a new one. Rapid
   * debounced searches therefore collapse into the last one; for example, typing three letters
   * quickly runs only the third search. Loading is shown at once.
   */
  private fun search(
    builder: EffectBuilder<RecipeSearchAction>,
    state: RecipeSearchState,
    action: RecipeSearchAction.Search
  ): RecipeSearchState {
    builder.run {
      cancel(CancellableKeys.SearchDebounce)
      cancellable(CancellableKeys.SearchDebounce) {
        single {
          // The 300 ms delay sits inside the cancellable effect, so a newer Search can cancel this
          // one while it waits. Analytics come after the delay, so cancelled searches are not
          // tracked.
          if (action.hasDebounce) {
            delay(300)
          }

          analytics.trackExperimental(
            "DidSearchRecipes",
            mapOf(
              "query" to state.query
            )
          )

          trackRecipeSearchTriggered(state)

          val recipes = recipeRepo.search(
            query = state.query,
            filters = state.selectedFilters
          )
          // Alternatives are fetched even when the primary search found recipes, so Loaded always
          // carries both lists.
          val alternatives = getAlternatives(
            state = state,
            searchedRecipes = recipes
          )

          // An empty primary list leads to EmptySearchResults whether or not alternatives were
          // found.
          if (recipes.isEmpty()) {
            RecipeSearchAction.EmptySearchResults(alternativeRecipes = alternatives)
          } else {
            RecipeSearchAction.SearchResults(
              query = state.query,
              recipes = recipes,
              alternativeRecipes = alternatives
            )
          }
        }
      }
    }

    return state.copy(recipesState = RecipeSearchState.RecipesState.Loading)
  }

  /**
   * Uses the query carried by the action, which is the one the search ran with, and stores both
   * lists as Loaded.
   */
  private fun searchResults(
    state: RecipeSearchState,
    action: RecipeSearchAction.SearchResults
  ): RecipeSearchState {
    analytics.trackExperimental(
      "DidLoadRecipes",
      mapOf("query" to action.query)
    )

    return state.copy(
      recipesState = RecipeSearchState.RecipesState.Loaded(
        recipes = action.recipes,
        alternativeRecipes = action.alternativeRecipes
      )
    )
  }

  /**
   * Looks up the uuid in the primary results first, then among the alternatives. An unknown uuid,
   * or a tap while Loading, does nothing. The state is never changed here; navigation arrives
   * later through the Navigate action.
   */
  private fun selectRecipe(
    builder: EffectBuilder<RecipeSearchAction>,
    state: RecipeSearchState,
    action: RecipeSearchAction.SelectRecipe
  ): RecipeSearchState {
    when (val recipesState = state.recipesState) {
      is RecipeSearchState.RecipesState.Loaded -> {
        recipesState.recipes.firstOrNull {
          it.uuid == action.recipeUUID
        }?.let {
          navigateToRecipe(
            builder = builder,
            state = state,
            recipe = it,
            index = recipesState.recipes.indexOf(it)
          )
        } ?: recipesState.alternativeRecipes.firstOrNull { it.uuid == action.recipeUUID }?.let {
          navigateToRecipe(
            builder = builder,
            state = state,
            recipe = it,
            index = recipesState.alternativeRecipes.indexOf(it)
          )
        }
      }
      is RecipeSearchState.RecipesState.NoResults -> {
        recipesState.alternativeRecipes.firstOrNull { it.uuid == action.recipeUUID }?.let {
          navigateToRecipe(
            builder = builder,
            state = state,
            recipe = it,
            index = recipesState.alternativeRecipes.indexOf(it)
          )
        }
      }
      RecipeSearchState.RecipesState.Loading -> Unit
    }

    return state
  }

  /**
   * Queues two separate effects. The search does not wait for the budget. The budget is the first
   * emission for state.date, and its weight-loss-zone lower bound becomes a kilocalorie
   * Measurement.
   */
  private fun start(
    builder: EffectBuilder<RecipeSearchAction>,
    state: RecipeSearchState
  ): RecipeSearchState {
    builder.single {
      val calorieBudget = calorieBudgetService
        .calorieBudgetUpdates(state.date).first()

      val dailyCalorieBudget = Measurement(
        calorieBudget.weightLossZoneLowerBound.toDouble(),
        Energy.KiloCalories
      )

      RecipeSearchAction.InitialLoad(dailyCalorieBudget = dailyCalorieBudget)
    }

    builder.single { RecipeSearchAction.Search(hasDebounce = true) }

    return state
  }

  /**
   * action.isFavorite carries the flag before the tap, so it is inverted. The repository write is
   * fire-and-forget, and the visible lists are updated straight away without waiting for it.
   */
  private fun toggleFavorite(
    builder: EffectBuilder<RecipeSearchAction>,
    state: RecipeSearchState,
    action: RecipeSearchAction.FavoriteIconTapped
  ): RecipeSearchState {
    val favoriteToggle = !action.isFavorite
    builder.fireAndForget {
      recipeRepo.setFavorite(
        recipeUUID = action.recipeUUID,
        isFavorite = favoriteToggle
      )
    }
    return when (val recipesState = state.recipesState) {
      is RecipeSearchState.RecipesState.Loaded -> {
        state.copy(
          recipesState = RecipeSearchState.RecipesState.Loaded(
            recipes = recipesState.recipes.map {
              // A toggle event is tracked for each matching copy, in the primary list and again in
              // the alternatives. Since alternatives exclude primary uuids, a recipe normally
              // matches in only one list.
              if (it.uuid == action.recipeUUID) {
                analytics.track(
                  AppEventType.RecipeFavoriteToggled(
                    RecipeFavoriteToggledProto(
                      recipeUuid = it.uuid.toString(),
                      recipeName = it.recipeName,
                      isFavorite = favoriteToggle
                    )
                  )
                )
                it.copy(isFavorite = favoriteToggle)
              } else {
                it
              }
            },
            alternativeRecipes = recipesState.alternativeRecipes.map {
              if (it.uuid == action.recipeUUID) {
                analytics.track(
                  AppEventType.RecipeFavoriteToggled(
                    RecipeFavoriteToggledProto(
                      recipeUuid = it.uuid.toString(),
                      recipeName = it.recipeName,
                      isFavorite = favoriteToggle
                    )
                  )
                )
                it.copy(isFavorite = favoriteToggle)
              } else {
                it
              }
            }
          )
        )
      }
      is RecipeSearchState.RecipesState.NoResults -> {
        state.copy(
          recipesState = RecipeSearchState.RecipesState.NoResults(
            alternativeRecipes = recipesState.alternativeRecipes.map {
              if (it.uuid == action.recipeUUID) {
                analytics.track(
                  AppEventType.RecipeFavoriteToggled(
                    RecipeFavoriteToggledProto(
                      recipeUuid = it.uuid.toString(),
                      recipeName = it.recipeName,
                      isFavorite = favoriteToggle
                    )
                  )
                )
                it.copy(isFavorite = favoriteToggle)
              } else {
                it
              }
            }
          )
        )
      }
        // While Loading, the repository write still happens, but no list is patched and no toggle
        // event is tracked.
        RecipeSearchState.RecipesState.Loading -> {
          state
        }
    }
  }

  /**
   * Called from inside the search effect, after the debounce, with the state the search ran on.
   */
  private fun trackRecipeSearchTriggered(
    state: RecipeSearchState
  ) {
    val query = state.query

    analytics.track(
      AppEventType.RecipeSearchTriggered(
        RecipeSearchTriggeredProto(
          recipeFilters = recipeFiltersForAnalytics(state),
          query = query
        )
      )
    )
  }

  /**
   * Only tracks the scroll; the state comes back unchanged.
   */
  private fun trackSheetScrolled(state: RecipeSearchState): RecipeSearchState {
    analytics.track(
      AppEventType.RecipeFilterScrolled(
        RecipeFilterScrolledProto()
      )
    )

    return state
  }

  /**
   * action.index points into the available dietary preferences, taken from the state cache or else
   * a default AvailableFilters. wasSelected means the option was on before the tap, so it is
   * removed; otherwise it is added. With no open sheet, filtersSheet stays null.
   */
  private fun updateDietaryPreferencesSelection(
    state: RecipeSearchState,
    action: RecipeSearchAction.DietaryPreferencesSelectionChanged
  ): RecipeSearchState {
    val current = state.filtersSheet?.dietaryPreferences.orEmpty()
    val selected = state
      .availableFilters
      ?: AvailableFilters()
    val selectedDietaryPreference = selected.dietaryPreferences[action.index]
    val dietaryPreferences = if (action.wasSelected) {
      current - selectedDietaryPreference
    } else {
      current + selectedDietaryPreference
    }

    return state.copy(
      filtersSheet = state.filtersSheet?.copy(dietaryPreferences = dietaryPreferences)
    )
  }

  /**
   * A value at or above the top of the provider's range becomes null, meaning no limit. For
   * example, with a range ending at 2000, 2000 clears the limit and 1200 gives MaxCalories(1200).
   */
  private fun updateMaxCaloriesSelection(
    state: RecipeSearchState,
    action: RecipeSearchAction.MaxCaloriesChanged
  ): RecipeSearchState {
    val maxCalories = MaxCalories(action.value).takeIf {
      action.value < availableFilterProvider.availableFilters().maxCalories.last
    }

    return state.copy(
      filtersSheet = state.filtersSheet?.copy(maxCalories = maxCalories)
    )
  }

  /**
   * Uses the same rule as calories: the top of the preparation-minutes range, or anything beyond
   * it, means no limit and is stored as null.
   */
  private fun updateMaxPreparationSelection(
    state: RecipeSearchState,
    action: RecipeSearchAction.MaxPreparationChanged
  ): RecipeSearchState {
    val maxPreparation = MaxPreparationMinutes(action.value).takeIf {
      action.value < availableFilterProvider.availableFilters().maxPreparationMinutes.last
    }

    return state.copy(
      filtersSheet = state.filtersSheet?.copy(
        maxPreparation = maxPreparation
      )
    )
  }

  /**
   * The selected meal times replace the draft's list as a whole rather than toggling a single
   * entry.
   */
  private fun updateMealTimesSelection(
    state: RecipeSearchState,
    action: RecipeSearchAction.MealTimeSelectionChanged
  ): RecipeSearchState {
    return state.copy(
      filtersSheet = state.filtersSheet?.copy(
        mealTimes = action.selectedMealTimes
      )
    )
  }

  /**
   * The debounced Search lets each keystroke cancel the previous pending search.
   */
  private fun updateQuery(
    builder: EffectBuilder<RecipeSearchAction>,
    state: RecipeSearchState,
    action: RecipeSearchAction.UpdateQuery
  ): RecipeSearchState {
    builder.single {
      RecipeSearchAction.Search(hasDebounce = true)
    }

    return state.copy(query = action.query)
  }

  /**
   * Only the primary list of a Loaded state is patched; the alternatives and the NoResults state
   * keep their old flags.
   */
  private fun updateRecipeFavorite(
    state: RecipeSearchState,
    action: RecipeSearchAction.UpdateRecipeFavorite
  ): RecipeSearchState {
    return when (val recipeState = state.recipesState) {
      is RecipeSearchState.RecipesState.Loaded -> {
        state.copy(
          recipesState = recipeState.copy(
            recipes = recipeState.recipes.map {
              if (it.uuid == action.uuid) {
                it.copy(isFavorite = action.isFavorite)
              } else {
                it
              }
            }
          )
        )
      }
      else -> state
    }
  }
}
