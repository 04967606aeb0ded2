/*
 * Holds two fixed composable lambdas, each placing one PieChart in a Column at a 300 dp square
 * size with hard-coded slice colors and values; neither takes input, so each draws the same chart
 * every time it runs.
 */
package com.solveren.graphing.pie

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

object `ComposableSingletonsPieChartKt` {

    // Pie chart with many equal slices, one large slice and centered text
    internal val `lambda$-476803443`: @Composable () -> Unit = {
        Column {
            // The slice values total 100, ten slices of 5 plus one of 50; the strings and text
            // styles are passed by position, so changing PieChart's parameter order would shift
            // them.
            PieChart(
                listOf(
                    PieData(NoomColor.apple, 5),
                    PieData(NoomColor.apple, 5),
                    PieData(NoomColor.berry, 5),
                    PieData(NoomColor.avocado, 5),
                    PieData(NoomColor.blossom, 5),
                    PieData(NoomColor.tarocco, 5),
                    PieData(NoomColor.blueberry, 5),
                    PieData(NoomColor.grey2, 5),
                    PieData(NoomColor.sky, 5),
                    PieData(NoomColor.gold, 5),
                    PieData(NoomColor.sunflower, 50)
                ),
                Modifier.size(300.dp),
                "77%",
                NoomTypography.h1,
                "in range in range in range in range",
                NoomTypography.p2
            )
        }
    }

    // Two-slice pie chart without text
    internal val `lambda$1688533420`: @Composable () -> Unit = {
        Column {
            // Only the slices and modifier are given, so any text comes from PieChart's defaults
            // or an overload; 30 plus 70 again totals 100.
            PieChart(
                listOf(
                    PieData(NoomColor.tarocco, 30),
                    PieData(NoomColor.stream, 70)
                ),
                Modifier.size(300.dp)
            )
        }
    }
}
