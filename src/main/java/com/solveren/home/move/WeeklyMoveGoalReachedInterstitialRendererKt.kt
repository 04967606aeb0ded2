/*
 * Compose layout for the weekly move goal interstitial. It shows a centered image, a title built
 * from the week number, two bullet notes for active minutes and activities completed, and a
 * full-width button. The button forwards its click to the caller. Note draws one bullet row. The
 * preview renders an empty theme.
 */
package com.solveren.home.move

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.common.ui.R
import com.solveren.home.WeeklyMoveGoalReached
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * Holds no state and only passes onClick to the button, so marking the interstitial seen and
 * dismissing the dialog are left to the caller.
 */
@Composable
internal fun WeeklyMoveGoalReachedInterstitial(
    interstitial: WeeklyMoveGoalReached,
    onClick: () -> Unit,
) {

    // Children are start-aligned by default, which suits the text rows; only the image overrides
    // this to sit centered.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = 2.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Decorative, so it has no content description; align(CenterHorizontally) overrides the
        // column's Start alignment for this child only.
        Image(
            painter = painterResource(id = R.drawable.mountain),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(150.dp)
        )
        // The week number is substituted into the title's format string.
        Text(
            text = stringResource(
                com.solveren.home.ui.R.string.weekly_move_goal_title,
                interstitial.week.value
            ),
            modifier = Modifier
                .padding(top = 4.gp)
                .padding(horizontal = 1.gp),
            color = NoomColor.almostBlack(),
            style = NoomTypography.h2,
        )
        Note(
            modifier = Modifier.padding(top = 2.gp),
            text = stringResource(
                com.solveren.home.ui.R.string.weekly_move_goal_active_minutes,
                interstitial.activeMinutes
            )
        )
        // The second note uses less top padding than the first (1.5.gp versus 2.gp), so the notes
        // sit closer to each other than to the title.
        Note(
            modifier = Modifier.padding(top = 1.5.gp),
            text = stringResource(
                com.solveren.home.ui.R.string.weekly_move_goal_activities_completed,
                interstitial.activitiesCompleted
            )
        )
        Button(
            onClick = onClick,
            modifier = Modifier
                .padding(
                    top = 4.gp,
                    bottom = 1.5.gp
                )
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            Text(
                text = stringResource(com.solveren.home.ui.R.string.weekly_move_goal_cta),
            )
        }
    }
}

/**
 * One bullet line: a small filled dot followed by text, both centered vertically, which overrides
 * the row's Top alignment.
 */
@Composable
private fun Note(
    modifier: Modifier,
    text: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Modifier order matters here: the padding comes before size and background, so only the
        // 0.5.gp inner square is painted as a circle. With the background first, the padding area
        // would be filled too.
        Box(
            modifier = Modifier
                .padding(
                    start = 2.gp,
                    end = 10.dp
                )
                .size(0.5.gp)
                .align(Alignment.CenterVertically)
                .background(
                    NoomColor.almostBlack(),
                    CircleShape
                ),
        )
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.CenterVertically),
            color = NoomColor.almostBlack(),
            style = NoomTypography.p2
        )
    }
}

/**
 * The theme block is empty, so this preview draws nothing.
 */
@Preview
@Composable
private fun Preview() {
    CompassTheme {
    }
}
