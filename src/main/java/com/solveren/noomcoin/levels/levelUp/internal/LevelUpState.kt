/*
 * Two states of the level-up screen: Initial, with navigation only, and Content, which adds
 * levels, counts and progress.
 */
package com.solveren.noomcoin.levels.levelUp.internal

import com.solveren.noomcoin.levels.NoomcoinLevelProgress
import com.solveren.noomcoin.levels.NoomcoinLevels

sealed interface LevelUpState {
  /**
   * Declared on the interface, so navigation is readable without first checking which variant is
   * held.
   */
  val navigation: LevelUpNavigation

  data class Initial(
    override val navigation: LevelUpNavigation = LevelUpNavigation.None
  ) : LevelUpState

  data class Content(
    override val navigation: LevelUpNavigation = LevelUpNavigation.None,
    val levels: NoomcoinLevels,
    val levelUpData: LevelUpData,
    val rewardProgress: NoomcoinLevelProgress
  ) : LevelUpState
}
