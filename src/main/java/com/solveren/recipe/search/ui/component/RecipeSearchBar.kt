/*
 * Builds a recipe search row that pairs a search text field with either a filter button or a
 * favorite toggle, offered as two overloads of RecipeSearchBar. The caller owns the query text and
 * every click through callbacks, and nothing is remembered here. Each row takes its height from
 * its children's maximum intrinsic height, so the side buttons stretch to match the text field.
 * The previews render the first overload with an empty and a filled query.
 */
package com.solveren.recipe.search.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.recipe.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * Only calls that pass no onFavoriteButtonClicked resolve here, since the other overload requires
 * it. The field takes all the width left over, and the filter button keeps its content width.
 */
@Composable
fun RecipeSearchBar(
    query: String,
    onSearchValueChange: (String) -> Unit,
    onTrailingIconClick: () -> Unit,
    onFilterButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Max bounds the row to its tallest child, so the children's fillMaxHeight
    // matches that child instead of expanding to the parent's full height constraint.
    Row(
        modifier = modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        RecipeSearchTextField(
            query = query,
            onSearchValueChange = onSearchValueChange,
            onTrailingIconClick = onTrailingIconClick,
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
        )
        FilterButton(
            modifier = Modifier
                .padding(start = 0.5.gp)
                .wrapContentWidth()
                .fillMaxHeight(),
            onClick = onFilterButtonClicked,
        )
    }
}

/**
 * The filter callback is handed to AdvancedRecipeSearchTextField rather than to a separate button,
 * and a favorite toggle sits to the right of the field.
 */
@Composable
fun RecipeSearchBar(
    modifier: Modifier = Modifier,
    query: String,
    isFavorite: Boolean = false,
    onSearchValueChange: (String) -> Unit,
    onTrailingIconClick: () -> Unit,
    onFilterButtonClicked: () -> Unit,
    onFavoriteButtonClicked: () -> Unit,
) {
    Row(
        modifier = modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Without fillMaxHeight the field keeps its own height, which then sets the row height
        // that the favorite button fills.
        AdvancedRecipeSearchTextField(
            modifier = Modifier
                .weight(1f),
            query = query,
            onSearchValueChange = onSearchValueChange,
            onTrailingIconClick = onTrailingIconClick,
            onFilterButtonClicked = onFilterButtonClicked,
        )

        // fillMaxHeight followed by aspectRatio(1f) makes the button square, with each side equal
        // to the row height. For example, a 48dp row yields a 48dp by 48dp button.
        FavoriteButton(
            modifier = Modifier
                .padding(start = 1.gp)
                .fillMaxHeight()
                .aspectRatio(1f),
            isFavorite = isFavorite,
            onClick = onFavoriteButtonClicked,
        )
    }
}

@Composable
private fun FavoriteButton(
    modifier: Modifier,
    isFavorite: Boolean,
    onClick: () -> Unit,
) {
    // Clipping comes before clickable, so the click indication is drawn inside the circle.
    Image(
        modifier = modifier
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .testTag("favoriteFilterButton"),
        painter = painterResource(
            id = if (isFavorite) {
                R.drawable.ic_bookmark_filter_filled
            } else {
                R.drawable.ic_bookmark_filter
            },
        ),
        contentDescription = null,
    )
}

@Composable
private fun FilterButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The background is applied before clickable, so the press indication draws over the off-white
    // rounded shape.
    Row(
        modifier = modifier
            .background(
                NoomColor.offWhite,
                shape = RoundedCornerShape(1.gp),
            )
            .clickable(onClick = onClick)
            .testTag("recipeFilterButton"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The padding calls add together: 1.5gp above and below plus 1.5gp at the start, around a
        // 2gp icon. Align overrides the row's Top alignment for this child only.
        Icon(
            painter = painterResource(id = R.drawable.ic_filter),
            contentDescription = "Filter button",
            modifier = Modifier
                .padding(vertical = 1.5.gp)
                .padding(start = 1.5.gp)
                .size(2.gp)
                .align(Alignment.CenterVertically),
        )
        // The text is also centered vertically, with 2gp of end padding that sets the button's
        // right edge.
        Text(
            text = stringResource(id = R.string.recipe_search_filter),
            modifier = Modifier
                .padding(start = 0.5.gp)
                .padding(end = 2.gp)
                .align(Alignment.CenterVertically),
            color = NoomColor.almostBlack(),
            style = NoomTypography.caption,
        )
    }
}

/**
 * Resolves to the first overload because no favorite callback is given.
 */
@Preview
@Composable
fun PreviewRecipeSearchBarNoText() {
    CompassTheme {
        RecipeSearchBar(
            query = "",
            onSearchValueChange = {},
            onTrailingIconClick = {},
            onFilterButtonClicked = {},
        )
    }
}

@Preview
@Composable
fun PreviewRecipeSearchBarText() {
    CompassTheme {
        RecipeSearchBar(
            query = "chicken",
            onSearchValueChange = {},
            onTrailingIconClick = {},
            onFilterButtonClicked = {},
        )
    }
}
