/*
 * Shows the back-arrow drawable as a tappable image that calls onClick and draws an unbounded
 * ripple, and tags it "backButton" so UI tests can find it.
 */
package com.solveren.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import com.solveren.common.ui.R

@Composable
fun BackButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Remembered so one interaction source survives recomposition and keeps tracking presses for
    // the ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // contentDescription is null, so screen readers get no label from the image.
    Image(
        painter = painterResource(id = R.drawable.ic_back),
        contentDescription = null,
        contentScale = ContentScale.Fit,
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false),
                onClick = onClick
            )
            .testTag("backButton")
    )
}
