package com.solveren.rewards.streaks.celebrations.achieved

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

/**
 * Holds composable lambdas that capture no values, so each one is built once and reused on every
 * call; a lambda that needed values from its caller could not be stored here.
 */
object `ComposableSingletonsStreakIncreasedScreenKt` {
  /**
   * [Composable] "day streak" label shown inside an animated visibility block; it captures nothing, so one instance is shared.
   */
  internal val `lambda$223547795`: @Composable (AnimatedVisibilityScope.() -> Unit) = {
    Text(
      text = stringResource(com.solveren.rewards.R.string.day_streak),
      color = NoomColor.streak,
      fontSize = 24.sp,
      textAlign = TextAlign.Center,
      style = NoomTypography.p1medium,
    )
  }
}
