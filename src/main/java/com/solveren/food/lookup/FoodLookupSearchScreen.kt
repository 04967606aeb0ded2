/*
 * Renders the food-lookup search UI in Compose: a search field, a results area that shows a
 * spinner, a list of tappable rows or an empty-state message, and previews. The composables keep
 * no search state of their own. They read it from FoodLookup.State and send user input through the
 * dispatch function taken from LocalDispatch. Results change only after whatever handles those
 * actions produces a new State.Search. Tapping a row hides the soft keyboard, then dispatches
 * SearchResultTapped with that row's id, name and color.
 */
package com.solveren.food.lookup

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.food.FoodType
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdown
import com.solveren.food.ui.R
import com.solveren.ui.common.SearchTextField
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.Loading
import com.solveren.ui.compose.ThemedSurface
import java.util.UUID

/**
 * Draws one search result: a color chip, the food name, and optional verified and high-protein
 * badges after the name.
 */
@Composable
fun FoodItemRow(
    foodId: UUID,
    name: String,
    color: FoodType,
    showHighProteinTag: Boolean,
    showVerifiedBadge: Boolean,
) {
    val dispatch = LocalDispatch.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // The click lambda is remembered with every value it captures as a key, so a new lambda is
    // built whenever any of them changes. The dispatched id, name and color therefore always match
    // the current row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .minimumInteractiveComponentSize()
            .clickable(onClick = remember(keyboardController, dispatch, foodId, name, color) {
                {
                    // The controller can be null when the composition provides none; the safe call
                    // then skips hiding, and the tap is still dispatched.
                    keyboardController?.hide()
                    dispatch(FoodLookup.Action.SearchResultTapped(foodId, name, color))
                }
            })
            .padding(start = 2.gp, end = 2.gp, top = 2.gp, bottom = 2.gp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FoodColorChip(type = color)
        // A weight with fill = false lets a long name shrink to leave room for the badges, but
        // does not stretch a short name, so the badges stay right after the text.
        Text(
            modifier = Modifier.weight(1f, fill = false),
            text = name,
            style = NoomTypography.p3medium
        )
        if (showVerifiedBadge) {
            Spacer(modifier = Modifier.width(1.gp))
            Image(imageVector = ImageVector.vectorResource(R.drawable.ic_verified_badge), contentDescription = null)
        }
        if (showHighProteinTag) {
            Spacer(modifier = Modifier.width(0.5.gp))
            Icon(
                painterResource(R.drawable.ic_high_protein),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = NoomColor.lagoon
            )
        }
    }
}

@Composable
fun FoodLookupSearchField(state: FoodLookup.State.Content) {
    val dispatch = LocalDispatch.current
    // On the landing page this cast yields null, so query is null and the search icon shows.
    val searchState = state.screen as? FoodLookup.State.Search
    val query = searchState?.query

    // The field appears only on the landing page or the search screen; any other screen renders
    // nothing here.
    if (state.screen is FoodLookup.State.LandingPage || state.screen is FoodLookup.State.Search) {
        // initialValue is always empty, and the current query is not passed back into the field.
        SearchTextField(
            placeholder = stringResource(R.string.search_for_your_food),
            leadingIcon = if (query.isNullOrBlank()) {
                // The icon shows while the query is null or blank, so a query of only spaces still
                // shows it.
                painterResource(R.drawable.search_food_icon)
            } else {
                null
            },
            onValueChange = remember(dispatch) { { text: String -> dispatch(FoodLookup.Action.SearchTextChanged(text)) } },
            initialValue = "",
        )
    }
}

@Composable
fun NoSearchResults() {
    // fillMaxHeight(0.5f) centers the message within the top half of the available height rather
    // than the whole screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.5f)
            .padding(3.gp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.item_not_found),
            style = NoomTypography.h3
        )
        Spacer(modifier = Modifier.size(1.gp))
        Text(
            text = stringResource(R.string.search_tip),
            textAlign = TextAlign.Center,
            style = NoomTypography.p3
        )
    }
}

@Preview
@Composable
fun Preview_FoodItemRow() {
    ThemedSurface {
        // Shows the first FoodType with the verified badge on and the high-protein tag off.
        FoodItemRow(UUID(1, 1), "Corn", FoodType.values().first(), false, true)
    }
}

@Preview
@Composable
fun Preview_SearchField() {
    ThemedSurface {
        // Wraps an empty Search query so the preview shows the field with its leading icon.
        FoodLookupSearchField(
            FoodLookup.State.Content(
                lookups = emptyList(),
                breakdown = FoodBudgetColorBreakdown(0.45f, 0.3f, 0.25f),
                shouldShowHighProteinTag = false,
                shouldShowIsVerifiedBadge = false,
                screen = FoodLookup.State.Search(query = ""),
            )
        )
    }
}

@Composable
fun SearchScreen(
    state: FoodLookup.State.Search,
    shouldShowHighProteinTag: Boolean,
    shouldShowIsVerifiedBadge: Boolean,
) {
    // A null result means the search is still running, so only the spinner is drawn.
    when (val searchResults = state.results) {
        null -> Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.gp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Loading()
        }

        else -> {
            // A failed search and an empty success both show NoSearchResults. getOrThrow cannot
            // throw here because isSuccess is checked first.
            if (searchResults.isSuccess && searchResults.getOrThrow().isNotEmpty()) {
                val results = searchResults.getOrThrow()
                LazyColumn {
                    items(results.size) { index ->
                        results[index].let { item ->
                            FoodItemRow(
                                foodId = item.food.uuid,
                                name = item.itemTitle,
                                color = item.food.color,
                                showHighProteinTag = shouldShowHighProteinTag && (item.food.isHighProtein == true),
                                showVerifiedBadge = shouldShowIsVerifiedBadge && (item.isVerified == true),
                            )
                            // A divider follows every row, including the last one.
                            Divider()
                        }
                    }
                }
            } else {
                NoSearchResults()
            }
        }
    }
}
