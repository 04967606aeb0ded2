package com.solveren.activities.ui.components

import androidx.compose.runtime.Composable
import com.solveren.ui.compass.NoomColor

@Suppress("ClassName")
internal object ComposableSingletonsPlaybackProgressKt {
    /**
     * Fixed sample: current time is 100 of 200 ms, so exactly half played, shown playing; the
     * callback ignores its input.
     */
    val `lambda--1870733463`: @Composable () -> Unit = {
        PlaybackProgress(
            positionMs = 100L,
            durationMs = 200L,
            isPlaying = true,
            color = NoomColor.almostBlack(),
        ) {}
    }
}
