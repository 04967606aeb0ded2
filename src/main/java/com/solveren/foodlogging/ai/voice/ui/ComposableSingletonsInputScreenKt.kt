package com.solveren.foodlogging.ai.voice.ui

import androidx.compose.runtime.Composable
import com.solveren.foodlogging.R
import com.solveren.foodlogging.ai.voice.VoiceLogging

object `ComposableSingletonsInputScreenKt` {
  /**
   * Shows the input screen titled with the breakfast time slot; actions do nothing.
   */
  internal val `lambda$-1208589190`: @Composable () -> Unit = {
    InputScreen(
      state = VoiceLogging.ScreenState.Input(
        titleResId = R.string.time_slot_breakfast
      ),
      send = {}
    )
  }
}
