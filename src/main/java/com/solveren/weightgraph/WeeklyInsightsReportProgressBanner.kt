/*
 * Renders a weekly insights banner whose artwork, per-day progress dots and caption depend on
 * whether the report is still in progress or ready. The public banner composable lays out
 * BannerContent in a Box and, only for the ready state, overlays a NEW badge. The badge's measured
 * height feeds back into the banner's top padding. BannerContent puts a status image beside a
 * column holding the title and the weekly progress row. The whens over the state cover exactly the
 * in-progress and ready types, so a new state type must be handled in each of them.
 */
package com.solveren.weightgraph

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.ThemedSurface
import com.solveren.weeklyinsights.R
import com.solveren.weightgraph.WeeklyInsightsReportProgressViewState.DayStatus
import com.solveren.weightgraph.WeeklyInsightsReportProgressViewState.DayStatus.Completed
import com.solveren.weightgraph.WeeklyInsightsReportProgressViewState.DayStatus.InProgress

private const val WEEK_LENGTH = 7

@Composable
fun WeeklyInsightsReportProgressBanner(
    modifier: Modifier = Modifier,
    viewState: WeeklyInsightsReportProgressViewState
) {
    // Holds the badge's measured height in dp. It starts at 0.dp, so the first frame lays out with
    // no top offset, and a recomposition applies the real value once the badge reports its size.
    var newLabelHeight by remember { mutableStateOf(0.dp) }
    // Read here because the pixel-to-dp conversion runs inside the onGloballyPositioned callback,
    // outside composable scope.
    val density = LocalDensity.current

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        val shape = RoundedCornerShape(topStart = 2.gp, topEnd = 2.gp)
        // Padding comes before background in the chain, so the white surface starts below the
        // offset and the badge's upper half sits over transparent space. For example, a 24dp badge
        // gives 12dp of padding: the badge spans 0 to 24dp while the banner edge is at 12dp,
        // centring the badge on that edge.
        BannerContent(
            modifier =
                Modifier.fillMaxWidth()
                    .wrapContentHeight()
                    // Offset top padding to make room for the NEW label.
                    .padding(top = if (viewState is WeeklyInsightsReportReady) newLabelHeight / 2 else 0.gp)
                    .background(color = NoomColor.white, shape = shape)
                    .shadow(elevation = 1.gp, shape = shape),
            state = viewState
        )
        // Draw the NEW label after so it's on top of the banner.
        if (viewState is WeeklyInsightsReportReady) {
            // The callback writes the height into state. Writing an equal Dp does not invalidate
            // readers under the default mutableStateOf policy, so layout settles after one extra
            // pass.
            NewLabel(
                modifier =
                    Modifier.padding(end = 2.gp).align(Alignment.TopEnd).onGloballyPositioned { layoutCoordinates ->
                        newLabelHeight = with(density) { layoutCoordinates.size.height.toDp() }
                    }
            )
        }
    }
}

/**
 * The caller's modifier comes first, and this function appends its own background and inner
 * paddings after it, so the inner padding sits inside the caller's background.
 */
@Composable
private fun BannerContent(modifier: Modifier, state: WeeklyInsightsReportProgressViewState) {
    Row(
        modifier =
            modifier
                .background(
                    color = NoomColor.white,
                    shape = RoundedCornerShape(topStart = 2.gp, topEnd = 2.gp)
                )
                .padding(horizontal = 2.gp)
                .padding(top = 2.gp, bottom = 4.gp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The image has a fixed size of 4 by 5 gp. The column beside it takes the remaining width
        // through weight 1f.
        ProgressStatusImage(state = state, modifier = Modifier.size(width = 4.gp, height = 5.gp))
        Column(
            modifier =
                Modifier.padding(start = 1.gp).weight(weight = 1f).wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Title()
            WeeklyProgress(
                modifier = Modifier.padding(top = 1.gp).fillMaxWidth().wrapContentHeight(),
                state = state
            )
        }
    }
}

/**
 * Shows an icon followed by the ready-report title. The title string does not vary with state, so
 * the same title also shows while a report is in progress.
 */
@Composable
private fun Title(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon is decorative, so it has no content description. It is centred vertically
        // against the text even though the row aligns its children to the top.
        Image(
            painter = painterResource(R.drawable.ic_color_bars),
            contentDescription = null,
            modifier = Modifier.size(1.5.gp).align(Alignment.CenterVertically)
        )
        Text(
            text = stringResource(R.string.weekly_insights_banner_title_report_ready),
            modifier = Modifier.padding(start = 0.5.gp),
            style = NoomTypography.label.copy(color = NoomColor.almostBlack())
        )
    }
}

@Composable
private fun ProgressStatusImage(
    modifier: Modifier = Modifier,
    state: WeeklyInsightsReportProgressViewState
) {
    // The in-progress state picks between two drawables by isFirstReport. The ready state uses its
    // own drawable, and isFirstReport is only read on the in-progress type.
    val drawable =
        when (state) {
            is WeeklyInsightsReportInProgress -> {
                if (state.isFirstReport) R.drawable.report_first_week else R.drawable.report_in_progress
            }
            is WeeklyInsightsReportReady -> R.drawable.report_ready
        }
    Image(painter = painterResource(drawable), contentDescription = null, modifier = modifier)
}

/**
 * Draws one dot per dayStatuses entry, with no cap on the count, followed by a caption that fills
 * the width the dots leave through weight 1f.
 */
@Composable
private fun WeeklyProgress(modifier: Modifier, state: WeeklyInsightsReportProgressViewState) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only circles after the first get a 0.5 gp start gap, so n circles take n × 1.5 gp plus
        // (n − 1) × 0.5 gp; seven come to 13.5 gp.
        state.dayStatuses.forEachIndexed { index, status ->
            DailyProgressCircle(
                modifier =
                    Modifier.padding(start = if (index == 0) 0.gp else 0.5.gp)
                        .size(1.5.gp)
                        .align(Alignment.CenterVertically),
                status = status
            )
        }

        Text(
            text =
                when (state) {
                    is WeeklyInsightsReportInProgress -> {
                        val message =
                            if (state.isFirstReport) {
                                R.string.weekly_insights_banner_x_days_until_first_report
                            } else {
                                R.string.weekly_insights_banner_x_days_until_new_report
                            }
                        // Counts the not-yet-completed days as the days remaining. With five
                        // Completed and two InProgress entries, the caption is formatted with 2;
                        // an empty list gives 0.
                        val daysRemaining =
                            state.dayStatuses.count { it == InProgress }
                        stringResource(message, daysRemaining)
                    }
                    is WeeklyInsightsReportReady -> stringResource(R.string.weekly_insights_banner_ready)
                },
            modifier =
                Modifier.padding(horizontal = 1.gp).weight(weight = 1f).wrapContentHeight().align(
                    Alignment.CenterVertically
                ),
            style = NoomTypography.p4.copy(color = NoomColor.grey4)
        )
    }
}

/**
 * Maps each day status to a fill colour, grey1 for in progress and sprout for completed. The box
 * has no size of its own, so the caller's modifier must supply one.
 */
@Composable
private fun DailyProgressCircle(modifier: Modifier, status: DayStatus) {
    val color =
        when (status) {
            InProgress -> NoomColor.grey1
            Completed -> NoomColor.sprout
        }
    Box(modifier = modifier.background(color = color, shape = CircleShape))
}

/**
 * A rounded badge that sizes itself to its text; the caller positions it and measures its height.
 */
@Composable
private fun NewLabel(modifier: Modifier) {
    Box(
        modifier =
            modifier.wrapContentSize()
                .background(
                    color = NoomColor.tarocco,
                    shape = RoundedCornerShape(3.gp)
                ),
        contentAlignment = Alignment.TopStart
    ) {
        // The bottom padding is larger than the top padding, so the text sits slightly high within
        // the badge.
        Text(
            text = stringResource(R.string.weekly_insights_banner_new),
            modifier =
                Modifier.padding(horizontal = 1.gp).padding(top = 0.25.gp, bottom = 0.5.gp).wrapContentSize(),
            style = NoomTypography.title.copy(color = NoomColor.white)
        )
    }
}

/**
 * The preview renders once per value supplied by WeeklyInsightsReportProgressBannerParameters,
 * pinning the banner to the bottom of an off-white full-size box.
 */
@Preview
@Composable
fun WeeklyInsightsReportProgressBannerPreview(
    @PreviewParameter(WeeklyInsightsReportProgressBannerParameters::class)
    viewState: WeeklyInsightsReportProgressViewState
) {
    ThemedSurface {
        Box(
            modifier = Modifier.fillMaxSize().background(NoomColor.offWhite),
            contentAlignment = Alignment.TopStart
        ) {
            WeeklyInsightsReportProgressBanner(
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().wrapContentHeight(),
                viewState = viewState
            )
        }
    }
}
