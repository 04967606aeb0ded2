/*
 * Holds composable lambdas as top-level values: the white label text for the interstitial's
 * keep-going button, and a preview that puts WeeklyInsightsReportInterstitial inside a Surface
 * with a click handler that does nothing.
 */
package com.solveren.home.weeklyinsights

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solveren.home.WeeklyInsights
import com.solveren.home.ui.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import java.time.DayOfWeek

// Label shown inside the interstitial's "keep going" button.
internal val weeklyInsightsKeepGoingButtonContent: @Composable RowScope.() -> Unit = {
  Text(
    text = stringResource(R.string.weekly_insights_interstitial_keep_going),
    modifier = Modifier.padding(vertical = 1.gp),
    style = NoomTypography.p1medium.copy(color = NoomColor.white),
  )
}

internal val weeklyInsightsReportInterstitialPreview: @Composable () -> Unit = {
  Surface {
    // With Friday as the day, the interstitial reads 3 days left, since 7 - 5 + 1 = 3. Its row
    // shows 4 checked circles followed by 3 grey ones.
    WeeklyInsightsReportInterstitial(
      WeeklyInsights(DayOfWeek.FRIDAY),
      onClick = {}
    )
  }
}
