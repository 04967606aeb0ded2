/*
 * Draws a 9 by 9 grid of animated water glasses, with a white circle over its centre that shows
 * how many glasses of water were drunk. When isActive becomes true, one float animates from 0 to 1
 * over 2000 ms. Each glass compares that value with a threshold that grows with its column plus
 * row, so glasses start filling in a diagonal wave from the top-left corner. When isActive becomes
 * false, the value falls back and glasses stop being flagged to play, bottom-right first.
 */
package com.solveren.maintenancemode.journeyinreview.pager

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.common.ui.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import java.text.NumberFormat

/**
 * These set the grid size, and shouldPlay also uses NUM_ROWS to scale its thresholds.
 */
private const val NUM_ROWS = 9

private const val NUM_COLS = 9;

/**
 * Every glass loads the same raw Lottie composition, and weight plus a 1:1 aspect ratio give each
 * glass an equal square share of its row. Because restartOnPlay is true, each change of filled
 * from false to true plays the fill from the start.
 */
@Composable
private fun RowScope.Glass(filled: Boolean) {
    val waterGlassAnimation = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.water_glass_fill_animation))

    LottieAnimation(
        composition = waterGlassAnimation.value,
        modifier = Modifier
            .aspectRatio(1f)
            .weight(1f),
        isPlaying = filled,
        restartOnPlay = true,
    )
}

@Composable
fun WaterLoggedScreen(waterCount: Int, isActive: Boolean) {
    // this fills the glasses diagonally, starting from the top-left corner
    val progress = animateFloatAsState(
        targetValue = if (isActive) 1f else 0f,
        animationSpec = tween(
            durationMillis = 2000,
            delayMillis = 0,
            easing = LinearOutSlowInEasing
        ),
    )

    // The Box stacks the badge on top of the glass grid.
    Box {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.8f),
        ) {
            repeat(NUM_ROWS) { y ->
                Row(modifier = Modifier.weight(1f)) {
                    repeat(NUM_COLS) { x ->
                        Glass(filled = shouldPlay(x, y, progress.value))
                    }
                }
            }
        }
        // The spacers and the circle split the row's width 0.25 : 1 : 0.25, so the circle takes
        // two thirds of it.
        Row (modifier = Modifier.align(Alignment.Center)) {
            Spacer(modifier = Modifier.weight(0.25f))
            Box(
                modifier = Modifier
                    .aspectRatio(1f)
                    .clip(CircleShape)
                    .weight(1f)
                    .border(
                        width = 2.dp,
                        color = Color(0xFF51A7F8),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Box (
                    modifier = Modifier
                        .aspectRatio(1f)
                        .clip(CircleShape)
                        .background(NoomColor.white)
                        .padding(3.gp),
                    contentAlignment = Alignment.Center
                ) {
                    // The count is formatted as a whole number with the default locale's grouping,
                    // for example 1234 becomes "1,234" in a US locale.
                    val numFormat = NumberFormat.getIntegerInstance()
                    Text(
                        text = stringResource(id = com.solveren.maintenancemode.R.string.you_drank_num_glasses_of_water, numFormat.format(waterCount)),
                        style = NoomTypography.h2,
                        color = Color.Black,
                        textAlign = TextAlign.Center,
                    )
                }

            }
            Spacer(modifier = Modifier.weight(0.25f))
        }

    }
}

/**
 * Callers pass the grid x as col and y as row.
 */
private fun shouldPlay(col: Int, row: Int, progression: Float): Boolean {
    // The threshold is (col + row) / 18. The top-left glass (0,0) starts as soon as progress is
    // above 0. The bottom-right glass (8,8) needs progress above 16/18 ≈ 0.89, so every glass is
    // playing once progress reaches 1.
    return progression > (col + row) / (NUM_ROWS * 2.0f)
}
