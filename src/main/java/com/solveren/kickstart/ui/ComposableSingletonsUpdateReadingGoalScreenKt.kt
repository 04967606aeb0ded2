package com.solveren.kickstart.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.solveren.kickstart.OffBoardingChoice
import com.solveren.kickstart.offboarding.KickstartTransitionOut

internal object `ComposableSingletonsUpdateReadingGoalScreenKt` {
  /**
   * Preview content of UpdateReadingGoalScreen: three reading goal choices, the recommended one
   * selected, and a dispatch that does nothing.
   */
  internal val `lambda$-1892379836`: @Composable () -> Unit = {
    val choices = listOf(
        OffBoardingChoice.ReadingGoalChoice(1, 4),
        OffBoardingChoice.ReadingGoalChoice(5, 8, true),
        OffBoardingChoice.ReadingGoalChoice(9, 12))
    // first throws if no choice is flagged recommended; only the 5–8 choice is, so it
    // becomes the recommended goal.
    val recommended = choices.first { it.isRecommended }
    // Remembered, so every recomposition passes the same callback instance.
    val onAction = remember { { _: KickstartTransitionOut.Action -> } }
    UpdateReadingGoalScreen(choices, onAction, recommended)
  }
}
