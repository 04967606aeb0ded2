/*
 * Destinations a level-up state can hold; None is the default in both state variants.
 */
package com.solveren.noomcoin.levels.levelUp.internal

sealed interface LevelUpNavigation {
  data object None : LevelUpNavigation
  data object Close : LevelUpNavigation
  data object GoToCourseProgress : LevelUpNavigation
  data object GoToTrends : LevelUpNavigation
}
