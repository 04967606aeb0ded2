package com.solveren.noomcoin.rewards.internal

/**
 * Where the rewards screen goes next; the screen sends Navigated once it has gone, which resets
 * this to None.
 */
sealed interface RewardsNavigation {
  data object None : RewardsNavigation
  data object GoToRewardProgress : RewardsNavigation
  data object Close : RewardsNavigation
}
