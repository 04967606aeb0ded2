/*
 * Renders a horizontally scrolling row of fixed-size recipe cards from a list of MealBotRecipe,
 * keeping no state of its own. RecipeSuggestionsComposable walks the list by index and builds each
 * card from MealItemImage on top and MealItemDescription below, splitting the card's height
 * between them by weight. The image part stacks a placeholder icon, the recipe image and a
 * preparation-time label, while the description part shows the meal name, calories and green
 * percentage. Tapping a card passes that recipe's recipeUUID to onRecipeClick. The file-level
 * opt-in covers the Card overload that takes onClick, which Material marks as experimental.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.solveren.messaging.sendbird.channel.recipessuggestions

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.messaging.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.faded
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.rememberGlideState

import java.net.URI
import java.util.UUID

/**
 * Alpha handed to faded for the dark pill behind the preparation time, so the image stays partly
 * visible through the label.
 */
private const val TRANSPARENT_BACKGROUND_ITEM = 0.25f
private const val DESCRIPTION_WEIGHT = 0.3f
/**
 * These weights sum to 0.9 and Column shares height by each weight over that total, so in a 180dp
 * card the image gets 0.6/0.9 = 120dp and the description gets 0.3/0.9 = 60dp.
 */
private const val IMAGE_WEIGHT = 0.6f

@Composable
fun MealItemImage(
    modifier: Modifier = Modifier,
    mealItem: MealBotRecipe
) {
    // Children are drawn in the order declared: the placeholder icon first, the image over it and
    // the label last. The placeholder therefore shows only where the image does not paint over it.
    Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart) {
        Icon(
            modifier = Modifier
                .size(4.gp)
                .align(Alignment.Center),
            painter = painterResource(id = R.drawable.ic_meal_item_placeholder),
            contentDescription = null,
            tint = NoomColor.grey2
        )

        GlideImage(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(1.gp)),
            state = rememberGlideState(URI.create(mealItem.imageUrl)),
            contentScale = ContentScale.Crop
        )

        // Modifier order matters: the first padding keeps the pill 1.gp in from the image corner,
        // the background is drawn from that point inward, and the second padding sets the text
        // inside the pill.
        Text(
            modifier = Modifier
                .padding(1.gp)
                .align(Alignment.BottomStart)
                .background(NoomColor.almostBlack().faded(TRANSPARENT_BACKGROUND_ITEM), RoundedCornerShape(3.gp))
                .padding(horizontal = 1.gp, vertical = 0.5.gp),
            text = mealItem.preparationTime,
            color = NoomColor.white,
            style = NoomTypography.label,
            maxLines = 1,
        )
    }
}

@Composable
fun MealItemDescription(
    modifier: Modifier = Modifier,
    mealItem: MealBotRecipe
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(1.5.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Maximum one line with an ellipsis keeps a long name from taking the rest of the 60dp
        // description height.
        Text(
            text = mealItem.mealName,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = NoomTypography.p2medium,
            color = NoomColor.almostBlack()
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The number is put into the text unchanged with a suffix, so 250 shows as "250 cal"
            // and a greenPercent of 40 shows as "40%".
            Text(
                text = "${mealItem.calories} cal",
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = NoomTypography.p4,
                color = NoomColor.almostBlack()
            )

            Spacer(Modifier.width(1.gp))

            Image(
                painter = painterResource(R.drawable.ic_spinach),
                contentDescription = null,
            )

            Spacer(Modifier.width(0.5.gp))

            Text(
                text = "${mealItem.greenPercent}%",
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = NoomTypography.p4,
                color = NoomColor.almostBlack()
            )
        }
    }
}

@Composable
fun RecipeSuggestionsComposable(
    modifier: Modifier = Modifier,
    recipeSuggestions: List<MealBotRecipe>,
    onRecipeClick: (UUID) -> Unit
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(5.gp, 2.gp, 5.gp, 2.gp),
        horizontalArrangement = Arrangement.spacedBy(2.gp)
    ) {
        // Items are created by count and read back by index with no key, so each card is
        // identified by its position in the list.
        items(recipeSuggestions.size) { index ->
            val recipeSuggestion = recipeSuggestions[index]

            // requiredSize keeps every card a 180dp square even when the row's constraints differ,
            // which the 120dp/60dp split above assumes. onClick captures the recipe of this item
            // only.
            Card(
                modifier = Modifier.requiredSize(180.dp),
                shape = RoundedCornerShape(2.gp),
                border = BorderStroke(1.dp, NoomColor.grey1),
                elevation = 0.dp,
                onClick = { onRecipeClick(recipeSuggestion.recipeUUID) }
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    MealItemImage(Modifier.weight(IMAGE_WEIGHT), recipeSuggestion)
                    MealItemDescription(Modifier.weight(DESCRIPTION_WEIGHT), recipeSuggestion)
                }
            }
        }
    }
}

@Preview
@Composable
private fun RecipeSuggestionsComposablePreview() {
    CompassTheme {
        // With an empty list the preview shows only the padded, empty row.
        RecipeSuggestionsComposable(modifier = Modifier, recipeSuggestions = emptyList(), onRecipeClick = {})
    }
}
