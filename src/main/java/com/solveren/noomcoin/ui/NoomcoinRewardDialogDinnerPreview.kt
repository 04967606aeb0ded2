/*
 * Shows NoomcoinRewardDialog in Compose preview at the EarnedCoin step, with animated set to false
 * and no animated parts.
 */
package com.solveren.noomcoin.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.noomcoin.NoomcoinRewardsService

@Preview
@Composable
fun NoomcoinRewardDialogDinnerPreview() {
    // Reading, Meals and Weight are all passed as earned. graphStart, graphMid and graphEnd are
    // all 5, and graphTitle is the literal Dinner Out.
    NoomcoinRewardDialog(
        animatedParts = emptySet(),
        titleRes = R.string.noomcoin_interstitial_earned,
        graphStart = 5,
        graphMid = 5,
        graphEnd = 5,
        earnedParts = setOf(
            RequirementPiece.Reading,
            RequirementPiece.Meals,
            RequirementPiece.Weight
        ),
        graphTitle = "Dinner Out",
        rewardStep = NoomcoinRewardsService.NoomcoinRewardStep.EarnedCoin,
        animated = false
    )
}
