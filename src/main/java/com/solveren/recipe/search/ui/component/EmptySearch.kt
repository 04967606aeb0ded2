/*
 * Renders what a recipe search shows when it finds nothing: a no-matching-recipes message, then,
 * if any are supplied, a titled two-column grid of alternative recipes. EmptySearch only wraps
 * SearchAlternatives in a Column that carries the caller's modifier. SearchAlternatives builds the
 * lazy grid and turns taps into RecipeSearchAction values for the supplied dispatch callback.
 * hasFilters passes down to NoResultsText, which uses it to choose the advice line.
 */
package com.solveren.recipe.search.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.solveren.recipe.R
import com.solveren.recipe.search.state.RecipeSearchAction
import com.solveren.recipe.search.ui.RecipeSearchItemViewState
import com.solveren.recipe.search.ui.RecipeSearchViewState
import com.solveren.recipe.search.ui.RecipesViewState
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
fun EmptySearch(
    modifier: Modifier = Modifier,
    searchAlternativeItems: List<RecipeSearchItemViewState>,
    hasFilters: Boolean,
    dispatch: (RecipeSearchAction) -> Unit
) {
    // The modifier goes on this outer Column, not on the grid, so any size or padding from the
    // caller applies around the whole grid.
    Column(modifier) {
        SearchAlternatives(searchAlternativeItems, hasFilters, dispatch)
    }
}

@Composable
@Preview
fun EmptySearchPreview(
    @PreviewParameter(RecipeSearchScreenParameterProvider::class) viewState: RecipeSearchViewState
) {
    CompassTheme {
        EmptySearch(
            searchAlternativeItems = viewState.recipesViewState.let {
                if (it is RecipesViewState.LoadedViewState) it.recipes
                else emptyList()
            },
            hasFilters = false,
            dispatch = {}
        )
    }
}

@Composable
internal fun NoResultsText(hasFilters: Boolean) {
    Column {
        Text(
            text = stringResource(R.string.recipe_search_no_matching_recipes),
            modifier = Modifier.padding(horizontal = 10.gp).padding(top = 2.gp),
            style = NoomTypography.h3.copy(color = MaterialTheme.colors.onSurface),
            textAlign = TextAlign.Center
        )
        // This second line depends on hasFilters. With filters active it suggests removing them;
        // otherwise it shows general search advice.
        Text(
            text =
                stringResource(
                    if (hasFilters) R.string.recipe_search_try_removing_filters
                    else R.string.recipe_search_advice
                ),
            modifier = Modifier.padding(horizontal = 10.gp).padding(top = 1.gp),
            style = NoomTypography.p3.copy(color = MaterialTheme.colors.onSurface),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun SearchAlternatives(
    searchAlternativeItems: List<RecipeSearchItemViewState>,
    hasFilters: Boolean,
    dispatch: (RecipeSearchAction) -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(bottom = 2.gp),
        verticalArrangement = Arrangement.spacedBy(3.gp),
        horizontalArrangement = Arrangement.spacedBy(2.gp)
    ) {
        // Spanning both columns makes the message a full-width first row, so it scrolls with the
        // recipes instead of staying fixed above them.
        item(span = { GridItemSpan(2) }) { NoResultsText(hasFilters) }

        // With no alternatives the title is skipped as well, leaving the grid with only the
        // no-results message.
        if (searchAlternativeItems.isNotEmpty()) {
            // Full-width heading above the suggested recipes
            item(span = { GridItemSpan(2) }) {
                Text(
                    text = stringResource(R.string.recipe_search_alternatives_title),
                    style = NoomTypography.h3.copy(color = MaterialTheme.colors.onSurface)
                )
            }
            // Each recipe fills one cell, so recipes sit two to a row. Tapping the card dispatches
            // SelectRecipe with its uuid. The favourite callback sends FavoriteIconTapped with the
            // uuid and the isFavorite value the item had when it was drawn.
            items(searchAlternativeItems) { recipe ->
                RecipeSearchItem(
                    Modifier.fillMaxWidth().clickable {
                        dispatch(RecipeSearchAction.SelectRecipe(recipe.uuid))
                    },
                    recipe,
                    { dispatch(RecipeSearchAction.FavoriteIconTapped(recipe.uuid, recipe.isFavorite)) },
                )
            }
        }
    }
}
