package com.solveren.ui.progressbar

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
import kotlin.math.min

/**
 * Progress bar which marks a minimum target on its background.
 *
 * @param progress The amount of distance across the progress bar that is shaded
 * @param target The minimum amount which needs to be reached - this is marked on the progress bar
 * @param max The maximum amount for the progress bar's range
 */
@Composable
fun MinimumTargetProgressBar(
    progress: Int,
    target: Int,
    max: Int,
    modifier: Modifier = Modifier,
    color: Color = NoomColor.lagoon,
) {
    val maxFloat = max.toFloat()
    val targetFraction = target / maxFloat
    // Clamped to 1 so overshoot fills the bar rather than drawing past it; e.g. 225 of 200 gives
    // 1.125, drawn as 1.
    val progressFraction = min(progress / maxFloat, 1f)

    val cornerRadius = 10.dp
    // drawRoundRect takes its corner radius in pixels, so the dp value is converted with the
    // current density.
    val cornerRadiusPx = with(LocalDensity.current) { cornerRadius.toPx() }
    Box(modifier =
    modifier
        .clip(RoundedCornerShape(cornerRadius))
        .targetProgressBarBackground(fraction = targetFraction)
    ) {
        Box(modifier = Modifier
            .fillMaxSize()
            .drawWithContent {
                // Only the width is scaled, so 50 of 200 fills a quarter; the outer clip keeps the
                // ends rounded.
                drawRoundRect(
                    color = color,
                    size = size.copy(width = size.width * progressFraction),
                    cornerRadius = CornerRadius(cornerRadiusPx),
                )
            }
        )
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(TargetProgressBarPreviewParameterProvider::class)
    values: Triple<Int, Int, Int>
) {
    MinimumTargetProgressBar(
        values.first,
        values.second,
        values.third,
        Modifier
            .fillMaxWidth()
            .height(1.5.gp)
    )
}

/**
 * Creates a background Brush which has a white bar centered at the specified fraction
 */
private fun backgroundBrush(targetFraction: Float, oneDpInPxFraction: Float): Brush {
    // Two stops sharing one position give a hard edge, so the white stripe is exactly one dp wide,
    // centred on the target.
    val halfOneDpInPxFraction = oneDpInPxFraction / 2f
    return Brush.horizontalGradient(
        0.0f to Color(0xffdfdfdf),
        (targetFraction - halfOneDpInPxFraction) to NoomColor.lightGrey,
        (targetFraction - halfOneDpInPxFraction) to NoomColor.white,
        (targetFraction + halfOneDpInPxFraction) to NoomColor.white,
        (targetFraction + halfOneDpInPxFraction) to NoomColor.lightGrey,
        1.0f to Color(0xffc6e3b7)
    )
}

/**
 * See [backgroundBrush]
 */
@Composable
private fun Modifier.targetProgressBarBackground(fraction: Float): Modifier {
    val oneDpInPxFraction = LocalDensity.current.run { 1.dp.toPx() }
    // Starts with a zero-width stripe, as the bar width is unknown before the first layout pass.
    var stripeFraction by remember {
        mutableStateOf(0f)
    }
    val brush = backgroundBrush(fraction, stripeFraction)
    return this
        // We need the pixel width value of a dp, and we only have a Size which
        // is based off pixels, so we need to track the onGloballyPositioned event
        // which gives us this and allows us to compute the dp size
        .onGloballyPositioned {
            // E.g. 1dp = 3px on a 300px bar gives 0.01, so the stripe spans the target plus or
            // minus 0.005.
            stripeFraction = oneDpInPxFraction / it.size.width
        }
        .background(brush, RoundedCornerShape(10.dp))
}
