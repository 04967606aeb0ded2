/*
 * Shows the weekly move goal interstitial as a dialog and handles its single button. The dialog's
 * Compose content is the interstitial UI. On click, the button records the interstitial as seen in
 * the background, logs the weekly-goal analytics event and closes the dialog.
 */
package com.solveren.home.move

import android.content.Context
import com.solveren.home.WeeklyMoveGoalReached
import com.solveren.home.interstitial.MoveInterstitialRepo
import com.solveren.move.analytics.MoveAnalytics
import com.solveren.util.coroutines.IoSupervisor
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog
import com.lorbebex.common.android.ui.simpledialog.simpleComposeDialog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WeeklyMoveGoalReachedInterstitialRenderer @Inject constructor(
    private val interstitialRepo: MoveInterstitialRepo,
    private val analytics: MoveAnalytics,
    @IoSupervisor private val ioScope: CoroutineScope,
) {

    /**
     * Fire-and-forget: the repo write runs in the injected IO scope, so the click handler returns
     * before the interstitial is stored as seen.
     */
    private fun markInterstitialAsSeen(interstitial: WeeklyMoveGoalReached) {
        ioScope.launch {
            interstitialRepo.markSeen(interstitial)
        }
    }

    fun render(
        context: Context,
        interstitial: WeeklyMoveGoalReached,
    ) {
        // Declared before it is assigned so the onClick lambda can refer to the dialog that
        // contains it; the lambda reads the variable only when clicked, after the assignment has
        // run.
        var dialog: SimpleDialog? = null
        dialog = context.simpleComposeDialog {
            WeeklyMoveGoalReachedInterstitial(
                interstitial = interstitial,
                onClick = {
                    markInterstitialAsSeen(interstitial)
                    analytics.moveWeeklyGoalAchieved()
                    dialog?.dismiss()
                }
            )
        }
        dialog?.show()
    }
}
