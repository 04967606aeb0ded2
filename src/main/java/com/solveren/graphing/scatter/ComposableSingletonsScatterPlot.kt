/*
 * Holds two composable lambdas as static JVM fields, with no state shared between them. The first
 * puts a sample popup inside a padded box: a reading, a time and a meal label. The second builds a
 * full scatter plot of 24 hourly points with random y values. Its x axis runs in minutes up to
 * 1440 with ticks every 360 and hour labels. Its y axis runs to 250 with ticks every 50. It also
 * draws a shaded band from 100 to 150 and three legend captions.
 */
package com.solveren.graphing.scatter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlin.random.Random

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsScatterPlot {
    @JvmField
    val lambda1987359870: @Composable () -> Unit = {
        Box(
            modifier = Modifier.padding(1.gp),
            contentAlignment = Alignment.TopStart
        ) {
            ScatterPopupView {
                Text("80 ml/dL", style = NoomTypography.p2medium)
                Text("6:50 pm", style = NoomTypography.p4)
                Text("Before dinner", style = NoomTypography.p4)
            }
        }
    }

    @JvmField
    val lambda497344121: @Composable () -> Unit = {
        ScatterPlot(
            entries = (0..<24).map {
                // x is minutes since midnight: hour 3 gives 10800 seconds, divided by 60 is 180f,
                // so hours 0 to 23 span 0 to 1380 and stay inside the 1440 maximum; y comes from
                // nextInt with an exclusive upper bound, so it lies in 0 to 249 and is drawn anew
                // each time this lambda runs.
                ScatterPlotDataPoint(
                    x = LocalTime.MIDNIGHT.plusHours(it.toLong()).toSecondOfDay() / 60f,
                    y = Random.nextInt(0, 250).toFloat()
                )
            },
            xAxisData = AxisData(
                tickStep = 360,
                maxAxisValue = 1440,
                labelTextStyle = TextStyle(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 12.sp
                ),
                drawAxis = true,
                valueFormatter = remember {
                    {
                        // The axis value is read as minutes after midnight, and pattern hha prints
                        // a two-digit hour and the locale's AM/PM marker, so tick 360 becomes 06
                        // with the morning marker; remember keeps one formatter lambda across
                        // recompositions.
                        DateTimeFormatter.ofPattern("hha").format(LocalTime.MIDNIGHT.plusMinutes(it.toLong()))
                    }
                }
            ),
            yAxisData = AxisData(
                tickStep = 50,
                maxAxisValue = 250,
                labelTextStyle = TextStyle(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 12.sp
                )
            ),
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp),
            backgroundDecoration = BackgroundDecoration(
                yBottom = 100f,
                yTop = 150f
            ),
            legend = LegendData(
                inRangeDescription = "In range",
                outOfRangeDescription = "Out of range",
                backgroundRangeDescription = "Healthy range"
            )
        )
    }
}
