package com.solveren.home.move

import android.app.Dialog
import android.content.Context
import com.solveren.home.MoveGoalFinished
import com.solveren.home.interstitial.MoveInterstitialRepo
import com.solveren.move.analytics.GoalActionSource
import com.solveren.move.analytics.MoveAnalytics
import com.solveren.move.goalsetting.MoveGoalSettingActivity
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MoveGoalFinishedInterstitialRenderer @Inject constructor(
  private val interstitialRepo: MoveInterstitialRepo,
  private val analytics: MoveAnalytics,
  @IoSupervisor private val ioScope: CoroutineScope,
) {
  /**
   * Both exits, set-new-goal and dismiss, call this, so the interstitial is recorded as seen
   * whichever the user picks.
   */
  private fun markInterstitialAsSeen(moveGoalFinished: MoveGoalFinished) {
    analytics.moveGoalCompleted()
    // Runs in the IO scope rather than the dialog's, so closing the dialog does not cancel the
    // write.
    ioScope.launch { interstitialRepo.markSeen(moveGoalFinished) }
  }

  fun render(context: Context, interstitial: MoveGoalFinished) {
    // The callbacks capture this before the dialog exists. It is assigned before show(), so it is
    // set by the time any callback runs.
    var dialog: Dialog? = null
    val interstitialComposable = MoveGoalFinishedInterstitialDialog(
      context = context,
      interstitial = interstitial,
      setNewGoalAction = {
        analytics.moveSetNewGoalTapped(source = GoalActionSource.Interstitial)
        markInterstitialAsSeen(interstitial)

        dialog?.dismiss()
        context.startActivity(MoveGoalSettingActivity.intent(context = context))
      },
      dismissAction = {
        analytics.moveSetNewGoalDismissed(source = GoalActionSource.Interstitial)
        markInterstitialAsSeen(interstitial)

        dialog?.dismiss()
      }
    )
    dialog = interstitialComposable
    dialog?.show()
  }
}
