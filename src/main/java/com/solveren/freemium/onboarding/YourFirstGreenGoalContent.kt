/*
 * Renders the body of the "Your first green goal" page from a FirstGreenGoalConfig fixed at
 * construction: a centered description text, then the goal explanation below it. An instance keeps
 * the config and is called like a composable function through its invoke operator. Each
 * recomposition reads the same config object.
 */
package com.solveren.freemium.onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.solveren.foodlogging.R
import com.solveren.goal.FirstGreenGoalConfig
import com.solveren.ui.compass.gp
import com.solveren.ui.neo.theme.tokens.NeoDefaultColors
import com.solveren.ui.neo.theme.tokens.NeoDefaultTypography

/**
 * Animated content of the "Your first green goal" screen: the page description followed by the
 * explanation for the current first green goal screen state.
 */
internal class YourFirstGreenGoalContent(
    private val state: FirstGreenGoalConfig,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        Column(
            modifier =
                Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The text comes from a string resource, so it follows the device locale, and it is
            // centered to match the column's horizontal alignment.
            Text(
                text = stringResource(R.string.freemium_onboarding_your_first_green_goal_page_description),
                modifier = Modifier.padding(bottom = 3.gp),
                textAlign = TextAlign.Center,
                color = NeoDefaultColors.typography.primary,
                style = NeoDefaultTypography.paragraphLg,
            )
            // This gap adds to the description's 3.gp bottom padding, so the visible space above
            // the explanation is 3 + 34 = 37.gp.
            Spacer(Modifier.height(34.gp))
            // The explanation receives only screenState, and no other field of
            // FirstGreenGoalConfig is read here.
            FirstGreenGoalExplanation(screenState = state.screenState)
        }
    }
}
