package com.solveren.macros.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp

/**
 * A horizontal progress bar with rounded corners, drawn over a gradient background that
 * marks the target position.
 * @param current The current value to indicate in the progress bar.
 * @param target The desired value the progress will go. or tha cap
 * @param modifier The modifier for this bar.
 * @param color The color to use for the indicator.
 */
@Composable
fun NutritionProgressBar(
    current: Int,
    target: Int,
    modifier: Modifier = Modifier,
    color: Color = NoomColor.Lagoon
) {
    // Find the percentage of the indicator (cap it to 1 if value > max)
    // If the max is 0, then the percentage is 0
    val indicatorPercent = if (target == 0) 0F else minOf(current.toFloat() / target, 1F)

    val radius = 10.dp
    // The draw scope works in pixels, so the 10.dp radius is converted to keep the indicator
    // corners matching the clip.
    val cornerRadius = with(LocalDensity.current) { radius.toPx() }

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(radius))
            .targetProgressBarBackground(
                ENDING_BRUSH_START_FRACTION,
                color.toEndBrushColor()
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            Modifier
                .fillMaxSize()
                .drawWithContent {
                    // Indicator width scales with the capped ratio: current 120 of target 200
                    // gives 0.6, so it fills 60% of the bar.
                    drawRoundRect(
                        color = color,
                        size = size.copy(width = size.width * indicatorPercent),
                        cornerRadius = CornerRadius(cornerRadius)
                    )
                }
        )
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(TargetProgressBarPreviewParameterProvider::class) triple: Triple<Int, Int, Int>
) {
    NutritionProgressBar(
        current = triple.first,
        target = triple.third,
        modifier = Modifier
            .fillMaxWidth()
            .height(1.5.gp)
    )
}

/**
 * The target marker always sits at 75% of the width, whatever the target value.
 */
private const val ENDING_BRUSH_START_FRACTION = 0.75f

/**
 * Stops must stay ascending within 0..1. The two LightGrey stops form a band one dp wide centred
 * on targetFraction.
 */
private fun backgroundBrush(
    targetFraction: Float,
    oneDpInPxFraction: Float,
    endBackgroundBrushColor: Color
) =
    Brush.horizontalGradient(
        0F to Color(0xffdfdfdf),
        targetFraction - (oneDpInPxFraction / 2f) to NoomColor.LightGrey,
        targetFraction + (oneDpInPxFraction / 2f) to NoomColor.LightGrey,
        1F to endBackgroundBrushColor
    )

@Composable
private fun Modifier.targetProgressBarBackground(
    fraction: Float,
    endColor: Color
): Modifier {
    val oneDpInPx = with(LocalDensity.current) { 1.dp.toPx() }

    var brush by remember {
        // Until layout reports a width, the band has zero width.
        mutableStateOf(backgroundBrush(fraction, 0F, endColor))
    }

    return onGloballyPositioned {
        // For example, 1dp = 3px on a 300px-wide bar gives 0.01, so the band spans 0.745 to 0.755.
        // The brush is rebuilt on each positioning, since width is only known after layout.
        brush = backgroundBrush(fraction, oneDpInPx / it.size.width, endColor)
    }.background(
        brush,
        RoundedCornerShape(10.dp)
    )
}

private fun Color.toEndBrushColor() =
    when (this) {
        NoomColor.Avocado -> Color(0xffd3e8cd)
        NoomColor.Yolk -> Color(0xfffce9b2)
        NoomColor.Papaya -> Color(0xfffbcac1)
        else -> Color(0xffc6e3b7)
    }
