/*
 * Renders the second onboarding page's headline as two stacked lines, the first plain and the
 * second italic in FreemiumOnboardingGreen, with the same layout as ReadyToLogGreenFoodsTitle.
 * Both strings come from resources, and the function must be called within an AnimatedVisibility
 * content lambda.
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
import androidx.compose.ui.unit.dp
import com.solveren.foodlogging.R
import com.solveren.ui.compass.italic
import com.solveren.ui.neo.theme.tokens.NeoDefaultColors
import com.solveren.ui.neo.theme.tokens.NeoDefaultTypography

@Composable
fun AnimatedVisibilityScope.SecondPageTitle() {
    // Start alignment does not move either line, since both Texts fill the width and center their
    // own text.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.freemium_onboarding_second_page_title_first_part),
            style = NeoDefaultTypography.headlineMd,
            color = NeoDefaultColors.typography.primary,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
        // The bottom gap here is a fixed 24.dp rather than the 3.gp used by
        // ReadyToLogGreenFoodsTitle, so the two titles space their following content alike only if
        // those values agree.
        Text(
            text = stringResource(R.string.freemium_onboarding_second_page_title_second_part),
            style = NeoDefaultTypography.headlineMd.italic,
            color = FreemiumOnboardingGreen,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp)
        )
    }
}
