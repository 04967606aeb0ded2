/*
 * Builds a GraphData from three waist measurements, lays out its dots in a 1000 by 800 box, and
 * only then configures the trend line drawn through those dots. Every whole x from the first dot
 * to the last must interpolate to a number.
 */
package com.lorbebex.noom.measurements.graph

import android.graphics.Rect
import com.lorbebex.noom.measurements.WaistGraphDataConfig
import java.util.Calendar
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The measurement graph's trend line, as its view builds it: dots for the view's size, then the line through them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GraphDataTest {

    @Test
    fun twoMeasurementsOnTheLastDayGiveOneTrendLine() {
        val app = RuntimeEnvironment.getApplication()
        // Eight o'clock, so adding 10 hours puts the third point at 18:00 on the same day.
        val day = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 8) }
        val points = ArrayList<MeasurementPoint>()
        day.add(Calendar.DAY_OF_MONTH, -1)
        points.add(MeasurementPoint(80f, day.timeInMillis))
        day.add(Calendar.DAY_OF_MONTH, 1)
        points.add(MeasurementPoint(81f, day.timeInMillis))
        day.add(Calendar.HOUR_OF_DAY, 10)
        points.add(MeasurementPoint(81f, day.timeInMillis))
        // 80 the day before, then 81 twice on the last day.
        val graph = GraphData(app, points, WaistGraphDataConfig(app, false), false)
        val bounds = Rect(0, 0, 1000, 800)

        graph.updateDots(bounds)
        graph.configureTrendLine(bounds)

        val dots = graph.dots
        val line = graph.trendlineInterpolator
        // Steps one unit at a time, and a NaN anywhere in the range fails with its x.
        for (x in dots.first().x..dots.last().x) {
            assertFalse("trend line at x $x", line.interpolate(x).isNaN())
        }
    }
}
