/*
 * Lays out the centered text block of the unlock screen. It shows a sentence naming what the
 * reward can be redeemed for, with a seed icon embedded inline, and then the reward's label in a
 * larger heading style beneath it. Both texts come from state.newlyUnlockedReward and string
 * resources, and both use the theme's onPrimary color. Trace events bracket the content in the
 * same way as the other unlock screen pieces.
 */
package com.solveren.rewards.celebrations.modal.ui.currencyEarned

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import com.solveren.rewards.R
import com.solveren.rewards.celebrations.modal.ui.common.textInlineSeedsContent
import com.solveren.ui.compass.gp

private class UnlockScreenColumn(private val state: ThresholdReachedScreenState.UnlockScreen) {

    @Composable
    fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, index: Int) {
        if (isTraceInProgress()) {
            traceEventStart(1802799385, index, -1, "com.solveren.rewards.celebrations.modal.ui.currencyEarned.UnlockScreenState.<anonymous>.<anonymous> (ThresholdReachedScreen.kt:400)")
        }

        // Children stack from the top and are centered horizontally, and the 2.5.gp side padding
        // keeps the centered lines away from the edges.
        Column(
            modifier = Modifier.padding(horizontal = 2.5.gp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = buildAnnotatedString {
                    // The sentence is built in this order: the resource text, then the seed icon,
                    // then the reward's redeem-for label, so the icon sits between the two text
                    // parts.
                    append(stringResource(id = R.string.you_can_redeem_seeds_part_1))
                    // The id must match a key in the map passed as inlineContent below for the
                    // icon to be placed here; that map is built with the same body2 font size as
                    // the text.
                    appendInlineContent(id = "[seedIcon]")
                    append(state.newlyUnlockedReward.redeemForLabel())
                },
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                inlineContent = textInlineSeedsContent(MaterialTheme.typography.body2.fontSize),
            )

            // One grid unit of vertical space separates the sentence from the reward label.
            Spacer(Modifier.height(1.gp))

            Text(
                text = state.newlyUnlockedReward.label(),
                style = MaterialTheme.typography.h2,
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
            )
        }

        // Closes the trace section opened at the top of invoke, under the same guard.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
