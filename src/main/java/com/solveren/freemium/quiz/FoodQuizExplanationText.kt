/*
 * Provides composable content that shows the food quiz explanation string centered, using the
 * secondary typography color and the medium paragraph style.
 */
package com.solveren.freemium.quiz

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.solveren.foodlogging.R
import com.solveren.ui.neo.theme.tokens.NeoDefaultColors
import com.solveren.ui.neo.theme.tokens.NeoDefaultTypography

/**
 * Typed as an AnimatedVisibilityScope extension so it can be passed as AnimatedVisibility content.
 * The body does not use the scope.
 */
internal val foodQuizExplanationText: @Composable AnimatedVisibilityScope.() -> Unit = {
    val explanation = stringResource(id = R.string.freemium_food_quiz_explanation)
    val paragraphMd = NeoDefaultTypography.paragraphMd

    Text(
        text = explanation,
        textAlign = TextAlign.Center,
        color = NeoDefaultColors.typography.secondary,
        style = paragraphMd,
    )
}
