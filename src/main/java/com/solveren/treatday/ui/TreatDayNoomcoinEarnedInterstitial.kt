/*
 * Renders a centered treat-day reward screen. A column stacks a coin image, a body text and a
 * levels graph, and a confetti animation is layered over the column. Every value comes from the
 * caller, and nothing is held here besides the animation composition that Lottie remembers. Two
 * previews each exercise one branch of the coin image choice.
 */
package com.solveren.treatday.ui

import androidx.annotation.DrawableRes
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
import com.solveren.noomcoin.ui.DynamicNoomcoinImage
import com.solveren.noomcoin.ui.LevelsGraph
import com.solveren.noomcoin.ui.NoomcoinIcon
import com.solveren.noomcoin.ui.RequirementPiece
import com.solveren.treatday.R
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomTypography

/**
 * Stateless apart from the remembered composition, so the same inputs give the same layout. The
 * nullable icon and name resource ids are handed unchanged to LevelsGraph.
 */
@Composable
fun TreatDayNoomcoinEarnedInterstitial(
    dayOfCycle: Int,
    dayOfCycleStreak: Int,
    daysToNextLevel: Int,
    @DrawableRes levelIcon: Int?,
    @StringRes levelName: Int?,
    @DrawableRes nextLevelIcon: Int?,
    @StringRes nextLevelName: Int?,
    isDynamicVariation: Boolean,
    earned: Set<RequirementPiece>,
) {
    // Box draws its children in declaration order, so the confetti declared after the column is
    // drawn on top of it, and both are centered.
    Box(contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(1.gp))
            // Chooses the coin image by variation, and both branches receive the same earned set.
            // For example, earned {Mood, Move, Water} goes to DynamicNoomcoinImage when the flag
            // is true and to NoomcoinIcon when it is false.
            if (isDynamicVariation) {
                // The required pieces are a LinkedHashSet copy of earned in its iteration order.
                DynamicNoomcoinImage(
                    earned = earned,
                    required = LinkedHashSet(earned),
                )
            } else {
                NoomcoinIcon(earnedParts = earned)
            }
            Spacer(modifier = Modifier.height(2.5.gp))
            Text(
                text = stringResource(id = R.string.treat_day_noomcoin_earned_interstitial_body),
                style = NoomTypography.p2
            )
            Spacer(modifier = Modifier.height(2.5.gp))
            // Arguments are passed by name. dayOfCycle becomes currentCoinBalance,
            // dayOfCycleStreak becomes changeToNextLevel, and daysToNextLevel becomes the change
            // that delineates the previous and current levels.
            LevelsGraph(
                currentCoinBalance = dayOfCycle,
                changeToNextLevel = dayOfCycleStreak,
                changeToDelineatePreviousAndCurrentLevel = daysToNextLevel,
                backgroundCornerIconRes = levelIcon,
                currentLevelNameRes = levelName,
                backgroundTopRightIconRes = nextLevelIcon,
                nextLevelNameRes = nextLevelName,
            )
        }
        // The remembered composition result's value is null until the raw confetti resource has
        // loaded. It is read directly, and LottieAnimation is recomposed once the value arrives.
        LottieAnimation(
            composition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(com.solveren.common.ui.R.raw.confetti)).value
        )
    }
}

@Preview
@Composable
private fun TreatDayNoomcoinEarnedInterstitialLegacyPreview() {
    // Legacy branch: with isDynamicVariation false, NoomcoinIcon is shown with Reading, Meals and
    // Weight earned.
    TreatDayNoomcoinEarnedInterstitial(
        dayOfCycle = 7,
        dayOfCycleStreak = 15,
        daysToNextLevel = 10,
        levelIcon = com.solveren.noomcoin.ui.R.drawable.img_level_apprentice,
        levelName = com.solveren.noomcoin.ui.R.string.noomcoin_level_apprentice,
        nextLevelIcon = com.solveren.noomcoin.ui.R.drawable.img_level_scholar,
        nextLevelName = com.solveren.noomcoin.ui.R.string.noomcoin_level_scholar,
        isDynamicVariation = false,
        earned = setOf(RequirementPiece.Reading, RequirementPiece.Meals, RequirementPiece.Weight),
    )
}

@Preview
@Composable
private fun TreatDayNoomcoinEarnedInterstitialPreview() {
    // Dynamic branch with Mood, Move and Water earned. The level numbers and resources match the
    // legacy preview, so only the image branch and the pieces differ.
    TreatDayNoomcoinEarnedInterstitial(
        dayOfCycle = 7,
        dayOfCycleStreak = 15,
        daysToNextLevel = 10,
        levelIcon = com.solveren.noomcoin.ui.R.drawable.img_level_apprentice,
        levelName = com.solveren.noomcoin.ui.R.string.noomcoin_level_apprentice,
        nextLevelIcon = com.solveren.noomcoin.ui.R.drawable.img_level_scholar,
        nextLevelName = com.solveren.noomcoin.ui.R.string.noomcoin_level_scholar,
        isDynamicVariation = true,
        earned = setOf(RequirementPiece.Mood, RequirementPiece.Move, RequirementPiece.Water),
    )
}
