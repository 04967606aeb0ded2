/*
 * Shows an ingredients heading followed by one bulleted line per ingredient string. Each item is
 * sent through makeBulletedText along with a tab-wrapped bullet prefix. The first item gets extra
 * top padding to separate it from the heading. An empty list shows only the heading.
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
fun IngredientsList(
    ingredients: List<String>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.recipe_details_ingredients),
            style = NoomTypography.h3
        )

        // The index is used only to pick the top padding. The tail string is rebuilt for each item
        // from the same resource.
        ingredients.forEachIndexed { idx, text ->
            val tail =
                "\t" + stringResource(R.string.recipe_details_ingredients_bulletin) + "\t\t"
            ProvideTextStyle(value = NoomTypography.p2) {
                Text(
                    text = makeBulletedText(text, tail),
                    modifier = Modifier.padding(
                        top = if (idx == 0) 3.gp else 2.gp
                    ),
                    color = NoomColor.almostBlack(),
                    style = NoomTypography.p2,
                )
            }
        }
    }
}

/**
 * Previews three placeholder ingredients to check bullet spacing and padding.
 */
@Composable
@Preview
private fun PreviewIngredienstList() {
    CompassTheme {
        IngredientsList(
            listOf(
                "ingred1",
                "ingred2",
                "ingred3",
            )
        )
    }
}
