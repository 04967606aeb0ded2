package com.solveren.kickstart.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.solveren.kickstart.OffBoardingChoice
import com.solveren.kickstart.offboarding.KickstartTransitionOut

internal object `ComposableSingletons$UpdateReadingGoalScreenKt` {
  @Suppress("UNCHECKED_CAST")
  internal val `lambda$-1892379836`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1892379836,
      false,
      { composer: Composer, changed: Int ->
        if (changed and 0b0011 != 0b0010 || !composer.skipping) {
          if (isTraceInProgress()) {
            traceEventStart(
                -1892379836,
                changed,
                -1,
                "com.solveren.kickstart.ui.ComposableSingletons\$UpdateReadingGoalScreenKt.lambda\$-1892379836.<anonymous> (UpdateReadingGoalScreen.kt:32)")
          }
          val choices = listOf(
              OffBoardingChoice.ReadingGoalChoice(1, 4),
              OffBoardingChoice.ReadingGoalChoice(5, 8, true),
              OffBoardingChoice.ReadingGoalChoice(9, 12))
          // first throws if no choice is flagged recommended; only the 5–8 choice is, so it
          // becomes the recommended goal.
          val recommended = choices.first { it.isRecommended }
          // Must stay paired with endReplaceGroup below.
          composer.startReplaceGroup(1849434622)
          // Remembered no-op callback for the preview
          var onAction = composer.rememberedValue()
          // Stored once, so every recomposition passes the same callback instance.
          if (onAction == Composer.Empty) {
            onAction = { _: KickstartTransitionOut.Action -> }
            composer.updateRememberedValue(onAction)
          }
          composer.endReplaceGroup()
          UpdateReadingGoalScreen(
              choices,
              onAction as (KickstartTransitionOut.Action) -> Unit,
              recommended,
              null,
              composer,
              48,
              8)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // Reached only when the low two changed bits equal 0b10 and the composer is skipping;
          // earlier output is kept.
          composer.skipToGroupEnd()
        }
      }) as Function2<Composer, Int, Unit>
}
