/*
 * Draws a week of movement stats from a WeeklyMoveStatsViewState: a header line with the current
 * week, then a single row with one marker per entry in moveDays. WeeklyMoveStats is the only
 * public composable. It checks each day's view-state subtype and hands it to one of four private
 * day composables. Each marker is built around a circle of size 4.gp; three of them put a short
 * label below the circle, while the rest day places its label inside a dashed outline. Nothing
 * here holds state, so the output depends only on the view state passed in.
 */
package com.solveren.move.details

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.move.R
import com.solveren.move.details.model.MoveDayViewState
import com.solveren.move.details.model.WeeklyMoveStatsViewState
import com.solveren.move.model.MoveGoal
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.util.inWholeWeeks

/**
 * Shows a day with recorded movement as a circle filled with the primary color and the day's icon
 * tinted onPrimary. Below it is the movement time, given as a whole number of minutes. The
 * modifier order matters here. The background is applied after size and before padding, so the
 * circle fills the full 4.gp and the 0.5.gp padding only shrinks the icon inside it.
 */
@Composable
private fun MovedDay(
    modifier: Modifier = Modifier,
    moved: MoveDayViewState.Move.Moved
) {
    // The column's own alignment is Start, but each child sets align(CenterHorizontally). That
    // per-child setting overrides the column's, which is what lines the label up under the circle.
    Column(modifier = modifier, Arrangement.Top, Alignment.Start) {
        Icon(
            painter = painterResource(moved.iconRes),
            contentDescription = null,
            modifier = Modifier.Companion
                .size(4.gp)
                .align(Alignment.Companion.CenterHorizontally)
                .background(MaterialTheme.colors.primary, CircleShape)
                .padding(0.5.gp),
            tint = MaterialTheme.colors.onPrimary
        )
        Text(
            text = stringResource(
                R.string.move_details_moved_m,
                moved.moveDuration.inWholeMinutes
            ),
            modifier = Modifier.Companion
                .align(Alignment.Companion.CenterHorizontally)
                .padding(top = 1.gp),
            color = NoomColor.grey4,
            style = NoomTypography.label
        )
    }
}

/**
 * Shows a day with no recorded activity as a sand-colored circle with activity.index written in
 * its center. The label uses the same minutes string as a moved day, with the minutes fixed at 0.
 */
@Composable
private fun NoActivityDay(
    modifier: Modifier = Modifier,
    activity: MoveDayViewState.Move.NoActivity
) {
    Column(modifier = modifier, Arrangement.Top, Alignment.Start) {
        Box(
            Modifier
                .size(4.gp)
                .align(Alignment.CenterHorizontally)
                .background(NoomColor.sand1, CircleShape),
            Alignment.TopStart
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = activity.index.toString(),
                color = NoomColor.white,
                style = NoomTypography.p3medium
            )
        }
        Text(
            text = stringResource(R.string.move_details_moved_m, 0),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 1.gp),
            color = NoomColor.sand2,
            style = NoomTypography.label
        )
    }
}

/**
 * Shows a rest day. Unlike the other markers, it is a single 4.gp box with no label underneath, so
 * it is shorter than its neighbors in the row. The size is chained onto the caller's modifier, so
 * any modifier passed in still gets a 4.gp size added.
 */
@Composable
private fun RestDay(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.size(4.gp).background(Color.Transparent),
        Alignment.TopStart
    ) {
        // The stroke is centered on the radius, which is half the smaller side. The dash pattern
        // repeats 4dp drawn and then 4dp skipped around the circle.
        Canvas(modifier = Modifier.fillMaxSize()) {
            val center = Offset(size.width / 2, size.height / 2)
            drawCircle(
                color = NoomColor.sand2,
                radius = size.minDimension / 2,
                center = center,
                style = Stroke(
                    width = 1.dp.toPx(),
                    pathEffect = PathEffect.dashPathEffect(
                        intervals = floatArrayOf(4.dp.toPx(), 4.dp.toPx())
                    )
                )
            )
        }
        // The bottom padding lifts the centered "rest" text slightly inside the circle.
        Text(
            text = stringResource(R.string.move_details_rest),
            modifier = Modifier.align(Alignment.Center).padding(bottom = 0.5.gp),
            color = NoomColor.sand2,
            style = NoomTypography.label
        )
    }
}

/**
 * Shows a day with no goal as a plain grey circle with a dashes label. This Text sets no color, so
 * it takes its color from the label style or, failing that, from the ambient content color.
 */
@Composable
private fun NoGoalDay(
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier, Arrangement.Top, Alignment.Start) {
        Box(
            Modifier
                .size(4.gp)
                .align(Alignment.CenterHorizontally)
                .background(NoomColor.grey1, CircleShape)
        )
        Text(
            text = stringResource(R.string.move_details_moved_dashes),
            modifier = Modifier.Companion
                .align(Alignment.Companion.CenterHorizontally)
                .padding(top = 1.gp),
            style = NoomTypography.label
        )
    }
}

@Composable
fun WeeklyMoveStats(
    modifier: Modifier = Modifier,
    viewState: WeeklyMoveStatsViewState
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // WeeklyProgress calls Text with no style or color. These two providers therefore give
            // it the label style, and the Material Text combines the ambient content color with
            // the medium alpha set here.
            ProvideTextStyle(NoomTypography.label) {
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                    WeeklyProgress(week = viewState.currentWeek.value, duration = viewState.goalDuration)
                }
            }
        }

        // Days are laid out left to right in list order, with 16dp between them. None of the day
        // composables receives a modifier, so each one uses its default size and layout.
        Row(
            modifier = Modifier.padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
            verticalAlignment = Alignment.Top
        ) {
            // The day's view-state subtype picks the marker. Rest and NoGoal carry no data into
            // their composables, while Moved and NoActivity pass the state along for its icon,
            // duration or index.
            viewState.moveDays.forEach { state ->
                when (state) {
                    is MoveDayViewState.Rest -> RestDay()
                    is MoveDayViewState.Move.Moved -> MovedDay(moved = state)
                    is MoveDayViewState.Move.NoActivity -> NoActivityDay(activity = state)
                    is MoveDayViewState.NoGoal -> NoGoalDay()
                }
            }
        }
    }
}

/**
 * Builds the header text from the goal duration. An Ongoing goal shows only the current week. A
 * Timed goal also shows the goal's length in whole weeks, so week 2 of a four-week goal passes 2
 * and 4 into the week-of string.
 */
@Composable
private fun WeeklyProgress(modifier: Modifier = Modifier, week: Int, duration: MoveGoal.GoalDuration) {
    Text(
        text = when (duration) {
            is MoveGoal.GoalDuration.Ongoing -> stringResource(
                R.string.move_details_week, week
            )
            is MoveGoal.GoalDuration.Timed -> stringResource(
                R.string.move_details_week_of, week, duration.duration.inWholeWeeks
            )
        },
        modifier = modifier
    )
}

@Preview
@Composable
private fun Preview() {
    CompassTheme {
    }
}
