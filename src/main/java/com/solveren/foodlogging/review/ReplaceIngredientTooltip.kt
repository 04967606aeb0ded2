/*
 * Renders a tooltip at a given anchor offset by passing its modifier, title, description and close
 * callback unchanged to the shared Tooltip composable, and supplies a design-time preview of it.
 */
package com.solveren.foodlogging.review

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import com.solveren.foodlogging.R
import com.solveren.foodlogging.review.ui.Tooltip
import com.solveren.ui.compass.CompassTheme

@Composable
fun ReplaceIngredientTooltip(
    modifier: Modifier = Modifier,
    offset: IntOffset,
    title: String,
    description: String,
    onCloseClick: () -> Unit
) {
    Tooltip(
        modifier = modifier,
        anchorOffset = offset,
        title = title,
        description = description,
        onCloseClick = onCloseClick
    )
}

/**
 * Preview only: wraps the tooltip in CompassTheme and a Surface so it draws with theme styling,
 * using a fixed anchor offset of x 800, y 700 and a close handler that does nothing.
 */
@Preview
@Composable
fun ReplaceIngredientTooltipPreview() {
    val offset = IntOffset(x = 800, y = 700)

    CompassTheme {
        Surface {
            ReplaceIngredientTooltip(
                offset = offset,
                title = stringResource(R.string.voice_replace_ingredient_tooltip_title),
                description = stringResource(R.string.voice_replace_ingredient_tooltip_description),
                onCloseClick = {}
            )
        }
    }
}
