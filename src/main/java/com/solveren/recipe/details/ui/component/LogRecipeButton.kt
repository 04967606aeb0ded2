/*
 * Draws a tappable rounded pill with the log-recipe icon and a one-line label, and passes taps to
 * the caller's onClick. The caller's modifier starts the chain, so any size or spacing it sets
 * applies outside the background and the click area.
 */
package com.solveren.recipe.details.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.recipe.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.AutoSizeableText

@Composable
fun LogRecipeButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One shape serves both background and clip, so the fill and the clipped press ripple have the
    // same corners.
    val shape = RoundedCornerShape(20.gp)

    // Clip comes before clickable so the ripple stays inside the rounded corners. Padding comes
    // last, so the inset space can still be tapped.
    Row(
        modifier = modifier
            .background(NoomColor.offWhite, shape)
            .clip(shape)
            .clickable(onClick = onClick)
            .padding(2.gp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_log_recipe),
            contentDescription = "Log Recipe",
        )

        // Text shrinks from p3medium down to tinyCopy to fit on a single line
        AutoSizeableText(
            stringResource(com.solveren.recipe.R.string.recipe_details_log_this_recipe),
            NoomTypography.tinyCopy,
            NoomTypography.p3medium,
            Modifier.padding(start = 1.gp),
            textStyle = NoomTypography.p3medium,
            color = NoomColor.almostBlack(),
            maxLines = 1,
        )
    }
}

/**
 * Renders the button inside CompassTheme with a click handler that does nothing, for design-time
 * preview only.
 */
@Preview
@Composable
private fun PreviewLogRecipeButton() {
    CompassTheme {
        LogRecipeButton(onClick = {})
    }
}
