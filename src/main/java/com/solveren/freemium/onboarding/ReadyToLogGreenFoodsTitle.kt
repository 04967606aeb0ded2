/*
 * Renders a two-line onboarding headline from string resources: a plain first part in the primary
 * text color, then an italic second part in FreemiumOnboardingGreen. As an AnimatedVisibilityScope
 * extension, it must be called within an AnimatedVisibility content lambda.
 */
package com.solveren.freemium.onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.solveren.foodlogging.R
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.italic
import com.solveren.ui.neo.theme.tokens.NeoDefaultColors
import com.solveren.ui.neo.theme.tokens.NeoDefaultTypography

@Composable
fun AnimatedVisibilityScope.ReadyToLogGreenFoodsTitle() {
    // Alignment.Start has no visible effect here because each Text fills the width and centers its
    // own lines. Removing fillMaxWidth from either Text would move that line to the left edge.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.freemium_onboarding_ready_to_log_green_foods_title_first_part),
            style = NeoDefaultTypography.headlineMd,
            color = NeoDefaultColors.typography.primary,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
        // Only this second line carries bottom padding, so it alone sets the gap between the whole
        // title and whatever is placed after it.
        Text(
            text = stringResource(R.string.freemium_onboarding_ready_to_log_green_foods_title_second_part),
            style = NeoDefaultTypography.headlineMd.italic,
            color = FreemiumOnboardingGreen,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 3.gp)
        )
    }
}
