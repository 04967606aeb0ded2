/*
 * Renders the meals-logged page: a headline count of logged meals, a subtitle, then one row each
 * for green, yellow and orange foods, each with a percentage caption and a horizontal bar. The
 * isShown flag drives every animation: when true, all values animate up to their targets, and when
 * false they animate back to zero. The count takes 2000 ms, and the three rows are staggered so
 * that the last bar finishes at the same time as the count.
 */
package com.solveren.maintenancemode.journeyinreview.pager

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solveren.maintenancemode.R
import com.solveren.maintenancemode.journeyinreview.JourneyInReview
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import java.text.NumberFormat
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

@Composable
internal fun MealsLoggedPage(
  data: JourneyInReview.State.MealsData,
  isShown: Boolean,
) {
  // Multiplier for every animation target. At 0 all targets are zero, so hiding the page winds
  // values down and showing it again counts back up from where they are.
  val percentCompleted = if (isShown) 1f else 0f

  // toInt truncates the product, but with a multiplier of exactly 0 or 1 the target is always 0 or
  // data.count, e.g. 37.
  val animatedTotal: State<Int> =
    animateIntAsState(
      targetValue = (data.count * percentCompleted).toInt(),
      animationSpec = tween(durationMillis = 2000, easing = LinearOutSlowInEasing)
    )

  Column(
    modifier =
      Modifier.padding(
        vertical = 2.gp,
      ),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top,
  ) {
    Text(
      stringResource(
        id = R.string.you_logged_n_meals,
        NumberFormat.getIntegerInstance().format(animatedTotal.value),
      ),
      modifier =
        Modifier.padding(
          horizontal = 2.gp,
        ),
      color = NoomColor.almostBlack(),
      textAlign = TextAlign.Center,
      style = NoomTypography.h2,
    )

    Spacer(modifier = Modifier.height(2.gp))

    Text(
      stringResource(id = R.string.meals_logged_subtitle),
      modifier =
        Modifier.padding(
          horizontal = 2.gp,
        ),
      color = NoomColor.almostBlack(),
      textAlign = TextAlign.Center,
      style = NoomTypography.p3,
    )

    val offWhite = NoomColor.offWhite

    // Array order sets both the on-screen order and each row's animation delay. The orange row
    // uses one color for both bar and text.
    val rows =
      arrayOf(
        RowData(
          data.greenPercent,
          stringResource(id = R.string.green),
          NoomColor.avocado,
          NoomColor.kale,
        ),
        RowData(
          data.yellowPercent,
          stringResource(id = R.string.yellow),
          NoomColor.sunflower,
          NoomColor.gold,
        ),
        RowData(
          data.orangePercent,
          stringResource(id = R.string.orange),
          NoomColor.papaya,
          NoomColor.papaya,
        ),
      )

    for (index: Int in rows.indices) {
      val row: RowData = rows[index]

      // Delay is index * 500 ms, so green starts at 0, yellow at 500 and orange at 1000 ms. Each
      // runs 1000 ms, so orange ends at 2000 ms, together with the count.
      val animatedFrac: State<Float> =
        animateFloatAsState(
          targetValue = row.percent * percentCompleted,
          animationSpec =
            tween(
              durationMillis = 1000,
              delayMillis = index * 500,
              easing = LinearOutSlowInEasing
            ),
        )

      Spacer(modifier = Modifier.height(2.gp))

      Text(
        stringResource(
          id = R.string.pct_type_foods,
          formatAsIntPercent(animatedFrac.value),
          row.label,
        ),
        modifier =
          Modifier.align(Alignment.Start)
            .padding(
              start = 2.gp,
              top = 2.gp,
              bottom = 1.gp,
            ),
        color = row.textColor,
      )

      Spacer(modifier = Modifier.height(1.gp))

      // weight(1f) lets each bar row share the column's leftover height with the trailing spacer.
      Row(
        modifier = Modifier.height(84.dp).weight(1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        // The two boxes split the width in the ratio frac to 1 - frac, e.g. 0.25 gives the bar a
        // quarter. Compose rejects non-positive weights, so both are floored at 0.001.
        Box(
          modifier =
            Modifier.fillMaxHeight()
              .weight(animatedFrac.value.coerceAtLeast(0.001f))
              .background(row.barColor)
        )

        Box(
          modifier =
            Modifier.fillMaxHeight()
              .weight((1f - animatedFrac.value).coerceAtLeast(0.001f))
              .background(offWhite)
        )
      }
    }
    // Takes half the leftover share of one bar row, leaving some empty space below the last bar.
    Spacer(modifier = Modifier.weight(0.5f))
  }
}

/**
 * Expects a fraction: 0.456 becomes 45.6, rounds to 46, and gives "46%".
 */
private fun formatAsIntPercent(percent: Float): String {
  return (percent * 100).roundToInt().toString() + "%"
}

/**
 * percent is treated as a fraction from 0 to 1, since the bar weight uses 1 - percent and the
 * caption multiplies it by 100.
 */
private data class RowData(
  val percent: Float,
  val label: String,
  val barColor: Color,
  val textColor: Color,
)
