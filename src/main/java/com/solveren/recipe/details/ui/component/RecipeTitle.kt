/*
 * Shows a recipe's title and a description line in which the green-calorie percentage phrase is
 * colored. The percent phrase is formatted first and passed into the description string. The code
 * then searches the finished text for that phrase and colors only that span.
 */
package com.solveren.recipe.details.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.measurement.Energy
import com.solveren.measurement.get
import com.solveren.recipe.R
import com.solveren.recipe.details.ui.TitleViewState
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import kotlin.math.roundToLong

@Preview
@Composable
private fun PreviewRecipeTitle() {
    CompassTheme {
        // Uses the shared sample, which gives 461 kcal, 4 servings and 73 percent green.
        RecipeTitle(previewRecipeDetailsViewState.titleViewState)
    }
}

@Composable
fun RecipeTitle(viewState: TitleViewState, modifier: Modifier = Modifier) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = viewState.title,
            style = NoomTypography.h2,
            overflow = TextOverflow.Ellipsis,
        )
        // Formatting this phrase on its own lets the exact same text be both inserted into the
        // description and searched for in it.
        val highlightedPart = stringResource(
            id = R.string.recipe_details_percent_green,
            viewState.greenCaloriePercent
        )
        // Calories are converted to kilocalories and rounded to a whole number, with halves going
        // up: 460.5 becomes 461.
        val restParts = stringResource(
            id = R.string.recipe_details_description,
            viewState.preparationTimeText,
            (viewState.caloriesPerServing[Energy.KiloCalories]).roundToLong(),
            viewState.numberOfServings,
            highlightedPart
        )

        // The search is case-sensitive and returns the first match. If the preparation time text
        // happened to contain the same phrase earlier, that earlier copy would be the one colored.
        val highlightedPartIndex = restParts.indexOf(
            highlightedPart,
            ignoreCase = false,
        )

        val description = buildAnnotatedString {
            append(restParts)
            // start plus the phrase's length covers exactly the inserted text. For "73%"-style
            // wording, only those characters turn Avocado.
            addStyle(
                SpanStyle(
                    color = NoomColor.Avocado
                ),
                start = highlightedPartIndex,
                end = highlightedPartIndex + highlightedPart.length
            )
        }

        // Grey4 applies to the whole line, and the Avocado span overrides it only inside the
        // highlighted range.
        Text(
            modifier = Modifier.padding(top = 1.gp),
            text = description,
            color = NoomColor.Grey4,
            style = NoomTypography.p2medium,
        )
    }
}
