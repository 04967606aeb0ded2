/*
 * Draws a horizontal bar that shows an integer value against a target range, with a header slot
 * above it and a label placed under the range's midpoint. RangeProgressIndicator works out one
 * scale, max, from the progress and the range's upper end. It passes that scale to the track, the
 * filled bar and the fraction-based layouts, so every horizontal position is some value divided by
 * the same max. The track's brush shades the target range, and the filled bar's own brush changes
 * color where the bar crosses the range bounds. The filled bar's number label reports through
 * state whether it fits, and that result switches the bar's height rule.
 */
package com.solveren.ui.progressbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.HorizontalCenterAroundPercentLayout

@Composable
fun RangeProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Int = 0,
    targetRange: IntRange,
    indicatorText: String,
    header: @Composable BoxScope.() -> Unit,
) {
    // Keyed on both inputs because the scale grows with progress. With range 1260..1540, progress
    // 1000 gives 1694 and progress 2000 gives 2000.
    val max = remember(progress, targetRange) {
        calculateMaxValue(progress, targetRange)
    }
    // Integer midpoint, rounded down by Int division: 1260..1540 gives 1400.
    val target = remember(targetRange) {
        (targetRange.first + targetRange.last) / 2
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            header()
            // Aligned to the bottom of the header box, so it shares the header's height. It gets
            // target/max, the same fraction the range label below uses.
            TargetIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 0.5.gp)
                    .wrapContentHeight(),
                targetValue = target,
                maxValue = max,
            )
        }

        ProgressBar(
            modifier = Modifier
                .height(IntrinsicSize.Max),
            progress = progress,
            targetRange = targetRange,
            max = max,
        )

        // The label is shown only while progress is below the range's upper end. It is dark track
        // gray below the lower bound and the in-budget fill color inside the range.
        if (progress < targetRange.last) {
            val indicatorColor = remember(progress, targetRange) {
                if (progress < targetRange.first) {
                    indicatorBackgroundDarkColor
                } else {
                    inBudgetProgressColor
                }
            }
            HorizontalCenterAroundPercentLayout(
                percent = target.toFloat() / max,
            ) {
                RangeIndicator(
                    modifier = Modifier.padding(top = 2.dp),
                    text = indicatorText,
                    color = indicatorColor,
                )
            }
        }
    }
}

/**
 * Limits on max as multiples of the range's upper end: it is never below 1.1× or above 1.3× that
 * end.
 */
private const val MAX_EXTRA_BUDGET_FACTOR = 1.3f
private const val MIN_EXTRA_BUDGET_FACTOR = 1.1f

/**
 * Track colors. The dark one shades the middle of the range and also colors the label while
 * progress is below the range.
 */
private val indicatorBackgroundColor = Color(0xFFF4F4F4)
private val indicatorBackgroundDarkColor = Color(0xFFCACACA)

/**
 * Puts its content at targetValue/maxValue of the width. With 1400 and 1694 that is about 0.83.
 */
@Composable
private fun TargetIndicator(
    modifier: Modifier = Modifier,
    targetValue: Int,
    maxValue: Int,
) {
    HorizontalCenterAroundPercentLayout(
        modifier = modifier,
        percent = targetValue.toFloat() / maxValue,
    ) {
    }
}

/**
 * Filled part of the bar, progress/max of the track's width. Its brush stops are fractions of this
 * bar's own width, not of the track.
 */
@Composable
private fun Progress(
    modifier: Modifier = Modifier,
    progress: Int,
    targetRange: IntRange,
    max: Int,
) {

    val brush = calculateProgressBrush(progress, targetRange, max)

    // Set by the label's layout pass: true when the label doesn't fit inside the bar
    val withText = remember {
        mutableStateOf(false)
    }
    // If the label doesn't fit, the height is capped at 2.gp so the measured but unplaced text
    // can't make the bar taller. Otherwise the height is at least 2.gp to give the text room.
    val localModifier: Modifier = if (withText.value) {
        modifier
            .fillMaxWidth(progress.toFloat() / max)
            .heightIn(max = 2.gp)
    } else {
        modifier
            .fillMaxWidth(progress.toFloat() / max)
            .heightIn(min = 2.gp)
    }

    Box(
        modifier = localModifier
            .clip(RoundedCornerShape(10.dp))
            .background(brush = brush),
        contentAlignment = Alignment.TopStart
    ) {
        // The padding comes after the layout modifier, so the measured width that is checked
        // includes the 2dp start and 6dp end padding.
        Text(
            text = progress.toString(),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    layout(
                        width = placeable.width,
                        height = placeable.height,
                    ) {
                        // This is decided during placement, against the width the bar offers.
                        // Writing withText here triggers a recomposition with the other height
                        // rule. Text that fits is lifted 2dp; text that doesn't is never placed,
                        // so it isn't drawn.
                        if (constraints.maxWidth > placeable.width) {
                            withText.value = false
                            placeable.place(0, -2.dp.roundToPx())
                        } else {
                            withText.value = true
                        }
                    }
                }
                .padding(start = 2.dp, end = 6.dp),
            color = NoomColor.white,
            style = NoomTypography.label.copy(
                color = NoomColor.white,
                fontSize = 10.sp,
            ),
        )
    }
}

@Composable
private fun ProgressBar(
    modifier: Modifier = Modifier,
    progress: Int,
    targetRange: IntRange,
    max: Int,
) {
    // The track brush depends only on max and the range, so progress changes don't rebuild it.
    val indicatorBrush = remember(max, targetRange) {
        calculateTargetRangeBrush(max, targetRange)
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(brush = indicatorBrush),
        contentAlignment = Alignment.TopStart,
    ) {
        // Sits at the track's start, so its fractional width fills the track from the left.
        Progress(
            progress = progress,
            targetRange = targetRange,
            max = max,
        )
    }
}

/**
 * Checks the preview range 1260..1540 with one value below it, one inside it and one above it.
 */
private class ProgressPreviewParameterProvider : PreviewParameterProvider<Int> {
    override val values: Sequence<Int> = sequenceOf(1000, 1400, 2000)
}

@Preview
@Composable
private fun Previews(@PreviewParameter(ProgressPreviewParameterProvider::class) progress: Int) {
    RangeProgressIndicator(
        progress = progress,
        targetRange = 1260..1540,
        indicatorText = "GOOD!"
    ) {
        Text("Calories: $progress")
    }
}

/**
 * Fill colors for the parts of the bar below, inside and above the range.
 */
private val underBudgetProgressColor = Color(0xFF447AD4)
private val inBudgetProgressColor = Color(0xFF39BF99)
private val overBudgetProgressColor = Color(0xFF183C78)

@Composable
private fun RangeIndicator(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
) {
    // Size of the short lines on each side of the label.
    val shortLineHeight = 0.5.gp
    val shortLineWidth = 2.gp
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Fades from white into the label color. The line after the text fades back to white, so
        // the two lines frame the label.
        Box(
            modifier = Modifier
                .size(
                    width = shortLineWidth,
                    height = shortLineHeight,
                )
                .align(Alignment.CenterVertically)
                .background(
                    brush = Brush.horizontalGradient(
                        0f to NoomColor.white,
                        1f to color,
                    )
                )
        )
        val style = NoomTypography.label.copy(color = color)
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 2.dp),
            style = style,
        )
        Box(
            modifier = Modifier
                .size(
                    width = shortLineWidth,
                    height = shortLineHeight,
                )
                .align(Alignment.CenterVertically)
                .background(
                    brush = Brush.horizontalGradient(
                        0f to color,
                        1f to NoomColor.white,
                    )
                )
        )
    }
}

/**
 * The value is first raised to at least 1.1× the upper end, then capped at 1.3× of it. For
 * 1260..1540, progress 1000 gives 1694 and progress 2000 stays 2000. Larger values stop at the
 * cap, so there progress can exceed max.
 */
private fun calculateMaxValue(progress: Int, targetRange: IntRange): Int {
    val minValue = maxOf(progress, (targetRange.last * MIN_EXTRA_BUDGET_FACTOR).toInt())
    return minOf(minValue, (targetRange.last * MAX_EXTRA_BUDGET_FACTOR).toInt())
}

private fun calculateProgressBrush(
    progress: Int,
    targetRange: IntRange,
    max: Int
): Brush {
    // Clamped so the stop fractions are taken over the value the bar can show.
    val progressLimited = minOf(progress, max)

    // Range bounds divided by the bar's own value give stops as fractions of the filled width.
    // Progress 1400 gives budgetStart 0.9 and targetStart 0.85, a 0.05-wide blend from
    // under-budget to in-budget color.
    val budgetStart = targetRange.first / progressLimited.toFloat()
    val targetStart = budgetStart - 0.05f
    val budgetEnd = targetRange.last / progressLimited.toFloat()
    val targetEnd = budgetEnd + 0.05f
    // The bar ends before the range starts, so it is one solid color.
    if (progressLimited < targetRange.first) {
        return Brush.horizontalGradient(
            0f to underBudgetProgressColor,
            1f to underBudgetProgressColor,
        )
    }
    // Inside the range the bar ends in in-budget color. Above it, progress 2000 with max 2000
    // gives budgetStart 0.63 and budgetEnd 0.77, then a blend to the over-budget color, which
    // holds from 0.82.
    return if (progressLimited <= targetRange.last && targetRange.first <= progressLimited) {
        Brush.horizontalGradient(
            0f to underBudgetProgressColor,
            (targetStart) to underBudgetProgressColor,
            (budgetStart) to inBudgetProgressColor,
            1f to inBudgetProgressColor,
        )
    } else Brush.horizontalGradient(
        0f to underBudgetProgressColor,
        (targetStart) to underBudgetProgressColor,
        (budgetStart) to inBudgetProgressColor,
        ((budgetEnd + budgetStart) / 2f) to inBudgetProgressColor,
        (budgetEnd) to inBudgetProgressColor,
        targetEnd to overBudgetProgressColor,
        1f to overBudgetProgressColor,
    )
}

/**
 * Stops are fractions of max because the track fills the full width. With max 1694, range
 * 1260..1540 maps to about 0.744–0.909, and the gray darkens toward about 0.826 before lightening
 * again.
 */
private fun calculateTargetRangeBrush(max: Int, targetRange: IntRange): Brush {
    val budgetStart = targetRange.first.toFloat() / max
    val budgetEnd = targetRange.last.toFloat() / max

    val brush = Brush.horizontalGradient(
        0f to indicatorBackgroundColor,
        budgetStart to indicatorBackgroundColor,

        ((budgetStart + budgetEnd) / 2f) to indicatorBackgroundDarkColor,
        budgetEnd to indicatorBackgroundColor,
        1f to indicatorBackgroundColor,
    )
    return brush
}
