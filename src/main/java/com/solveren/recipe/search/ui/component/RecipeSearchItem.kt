/*
 * Draws one recipe search result as a flat, rounded card: a square photo with a bookmark toggle
 * and a preparation-time badge on top, then a one-line title and a row showing calories and green
 * percent. RecipeSearchItem is the only public composable, and it passes the same view state to
 * both private parts. Only the image part gets the favorite flag and the click callback. The item
 * keeps no favorite state of its own, so the bookmark icon changes only when the caller supplies a
 * new view state.
 */
package com.solveren.recipe.search.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.measurement.Energy
import com.solveren.measurement.get
import com.solveren.recipe.R
import com.solveren.recipe.search.ui.RecipeSearchItemViewState
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.faded
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.rememberGlideState

/**
 * Value passed to faded for the dark pill behind the preparation time in RecipeImage.
 */
const val TRANSPARENT_BACKGROUND_ITEM = 0.25f

/**
 * Shows the public item inside CompassTheme, with a favorite callback that does nothing.
 */
@Composable
@Preview
private fun PreviewRecipeSearchItem(viewState: RecipeSearchItemViewState) {
    CompassTheme {
        RecipeSearchItem(
            recipe = viewState,
            onFavoriteClick = {}
        )
    }
}

@Composable
private fun RecipeDescription(
    modifier: Modifier = Modifier,
    state: RecipeSearchItemViewState
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is cut to one line with an ellipsis, and the test tag lets UI tests find it.
        Text(
            text = state.title,
            modifier = Modifier.testTag("recipeSearchItemTitle"),
            color = NoomColor.almostBlack(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NoomTypography.p2medium,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Calories are read in kilocalories and passed through toLong, which drops the
            // fraction, so 249.8 kcal is shown as 249.
            Text(
                text = stringResource(
                    id = R.string.recipe_search_item_food_cal,
                    state.calories[Energy.KiloCalories].toLong()
                ),
                color = NoomColor.almostBlack(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NoomTypography.p4,
            )
            Spacer(modifier = Modifier.width(1.gp))
            // The icon is decorative, so a null content description leaves it out of
            // accessibility.
            Image(
                painter = painterResource(id = R.drawable.ic_spinach),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(0.5.gp))
            Text(
                text = stringResource(
                    id = R.string.recipe_search_item_percent,
                    state.greenPercent
                ),
                color = NoomColor.almostBlack(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NoomTypography.p4,
            )
        }
    }
}

@Composable
private fun RecipeImage(
    modifier: Modifier = Modifier,
    state: RecipeSearchItemViewState,
    isFavorite: Boolean,
    onFavoriteClick: () -> Unit
) {
    // Children are stacked in the order they are declared: the placeholder first, then the photo,
    // then the bookmark and the badge on top. The placeholder shows only where the photo draws
    // nothing.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Icon(
            modifier = Modifier
                .size(4.gp)
                .align(Alignment.Center),
            painter = painterResource(id = R.drawable.ic_item_placeholder),
            contentDescription = null,
            tint = NoomColor.grey2
        )
        // aspectRatio(1f) makes the photo square at the available width, and that also sets the
        // height of the Box. Clipping rounds the photo's corners.
        GlideImage(
            modifier = Modifier
                .aspectRatio(1f)
                .clip(RoundedCornerShape(1.gp)),
            state = rememberGlideState(state.imageUrl),
            contentScale = ContentScale.Crop
        )
        // The icon is picked from isFavorite. The click has no indication, so there is no ripple,
        // and the remembered interaction source keeps one instance across recompositions.
        Image(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(1.gp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onFavoriteClick
                ),
            painter = painterResource(
                id = if (isFavorite) R.drawable.ic_bookmark_filled
                else R.drawable.ic_bookmark_empty
            ),
            contentDescription = null,
        )
        // Modifier order matters here: the outer padding moves the pill in from the photo edge,
        // and the padding after background makes the space inside the pill.
        Text(
            modifier = Modifier
                .padding(1.gp)
                .align(Alignment.BottomStart)
                .background(
                    NoomColor.almostBlack().faded(TRANSPARENT_BACKGROUND_ITEM),
                    shape = RoundedCornerShape(3.gp)
                )
                .padding(horizontal = 1.gp, vertical = 0.5.gp),
            text = state.mealPreparationTime,
            color = NoomColor.white,
            maxLines = 1,
            style = NoomTypography.label
        )
    }
}

@Composable
fun RecipeSearchItem(
    modifier: Modifier = Modifier,
    recipe: RecipeSearchItemViewState,
    onFavoriteClick: () -> Unit
) {
    // Zero elevation keeps the card flat, and spacedBy puts 1.gp between the photo and the
    // description.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(1.gp),
        elevation = 0.dp
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(1.gp)
        ) {
            RecipeImage(
                state = recipe,
                isFavorite = recipe.isFavorite,
                onFavoriteClick = onFavoriteClick
            )
            RecipeDescription(state = recipe)
        }
    }
}
