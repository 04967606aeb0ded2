/*
 * Draws the shared trend arrow icon turned by trend direction: the private iconRotation extension
 * maps TrendingUp to 0 degrees and TrendingDown to 180, and the composable appends that rotation
 * to the caller's modifier.
 */
package com.solveren.weeklyinsights.ui.screen.component

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource

import com.solveren.weeklyinsights.R
import com.solveren.weeklyinsights.model.WeeklyTrend

/**
 * Half-turn applied only for TrendingDown.
 */
private const val ROTATION_180 = 180f

@Composable
fun TrendingArrow(modifier: Modifier = Modifier, trending: WeeklyTrend.Trending) {
    Icon(
        painter = painterResource(id = R.drawable.ic_trend_arrow),
        contentDescription = "Down arrow",
        modifier = modifier.rotate(trending.iconRotation())
    )
}

// The arrow drawable points down; rotate it for upward trends
private fun WeeklyTrend.Trending.iconRotation(): Float = when (this) {
    is WeeklyTrend.Trending.TrendingUp -> 0f
    is WeeklyTrend.Trending.TrendingDown -> ROTATION_180
}
