/*
 * Composable lambdas for the recipe details screen, kept as top-level values so each is created
 * once and reused wherever it is referenced. The header fills the width with 2 gp padding on the
 * sides and top and 1 gp below. The share button content is a centered row with an icon and a
 * label. The preview renders RecipeDetailsScreen with sample view state and an action handler that
 * ignores every action.
 */
package com.solveren.recipe.details.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.solveren.common.ui.R as CommonR
import com.solveren.recipe.R
import com.solveren.recipe.details.state.RecipeDetailsAction
import com.solveren.recipe.details.ui.component.previewRecipeDetailsViewState
import com.solveren.ui.compass.gp

/** Header of the recipe details screen. */
internal val headerContent: @Composable () -> Unit = {
    Header(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = 2.gp)
            .padding(top = 2.gp, bottom = 1.gp)
    )
}

/** Content of the share button: icon followed by its label. */
internal val shareButtonContent: @Composable RowScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Sized to 3 gp square; the row centers it vertically against the label that follows.
        Icon(
            painter = painterResource(id = CommonR.drawable.ic_share),
            contentDescription = stringResource(R.string.recipe_details_share),
            modifier = Modifier.size(3.gp)
        )
        // The row sets no spacing between children, so this 1 gp start padding is the only gap
        // between icon and label.
        Text(
            text = stringResource(R.string.recipe_details_share),
            modifier = Modifier.padding(start = 1.gp)
        )
    }
}

/** Preview of the recipe details screen with sample data and a no-op action handler. */
internal val recipeDetailsScreenPreviewContent: @Composable () -> Unit = {
    val viewState = previewRecipeDetailsViewState
    val onAction = { _: RecipeDetailsAction -> }
    RecipeDetailsScreen(viewState, onAction)
}
