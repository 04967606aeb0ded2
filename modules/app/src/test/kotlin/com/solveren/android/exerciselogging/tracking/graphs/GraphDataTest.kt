package com.solveren.android.exerciselogging.tracking.graphs

import org.junit.Assert.assertEquals
import org.junit.Test

class GraphDataTest {

    @Test
    fun aSteadySpeedHasNoSpread() {
        // Six points at the same speed: the float sums leave a tiny negative variance.
        val speeds = GraphData(GraphData.XType.TIME, GraphData.YType.SPEED)
        (0L until 6L).forEach { speeds.addDataPoint(GraphData.DataPoint(it * 1000, 4.7f)) }
        assertEquals(0f, speeds.standardDeviation, 0.001f)
    }
}
