/*
 * Renders a teaser card for the next reward, with a text column on the left and the reward's
 * gemstone and threshold pill on the right. The caller supplies the display string and the Reward.
 * The string appears twice: once as a gradient-styled line, and once as the format argument of the
 * redeem-or-keep-going resource. The Row gives the text column whatever width the fixed 96 dp
 * image box leaves. Trace events wrap the content as in the other unlock screen pieces.
 */
package com.solveren.rewards.celebrations.modal.ui.currencyEarned

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.rewards.R
import com.solveren.rewards.celebrations.modal.Reward
import com.solveren.rewards.currency.CurrencyBalancePillView
import com.solveren.rewards.ui.GemstoneWithRibbon
import com.solveren.ui.compass.dark
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomTypography

/**
 * Teaser card for the next reward: text on the left, the reward gemstone with its threshold pill on the right.
 */
private class UnlockScreenNextReward(
    private val nextRewardText: String,
    private val nextReward: Reward,
) {

    @Composable
    fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, index: Int) {
        if (isTraceInProgress()) {
            traceEventStart(1534481844, index, -1, "com.solveren.rewards.celebrations.modal.ui.currencyEarned.UnlockScreenState.<anonymous>.<anonymous> (ThresholdReachedScreen.kt:435)")
        }

        // Modifier order matters here. The first padding is an outer margin outside the dark
        // rounded background, and the last padding insets the content inside it. As a result, the
        // card sits 2.gp in from the sides and its contents sit 2.gp in from the card's edges.
        Row(
            modifier = Modifier
                .padding(horizontal = 2.gp)
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colors.background.dark,
                    shape = RoundedCornerShape(1.gp)
                )
                .padding(2.gp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this column the width left after the 96 dp box is measured, so long
            // text wraps instead of pushing the gemstone out of the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = stringResource(id = R.string.next_reward_teaser_part_1),
                    style = MaterialTheme.typography.body1,
                    color = MaterialTheme.colors.onBackground,
                )

                // No color argument is passed, so the linear gradient brush in the caption style
                // paints this line across its three fixed colors.
                Text(
                    text = nextRewardText,
                    style = MaterialTheme.typography.caption.copy(
                        brush = Brush.linearGradient(listOf(Color(0xFFFAE49B), Color(0xFFCA964C), Color(0xFFAD925E))),
                    ),
                    modifier = Modifier.padding(vertical = 1.gp)
                )

                // nextRewardText fills the resource's format argument, so the same string shown
                // above is repeated inside this sentence.
                Text(
                    text = stringResource(id = R.string.redeem_or_keep_going, nextRewardText),
                    style = MaterialTheme.typography.body1,
                    color = MaterialTheme.colors.onBackground,
                )
            }

            // Children of the Box are drawn in order. The pill comes after the 90 dp centered
            // gemstone and is aligned to the bottom of the 96 dp square, so it overlaps the lower
            // part of the gem.
            Box(modifier = Modifier.size(96.dp)) {
                GemstoneWithRibbon(
                    reward = nextReward,
                    modifier = Modifier
                        .size(90.dp)
                        .align(Alignment.Center),
                )

                // The remembered formatter truncates like the unlock pill's, so a threshold of
                // 2500 reads as 2,500 in a comma-grouping locale. The 3.gp height, caption text
                // and tighter padding keep this pill smaller than the unlocked reward's.
                CurrencyBalancePillView(
                    modifier = Modifier
                        .height(3.gp)
                        .align(Alignment.BottomCenter),
                    balance = nextReward.thresholdAmount.toDouble(),
                    textStyle = NoomTypography.caption,
                    contentPadding = PaddingValues(horizontal = 2.dp, vertical = 4.dp),
                    numberFormatter = remember {
                        // Shown as a whole number with grouping separators.
                        fun(amount: Double) = "%,d".format(amount.toInt())
                    },
                )
            }
        }

        // Ends the trace section started at the top of invoke, under the same guard.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
