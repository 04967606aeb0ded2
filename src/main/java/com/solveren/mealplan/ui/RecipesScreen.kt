/*
 * Renders the recipes tab by passing the search view state, the caller's header and the dispatcher
 * to the recipe search component at full width. The favorites lifecycle handler gets the same
 * dispatcher, so its actions go through the same callback.
 */
package com.solveren.mealplan.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solveren.recipe.search.state.RecipeSearchAction
import com.solveren.recipe.search.ui.component.RecipeSearch
import com.solveren.recipe.search.ui.component.RecipeSearchFavoritesLifecycleHandler

@Composable
internal fun RecipesScreen(
    viewState: ContentViewState.RecipesViewState,
    header: @Composable () -> Unit,
    dispatch: (RecipeSearchAction) -> Unit
) {
    RecipeSearchFavoritesLifecycleHandler(dispatch)
    RecipeSearch(
        viewState = viewState.searchViewState,
        dispatch = dispatch,
        modifier = Modifier.fillMaxWidth(),
        header = header
    )
}
