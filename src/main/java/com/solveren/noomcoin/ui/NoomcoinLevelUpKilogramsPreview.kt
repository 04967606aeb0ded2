/*
 * Builds a fixed LevelUpState.Content and hands it to LevelUpScreen, so the level-up screen
 * renders in Compose preview without a live state source. The state pairs a six-entry
 * NoomcoinLevels list with LevelUpData counts and a NoomcoinLevelProgress at the LevelUp step.
 * Here the weight case is LevelsWeightLossInfo.LowestWeight in kilograms.
 */
package com.solveren.noomcoin.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.noomcoin.levels.LevelsWeightLossInfo
import com.solveren.noomcoin.levels.NoomcoinLevel
import com.solveren.noomcoin.levels.NoomcoinLevelProgress
import com.solveren.noomcoin.levels.NoomcoinLevelStep
import com.solveren.noomcoin.levels.NoomcoinLevels
import com.solveren.noomcoin.levels.levelUp.internal.LevelUpData
import com.solveren.noomcoin.levels.levelUp.internal.LevelUpNavigation
import com.solveren.noomcoin.levels.levelUp.internal.LevelUpState

@Preview
@Composable
fun NoomcoinLevelUpKilogramsPreview() {
    // currentLevel repeats the Apprentice(5) entry from the level list. The lowest weight is 63.0
    // with Mass.Kilograms given both in the Measurement and as the second argument.
    val state = LevelUpState.Content(
        navigation = LevelUpNavigation.None,
        levels = NoomcoinLevels(
            listOf(
                NoomcoinLevel.Novice(0),
                NoomcoinLevel.Apprentice(5),
                NoomcoinLevel.Scholar(15),
                NoomcoinLevel.Expert(50),
                NoomcoinLevel.Guru(100),
                NoomcoinLevel.Wizard(250)
            )
        ),
        levelUpData = LevelUpData(
            numberOfLessons = 15,
            numberOfMeals = 9,
            numberOfWeighIns = 3,
            weightLossInfo = LevelsWeightLossInfo.LowestWeight(Measurement(63.0, Mass.Kilograms), Mass.Kilograms)
        ),
        rewardProgress = NoomcoinLevelProgress(
            currentLevel = NoomcoinLevel.Apprentice(5),
            graphStep = 6,
            levelStep = NoomcoinLevelStep.LevelUp
        )
    )
    // The empty dispatch lambda drops every action the screen sends.
    LevelUpScreen(state = state, dispatch = {})
}
