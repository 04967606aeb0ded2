package com.solveren.noomcoin.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.noomcoin.NoomcoinRewardsService

/**
 * Differs from the default reward dialog preview only by the "Dinner Out" meal label and the
 * EarnedCoin step. dinnerCardMode stays false.
 */
@Preview
@Composable
fun NoomcoinRewardDialogDinnerPreview() {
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
        logMealLabel = "Dinner Out",
        noomcoinRewardStep = NoomcoinRewardsService.NoomcoinRewardStep.EarnedCoin,
        dinnerCardMode = false
    )
}
