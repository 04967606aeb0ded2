/*
 * Defines two composable content blocks for the onboarding screen, each typed as an extension on
 * AnimatedVisibilityScope so it fits the content slot of AnimatedVisibility. Each lambda is built
 * once in this object and then reused. Both read their text from string resources and their
 * colours and text styles from the Neo theme tokens. Neither keeps any state. One block draws a
 * centred paragraph, and the other lays out a centred two-part headline in a row.
 */
package com.solveren.freemium.onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.solveren.foodlogging.R
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.italic
import com.solveren.ui.neo.theme.tokens.NeoDefaultColors
import com.solveren.ui.neo.theme.tokens.NeoDefaultTypography

// Shared composable lambdas of the "your first green goal" onboarding screen.
object `ComposableSingletonsFreemiumOnboardingYourFirstGreenGoalScreenKt` {

    // Explanation paragraph below the title.
    internal val `lambda$733992727`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.freemium_onboarding_your_first_green_goal_explanation),
            color = NeoDefaultColors.typography.primary,
            textAlign = TextAlign.Center,
            style = NeoDefaultTypography.paragraphLg,
        )
    }

    // Two-part title, the second part in italic green.
    internal val `lambda$927378923`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 3.gp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // The first title part is in the primary text colour with headlineMd. The row's
            // Arrangement.Center centres the pair, so textAlign only matters when a part wraps
            // onto more than one line.
            Text(
                text = stringResource(R.string.freemium_onboarding_your_first_green_goal_title_first_part),
                color = NeoDefaultColors.typography.primary,
                textAlign = TextAlign.Center,
                style = NeoDefaultTypography.headlineMd,
            )
            // This spacer sets the gap between the two parts of the title, because they are
            // separate Text nodes.
            Spacer(Modifier.width(1.gp))
            // The second part keeps the same headlineMd size but is italic and in
            // FreemiumOnboardingGreen. Alignment.Top lines up its top edge with the first part
            // even if the italic style changes its height.
            Text(
                text = stringResource(R.string.freemium_onboarding_your_first_green_goal_title_second_part),
                modifier = Modifier,
                color = FreemiumOnboardingGreen,
                textAlign = TextAlign.Center,
                style = NeoDefaultTypography.headlineMd.italic,
            )
        }
    }
}
