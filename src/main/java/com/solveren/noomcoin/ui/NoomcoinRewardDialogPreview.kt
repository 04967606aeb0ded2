/*
 * Shows NoomcoinRewardDialog in Compose preview at the RewardNotSet step, with animation off.
 */
package com.solveren.noomcoin.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.noomcoin.NoomcoinRewardsService

@Preview
@Composable
fun NoomcoinRewardDialogPreview() {
    // The arguments match the dinner preview except that graphTitle is null and rewardStep is
    // RewardNotSet, so the dialog gets no graph title.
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
        graphTitle = null,
        rewardStep = NoomcoinRewardsService.NoomcoinRewardStep.RewardNotSet,
        animated = false
    )
}
