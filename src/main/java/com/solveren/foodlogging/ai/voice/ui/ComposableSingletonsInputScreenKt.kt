package com.solveren.foodlogging.ai.voice.ui

import androidx.compose.runtime.Composable
import com.solveren.foodlogging.R
import com.solveren.foodlogging.ai.voice.VoiceLogging

object `ComposableSingletons$InputScreenKt` {
  /**
   * Shows the input screen with the breakfast time slot; closing does nothing.
   */
  internal val `lambda$-1208589190`: @Composable () -> Unit = {
    InputScreen(
      state = VoiceLogging.ScreenState.Input(
        timeSlot = R.string.time_slot_breakfast
      ),
      onCloseClicked = {}
    )
  }
}
