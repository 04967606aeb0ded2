package com.solveren.ui.progressbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.solveren.common.ui.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.util.LocaleUtils

/**
 * The zone range is drawn with [zoneBrush] inside the progress bar.
 *
 * The upper bound of the progress bar not supplied and is determined as followed:
 * Determine what is the further number between the progress and the zone's upper limit.
 * This value is bounded by [MIN_EXTRA_BUDGET_FACTOR] and [MAX_EXTRA_BUDGET_FACTOR] so that the zone
 * still occupies adequate amount of area.
 *
 * @param progress logged calories starting at 0
 *
 * @param zone a range of daily caloric budget
 *
 * @param title need to be shown on the top of the progress bar; if blank, the calories
 * left to reach the zone are shown instead
 *
 * @param style title's styling
 *
 * @param zoneBrush the color of the zone area in the progress bar
 *
 * @param progressBrush the color of the progress, default value is lagoon
 *
 * @param suffix of the logged calories text, defaults to [R.string.zoned_indicator_progress_suffix]
 *
 * @param progressColor color of the base of the progress bar
 *
 * @param subTextColor color of the sub text at the bottom
 *
 * @param header content shown at the bottom start of the title area
 *
 */
@Composable
fun BudgetGoalZoneProgressIndicatorV2(
    modifier: Modifier = Modifier,
    progress: Int = 0,
    zone: IntRange,
    title: String = "",
    style: TextStyle = LocalTextStyle.current,
    zoneBrush: Brush,
    suffix: String? = stringResource(id = R.string.zoned_indicator_progress_suffix),
    progressBrush: Brush = Brush.horizontalGradient(
        colorStops = arrayOf(
            0f to NoomColor.lagoon,
            1f to NoomColor.lagoon,
        ),
    ),
    progressColor: Color = NoomColor.lightGrey,
    subTextColor: Color = NoomColor.grey2,
    header: @Composable () -> Unit,
) {
    // The result is recomputed only when progress or zone changes, not on every recomposition.
    val maxValue = remember(progress, zone) { calculateMaxValue(progress, zone) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {

            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart),
            ) {
                header()
            }

            // The title fills the width and is drawn after the header in the same Box, so it
            // overlaps the header and sits on top of it. Its text aligns to the end and the header
            // aligns to the start.
            WeightLossZoneTitle(
                modifier = Modifier
                    .align(Alignment.BottomEnd),
                title = if (title.isBlank()) {
                    // The range runs from calories left to zone.first up to calories left to
                    // zone.last. Neither value goes below 0.
                    zone.let { range ->
                        val leftMin = range.first.zoneToCalsLeft(progress)
                        val leftMax = range.last.zoneToCalsLeft(progress)
                        // Both values are at least 0, so the sum is positive while progress is
                        // below zone.last. For zone 1300..1520 and progress 1400 this gives 0 and
                        // 120, so the range text still shows. From 1520 upward both are 0 and the
                        // no-calories text is used.
                        if (leftMin + leftMax > 0) {
                            stringResource(
                                R.string.zoned_indicator_range_cals_left,
                                leftMin,
                                leftMax,
                            )
                        } else {
                            stringResource(R.string.zoned_indicator_no_cals_left)
                        }

                    }
                } else {
                    title
                },
                style = style,
            )
        }

        ProgressBar(
            progress = progress,
            zone = zone,
            maxValue = maxValue,
            zoneBrush = zoneBrush,
            progressBrush = progressBrush,
            color = progressColor,
            modifier = Modifier
                .height(IntrinsicSize.Max),
        )

        // The logged-calories text at the start and the zone sub text overlap in this Box. The sub
        // text fills the width so that CenterEnd puts it at the trailing edge.
        Box {
            Text(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .testTag("loggedCalories"),
                text = String.format(LocaleUtils.getDefault(), "%,d", progress) + (suffix?.let { " $it" } ?: ""),
                style = NoomTypography.label,
            )

            WeightLossZoneSubText(
                zone = zone,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = subTextColor,
            )
        }
    }
}

// Maximum extra budget compared to the upper limit of the zone
private const val MAX_EXTRA_BUDGET_FACTOR = 1.3f

// Minimum extra budget left after user exceed the zone
private const val MIN_EXTRA_BUDGET_FACTOR = 1.1f

/**
 * The bar's full width stands for this value. It is progress, but no less than 1.1× and no more
 * than 1.3× the zone's upper bound. For zone 1300..1520, the bounds are 1672 and 1976. Progress
 * 200 gives 1672, progress 1800 gives 1800, and progress 2500 gives 1976.
 */
private fun calculateMaxValue(progress: Int, zone: IntRange): Int {
    return minOf(
        maxOf(progress, (zone.last * MIN_EXTRA_BUDGET_FACTOR).toInt()),
        (zone.last * MAX_EXTRA_BUDGET_FACTOR).toInt(),
    )
}

// Calories left until this zone bound is reached, never negative
private fun Int.zoneToCalsLeft(progress: Int): Int =
    (this - progress).takeIf { it >= 0 } ?: 0

@Composable
private fun Progress(
    maxValue: Int,
    progress: Int,
    brush: Brush,
    modifier: Modifier = Modifier,
) {
    // The width fraction is progress / maxValue, e.g. 200 / 1672 ≈ 0.12. The default progress of 0
    // draws no fill.
    Box(
        modifier = modifier
            .fillMaxWidth(progress.toFloat() / maxValue)
            .height(12.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(brush),
    )
}

@Composable
private fun ProgressBar(
    progress: Int,
    zone: IntRange,
    maxValue: Int,
    zoneBrush: Brush,
    progressBrush: Brush,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // Clipping here rounds the ends of the zone and progress layers too, because both are drawn
    // inside this Box.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(color),
    ) {
        Zone(
            maxValue = maxValue,
            zone = zone,
            zoneBrush = zoneBrush,
            modifier = Modifier.fillMaxSize(),
        )

        // Progress is placed after Zone so it is drawn over the zone area. Having no fillMaxSize,
        // it keeps its own 12dp height, and IntrinsicSize.Max on the bar follows that height.
        Progress(
            maxValue = maxValue,
            progress = progress,
            brush = progressBrush,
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
    InZoneArea(
        zone = zone,
        maxValue = maxValue,
        modifier = modifier,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RectangleShape)
                .background(zoneBrush),
        )
    }
}

@Composable
private fun InZoneArea(
    zone: IntRange,
    maxValue: Int,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // the length of non-zone area
        val relativeOffset = zone.first / maxValue.toFloat()
        // the length of zone area, relative to the width left after the non-zone area
        val inZoneWidth =
            (zone.last - zone.first).toFloat() / (maxValue - zone.first)
        // adding a Spacer here to move the start of the Box content to
        // where the zone area supposes to begin
        Spacer(modifier = Modifier.fillMaxWidth(relativeOffset))
        // A Row measures each child against the width its earlier children left, so this fraction
        // applies to what remains after the Spacer. For zone 1300..1520 with max 1672, the Spacer
        // takes 1300/1672 ≈ 0.78 of the bar. This Box takes 220/372 ≈ 0.59 of the rest, which is
        // 220/1672 of the whole.
        Box(modifier = Modifier.fillMaxWidth(inZoneWidth).wrapContentHeight()) {
            content()
        }
    }
}

@Composable
private fun WeightLossZoneSubText(
    zone: IntRange,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
    ) {
        // The sub text shows both zone bounds, inclusive, whatever the progress.
        val subText = stringResource(R.string.zoned_indicator_sub_text, zone.first, zone.last)
        Text(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .testTag("weightLossZone"),
            text = subText,
            style = NoomTypography.label.copy(
                color = color,
            ),
        )
    }
}

@Composable
private fun WeightLossZoneTitle(
    title: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 4.dp)
            .wrapContentHeight(),
        horizontalAlignment = Alignment.End,
    ) {
        Text(
            modifier = modifier
                .padding(bottom = 4.dp),
            text = title,
            style = style,
        )
    }
}

@Composable
@Preview
private fun ProgressPreviews(
    @PreviewParameter(ProgressParameterProviderV2::class)
    progress: Int,
) {
    PreviewBudgetZoneProgressIndicator(
        progress = progress,
        zone = 1300..1520,
    )
}

@Composable
@Preview
private fun ZonePreviews(
    @PreviewParameter(ZoneParameterProviderV2::class)
    zone: IntRange,
) {
    // Progress is fixed at 200 so that only the zone's position and width change between previews.
    PreviewBudgetZoneProgressIndicator(progress = 200, zone = zone)
}

@Composable
@Preview
private fun LargeScaleFontPreview() {
    PreviewBudgetZoneProgressIndicator(200, 1100..1220)
}

@Composable
@Preview
private fun ExtraLargeScaleFontPreview() {
    PreviewBudgetZoneProgressIndicator(200, 1100..1280)
}

@Composable
@Preview
private fun SmallScaleFontPreview() {
    PreviewBudgetZoneProgressIndicator(200, 1100..1130)
}

@Composable
@Preview
private fun NoScaleFontPreview() {
    PreviewBudgetZoneProgressIndicator(200, 1100..1180)
}

@Composable
private fun PreviewBudgetZoneProgressIndicator(progress: Int, zone: IntRange) {
    CompassTheme {
        val progressBrush = Brush.horizontalGradient(
            colorStops = arrayOf(
                0f to NoomColor.stream,
                0.8f to NoomColor.stream,
                1f to NoomColor.stream,
            ),
        )

        val style = NoomTypography.label.copy(color = NoomColor.grey4)

        val zoneBrush = Brush.horizontalGradient(
            colorStops = arrayOf(
                0f to NoomColor.sky,
                1f to NoomColor.mint,
            ),
        )

        // An empty header leaves the title area with only the title text.
        BudgetGoalZoneProgressIndicatorV2(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(8.dp),
            progress = progress,
            zone = zone,
            style = style,
            zoneBrush = zoneBrush,
            progressBrush = progressBrush,
            progressColor = NoomColor.lightGrey,
            subTextColor = NoomColor.grey2,
        ) {
        }
    }
}
