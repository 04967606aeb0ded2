/*
 * Draws a nutrient score as a ring with a label. A grey full circle sits behind a coloured arc
 * that starts at twelve o'clock and sweeps clockwise in proportion to the percent. The percent
 * text is centred inside the ring, and the colour's localised name appears below it.
 * NutrientCircularPercentBar arranges the layout and passes the same colour and percent to both
 * CircularProgress and the label. The name extension maps the colour to one of three string
 * resources.
 */
package com.solveren.recipe.details.ui.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.solveren.recipe.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * In Compose arcs, zero degrees points to three o'clock and angles grow clockwise, so minus ninety
 * degrees starts the arc at the top.
 */
private const val TWELVE_O_CLOCK_ANGLE = -90f
private const val MAX_ANGLE = 360f
private const val MAX_PERCENT = 100f

@Composable
fun NutrientCircularPercentBar(
    color: NutritionCircularPercentBarColor,
    percent: Int,
    modifier: Modifier = Modifier
) {
    // The ring with its label stacks above the colour name, and both are centred horizontally.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The ring and the percent text share one Box and are both centred, so the number
            // draws on top of the ring. The text shows the raw percent, while the arc uses a
            // clamped value.
            CircularProgress(
                color = color,
                percent = percent,
                modifier = Modifier
                    .size(9.gp)
                    .align(Alignment.Center)
            )
            Text(
                text = stringResource(R.string.recipe_details_nutrition_percent, percent),
                modifier = Modifier.align(Alignment.Center),
                color = color.color,
                style = NoomTypography.p1medium
            )
        }
        // The colour name uses a fixed near-black colour rather than the arc colour.
        Text(
            text = color.name(),
            modifier = Modifier.padding(top = 1.gp),
            color = NoomColor.almostBlack,
            style = NoomTypography.p4medium
        )
    }
}

@Composable
private fun CircularProgress(
    color: NutritionCircularPercentBarColor,
    percent: Int,
    modifier: Modifier = Modifier
) {
    Canvas(modifier = modifier) {
        // The stroke width is fixed in dp, so it stays the same however large the canvas is.
        val lineWidth = 6.dp.toPx()
        // Dividing by the Float constant avoids integer division. For example, 66 gives 0.66 * 360
        // = 237.6 degrees, 150 clamps to a full 360, and -5 clamps to 0, drawing no arc.
        val angle = MAX_ANGLE * (percent / MAX_PERCENT).coerceAtLeast(0f).coerceAtMost(1f)
        // Background Circular
        drawArc(
            color = NoomColor.grey1,
            startAngle = 0f,
            sweepAngle = MAX_ANGLE,
            useCenter = false,
            style = Stroke(width = lineWidth)
        )
        // Progress Circular
        drawArc(
            color = color.color,
            startAngle = TWELVE_O_CLOCK_ANGLE,
            sweepAngle = angle,
            useCenter = false,
            style = Stroke(width = lineWidth, cap = StrokeCap.Round)
        )
    }
}

@Preview
@Composable
private fun PreviewNutrientCircularPercentBar(
    @PreviewParameter(NutrientCircularPercentBarParameterProvider::class)
    parameter: Pair<NutritionCircularPercentBarColor, Int>
) {
    val (color, percent) = parameter

    CompassTheme {
        NutrientCircularPercentBar(
            color = color,
            percent = percent,
            modifier = Modifier.wrapContentSize()
        )
    }
}

/**
 * This must be composable because stringResource reads resources from the composition.
 */
@Composable
private fun NutritionCircularPercentBarColor.name(): String {
    return stringResource(
        when (this) {
            NutritionCircularPercentBarColor.Green -> R.string.recipe_details_nutrition_green
            NutritionCircularPercentBarColor.Yellow -> R.string.recipe_details_nutrition_yellow
            NutritionCircularPercentBarColor.Orange -> R.string.recipe_details_nutrition_orange
        }
    )
}
