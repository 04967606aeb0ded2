package com.solveren.noomcoin.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.noomcoin.NoomcoinRewardsService

/**
 * Reward dialog before a reward is set. It has no coins, all three requirements, no meal label,
 * and 5 for max, total and ratio.
 */
@Preview
@Composable
fun NoomcoinRewardDialogPreview() {
    NoomcoinRewardDialog(
        coin = emptySet(),
        coinLabelRes = R.string.noomcoin_interstitial_earned,
        coinNumberMax = 5,
        coinNumberTotal = 5,
        coinNumberRatio = 5,
        requirements = setOf(
            RequirementPiece.Reading,
            RequirementPiece.Meals,
            RequirementPiece.Weight
        ),
        logMealLabel = null,
        noomcoinRewardStep = NoomcoinRewardsService.NoomcoinRewardStep.RewardNotSet,
        dinnerCardMode = false
    )
}
