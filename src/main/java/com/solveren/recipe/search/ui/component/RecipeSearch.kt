/*
 * Renders a recipe search screen as a caller-supplied header above a white results area that fills
 * the remaining height. RecipeSearch puts the dispatch callback into a composition local, and
 * SearchResults reads it from there instead of taking it as a parameter. SearchResults shows the
 * selected filters as a horizontally scrolling row of pills. Below them it picks what to show from
 * the type of recipesViewState: a two-column grid for loaded results, an empty-search view for no
 * results, or a loading state, each fading in and out. Every tap on a pill, card or favorite icon
 * becomes a RecipeSearchAction sent through dispatch.
 */
package com.solveren.recipe.search.ui.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.solveren.recipe.repo.isCleared
import com.solveren.recipe.search.state.RecipeSearchAction
import com.solveren.recipe.search.state.toList
import com.solveren.recipe.search.ui.RecipeSearchItemViewState
import com.solveren.recipe.search.ui.RecipeSearchViewState
import com.solveren.recipe.search.ui.RecipesViewState
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.localDispatchOf

/**
 * Composition local holding the action callback; SearchResults reads it, so SearchResults must be
 * composed inside the provider that RecipeSearch sets up.
 */
private val LocalDispatch = localDispatchOf<RecipeSearchAction>()

@Composable
fun RecipeSearch(
    viewState: RecipeSearchViewState,
    dispatch: (RecipeSearchAction) -> Unit,
    header: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Everything composed below this point, including the header, sees this dispatch through
    // LocalDispatch.
    CompositionLocalProvider(
        LocalDispatch provides dispatch,
    ) {
        Column(modifier = modifier) {
            header()
            // weight(1f) gives the results whatever height the Column has left after the header is
            // measured, so the header keeps its own height.
            SearchResults(
                viewState = viewState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(color = Color.White),
            )
        }
    }
}

/**
 * One preview is rendered for each value from RecipeSearchScreenParameterProvider.
 */
@Composable
@Preview
private fun PreviewRecipeSearchScreen(
    @PreviewParameter(RecipeSearchScreenParameterProvider::class) viewState: RecipeSearchViewState,
) {
    // Builds a sample header from RecipeTitle and RecipeSearchBar whose callbacks do nothing, so
    // only the layout for each view state is shown.
    CompassTheme {
        RecipeSearch(
            viewState = viewState,
            dispatch = {},
            modifier = Modifier.fillMaxSize(),
            header = {
                Column(modifier = Modifier.padding(2.gp)) {
                    RecipeTitle(
                        onBackClicked = {},
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                    )
                    RecipeSearchBar(
                        query = viewState.query,
                        onSearchValueChange = {},
                        onTrailingIconClick = {},
                        onFilterButtonClicked = {},
                        modifier = Modifier
                            .padding(top = 2.gp)
                            .height(IntrinsicSize.Max)
                            .fillMaxWidth(),
                    )
                }
            },
        )
    }
}

@Composable
private fun Results(
    recipes: List<RecipeSearchItemViewState>,
    alternativeRecipes: List<RecipeSearchItemViewState>,
    dispatch: (RecipeSearchAction) -> Unit,
) {
    // Two fixed columns; recipes fill the grid first, then the similar-recipes heading and cards
    // follow only when alternativeRecipes is non-empty.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        verticalArrangement = Arrangement.spacedBy(3.gp),
        horizontalArrangement = Arrangement.spacedBy(2.gp),
    ) {
        // A tap on a card dispatches SelectRecipe with its uuid; the favorite icon dispatches
        // FavoriteIconTapped with the uuid and the item's current isFavorite value.
        items(recipes) { recipe ->
            RecipeSearchItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { dispatch(RecipeSearchAction.SelectRecipe(recipe.uuid)) },
                recipe = recipe,
                onFavoriteClick = { dispatch(RecipeSearchAction.FavoriteIconTapped(recipe.uuid, recipe.isFavorite)) },
            )
        }
        if (alternativeRecipes.isNotEmpty()) {
            // Spanning both columns puts the heading on its own row; with three recipes, for
            // example, it starts a new row and the cell beside the third card stays empty.
            item(span = { GridItemSpan(2) }) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 2.gp),
                ) {
                    Text(
                        text = "Similar Recipes",
                        style = NoomTypography.h3,
                        color = MaterialTheme.colors.onSurface,
                    )
                }
            }
            // Alternative cards dispatch the same actions as the main results, so a handler cannot
            // tell from the action which list the tap came from.
            items(alternativeRecipes) { recipe ->
                RecipeSearchItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { dispatch(RecipeSearchAction.SelectRecipe(recipe.uuid)) },
                    recipe = recipe,
                    onFavoriteClick = { dispatch(RecipeSearchAction.FavoriteIconTapped(recipe.uuid, recipe.isFavorite)) },
                )
            }
        }
    }
}

@Composable
private fun SearchResults(
    viewState: RecipeSearchViewState,
    modifier: Modifier = Modifier,
) {
    // Read here rather than passed in, so SearchResults depends on RecipeSearch having provided
    // it.
    val dispatch = LocalDispatch.current

    // Remembered so the pill row keeps its horizontal scroll position across recompositions.
    val scrollState = rememberScrollState()
    Box(
        modifier = modifier.padding(horizontal = 1.5.gp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(2.gp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.horizontalScroll(scrollState),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // One pill per selected filter, in the order toList returns; tapping a pill
                // dispatches FilterPillTapped with that filter.
                viewState.selectedFilters.toList().forEach { recipeFilter ->
                    FilterPill(
                        name = recipeFilter.toName(),
                        onClick = { dispatch(RecipeSearchAction.FilterPillTapped(recipeFilter)) },
                    )
                }
            }
            AnimatedVisibility(
                visible = viewState.recipesViewState is RecipesViewState.LoadedViewState,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // While fading out, this content is still composed after recipesViewState has
                // changed type, so the safe cast can give null; empty lists are used then instead
                // of failing the cast.
                val loadedViewState = viewState.recipesViewState as? RecipesViewState.LoadedViewState
                Results(
                    recipes = loadedViewState?.recipes ?: emptyList(),
                    alternativeRecipes = loadedViewState?.alternativeRecipes ?: emptyList(),
                    dispatch = dispatch,
                )
            }
            AnimatedVisibility(
                visible = viewState.recipesViewState is RecipesViewState.NoResultsViewState,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Same null handling as the loaded branch, for the fade-out after leaving the
                // no-results state.
                val alternativeRecipes =
                    (viewState.recipesViewState as? RecipesViewState.NoResultsViewState)?.alternativeRecipes ?: emptyList()
                // hasFilters is true whenever the selected filters are not cleared, as isCleared
                // reports.
                EmptySearch(
                    modifier = Modifier.fillMaxSize(),
                    searchAlternativeItems = alternativeRecipes,
                    hasFilters = !viewState.selectedFilters.isCleared(),
                    dispatch = dispatch,
                )
            }
        }
        // Sits in the outer Box rather than the Column, so it is drawn over the column's top-start
        // area instead of being stacked below the results.
        AnimatedVisibility(
            visible = viewState.recipesViewState is RecipesViewState.LoadingViewState,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
        }
    }
}
