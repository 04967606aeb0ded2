package com.solveren.ui.home.tasks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.home.ui.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

/**
 * The RowScope receiver means this lambda can only be invoked where a Row scope is provided.
 */
private val animatedReadingGoalAchievedCardLambda: @Composable RowScope.() -> Unit =
    { Text(stringResource(R.string.reading_goal_achieved_animated_cta), color = NoomColor.almostBlack, style = NoomTypography.p3medium) }
