/*
 * Groups lesson, meal and weigh-in counts with weight-loss info for a level-up.
 */
package com.solveren.noomcoin.levels.levelUp.internal

import com.solveren.noomcoin.levels.LevelsWeightLossInfo

data class LevelUpData(
  val numberOfLessons: Int, val numberOfMeals: Int, val numberOfWeighIns: Int, val weightLossInfo: LevelsWeightLossInfo
)
