/*
 * Shows the treat-day-earned interstitial as a dialog, waits for the user's choice, records it and
 * opens the matching screen. render suspends on renderEarned, which wraps the dialog in a
 * coroutine that each dialog button or the learn-more action resumes with a
 * TreatDayEarnedInterstitialAction. After that choice, the repo marks the interstitial as shown
 * and analytics logs the action on the IO dispatcher. Only then does render launch the scheduling
 * or intro activity on the main dispatcher.
 */
package com.solveren.ui.home.interstitial.treatday

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.solveren.home.TreatDayEarned
import com.solveren.home.treatday.TreatDayEarnedInterstitialRepo
import com.solveren.treatday.R
import com.solveren.treatday.analytics.TreatDayAnalytics
import com.solveren.treatday.earned.TreatDayEarnedInterstitialAction
import com.solveren.treatday.intro.TreatDayIntroActivity
import com.solveren.treatday.intro.TreatDayIntroOrigin
import com.solveren.treatday.scheduling.TreatDaySchedulingActivity
import com.solveren.treatday.scheduling.TreatDaySchedulingOrigin
import com.solveren.treatday.ui.TreatDayEarnedInterstitial
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog
import com.lorbebex.common.android.ui.simpledialog.simpleDialog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class TreatDayEarnedRenderer @Inject constructor(
    private val interstitialRepo: TreatDayEarnedInterstitialRepo,
    private val analytics: TreatDayAnalytics
) {

    /**
     * Returns only after the user has chosen; for example, tapping the save button yields
     * SaveForLater, which is marked and tracked and then starts no activity.
     */
    suspend fun render(context: Context, interstitial: TreatDayEarned) {
        val action = renderEarned(context = context, totalTreatDays = interstitial.totalBalance)

        // Storage and analytics calls run off the caller's dispatcher and finish before any
        // activity is launched.
        withContext(Dispatchers.IO) {
            interstitialRepo.markAsShown()
            analytics.trackTreatDayEarnedInterstitialClosed(action = action)
        }

        when (action) {
            TreatDayEarnedInterstitialAction.Schedule -> handleScheduleTreatDay(context)
            TreatDayEarnedInterstitialAction.LearnMore -> handleLearnMore(context)
            TreatDayEarnedInterstitialAction.SaveForLater -> Unit // Do nothing. The interstitial just needs to close.
            TreatDayEarnedInterstitialAction.None -> Unit // Do nothing.
        }
    }

    /**
     * Starts the activity on the main dispatcher, whatever dispatcher render was called from.
     */
    private suspend fun handleScheduleTreatDay(context: Context) = withContext(Dispatchers.Main) {
        context.startActivity(
            TreatDaySchedulingActivity.intent(
                context = context,
                origin = TreatDaySchedulingOrigin.TreatDayEarnedInterstitial
            )
        )
    }

    /**
     * Like the schedule handler, but opens the intro screen with the interstitial as its origin.
     */
    private suspend fun handleLearnMore(context: Context) = withContext(Dispatchers.Main) {
        context.startActivity(
            TreatDayIntroActivity.intent(
                context = context,
                origin = TreatDayIntroOrigin.TreatDayEarnedInterstitial
            )
        )
    }

    private suspend fun renderEarned(
        context: Context,
        totalTreatDays: Int
    ): TreatDayEarnedInterstitialAction {
        // Turns the callback-based dialog into a suspending call, in which each callback resumes
        // the continuation with its own action.
        return suspendCoroutine { continuation ->
            var dialog: SimpleDialog? = null
            // dialog is declared first because onLearnMore captures it. It is assigned when
            // simpleDialog returns, which happens before show lets the user tap anything.
            val composeView = ComposeView(context).apply {
                // Disposes the composition when the hosting view tree's lifecycle is destroyed
                // rather than when the view is detached.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    TreatDayEarnedInterstitial(
                        totalTreatDays = totalTreatDays,
                        onLearnMore = {
                            continuation.resume(TreatDayEarnedInterstitialAction.LearnMore)
                            dialog?.dismiss()
                        }
                    )
                }
            }

            // Positive maps to Schedule and negative to SaveForLater, with buttons stacked
            // vertically.
            dialog = context.simpleDialog(
                customView = composeView,
                titleId = R.string.treat_day_earned_title,
                positiveButtonId = R.string.treat_day_button_schedule,
                negativeButttonId = R.string.treat_day_button_save,
                areButtonsVertical = true,
                onPositive = { continuation.resume(TreatDayEarnedInterstitialAction.Schedule) },
                onNegative = { continuation.resume(TreatDayEarnedInterstitialAction.SaveForLater) }
            )

            // The coroutine stays suspended from here until one of the three callbacks resumes it.
            dialog.show()
        }
    }
}
