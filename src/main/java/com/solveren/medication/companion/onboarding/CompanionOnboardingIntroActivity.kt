/*
 * Shows a Compose intro screen greeting the name from the launching intent, logs a screen-view
 * event, then opens the slides screen on a tap or after three seconds, whichever comes first. Both
 * triggers share one close routine.
 */
package com.solveren.medication.companion.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto
import com.solveren.ui.compass.CompassTheme
import kotlinx.coroutines.delay

private const val SCREEN_AUTO_CLOSE_DELAY_MILLIS = 3_000L

class CompanionOnboardingIntroActivity : AuthenticatedActivity() {
  companion object {
    private const val EXTRA_NAME = "EXTRA_NAME"

    /**
     * Use this to launch the screen, because onCreate reads the name with !! and throws if the
     * extra is missing.
     */
    fun createIntent(
      context: Context,
      name: String,
    ): Intent =
      Intent(context, CompanionOnboardingIntroActivity::class.java).apply {
        putExtra(EXTRA_NAME, name)
      }
  }

  private fun openNextScreenAndClose(context: Context) {
    // The tap and the timer can both fire, so only the first one starts the next screen.
    if (isFinishing) return
    startActivity(CompanionOnboardingSlidesActivity.createIntent(context))
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val name = intent.getStringExtra(EXTRA_NAME)!!

    val analyticsClient = internalAnalyticsClient
    analyticsClient.track(
      AppEventProto.EventType.ScreenViewed(
        ScreenViewedProto("MedicationCompanionOnboardingCongrats"),
      ),
    )

    val composeView = ComposeView(this)
    composeView.setOnClickListener { openNextScreenAndClose(composeView.context) }
    composeView.setContent {
      CompassTheme {
        // The constant key starts the timer once and keeps recompositions from restarting it.
        LaunchedEffect("closeScreen") {
          delay(SCREEN_AUTO_CLOSE_DELAY_MILLIS)

          openNextScreenAndClose(composeView.context)
        }

        CompanionOnboardingIntroScreen(name)
      }
    }
    setContentView(composeView)
  }
}
