/*
 * Renders LevelUpScreen from a hand-built LevelUpState.Content for Compose preview. It uses the
 * same six levels and the same counts as the other level-up previews: 15 lessons, 9 meals and 3
 * weigh-ins. Here the weight case is LevelsWeightLossInfo.WeightLoss in pounds, and the current
 * level is Novice(0).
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
fun NoomcoinLevelUpPoundsPreview() {
    // The loss is Measurement(1.4, Mass.Pounds) with Mass.Pounds also as the second argument, so
    // the preview covers a WeightLoss value in pounds.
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
            weightLossInfo = LevelsWeightLossInfo.WeightLoss(Measurement(1.4, Mass.Pounds), Mass.Pounds)
        ),
        rewardProgress = NoomcoinLevelProgress(
            currentLevel = NoomcoinLevel.Novice(0),
            graphStep = 6,
            levelStep = NoomcoinLevelStep.LevelUp
        )
    )
    // No-op dispatch: actions from the screen go nowhere.
    LevelUpScreen(state = state, dispatch = {})
}
