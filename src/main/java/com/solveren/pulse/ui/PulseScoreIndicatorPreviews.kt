package com.solveren.pulse.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.pulse.model.PulseScore
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.invertedTriangleShape

/**
 * Renders a default indicator and one with score 5 and a custom triangle icon, at the same bar height
 * and width.
 */
@Preview
@Composable
fun PulseScoreIndicatorPreview() {
    val defaultScoreIndicator = @Composable {
        PulseScoreIndicator(
            modifier = Modifier.wrapContentSize(),
            height = 34.dp,
            width = 2.gp,
        )
    }

    // A 2.gp inverted triangle, passed as the marker of the score-5 variant.
    val triangleContent = @Composable {
        Box(
            modifier =
            Modifier
                .size(2.gp)
                .background(
                    NoomColor.almostBlack(),
                    shape = invertedTriangleShape,
                ),
        )
    }

    val scoreFiveIndicator = @Composable {
        PulseScoreIndicator(
            modifier = Modifier.wrapContentSize(),
            height = 34.dp,
            width = 2.gp,
            score = PulseScore(5),
            marker = triangleContent,
        )
    }

    defaultScoreIndicator()
    scoreFiveIndicator()
}
