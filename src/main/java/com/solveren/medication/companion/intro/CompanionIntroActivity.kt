/*
 * Shows the companion intro in Compose, picking the call-to-action from how the screen was opened,
 * and handles the actions the screen sends back. createIntent stores an Origin extra, which
 * onCreate reads after logging a screen view. The screen passes each action to handleNavigation,
 * which logs a button tap and closes the intro, first opening settings when asked.
 */
package com.solveren.medication.companion.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.medication.companion.settings.CompanionSettingsActivity
import com.solveren.ui.compass.CompassTheme

class CompanionIntroActivity : AuthenticatedActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    internalAnalyticsClient.trackScreenViewed()

    @Suppress("DEPRECATION")
    val origin = intent.getSerializableExtra(ORIGIN_EXTRA) as Origin

    setContentView(
      ComposeView(context = this).apply {
        setContent {
          CompassTheme {
            // Arriving by deep link offers a button to open settings, while arriving from settings
            // offers only a dismissal.
            val ctaVariant = when (origin) {
              Origin.DeepLink -> CtaVariant.Settings
              Origin.Settings -> CtaVariant.GotIt
            }

            CompanionIntroScreen(
              ctaVariant = ctaVariant,
              dispatch = ::handleNavigation,
            )
          }
        }
      }
    )
  }

  private fun handleNavigation(action: CompanionIntroAction) {
    when (action) {
      // Both dismissal actions log the same "Dismiss" tap name, so analytics cannot tell them
      // apart.
      CompanionIntroAction.GotIt,
      CompanionIntroAction.NotNow -> {
        internalAnalyticsClient.trackButtonTapped(action = "Dismiss")
        finish()
      }

      // Settings is started before finish, so the intro is closed once settings opens.
      CompanionIntroAction.OpenSettings -> {
        startActivity(CompanionSettingsActivity.intent(context = this))
        internalAnalyticsClient.trackButtonTapped(action = "RedirectToSettings")
        finish()
      }
    }
  }

  enum class Origin {
    DeepLink,
    Settings,
  }

  companion object {
    private const val ORIGIN_EXTRA = "ORIGIN_EXTRA"

    fun createIntent(context: Context, origin: Origin): Intent {
      return Intent(context, CompanionIntroActivity::class.java).apply {
        putExtra(ORIGIN_EXTRA, origin)
      }
    }
  }
}
