/*
 * Lays out one trend line, with the arrow from TrendingArrow beside a label giving the percentage.
 * Both children read the same Trending value, so the arrow's direction and the label's wording
 * come from one subtype check each. trendingMessage picks the up or down string resource and
 * formats the percentage into it.
 */
package com.solveren.weeklyinsights.ui.screen.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.weeklyinsights.R
import com.solveren.weeklyinsights.model.WeeklyTrend

/**
 * Message that displays a trend arrow next to the up or down percentage
 */
@Composable
fun TrendingMessage(modifier: Modifier = Modifier, weeklyTrend: WeeklyTrend.Trending) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The arrow is sized 1 by 1.5 gp and centered vertically, which overrides the row's Top
        // alignment for this child.
        TrendingArrow(
            modifier = Modifier
                .size(width = 1.gp, height = 1.5.gp)
                .align(Alignment.CenterVertically),
            trending = weeklyTrend
        )
        // Half a gp of start padding separates the label from the arrow, and it is also centered
        // vertically against it.
        Text(
            text = weeklyTrend.trendingMessage(),
            modifier = Modifier
                .padding(start = 0.5.gp)
                .align(Alignment.CenterVertically),
            style = NoomTypography.label.copy(color = NoomColor.grey3)
        )
    }
}

/**
 * Marked Composable because stringResource resolves resources through the composition. The
 * smart-cast subtype chooses the resource, and percentage fills its format argument.
 */
@Composable
private fun WeeklyTrend.Trending.trendingMessage(): String = when (this) {
    is WeeklyTrend.Trending.TrendingUp ->
        stringResource(R.string.weekly_insights_up_x_percent, percentage)
    is WeeklyTrend.Trending.TrendingDown ->
        stringResource(R.string.weekly_insights_down_x_percent, percentage)
}
