/*
 * Keeps two composable lambdas as properties of one object, so each is created once and reused
 * wherever it is read. The first shows StreakIntroScreen with a dismiss callback that does
 * nothing. The second runs inside an animated-visibility block and stacks a headline over a
 * subtitle, both centred.
 */
package com.solveren.rewards.streaks.celebrations.intro

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import com.solveren.rewards.R

// Holds the composable lambdas of StreakIntroScreen.kt as shared singletons.
@Suppress("TestFunctionName", "ktlint:standard:function-naming")
internal object `ComposableSingletonsStreakIntroScreenKt` {
    internal var `lambda$62180382`: @Composable (() -> Unit) =
        @Composable {
            // onDismiss is an empty lambda, so a dismiss request from this screen has no effect.
            StreakIntroScreen(
                onDismiss = {},
            )
        }
        /**
         * Other code in the module can read this lambda, but only this object can replace it.
         */
        private set

    /**
     * The AnimatedVisibilityScope receiver means this must be invoked inside AnimatedVisibility
     * content, though the body never uses the scope.
     */
    internal var `lambda$_389257509`: @Composable AnimatedVisibilityScope.() -> Unit =
        @Composable {
            // Each Text fills the full width and centres its text, so the Column's start alignment
            // does not shift it; a 16dp spacer separates the two lines.
            Column(
                Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.rewards_and_we_re_off),
                        style = MaterialTheme.typography.h2,
                        textAlign = TextAlign.Center,
                        color = MaterialTheme.colors.onSurface,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.let_s_build_healthy_habits_together),
                        style = MaterialTheme.typography.subtitle2,
                        textAlign = TextAlign.Center,
                        color = MaterialTheme.colors.onSurface,
                    )
                },
            )
        }
        private set
}
