/*
 * Shows the weekly insights interstitial as a dialog, and when its button is tapped, records that
 * it was seen on the clock's current date. render builds a compose dialog around
 * WeeklyInsightsReportInterstitial. The button's callback starts the repository write on the IO
 * supervisor scope and closes the dialog. The composable stacks a header image, a days-left
 * heading, a note to keep logging, a row of day circles and the button. Every day count comes from
 * WeeklyInsights.dayOfWeek, using java.time numbering from Monday 1 to Sunday 7.
 */
package com.solveren.home.weeklyinsights

import android.app.Dialog
import android.content.Context
import com.solveren.home.WeeklyInsights
import com.solveren.home.interstitial.WeeklyInsightsInterstitialRepo
import com.solveren.system.Clock
import com.solveren.util.coroutines.IoSupervisor
import com.lorbebex.common.android.ui.simpledialog.simpleComposeDialog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.home.ui.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import java.time.DayOfWeek

class WeeklyInsightsInterstitialRenderer @Inject constructor(
  private val weeklyInsightsInterstitialRepo: WeeklyInsightsInterstitialRepo,
  private val clock: Clock,
  @IoSupervisor private val ioScope: CoroutineScope,
) {
  /**
   * The write is launched on ioScope, so the click handler returns at once and the dialog closes
   * without waiting for the repository call to finish.
   */
  private fun markInterstitialAsSeen() {
    ioScope.launch {
      weeklyInsightsInterstitialRepo.interstitialSeen(clock.date)
    }
  }

  fun render(
    context: Context,
    interstitial: WeeklyInsights,
  ) {
    // dialog is declared before the dialog is built so that the onClick lambda can capture it. It
    // is assigned only after simpleComposeDialog returns. The lambda reads it on click, and by
    // then it holds the shown dialog.
    var dialog: Dialog? = null
    val simpleDialog = context.simpleComposeDialog {
      WeeklyInsightsReportInterstitial(
        interstitial,
        onClick = {
          markInterstitialAsSeen()
          dialog?.dismiss()
        }
      )
    }
    dialog = simpleDialog
    simpleDialog.show()
  }
}

/**
 * A filled sprout circle with a checkmark inset by 1.gp. The caller sets its size through
 * modifier.
 */
@Composable
private fun CompletedDay(modifier: Modifier) {
  Box(
    modifier = modifier.background(NoomColor.sprout, CircleShape),
    contentAlignment = Alignment.TopStart,
  ) {
    Image(
      painter = painterResource(R.drawable.ic_checkmark),
      contentDescription = null,
      modifier = Modifier
        .padding(1.gp)
        .fillMaxSize()
    )
  }
}

/**
 * An empty grey circle. The Box has no content, so its size comes only from the caller's modifier.
 */
@Composable
private fun InProgressDay(modifier: Modifier) {
  Box(
    modifier = modifier.background(NoomColor.grey1, CircleShape)
  )
}

@Preview
@Composable
private fun Preview() {
  CompassTheme {
  }
}

@Composable
internal fun WeeklyInsightsReportInterstitial(insights: WeeklyInsights, onClick: () -> Unit) {
  // The column aligns children to the start. Both texts still set TextAlign.Center, which centres
  // wrapped lines within each text's own width.
  Column(
    modifier = Modifier
      .wrapContentHeight()
      .fillMaxWidth()
      .padding(
        horizontal = 2.gp,
        vertical = 0.dp,
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Image(
      painter = painterResource(R.drawable.weekly_insights_report_progress),
      contentDescription = null,
      modifier = Modifier
        .padding(horizontal = 3.gp, vertical = 0.dp)
        .height(32.5.gp)
        .fillMaxWidth()
    )

    // Counts the days left in the week, including today. Wednesday (3) gives 7 - 3 + 1 = 5, and
    // Sunday gives 1. This is the same value remainingDays returns.
    val dayOfWeek = DayOfWeek.SUNDAY.value - insights.dayOfWeek.value + 1
    Text(
      stringResource(R.string.weekly_insights_interstitial_progress, dayOfWeek),
      style = NoomTypography.h2.copy(color = NoomColor.almostBlack()),
      textAlign = TextAlign.Center,
    )
    Text(
      stringResource(R.string.weekly_insights_interstitial_keep_logging),
      modifier = Modifier.padding(top = 2.gp),
      style = NoomTypography.p2.copy(color = NoomColor.almostBlack()),
      textAlign = TextAlign.Center,
    )
    Row(
      horizontalArrangement = Arrangement.SpaceEvenly,
      verticalAlignment = Alignment.Top,
      modifier = Modifier
        .padding(
          top = 3.gp,
        )
        .fillMaxWidth()
    ) {
      // completedDays plus remainingDays is always 7, so the row holds seven circles. Thursday
      // gives 3 checked circles, then 4 grey ones.
      for (i in 0 until insights.completedDays()) {
        CompletedDay(
          Modifier.size(4.gp)
        )
      }
      for (i in 0 until insights.remainingDays()) {
        InProgressDay(
          Modifier.size(4.gp)
        )
      }
    }
    Button(
      onClick = { onClick() },
      modifier = Modifier
        .padding(top = 3.gp, bottom = 2.gp)
        .wrapContentHeight()
        .fillMaxWidth()
    ) {
    }
  }
}

// Days of the week before the current one, counting from Monday.
private fun WeeklyInsights.completedDays(): Int {
  // Monday yields 0 and Sunday yields 6.
  return dayOfWeek.value - DayOfWeek.MONDAY.value
}

// Days from the current one through Sunday, inclusive.
private fun WeeklyInsights.remainingDays(): Int {
  // Monday yields 7 and Sunday yields 1. The result is never 0, so today always appears as a grey
  // circle.
  return DayOfWeek.SUNDAY.value - dayOfWeek.value + 1
}
