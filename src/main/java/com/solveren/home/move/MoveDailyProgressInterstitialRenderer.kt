package com.solveren.home.move

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.snackbar.Snackbar
import com.solveren.home.MoveDailyProgress
import com.solveren.home.interstitial.MoveDailyProgressInterstitialRepo
import com.solveren.home.ui.R
import com.solveren.ui.compass.CompassTheme
import javax.inject.Inject

class MoveDailyProgressInterstitialRenderer @Inject constructor(
    private val moveInterstitialRepo: MoveDailyProgressInterstitialRepo,
) {
    suspend fun render(
        view: View,
        interstitial: MoveDailyProgress,
    ) {
        // This is recorded before the Snackbar is built, so it still counts as shown if building
        // or showing the view throws.
        moveInterstitialRepo.dailyProgressInterstitialShown()

        // Using Snackbar to manage timeouts and dismissals, but hacking things a little so that
        // we can render a custom view.
        val snackbar = Snackbar.make(
            view, "",
            Snackbar.LENGTH_LONG,
        )

        // Hide the default Snackbar background so it's not visible, leaving only our custom view
        snackbar.view.setBackgroundColor(Color.TRANSPARENT)

        // The Snackbar root is a layout, so the ComposeView is added beside the default message
        // view, which stays empty.
        val snackbarRoot = snackbar.view as ViewGroup
        snackbarRoot.addView(ComposeView(snackbar.context).apply {
            setContent {
                CompassTheme {
                    // Minutes are truncated, so 89 seconds reads as 1. The close button ends the
                    // Snackbar before LENGTH_LONG runs out.
                    MoveDailyProgressToast(
                        message = context.getString(
                            R.string.move_daily_progress_toast,
                            interstitial.activityDuration.inWholeMinutes,
                        ),
                    ) { snackbar.dismiss() }
                }
            }
        })

        // Shown last so the custom content is already attached when it appears.
        snackbar.show()
    }
}
