/*
 * Draws a horizontal budget bar: a rounded track with a fill whose width is a fraction of the
 * track, optional numbers above it at the range start and end, and an optional bracket below it
 * spanning the range with a label. The Int overload divides its counts by max and passes them to
 * the Float overload. The Float overload stacks RangeLabels, ProgressIndicator and RangeLines in
 * one Column, and all three place their content by fractions of the same full width. The bracket
 * is built from LeftLine and RightLine, two mirrored Canvases that each draw a vertical stroke, a
 * quarter arc and a horizontal stroke.
 */
package com.solveren.home.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.unit.sp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.Spacing
import com.solveren.ui.compass.light
import com.solveren.ui.compose.alignVerticalCentersWithParent
import com.solveren.ui.compose.centerAtPercentage
import com.solveren.ui.compose.endAtPercentage

/**
 * Passes fractions directly; 0.4, 0.65 and 0.85 of 2000 are the 800, 1300 and 1700 shown in the
 * texts.
 */
@Composable
@Preview
fun BasicPreview() {
    BudgetProgressIndicator(
        progress = 0.4f,
        progressText = "800",
        rangeStart = 0.65f,
        rangeStartText = "1300",
        rangeEnd = 0.85f,
        rangeEndText = "1700",
        rangeLabel = "Good"
    )
}

/**
 * progress, rangeStart and rangeEnd are fractions of the full width, while the three texts are
 * shown exactly as given and are not derived from those fractions. rangeLabel is only used when
 * showRangeLines is true.
 */
@Composable
fun BudgetProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Float,
    progressText: String,
    rangeStart: Float,
    rangeStartText: String,
    rangeEnd: Float,
    rangeEndText: String,
    rangeLabel: String,
    showRangeValues: Boolean = true,
    showRangeLines: Boolean = true,
    height: Dp = 12.dp,
    backgroundColor: Color = NoomColor.Sand1,
    fillColor: Color = NoomColor.Lagoon,
    rangeLineColor: Color = NoomColor.Lagoon.light
) {
    Column(modifier = modifier.wrapContentHeight()) {
        // When false, the numbers row is not composed at all, so the bar becomes the top child of
        // the Column.
        if (showRangeValues) {
            RangeLabels(rangeStart, rangeStartText, rangeEnd, rangeEndText)
        }
        ProgressIndicator(
            progress = progress,
            progressText = progressText,
            height = height,
            backgroundColor = backgroundColor,
            fillColor = fillColor
        )
        if (showRangeLines) {
            RangeLines(
                rangeStart = rangeStart,
                rangeEnd = rangeEnd,
                rangeLabel = rangeLabel,
                color = rangeLineColor
            )
        }
    }
}

/**
 * Each count is divided by max as a Float, so progress 800 with max 2000 becomes 0.4. The count's
 * own toString() becomes its text. The background is fixed to Sand1, and the range lines reuse
 * fillColor.
 */
@Composable
fun BudgetProgressIndicator(
    modifier: Modifier = Modifier,
    rangeLabel: String,
    max: Int,
    progress: Int,
    rangeStart: Int,
    rangeEnd: Int,
    showRangeValues: Boolean = true,
    showRangeLines: Boolean = true,
    height: Dp = 12.dp,
    fillColor: Color = NoomColor.Lagoon
) {
    BudgetProgressIndicator(
        modifier = modifier,
        progress = progress / max.toFloat(),
        progressText = progress.toString(),
        rangeStart = rangeStart / max.toFloat(),
        rangeStartText = rangeStart.toString(),
        rangeEnd = rangeEnd / max.toFloat(),
        rangeEndText = rangeEnd.toString(),
        rangeLabel = rangeLabel,
        showRangeValues = showRangeValues,
        showRangeLines = showRangeLines,
        height = height,
        backgroundColor = NoomColor.Sand1,
        fillColor = fillColor,
        rangeLineColor = fillColor
    )
}

/**
 * progress equals max, so the fill spans the whole width. The range 0..2000 places the bracket
 * across the full width and centres the two numbers on the bar's edges.
 */
@Preview
@Composable
fun ExtremeRangeValuesPreview() {
    BudgetProgressIndicator(
        rangeLabel = "Good",
        max = 2000,
        progress = 2000,
        rangeStart = 0,
        rangeEnd = 2000
    )
}

/**
 * Draws the left half of the range bracket. A stroke runs down the left edge, turns the corner
 * with a quarter arc of radius inset, and continues along the bottom to the right edge. The
 * half-line-width padding keeps the half of each stroke lying left of x=0 or below the bottom
 * inside the composable's bounds.
 */
@Composable
fun LeftLine(inset: Dp, lineWidth: Dp, color: Color, modifier: Modifier = Modifier) {
    Canvas(modifier = modifier.padding(start = lineWidth / 2, bottom = lineWidth / 2)) {
        val mInset = inset.toPx()
        // The arc is drawn inside a square twice the inset wide, so an inset of 5dp gives a 10dp
        // square in the bottom-left corner.
        val mDiameter = 2 * inset.toPx()
        val mStrokeWidth = lineWidth.toPx()

        // This stroke stops at height minus inset, which is where the arc begins.
        drawLine(
            color = color,
            start = Offset(x = 0f, y = 0f),
            end = Offset(x = 0f, y = size.height - mInset),
            strokeWidth = mStrokeWidth
        )

        // Angles run clockwise from three o'clock, so 90° to 180° traces the bottom-left quarter.
        // It goes from (inset, height) to (0, height - inset), meeting both straight strokes.
        drawArc(
            color = color,
            startAngle = 90f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(x = 0f, y = size.height - mDiameter),
            size = Size(width = mDiameter, height = mDiameter),
            style = Stroke(width = mStrokeWidth)
        )

        drawLine(
            color = color,
            start = Offset(x = mInset, y = size.height),
            end = Offset(x = size.width, y = size.height),
            strokeWidth = mStrokeWidth
        )
    }
}

/**
 * 60 of 2000 is 0.03, so the progress text appears only on a bar wider than 1000dp (0.03 × 1000dp
 * = 30dp).
 */
@Preview
@Composable
fun LowProgressPreview() {
    BudgetProgressIndicator(
        rangeLabel = "Good",
        max = 2000,
        progress = 60,
        rangeStart = 1400,
        rangeEnd = 1800
    )
}

/**
 * A fraction of 0 gives the fill zero width and fails the 30dp text check.
 */
@Preview
@Composable
fun NoProgressPreview() {
    BudgetProgressIndicator(
        rangeLabel = "Good",
        max = 2000,
        progress = 0,
        rangeStart = 1400,
        rangeEnd = 1800
    )
}

/**
 * Shows only the bar, with both optional rows turned off.
 */
@Preview
@Composable
fun NoRangeLinesNorRangeStartEndLabelsPreview() {
    BudgetProgressIndicator(
        rangeLabel = "Good",
        max = 2000,
        progress = 600,
        rangeStart = 1400,
        rangeEnd = 1800,
        showRangeValues = false,
        showRangeLines = false
    )
}

@Preview
@Composable
fun NoRangeLinesPreview() {
    BudgetProgressIndicator(
        rangeLabel = "Good",
        max = 2000,
        progress = 600,
        rangeStart = 1400,
        rangeEnd = 1800,
        showRangeLines = false
    )
}

@Preview
@Composable
fun NoRangeStartEndLabelsPreview() {
    BudgetProgressIndicator(
        rangeLabel = "Good",
        max = 2000,
        progress = 600,
        rangeStart = 1400,
        rangeEnd = 1800,
        showRangeValues = false
    )
}

/**
 * Its size comes entirely from the modifier passed in.
 */
@Composable
fun ProgressBackground(color: Color, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(color, RoundedCornerShape(10.dp))
    )
}

@Composable
fun ProgressFill(color: Color, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(color, RoundedCornerShape(10.dp))
    )
}

/**
 * Layers the background, the fill and the text in Box order, so each later child draws over the
 * earlier ones.
 */
@Composable
private fun ProgressIndicator(
    progress: Float,
    progressText: String,
    height: Dp,
    backgroundColor: Color,
    fillColor: Color,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
    ) {
        ProgressBackground(backgroundColor, Modifier.fillMaxSize())
        // fillMaxWidth uses progress as a fraction of the bar's width from the start edge, so 0.4
        // fills 40%.
        ProgressFill(fillColor, Modifier.fillMaxWidth(progress).fillMaxHeight())

        // maxWidth is the bar's width. At 300dp, progress 0.05 gives 15dp and no text, while 0.4
        // gives 120dp and shows the text.
        BoxWithConstraints {
            // The progress text is only drawn when the filled part is wider than 30.dp
            if (progress * maxWidth > 30.dp) {
                // The text's end is aligned to the fill's end through endAtPercentage(progress)
                // and pulled inward by Spacing.small. It is shifted up 1dp and drawn in white over
                // the fill.
                Text(
                    text = progressText,
                    modifier = Modifier
                        .wrapContentSize()
                        .endAtPercentage(progress)
                        .alignVerticalCentersWithParent()
                        .offset(y = (-1).dp)
                        .padding(end = Spacing.small),
                    color = Color.White,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Visible,
                    softWrap = false,
                    style = NoomTypography.caption
                )
            }
        }
    }
}

/**
 * Equal start and end give the range lines a width fraction of 0. maxWidth is then under 40dp, the
 * corner inset is 0 and the label moves below the bracket.
 */
@Preview
@Composable
fun ProgressPreviewNoRange() {
    BudgetProgressIndicator(
        rangeLabel = "Good",
        max = 2000,
        progress = 800,
        rangeStart = 1800,
        rangeEnd = 1800,
        showRangeValues = false
    )
}

/**
 * 100 of 2000 is 0.05, so on a 400dp bar the range is 20dp wide. That takes the narrow-range
 * branch with a 2.5dp inset.
 */
@Preview
@Composable
fun ProgressPreviewSmallRange() {
    BudgetProgressIndicator(
        rangeLabel = "Good",
        max = 2000,
        progress = 800,
        rangeStart = 1700,
        rangeEnd = 1800,
        showRangeValues = false
    )
}

/**
 * requiredWidth(IntrinsicSize.Max) makes the label take its full single-line width even when its
 * parent offers less. Together with softWrap off and Visible overflow, the text is never wrapped
 * or cut.
 */
@Composable
fun RangeLabel(rangeLabel: String, color: Color, modifier: Modifier = Modifier) {
    Text(
        text = rangeLabel.uppercase(),
        modifier = modifier.requiredWidth(IntrinsicSize.Max),
        color = color,
        fontSize = 10.sp,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Visible,
        softWrap = false,
        style = NoomTypography.caption
    )
}

@Composable
private fun RangeLabels(
    rangeStart: Float,
    rangeStartText: String,
    rangeEnd: Float,
    rangeEndText: String,
    modifier: Modifier = Modifier
) {
    // Both numbers share one Box and are positioned only by centerAtPercentage at their own
    // fractions.
    Box(modifier = modifier, contentAlignment = Alignment.BottomStart) {
        Text(
            text = rangeStartText,
            modifier = Modifier.centerAtPercentage(rangeStart),
            color = NoomColor.Grey2,
            style = NoomTypography.caption
        )
        Text(
            text = rangeEndText,
            modifier = Modifier.centerAtPercentage(rangeEnd),
            color = NoomColor.Grey2,
            style = NoomTypography.caption
        )
    }
}

@Composable
private fun RangeLines(
    rangeStart: Float,
    rangeEnd: Float,
    rangeLabel: String,
    color: Color,
    modifier: Modifier = Modifier
) {
    // The box is narrowed to the range's share of the width and centred on its midpoint. For 0.65
    // and 0.85 it is 0.2 of the width, centred at 0.75.
    BoxWithConstraints(
        modifier = modifier
            .padding(top = Spacing.XXSmall)
            .wrapContentHeight()
            .centerAtPercentage(percentage = (rangeStart + rangeEnd) / 2)
            .fillMaxWidth(rangeEnd - rangeStart)

    ) {
        // At 20dp the inset is 5dp × 0.5 = 2.5dp. At 80dp the ratio 2 is capped at 1, so the inset
        // is 5dp. The same 40dp threshold also decides where the label goes.
        val reduceRangeLineSize = maxWidth < 40.dp
        // We want to be able to vary corner's radius depending on the width of the range.
        // Below 40.dp the radius shrinks in proportion to the width of the range.
        // From 40.dp on, coerceAtMost yields the original corner's radius.

        val lineCornerInset = 5.dp * (maxWidth / 40.dp).coerceAtMost(1f)
        Column {
            // Both halves have weight 1f, so they split whatever width the label and spacers leave
            // over equally. With no label they meet in the middle.
            Row(verticalAlignment = Alignment.CenterVertically) {
                LeftLine(
                    inset = lineCornerInset,
                    lineWidth = 1.dp,
                    color = color,
                    modifier = Modifier
                        .height(Spacing.small)
                        .weight(1f)
                        .align(Alignment.Top)
                )
                // On a wide range the label sits in the gap between the two halves, with an
                // XXSmall space on each side.
                if (!reduceRangeLineSize) {
                    Spacer(Modifier.size(Spacing.XXSmall))
                    RangeLabel(rangeLabel = rangeLabel, color = color)
                    Spacer(Modifier.size(Spacing.XXSmall))
                }
                RightLine(
                    inset = lineCornerInset,
                    lineWidth = 1.dp,
                    color = color,
                    modifier = Modifier
                        .height(Spacing.small)
                        .weight(1f)
                        .align(Alignment.Top)
                )
            }
            // On a narrow range the label is placed in the Column under the closed bracket instead
            // of between the halves.
            if (reduceRangeLineSize) {
                RangeLabel(rangeLabel = rangeLabel, color = color)
            }
        }
    }
}

@Preview
@Composable
fun RelativeValuesPreview() {
    // Produces the same fractions as BasicPreview through the Int overload: 800, 1300 and 1700
    // over 2000.
    BudgetProgressIndicator(
        rangeLabel = "Good",
        max = 2000,
        progress = 800,
        rangeStart = 1300,
        rangeEnd = 1700
    )
}

/**
 * Mirror of LeftLine. It runs down the right edge, curves through the bottom-right corner and
 * continues left along the bottom to x=0. The padding is on the end instead of the start.
 */
@Composable
fun RightLine(inset: Dp, lineWidth: Dp, color: Color, modifier: Modifier = Modifier) {
    Canvas(modifier = modifier.padding(end = lineWidth / 2, bottom = lineWidth / 2)) {
        val mInset = inset.toPx()
        val mDiameter = 2 * inset.toPx()
        val mStrokeWidth = lineWidth.toPx()

        drawLine(
            color = color,
            start = Offset(x = size.width, y = 0f),
            end = Offset(x = size.width, y = size.height - mInset),
            strokeWidth = mStrokeWidth
        )

        // 0° to 90° is the bottom-right quarter, from (width, height - inset) to (width - inset,
        // height), inside a square at the bottom-right corner.
        drawArc(
            color = color,
            startAngle = 0f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(x = size.width - mDiameter, y = size.height - mDiameter),
            size = Size(width = mDiameter, height = mDiameter),
            style = Stroke(width = mStrokeWidth)
        )

        // This stroke starts at width minus inset, where the arc ends, and runs to the left edge.
        drawLine(
            color = color,
            start = Offset(x = size.width - mInset, y = size.height),
            end = Offset(x = 0f, y = size.height),
            strokeWidth = mStrokeWidth
        )
    }
}
