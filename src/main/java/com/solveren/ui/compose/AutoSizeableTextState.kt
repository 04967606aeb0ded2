/*
 * Holds one immutable snapshot of an auto-sizing text attempt. It carries the style being tried,
 * the min and max bounds and a step limit, plus timing, a pass count and a flag for when the text
 * may be drawn.
 */
package com.solveren.ui.compose

import androidx.compose.ui.text.TextStyle
import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.TimeMark

/**
 * The opt-in is needed for TimeMark; a fresh state has passes 1, zero elapsed time and readyToDraw
 * false.
 */
@OptIn(ExperimentalTime::class)
data class AutoSizeableTextState(
    val currentStyle: TextStyle,
    val min: TextStyle,
    val max: TextStyle,
    val maxSteps: Int,
    val startTime: TimeMark,
    val readyToDraw: Boolean = false,
    val passes: Int = 1,
    val elapsed: Duration = Duration.ZERO
) {
    // Styles are reported only as fontSize/lineHeight.
    override fun toString(): String =
        "AutoSizeableTextState(maxSteps=$maxSteps, startTime=$startTime, readyToDraw=$readyToDraw, " +
            "passes=$passes, elapsed=$elapsed, " +
            "currentStyle=${currentStyle.fontSize}/${currentStyle.lineHeight}, " +
            "min=${min.fontSize}/${min.lineHeight}, " +
            "max=${max.fontSize}/${max.lineHeight})"
}
