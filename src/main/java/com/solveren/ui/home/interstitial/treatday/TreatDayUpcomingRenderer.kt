/*
 * Shows a dialog announcing an upcoming treat day, suspends until the user reacts, records the
 * interstitial as shown on the IO dispatcher, and then opens the tips or scheduling screen on the
 * main dispatcher. The private extension wraps the dialog in suspendCoroutine. It resumes with
 * whichever action fires first: the embedded Compose callback, the negative button, or dismissal.
 */
package com.solveren.ui.home.interstitial.treatday

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.solveren.home.treatday.TreatDayUpcomingInterstitialRepo
import com.solveren.treatday.R
import com.solveren.treatday.intro.TreatDayIntroActivity
import com.solveren.treatday.intro.TreatDayIntroOrigin
import com.solveren.treatday.scheduling.TreatDaySchedulingActivity
import com.solveren.treatday.scheduling.TreatDaySchedulingOrigin
import com.solveren.treatday.ui.TreatDayScheduledInterstitial
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog
import com.lorbebex.common.android.ui.simpledialog.simpleDialog
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TreatDayUpcomingRenderer @Inject constructor(
    private val interstitialRepo: TreatDayUpcomingInterstitialRepo,
) {

    suspend fun render(context: Context) {
        // The user's choice is known before markAsShown runs, so the repo is updated only after
        // the dialog has been acted on or dismissed.
        val action = context.renderUpcoming()

        withContext(Dispatchers.IO) {
            interstitialRepo.markAsShown()
        }

        when (action) {
            Action.Tips -> handleShowTips(context)
            Action.EditTreatDay -> handleEditTreatDay(context)
            // None starts no screen.
            Action.None -> Unit
        }
    }

    private suspend fun handleShowTips(context: Context) = withContext(Dispatchers.Main) {
        context.startActivity(TreatDayIntroActivity.intent(context, TreatDayIntroOrigin.UpcomingInterstitial))
    }

    private suspend fun handleEditTreatDay(context: Context) = withContext(Dispatchers.Main) {
        context.startActivity(TreatDaySchedulingActivity.intent(context, TreatDaySchedulingOrigin.UpcomingInterstitial))
    }

    /** What the user chose in the upcoming-treat-day interstitial. */
    enum class Action {
        Tips,
        EditTreatDay,
        None,
    }
}

/** Shows the interstitial dialog and suspends until the user picks an action. */
private suspend fun Context.renderUpcoming() =
    suspendCoroutine<TreatDayUpcomingRenderer.Action> { continuation ->
        var dialog: SimpleDialog? = null
        // suspendCoroutine throws if resumed twice, and one interaction can fire several
        // callbacks. For example, Tips resumes and then dismiss() may invoke onDismiss, whose None
        // is ignored.
        var resumed = false
        fun resumeOnce(action: TreatDayUpcomingRenderer.Action) {
            if (resumed) return
            resumed = true
            continuation.resume(action)
        }
        val composeView = ComposeView(this@renderUpcoming).apply {
            // Disposes the composition when the dialog window's view-tree lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TreatDayScheduledInterstitial(
                    {
                        // Resuming before dismissing lets Tips win over any None that onDismiss
                        // sends.
                        resumeOnce(TreatDayUpcomingRenderer.Action.Tips)
                        // dialog is assigned after this lambda is built, but before any click can
                        // reach it.
                        dialog?.dismiss()
                    },
                )
            }
        }

        dialog = simpleDialog(
            titleId = R.string.treat_day_scheduled_title,
            positiveButtonId = R.string.treat_day_button_got_it,
            negativeButttonId = R.string.treat_day_button_edit,
            customView = composeView,
            isAutoDismiss = true,
            onDismiss = {
                resumeOnce(TreatDayUpcomingRenderer.Action.None)
            },
            onNegative = {
                resumeOnce(TreatDayUpcomingRenderer.Action.EditTreatDay)
            },
        )

        // Runs on the caller's dispatcher, unlike the activity launches, which switch to Main
        // themselves.
        dialog.show()
    }
