/*
 * Lays out the chart section as a column padded 24 dp on every side, with children stacked from
 * the top and centered horizontally: the chart title first, then a ChartsGrid.
 */
package com.solveren.together.friends.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val ChartsColumnLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ProvideTextStyle applies subtitle1 only to ChartTitleLambda, so the grid labels keep
        // their own styles.
        ProvideTextStyle(MaterialTheme.typography.subtitle1, ChartTitleLambda)

        // The grid gets two alignments, Bottom and CenterVertically, plus two rows of two cells:
        // the charts, then their labels, each in left-right order.
        ChartsGrid(
            modifier = Modifier.padding(horizontal = 20.dp),
            listOf(Alignment.Bottom, Alignment.CenterVertically),
            listOf(
                listOf(LeftChartLambda, RightChartLambda),
                listOf(LeftLabelLambda, RightLabelLambda)
            )
        )
    }
}
