/*
 * Renders a recipe's directions as a heading followed by one numbered paragraph per step, each
 * with a hanging indent. Each step's label comes from a string resource filled with the step's
 * 1-based position. makeBulletedText measures that label using the style provided around it.
 */
package com.solveren.recipe.details.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.recipe.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
public fun DirectionsList(
    directions: List<String>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.recipe_details_directions),
            style = NoomTypography.h3,
        )
        directions.forEachIndexed { index, direction ->
            val pos = index + 1
            // The spaces on both sides are part of the measured bullet, so wrapped lines line up
            // after the trailing spaces. For index 0 the resource receives position 1.
            val bulletin =
                "  " + stringResource(R.string.recipe_details_numbered_bulletin, pos) + "  "
            // makeBulletedText reads LocalTextStyle, so providing p2 here makes the measured label
            // width match the p2 style the Text draws with. Without it, the indent would follow
            // the outer style.
            ProvideTextStyle(value = NoomTypography.p2) {
                // The first step gets a larger top gap than the later ones, which separates it
                // from the heading.
                Text(
                    text = makeBulletedText(
                        text = direction,
                        bullet = bulletin,
                    ),
                    modifier = Modifier.padding(
                        top = if (index == 0) 3.gp else 2.gp,
                    ),
                    color = NoomColor.almostBlack(),
                    style = NoomTypography.p2,
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewDirectionsList() {
    CompassTheme {
        DirectionsList(
            listOf(
                "Mix 250ml whole milk with 3 grams salt",
                "Microwave at 1100 W for 5 minutes",
                "Mix with 300ml sour cream and 200 grams cheese of your choice",
                "Mix the following ingredients together in a bowl:",
                "300 grams containing cheese banana",
                "50 grams optional spaghetti",
                "2 eggs or no eggs if you don't like it",
            )
        )
    }
}
