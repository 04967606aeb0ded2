/*
 * Renders the reward dialog body: a coin image on top, then content chosen by the reward step,
 * with confetti layered over everything once the full reward is earned. The animated flag picks
 * either the animated coin or the static icon, and both get the same earned and animated piece
 * sets. Graph values pass straight through to RewardsGraph, and the title resource is read only
 * for the EarnedCoin step. The two previews rebuild a similar layout by hand with fixed sample
 * values instead of calling the dialog.
 */
package com.solveren.noomcoin.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.noomcoin.NoomcoinRewardsService.NoomcoinRewardStep
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * graphStart becomes the graph's current value, graphMid its goal, graphEnd its total and
 * graphTitle its reward name, which may be null.
 */
@Composable
fun NoomcoinRewardDialog(
    animatedParts: Set<com.solveren.noomcoin.ui.RequirementPiece>,
    @StringRes
    titleRes: Int,
    graphStart: Int,
    graphMid: Int,
    graphEnd: Int,
    earnedParts: Set<com.solveren.noomcoin.ui.RequirementPiece>,
    graphTitle: String?,
    rewardStep: NoomcoinRewardStep,
    animated: Boolean
) {
    // A Box stacks its children, so the confetti, added after the column, is drawn on top of it
    // and both are centered.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(1.gp))
            // The animated image always works against a fixed required set of Weight, Reading and
            // Meals, kept in that insertion order, whatever was earned; the static icon gets no
            // required set.
            if (animated) {
                DynamicNoomcoinImage(
                    earned = earnedParts,
                    required = linkedSetOf(
                        RequirementPiece.Weight,
                        RequirementPiece.Reading,
                        RequirementPiece.Meals
                    ),
                    toBeAnimated = animatedParts
                )
            } else {
                NoomcoinIcon(
                    animatingParts = animatedParts,
                    earnedParts = earnedParts
                )
            }
            Spacer(modifier = Modifier.height(2.5.gp))

            when (rewardStep) {
                NoomcoinRewardStep.RewardNotSet -> {
                    // Only spaceAfterFirst is set to false here, while spaceAfterSecond stays at
                    // the helper's default.
                    CenterBoldSpannableText(
                        first = R.string.noomcoin_create_reward_goal_explanation_one,
                        second = R.string.noomcoin_create_reward_goal_explanation_two,
                        third = R.string.noomcoin_create_reward_goal_explanation_three,
                        spaceAfterFirst = false,
                    )
                    Spacer(modifier = Modifier.height(2.5.gp))
                    RewardsGraph(
                        current = graphStart,
                        goal = graphMid,
                        total = graphEnd,
                        rewardName = graphTitle
                    )
                }
                // titleRes is used only in this branch, so its value has no effect for the other
                // steps.
                NoomcoinRewardStep.EarnedCoin -> {
                    Text(
                        text = stringResource(id = titleRes),
                        style = NoomTypography.p2
                    )
                }
                // EarnedPart and EarnedReward look the same inside the column; the only difference
                // is the confetti added below for EarnedReward.
                NoomcoinRewardStep.EarnedReward, NoomcoinRewardStep.EarnedPart -> {
                    RewardsGraph(
                        current = graphStart,
                        goal = graphMid,
                        total = graphEnd,
                        rewardName = graphTitle
                    )
                }
            }
        }

        // Confetti is drawn over the whole dialog once the reward is earned
        if (rewardStep == NoomcoinRewardStep.EarnedReward) {
            // The composition loads from the shared raw confetti resource, and its value stays
            // null until loading finishes, so nothing is drawn before then.
            val reward = rememberLottieComposition(LottieCompositionSpec.RawRes(com.solveren.common.ui.R.raw.confetti))
            LottieAnimation(composition = reward.value)
        }
    }
}

/**
 * Previews the RewardNotSet layout with nothing earned; it copies the dialog's structure rather
 * than calling it, so its spacer sizes differ and edits to the dialog do not show here.
 */
@Preview
@Composable
private fun NoomcoinRewardDialogCreateRewardPreview() {
    CompassTheme {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            Column(
                Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(2.gp))
                NoomcoinIcon(
                    animatingParts = emptySet(),
                    earnedParts = emptySet()
                )
                Spacer(modifier = Modifier.height(1.5.gp))
                CenterBoldSpannableText(
                    first = R.string.noomcoin_create_reward_goal_explanation_one,
                    second = R.string.noomcoin_create_reward_goal_explanation_two,
                    third = R.string.noomcoin_create_reward_goal_explanation_three,
                    spaceAfterFirst = false,
                    spaceAfterSecond = false,
                )
                Spacer(modifier = Modifier.height(1.5.gp))
                // These are sample graph values only; showReward is turned off here, while the
                // dialog leaves it at the default.
                RewardsGraph(
                    current = 5,
                    goal = 2,
                    total = 0,
                    rewardName = null,
                    showReward = false
                )
            }
        }
    }
}

/**
 * Previews EarnedCoin-style text under an empty static icon, using the partial goal string as the
 * sample title.
 */
@Composable
@Preview
private fun NoomcoinRewardDialogTextPreview() {
    CompassTheme {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            Column(
                Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(2.gp))
                NoomcoinIcon(animatingParts = emptySet(), earnedParts = emptySet())
                Spacer(modifier = Modifier.height(1.5.gp))
                Text(
                    text = stringResource(R.string.noomcoin_partial_goal_met),
                    style = NoomTypography.p2
                )
            }
        }
    }
}
