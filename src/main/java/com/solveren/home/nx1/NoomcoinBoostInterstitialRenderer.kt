/*
 * Shows the Noomcoin boost dialog and, once the user accepts it, records completion and analytics.
 * render suspends in showDialog until the positive button resumes the continuation. It then marks
 * the onboarding shown through the repository on the IO dispatcher, and only after that tracks the
 * viewed event.
 */
package com.solveren.home.nx1

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import com.solveren.nx1onboarding.OnboardingAnalytics
import com.solveren.nx1onboarding.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.toColorInt
import com.lorbebex.common.android.ui.simpledialog.simpleDialog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class NoomcoinBoostInterstitialRenderer
@Inject constructor(
    private val repo: NoomcoinOnboardingInterstitialRepo,
    private val analytics: OnboardingAnalytics,
) {

    private suspend fun showDialog(activityContext: Context) = suspendCoroutine<Unit> { continuation ->
        val view = ComposeView(activityContext).apply {
            // Ties disposal of the Compose content to the lifecycle owner of the view tree the
            // view is attached to.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Box(Modifier.padding(10.dp)) {
                    NoomcoinBoostDialog()
                }
            }
        }

        // The continuation is resumed only in onPositive, so showDialog returns only after the
        // positive button is pressed.
        val dialog = activityContext.simpleDialog(
            background = NoomColor.blueberry.toColorInt(),
            titleId = R.string.noomcoin_boost_title,
            textColor = NoomColor.white.toColorInt(),
            positiveButtonId = R.string.noomcoin_boost_ok,
            onPositive = { continuation.resume(Unit) },
            customView = view,
        )

        dialog.show()
    }

    suspend fun render(context: Context) {
        showDialog(context)
        // When the dialog's ok button is pushed continue the flow by marking this interstitial as viewed
        withContext(Dispatchers.IO) {
            repo.markAsShown()
        }
        // Runs after markAsShown has returned, back on the caller's coroutine context.
        analytics.trackNoomcoinBoostInterstitialViewed()
    }
}
