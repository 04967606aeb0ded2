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

class WeeklyInsightsInterstitialRenderer @Inject constructor(
  private val weeklyInsightsInterstitialRepo: WeeklyInsightsInterstitialRepo,
  private val clock: Clock,
  @IoSupervisor private val ioScope: CoroutineScope,
) {
  private fun markInterstitialAsSeen() {
    // Fire-and-forget on the IO scope. The dialog dismisses without waiting for the seen date to
    // be stored.
    ioScope.launch {
      weeklyInsightsInterstitialRepo.interstitialSeen(clock.date)
    }
  }

  fun render(
    context: Context,
    interstitial: WeeklyInsights,
  ) {
    // Declared first so the click callback can capture it. It is assigned below, before show().
    var dialog: Dialog? = null
    val simpleDialog = simpleComposeDialog(context) {
      WeeklyInsightsReportInterstitial(
        interstitial,
        onShownClick = {
          markInterstitialAsSeen()
          dialog?.dismiss()
        }
      )
    }
    dialog = simpleDialog
    simpleDialog.show()
  }
}
