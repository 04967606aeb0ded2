/*
 * Renders LevelUpScreen for Compose preview from a fixed LevelUpState.Content whose weight case is
 * LevelsWeightLossInfo.CannotCalculate, the variant here that carries no measurement or unit.
 * Levels, counts and reward progress match the pounds preview: Novice(0) is current, graphStep is
 * 6, and the step is LevelUp.
 */
package com.solveren.noomcoin.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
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
fun NoomcoinLevelUpScreenPreview() {
    // Six levels are listed in order with the integer arguments 0, 5, 15, 50, 100 and 250. The
    // progress points at the first of them.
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
            weightLossInfo = LevelsWeightLossInfo.CannotCalculate
        ),
        rewardProgress = NoomcoinLevelProgress(
            currentLevel = NoomcoinLevel.Novice(0),
            graphStep = 6,
            levelStep = NoomcoinLevelStep.LevelUp
        )
    )
    // An empty dispatch lambda discards every action.
    LevelUpScreen(state = state, dispatch = {})
}
