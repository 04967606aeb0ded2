package com.solveren.rewards.streaks.celebrations.commitment

import androidx.compose.runtime.Composable

/**
 * Keeps composable lambdas free of captured values so one instance serves every call; anything
 * placed here must depend only on constants and resources.
 */
object `ComposableSingletonsStreakCommitmentScreenKt` {
  /**
   * [Composable] commitment screen filled with sample data and no-op callbacks; it captures nothing, so one instance is shared.
   */
  internal val `lambda$_422447756`: @Composable (() -> Unit) = {
    StreakCommitmentScreen(
      state = StreakCommitment.State.Content(
        firstName = "Jordan",
        options = listOf(
          StreakCommitment.State.CommitmentOption(streakLength = 3),
          StreakCommitment.State.CommitmentOption(streakLength = 7),
          StreakCommitment.State.CommitmentOption(streakLength = 14),
          StreakCommitment.State.CommitmentOption(streakLength = 30),
        ),
        selectedOptionIndex = 1,
      ),
      dispatch = {},
      onDismiss = {},
    )
  }
}
