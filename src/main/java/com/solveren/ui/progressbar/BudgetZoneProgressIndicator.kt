/*
 * Draws a budget bar: a track with a coloured band over the zone, a progress line on top, an
 * optional title with a bracket above the band, and the progress value and zone bounds below. The
 * entry composable computes one maxValue with calculateMaxValue and hands it to every part, so
 * each horizontal position is a fraction value / maxValue of the same width. InZoneArea places
 * both the band and the bracket with a spacer-plus-box Row. The title and the bound labels each
 * compute their own offsets. The previews at the end render it with fixed zones and progress
 * values.
 */
package com.solveren.ui.progressbar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.HorizontalCenterAroundPercentLayout
import kotlin.ranges.IntRange

/**
 * Multiplied by zone.last to give the lowest bar limit; truncated to Int in calculateMaxValue.
 */
private const val MIN_EXTRA_BUDGET_FACTOR = 1.1f
/**
 * Multiplied by zone.last to give the highest bar limit, which wins over any larger progress.
 */
private const val MAX_EXTRA_BUDGET_FACTOR = 1.3f
/**
 * Threshold on zone width / maxValue, scaled by font scale; below it the two bound labels are
 * pushed apart from the zone centre.
 */
private const val NEEDS_SPACING_BETWEEN_ZONE_INDICATORS_FLOOR = .1f
/**
 * Divisor applied to maxValue when sizing the gap between the bound labels.
 */
private const val MAX_SPACING_SCALE_DOWN_FACTOR = 1000f

/**
 * Displays a progress bar with a highlighted 'goal' zone, an optional title above the zone and the zone bounds
 * below it.
 *
 * The bar's upper limit is derived from the zone's upper bound (see [calculateMaxValue]) rather than from the
 * progress alone.
 *
 * @param progress Value of progress.
 * @param zone Valid range of progress.
 * @param zoneBrush Brush to draw the range indicator.
 * @param style Style for the title of the range indicator.
 * @param modifier [Modifier].
 * @param unit Unit to append to progress on display.
 * @param title Title of the range indicator
 * @param indicatorBrush Brush to draw the indicator that represent the current progress.
 * @param backgroundColor Color of the background representing unfiled progress.
 * @param labelColor Color of the zone number label.
 * @param header Composable to add in the header.
 */
@Composable
fun BudgetGoalZoneProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Int = 0,
    zone: IntRange,
    title: String = "",
    style: TextStyle = LocalTextStyle.current,
    zoneBrush: Brush,
    unit: String? = "",
    indicatorBrush: Brush = Brush.horizontalGradient(
        0f to NoomColor.lagoon,
        1f to NoomColor.lagoon
    ),
    backgroundColor: Color = Color(0xFFF4F4F4),
    labelColor: Color = NoomColor.grey2,
    header: @Composable () -> Unit,
) {
    // Keyed on progress and zone, so it is recomputed only when either changes. Every child below
    // receives this same value; the band, bracket, title and labels only line up because they
    // share it.
    val maxValue = remember(progress, zone) {
        calculateMaxValue(progress = progress, zone = zone)
    }

    Column(modifier = modifier) {
        // Header and title share one Box: header at bottom-start, title at bottom-center. The
        // title then shifts itself horizontally with its own layout, so the two can overlap.
        Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            Box(modifier = Modifier.wrapContentSize().align(Alignment.BottomStart)) {
                header()
            }
            // A blank or empty title becomes null, so neither the title nor its bracket is
            // composed.
            title.ifBlank { null }?.also {
                ZoneIndicator(
                    maxValue = maxValue,
                    zone = zone,
                    label = it,
                    style = style,
                    color = labelColor,
                    modifier = Modifier.align(Alignment.BottomCenter)
                )
            }
        }
        // IntrinsicSize.Max sizes the bar to its tallest child's intrinsic height. The zone band
        // only fills, so the height comes from Progress's fixed height.
        ProgressBar(
            progress = progress,
            zone = zone,
            maxValue = maxValue,
            zoneBrush = zoneBrush,
            indicatorBrush = indicatorBrush,
            backgroundColor = backgroundColor,
            modifier = Modifier.height(IntrinsicSize.Max)
        )
        // The progress text and the bound labels are stacked in one Box, both with the same top
        // padding, so they share a line. The progress text sits at the start.
        Box {
            Text(
                text = "$progress ${unit.orEmpty()}",
                modifier = Modifier
                    .padding(top = 0.5.gp)
                    .testTag("loggedCalories"),
                style = NoomTypography.label
            )
            ZoneNumberIndicator(
                zone = zone,
                maxValue = maxValue,
                color = labelColor,
                modifier = Modifier.padding(top = 0.5.gp).fillMaxWidth().wrapContentHeight()
            )
        }
    }
}

/**
 * Determines the upper limit of the progress bar from its progress value and the upper bound of its valid zone.
 *
 * The limit is the progress itself, but no lower than [MIN_EXTRA_BUDGET_FACTOR] times and no higher than
 * [MAX_EXTRA_BUDGET_FACTOR] times the zone's upper bound; i.e. for a zone of `1000..1100` it lies between `1210`
 * and `1430`.
 *
 * @param progress The value of progress.
 * @param zone The valid zone in range.
 *
 * @return Upper limit of this progress bar, accommodating progress and zone.
 */
private fun calculateMaxValue(progress: Int, zone: IntRange): Int {
    // Truncation drops the fraction, e.g. 1130 * 1.1 gives 1243.
    val extraBudget = (zone.last * MIN_EXTRA_BUDGET_FACTOR).toInt()
    val extraUpperLimit = zone.last * MAX_EXTRA_BUDGET_FACTOR
    // Progress raises the floor first, and the cap is applied last, so the cap always wins. For
    // zone 1000..1100: progress 200 gives 1210, 1300 gives 1300, and 2000 gives 1430.
    return extraBudget.coerceAtLeast(minimumValue = progress).coerceAtMost(maximumValue = extraUpperLimit.toInt())
}

@Composable
private fun ProgressBar(
    progress: Int,
    zone: IntRange,
    maxValue: Int,
    zoneBrush: Brush,
    indicatorBrush: Brush,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background, so the track and both children are cut to the rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(backgroundColor)
    ) {
        // Drawn first so that Progress, the next child in the Box, paints over the band.
        Zone(maxValue = maxValue, zone = zone, zoneBrush = zoneBrush, modifier = Modifier.fillMaxSize())
        Progress(
            maxValue = maxValue,
            progress = progress,
            brush = indicatorBrush
        )
    }
}

@Composable
private fun Zone(
    maxValue: Int,
    zone: IntRange,
    zoneBrush: Brush,
    modifier: Modifier = Modifier,
) {
    // The band box fills exactly the slot InZoneArea computes for the zone.
    InZoneArea(zone = zone, maxValue = maxValue, modifier = modifier) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RectangleShape)
                .background(zoneBrush)
        )
    }
}

@Composable
private fun Progress(
    maxValue: Int,
    progress: Int,
    brush: Brush,
    modifier: Modifier = Modifier
) {
    // The width fraction is progress / maxValue, e.g. 200 / 1210 ≈ 0.165 of the bar.
    Box(
        modifier = modifier
            .fillMaxWidth(progress / maxValue.toFloat())
            .height(1.5.gp)
            .clip(RoundedCornerShape(10.dp))
            .background(brush = brush)
    )
}

@Composable
private fun ZoneIndicatorArc(
    color: Color,
    modifier: Modifier = Modifier
) {
    // The five pieces form an upside-down U spanning the canvas width. Drawing order is left
    // vertical, top-left quarter arc, top line, top-right quarter arc, right vertical.
    Canvas(modifier = modifier) {
        val strokeWidth = 1.dp.toPx()
        // This is the corner radius: each arc is drawn in a square of side 2 * arcOffset at a top
        // corner. The straight pieces stop one pixel short of arcOffset, so they overlap each arc
        // by one pixel.
        val arcOffset = 2.dp.toPx()
        drawLeftLine(color = color, strokeWidth = strokeWidth, arcOffset = arcOffset)
        // Angles run clockwise from three o'clock, so 180 to 270 bends from the left side up to
        // the top. The right arc's -90 to 0 bends from the top down to the right side.
        drawTopLeftArc(color = color, strokeWidth = strokeWidth, arcOffset = arcOffset)
        drawTopLine(color = color, strokeWidth = strokeWidth, arcOffset = arcOffset)
        drawTopRightArc(color = color, strokeWidth = strokeWidth, arcOffset = arcOffset)
        drawRightLine(color = color, strokeWidth = strokeWidth, arcOffset = arcOffset)
    }
}

/**
 * Draw the left-hand side vertical line of the zone indicator.
 */
private fun DrawScope.drawLeftLine(color: Color, strokeWidth: Float, arcOffset: Float) =
    drawLine(
        color = color,
        start = Offset(x = 0f, y = size.height),
        end = Offset(x = 0f, y = arcOffset - 1),
        strokeWidth = strokeWidth
    )

/**
 * Draw the left-hand side top curve that bend from the left vertical line to the upper horizontal line of the
 * zone indicator.
 */
private fun DrawScope.drawTopLeftArc(color: Color, strokeWidth: Float, arcOffset: Float) =
    drawArc(
        color = color,
        startAngle = 180f,
        sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset.Zero,
        size = Size(2f * arcOffset, 2f * arcOffset),
        style = Stroke(strokeWidth)
    )

/**
 * Draw the horizontal line that connect left and right curves of the zone indicator.
 */
private fun DrawScope.drawTopLine(
    color: Color,
    strokeWidth: Float,
    arcOffset: Float
) = drawLine(
    color = color,
    start = Offset(x = arcOffset - 1f, y = 0f),
    end = Offset(x = size.width - arcOffset + 1f, y = 0f),
    strokeWidth = strokeWidth
)

/**
 * Draw the right-hand side top curve that bend from the upper horizontal line and the the right vertical line of the
 * zone indicator.
 */
private fun DrawScope.drawTopRightArc(color: Color, strokeWidth: Float, arcOffset: Float) =
    drawArc(
        color = color,
        startAngle = -90f,
        sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(x = size.width - 2 * arcOffset, y = 0f),
        size = Size(2f * arcOffset, 2f * arcOffset),
        style = Stroke(strokeWidth)
    )

/**
 * Draw the right-hand side vertical line of the zone indicator.
 */
private fun DrawScope.drawRightLine(color: Color, strokeWidth: Float, arcOffset: Float) =
    drawLine(
        color = color,
        start = Offset(x = size.width, y = arcOffset - 1),
        end = Offset(x = size.width, y = size.height),
        strokeWidth = strokeWidth
    )

@Composable
private fun InZoneArea(
    zone: IntRange,
    maxValue: Int,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Row(modifier = modifier) {
        // This is a fraction of the whole Row width: the zone starts at zone.first / maxValue.
        val startZoneOffset = zone.first / maxValue.toFloat()
        // A Row measures each child against the width left after earlier children, so this
        // fraction is relative to what remains after the spacer. For 1000..1100 with max 1210, the
        // spacer takes ≈ 0.826, 100 / 210 ≈ 0.476 of the remaining ≈ 0.174 gives ≈ 0.083, which
        // equals 100 / 1210.
        val zoneWeight = (zone.last - zone.first) / (maxValue - zone.first).toFloat()
        Spacer(modifier = Modifier.fillMaxWidth(startZoneOffset))
        Box(modifier = Modifier.fillMaxWidth(zoneWeight).wrapContentHeight()) {
            content()
        }
    }
}

@Composable
private fun ZoneIndicator(
    maxValue: Int,
    zone: IntRange,
    label: String,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth makes the whole bar width available both to the title's layout and to
    // InZoneArea, so their fractions match the bar's.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 0.5.gp)
            .wrapContentHeight()
    ) {
        ZoneIndicatorTitle(title = label, style = style, maxValue = maxValue, zone = zone)
        // The bracket uses the same InZoneArea math as the band, so it spans exactly the band's
        // width.
        InZoneArea(zone = zone, maxValue = maxValue) {
            ZoneIndicatorArc(color = color, modifier = Modifier.height(0.5.gp).fillMaxWidth())
        }
    }
}

@Composable
private fun ZoneIndicatorTitle(
    title: String,
    style: TextStyle,
    maxValue: Int,
    zone: IntRange,
    modifier: Modifier = Modifier
) {
    Text(
        text = title,
        modifier = modifier
            .wrapContentSize()
            .padding(bottom = 0.5.gp)
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // The zone centre as a fraction of the bar is (first + last) / (2 * maxValue). For
                // 1000..1100 with max 1210 that is 2100 / 2420 ≈ 0.868.
                val zoneCenterOffset = (zone.first + zone.last)
                    .toFloat()
                    .div(other = maxValue * 2)
                // Converted to pixels and truncated: with a 1000 px width, 0.8678 gives 867.
                val zoneCenterOffsetX = zoneCenterOffset.times(constraints.maxWidth).toInt()
                val startX = calculateZoneTitleStartX(
                    titleWidth = placeable.width,
                    zoneCenterX = zoneCenterOffsetX,
                    totalWidth = constraints.maxWidth
                )
                // The text reports its own size but is placed at startX, so it is drawn shifted
                // right without changing its measured size.
                layout(placeable.width, placeable.height) {
                    placeable.place(startX, 0)
                }
            },
        style = style
    )
}

private fun calculateZoneTitleStartX(
    titleWidth: Int,
    zoneCenterX: Int,
    totalWidth: Int
): Int {
    // Integer halving rounds odd widths down.
    val halfTitleWidth = (titleWidth / 2)
    val startX = zoneCenterX - halfTitleWidth
    // The title is centred on the zone and clamped to the bar. With width 1000 and centre 867, a
    // 200 px title starts at 767. A 300 px title would end at 1017, so it starts at 700 instead. A
    // title too wide for both sides takes the left clamp first.
    return when {
        startX < 0 -> 0
        zoneCenterX + halfTitleWidth > totalWidth -> totalWidth - titleWidth
        else -> startX
    }
}

@Composable
private fun ZoneNumberIndicator(
    zone: IntRange,
    maxValue: Int,
    color: Color,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        val zoneStartOffset = zone.first.toFloat()
        val zoneEndOffset = zone.last.toFloat()
        val zoneWidth = zoneEndOffset - zoneStartOffset
        val maxValueFloat = maxValue.toFloat()
        val zoneCenterOffset = zoneStartOffset + zoneWidth / 2f
        val fontScale = LocalDensity.current.fontScale
        // For 1100..1130 with max 1243, the ratio is 30 / 1243 ≈ 0.024 < 0.1, so the labels are
        // spaced. For 1100..1280 with max 1408, the ratio is 0.128, so they are spaced only when
        // font scale exceeds 1.28.
        val needsSpacingBetweenLabels = zoneWidth / maxValueFloat < NEEDS_SPACING_BETWEEN_ZONE_INDICATORS_FLOOR *
            fontScale
        // This is a pixel count used as a value offset. It is later divided by maxValue, so
        // maxValue cancels: each label moves 16dp-in-pixels × fontScale / 1000 of the bar width
        // from the zone centre.
        val separationBetweenIndicators = with(LocalDensity.current) {
            16.dp.toPx()
        } * (maxValueFloat / MAX_SPACING_SCALE_DOWN_FACTOR) * fontScale
        // When spaced, the labels are placed symmetrically around the zone centre. Otherwise they
        // sit at the zone bounds.
        val startZoneOffset = if (needsSpacingBetweenLabels) {
            zoneCenterOffset - separationBetweenIndicators
        } else {
            zoneStartOffset
        }
        // The label text is always the real bound; only its position moves.
        ZoneNumber(
            text = zone.first.toString(),
            percent = startZoneOffset / maxValueFloat,
            color = color,
            testTag = "weightLossIntervalStart"
        )
        val endZoneOffset = if (needsSpacingBetweenLabels) {
            zoneCenterOffset + separationBetweenIndicators
        } else {
            zoneEndOffset
        }
        ZoneNumber(
            text = zone.last.toString(),
            percent = endZoneOffset / maxValueFloat,
            color = color,
            testTag = "weightLossIntervalEnd"
        )
    }
}

@Composable
private fun ZoneNumber(
    text: String,
    percent: Float,
    color: Color,
    testTag: String = ""
) {
    // The label's fraction of the bar width is handed to HorizontalCenterAroundPercentLayout.
    HorizontalCenterAroundPercentLayout(percent = percent) {
        Text(
            text = text,
            modifier = Modifier.testTag(testTag),
            style = NoomTypography.label.copy(color = color)
        )
    }
}

/**
 * These four previews differ only in zone width: 120, 80, 30 and 180 on a 1100 start. At font
 * scale 1 the first three trigger label spacing and the 180-wide zone does not.
 */
@Preview
@Composable
private fun LargeScaleFontPreview() = PreviewBudgetZoneProgressIndicator(progress = 200, zone = 1100..1220)

@Preview
@Composable
private fun NoScaleFontPreview() = PreviewBudgetZoneProgressIndicator(progress = 200, zone = 1100..1180)

@Preview
@Composable
private fun SmallScaleFontPreview() = PreviewBudgetZoneProgressIndicator(progress = 200, zone = 1100..1130)

@Preview
@Composable
private fun ExtraLargeScaleFontPreview() = PreviewBudgetZoneProgressIndicator(progress = 200, zone = 1100..1280)

/**
 * Zones come from ZoneParameterProvider, with progress fixed at 200, well below each zone's floor
 * limit.
 */
@Preview
@Composable
private fun ZonePreviews(@PreviewParameter(ZoneParameterProvider::class) range: IntRange) =
    PreviewBudgetZoneProgressIndicator(progress = 200, zone = range)

/**
 * Progress values come from ProgressParameterProvider against zone 1300..1520, whose bar limit is
 * never below 1672.
 */
@Preview
@Composable
private fun ProgressPreviews(
    @PreviewParameter(ProgressParameterProvider::class) progress: Int
) = PreviewBudgetZoneProgressIndicator(progress = progress, zone = 1300..1520)

@Composable
private fun PreviewBudgetZoneProgressIndicator(progress: Int, zone: IntRange) {
    // The component is wrapped in CompassTheme so it draws with that theme.
    CompassTheme {
        BudgetGoalZoneProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(1.gp),
            progress = progress,
            title = "Goal Zone",
            zone = zone,
            style = NoomTypography.label.copy(color = NoomColor.grey2),
            zoneBrush = Brush.horizontalGradient(
                0f to NoomColor.sky,
                1f to NoomColor.mint
            ),
            indicatorBrush = Brush.horizontalGradient(
                0f to NoomColor.stream,
                0.8f to NoomColor.stream,
                1f to NoomColor.stream
            ),
            backgroundColor = Color(0xFFF4F4F4),
            labelColor = NoomColor.grey2,
            header = {}
        )
    }
}
