package com.solveren.weightgraph

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compose.VerticalCenterAroundPercentLayout

@Composable
private fun MaintenanceModeGoalZoneIndicator(
    modifier: Modifier = Modifier,
    data: WeightGraphData,
    percent: Float
) {
    // Stays 0 until the first layout pass, so the band starts 0 dp tall; the write in
    // onGloballyPositioned triggers recomposition with the real pixel height.
    val containerHeight = remember { mutableStateOf(0f) }
    // Needs at least one data point, since first() throws on an empty list. E.g. a 150–250 lb
    // range in a 1000 px container at density 2.5 gives 10 / 100 * 1000 / 2.5 = 40 dp.
    val range = calculateWeightGraphValueRange(data.weightRange)
    // Height of a 10 lb band, scaled from the graph's value range to the measured container height
    val maintenanceZoneHeightInDp =
        Dp((Measurement(10, Mass.Pounds).get(data.dataPoints.first().unitType) / (range.endInclusive - range.start) * containerHeight.value / LocalDensity.current.density).toFloat())

    VerticalCenterAroundPercentLayout(
        modifier = modifier.onGloballyPositioned { coordinates ->
            containerHeight.value = coordinates.size.height.toFloat()
        },
        percent = percent
    ) {
        Box {
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(NoomColor.mint)
                    .height(maintenanceZoneHeightInDp)
                    .align(Alignment.Center)
            ) {
                // Dashes are 10 px long with 10 px gaps and start on a dash.
                val pathEffect = PathEffect.dashPathEffect(
                    floatArrayOf(10f, 10f), 0f
                )

                // With no height set, this Canvas is 0 tall and centered, so the line at y = 0
                // runs through the band's vertical middle, inset 20 px per side.
                Canvas(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    onDraw = {
                        drawLine(
                            color = NoomColor.avocado,
                            start = Offset(20f, 0f),
                            end = Offset(size.width - 20, 0f),
                            strokeWidth = 3f,
                            pathEffect = pathEffect
                        )
                    }
                )
            }
        }
    }
}
