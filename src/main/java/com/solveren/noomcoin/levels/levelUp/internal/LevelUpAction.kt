/*
 * Sealed set of events for the level-up screen: creation, an error, loaded content, and two user
 * requests to leave.
 */
package com.solveren.noomcoin.levels.levelUp.internal

import com.solveren.noomcoin.levels.NoomcoinLevelProgress
import com.solveren.noomcoin.levels.NoomcoinLevels

sealed interface LevelUpAction {
  data object Created : LevelUpAction

  data class ErrorOccurred(val error: Throwable) : LevelUpAction

  /**
   * Its three fields line up with those of LevelUpState.Content.
   */
  data class LoadContent(
    val levels: NoomcoinLevels,
    val levelData: LevelUpData,
    val levelProgress: NoomcoinLevelProgress
  ) : LevelUpAction

  data object CloseLevelUpScreen : LevelUpAction
  data object GoToCourseProgressScreen : LevelUpAction
}
