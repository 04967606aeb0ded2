/*
 * Draws a row of thirteen fixed-colour bars, one for each score index from 0 to 12. When a marker
 * composable is given, it appears above the bar whose index equals the score value. The colour
 * list is checked for its size when the file's top-level properties first initialise.
 */
package com.solveren.pulse.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.solveren.pulse.model.PulseScore
import com.solveren.ui.compass.CompassTheme

/**
 * List order matters because each position is compared with the score value.
 */
private val scoreColors = listOf(
    Color(0xFF6CC1B6),
    Color(0xFF95D3CB),
    Color(0xFFA7DAD1),
    Color(0xFFB9E1CB),
    Color(0xFFCEE4C4),
    Color(0xFFE0E9C7),
    Color(0xFFE4E4BA),
    Color(0xFFE5DCAD),
    Color(0xFFE7D3B7),
    Color(0xFFE7C9AD),
    Color(0xFFECBDA3),
    Color(0xFFF4BEAE),
    Color(0xFFF8B9A7)
).also {
    // A lastIndex of 12 means exactly 13 entries; any other count throws on first access to the
    // list.
    if (it.lastIndex != 12) {
        throw IllegalStateException("Number of score colors must be equal to 13")
    }
}

@Preview
@Composable
fun PreviewNoScore() {
    CompassTheme {
        PulseScoreIndicator(height = 100.dp, width = 16.dp)
    }
}
/**
 * Because no marker is passed, nothing is drawn above bar 6.
 */
@Preview
@Composable
fun PreviewScore() {
    CompassTheme {
        PulseScoreIndicator(height = 100.dp, width = 16.dp, score = PulseScore(6))
    }
}
/**
 * Width and height size each bar, not the whole row. A score outside 0..12 draws no marker.
 */
@Composable
fun PulseScoreIndicator(
    modifier: Modifier = Modifier,
    height: Dp,
    width: Dp,
    score: PulseScore? = null,
    marker: (@Composable () -> Unit)? = null,
) {
    // Bottom alignment keeps the bar bottoms level when one column is taller because of its
    // marker.
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // Every bar except the last gets 2.dp of end padding, so 16.dp bars give a row 13 × 16 +
        // 12 × 2 = 232.dp wide.
        scoreColors.forEachIndexed { i, color ->
            Column(
                Modifier
                    .wrapContentSize()
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = if (i == scoreColors.lastIndex) 0.dp else 2.dp,
                        bottom = 0.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The marker is drawn above the bar matching the current score
                if (score != null && score.value == i && marker != null) {
                    marker.invoke()
                }
                Box(
                    Modifier
                        .size(width, height)
                        .background(color)
                )
            }

        }
    }
}
