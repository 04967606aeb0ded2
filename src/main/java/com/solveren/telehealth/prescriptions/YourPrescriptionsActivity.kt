package com.solveren.telehealth.prescriptions

import android.os.Bundle
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.navigation.Router
import com.solveren.system.Clock
import com.solveren.telehealth.R
import com.solveren.telehealth.TelehealthAnalytics
import com.solveren.telehealth.TelehealthComponent
import com.solveren.telehealth.medicationhistory.MedicationHistoryActivity
import com.solveren.telehealth.medicationtracker.MedicationTrackerActivity
import com.solveren.telehealth.medicationtracker.MedicationTrackerAnalytics
import com.solveren.telehealth.medicationtracker.MedicationTrackerAnalytics.MedicationTrackerReferrer
import com.solveren.telehealth.onboarding.TelehealthOnboardingCardRepo
import com.solveren.telehealth.prescriptions.QuickOption.EDIT_SCHEDULE
import com.solveren.telehealth.prescriptions.QuickOption.LOG
import com.solveren.telehealth.prescriptions.QuickOption.PAST_LOGS
import com.solveren.ui.compose.ThemedSurface
import com.solveren.util.AsyncResult
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

class YourPrescriptionsActivity : BaseFragmentActivity() {
  @Inject
  lateinit var medicationTrackerAnalytics: MedicationTrackerAnalytics

  @Inject
  lateinit var telehealthAnalytics: TelehealthAnalytics

  @Inject
  lateinit var router: Router

  @Inject
  lateinit var clock: Clock

  @Inject
  lateinit var telehealthOnboardingCardRepo: TelehealthOnboardingCardRepo

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    TelehealthComponent(application, this).inject(this)
    ActivityDecorator(this).setActionBarVisibilty(false)
    val flow = telehealthOnboardingCardRepo.yourPrescriptionsCard().map { AsyncResult(it) }
    setContentView(ComposeView(this).apply {
      setContent {
        ThemedSurface {
          // Shows Loading until the card flow emits its first value, and collects only while the
          // activity is at least STARTED.
          val response by flow.collectAsStateWithLifecycle(AsyncResult.Loading)

          val onClickCta = { ctaTitle: String?, prompt: String?, uri: URI ->
            if (ctaTitle != null && prompt != null) {
              telehealthAnalytics.onboardingCtaTapped(
                context = ctaTitle,
                ctaText = prompt
              )
            }
            navigateToUrl(uri)
          }

          // Lets composables under the screen read the analytics object without passing it through
          // each parameter list.
          CompositionLocalProvider(LocalMedicationTrackerAnalytics provides medicationTrackerAnalytics) {
            YourPrescriptionScreen(
              yourPrescriptions = response,
              onClickCta = onClickCta,
              onQuickOptionsClick = ::onQuickOptionsClick
            )
          }
        }
      }
    })
  }

  private fun navigateToUrl(uri: URI) {
    // Launched in lifecycleScope so the deeplink call is cancelled if the activity is destroyed
    // first.
    lifecycleScope.launch {
      router.openDeeplink(this@YourPrescriptionsActivity, uri, true)
    }
  }

  private fun onQuickOptionsClick(quickOption: QuickOption) {
    val ctaText = when (quickOption) {
      EDIT_SCHEDULE -> ""
      LOG -> getString(R.string.log)
      PAST_LOGS -> getString(R.string.past_logs)
    }

    telehealthAnalytics.onboardingCtaTapped(
      section = "Medication Tracking",
      tappedCta = ctaText
    )
    // A null intent skips startActivity, so only LOG and PAST_LOGS open a screen.
    when (quickOption) {
      EDIT_SCHEDULE -> null
      LOG -> MedicationTrackerActivity.intent(
        this,
        MedicationTrackerReferrer.PRESCRIPTIONS_PAGE,
        null,
        clock.date,
        false
      )

      PAST_LOGS -> MedicationHistoryActivity.intent(
        this,
        false
      )
    }?.let { intent -> startActivity(intent) }
  }
}

/**
 * No default value exists, so reading this without a provider above throws IllegalStateException.
 */
val LocalMedicationTrackerAnalytics: ProvidableCompositionLocal<MedicationTrackerAnalytics> =
    compositionLocalOf<MedicationTrackerAnalytics> {
        throw IllegalStateException(
            "LocalMedicationTrackerAnalytics must be provided higher in the @Composable"
        )
    }
