/*
 * Renders the recipe search header as one row: a back button followed by the localized search
 * title, centered vertically and packed to the start.
 */
package com.solveren.recipe.search.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.solveren.recipe.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.BackButton

@Composable
fun RecipeTitle(
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies only to the row; the spacers build fresh Modifier instances,
    // so sizing passed in from outside does not reach them.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A 1.gp gap sits before the back button, and a 5.gp gap separates it from the title.
        Spacer(modifier = Modifier.width(1.gp))
        // The back button keeps its default modifier; only the click handler is passed.
        BackButton(onClick = onBackClicked)
        Spacer(modifier = Modifier.width(5.gp))
        // Color and style are fixed by the theme objects, so callers cannot restyle the title
        // through parameters.
        Text(
            text = stringResource(id = R.string.recipe_search_title),
            color = NoomColor.almostBlack(),
            style = NoomTypography.h3,
        )
    }

}
