/*
 * Shows a call-to-action slide as a padded box, filled with the colour read from backgroundColor,
 * holding one of two centred headline texts. showFinalState alone decides which text is visible:
 * false shows state.text in white, and true shows state.finalText in the darker colour. Each
 * change fades one text out while the other fades in. Both State holders are read during
 * composition, so changing either from outside recomposes this content.
 */
package com.solveren.move.slides

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

internal class CtaSlideContent(
    private val backgroundColor: State<Color>,
    private val showFinalState: MutableState<Boolean>,
    private val state: MoveSlidesState.Slide.CTA
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .background(backgroundColor.value)
                .padding(4.gp),
            contentAlignment = Alignment.Center,
        ) {

            // Both blocks sit in the same Box, so during a switch the outgoing and incoming texts
            // overlap while they fade.
            AnimatedVisibility(
                visible = !showFinalState.value,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                Text(text = state.text, color = NoomColor.white, style = NoomTypography.h1, textAlign = TextAlign.Center)
            }

            AnimatedVisibility(
                visible = showFinalState.value,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                Text(text = state.finalText, color = NoomColor.almostBlack(), style = NoomTypography.h1, textAlign = TextAlign.Center)
            }
        }
    }
}
