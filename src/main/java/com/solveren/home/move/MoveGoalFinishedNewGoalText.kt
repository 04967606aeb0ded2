/*
 * Renders the new-goal message from string resources as white medium paragraph text with a small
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
 * The RowScope receiver means this can only be called from inside a Row's content, where the text
 * becomes one child of that row.
 */
@Composable
internal fun RowScope.MoveGoalFinishedNewGoalText() {
    Text(
        text = stringResource(id = com.solveren.home.ui.R.string.move_goal_finished_new_goal),
        modifier = Modifier.padding(vertical = 1.gp),
        color = NoomColor.white,
        style = NoomTypography.p1medium,
    )
}
