/*
 * Renders the keep-going message from string resources as white medium paragraph text with a small
 * vertical padding.
 */
package com.solveren.home.move

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * Because the receiver is RowScope, callers must place this inside a Row's content lambda, and the
 * text lays out there as a single row child.
 */
@Composable
internal fun RowScope.WeeklyMoveGoalKeepGoingText() {
    Text(
        text = stringResource(id = com.solveren.home.ui.R.string.weekly_move_goal_keep_going),
        modifier = Modifier.padding(vertical = 1.gp),
        color = NoomColor.white,
        style = NoomTypography.p1medium,
    )
}
