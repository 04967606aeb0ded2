/*
 * Shows a trait name as a small, centred text pill on the theme's surface colour, with the text
 * looked up from a string resource ID. It can only be called inside AnimatedVisibility content.
 */
package com.solveren.freemium.quiz

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.solveren.ui.compass.gp
import com.solveren.ui.neo.theme.tokens.NeoDefaultColors
import com.solveren.ui.neo.theme.tokens.NeoDefaultTypography

@Composable
fun AnimatedVisibilityScope.TraitLabel(traitResId: Int) {
    // traitResId is non-null, so the caller must skip any QuizItem whose traitNameResId is null;
    // an ID with no matching string resource throws.
    val traitLabel = stringResource(id = traitResId)
    // The background comes before the padding, so the rounded fill also covers the space around
    // the text.
    Text(
        text = traitLabel,
        modifier = Modifier
            .background(
                color = MaterialTheme.colors.surface,
                shape = RoundedCornerShape(2.gp)
            )
            .padding(horizontal = 1.gp, vertical = 2.dp),
        style = NeoDefaultTypography.paragraphSm,
        color = NeoDefaultColors.typography.primary,
        textAlign = TextAlign.Center
    )
}
