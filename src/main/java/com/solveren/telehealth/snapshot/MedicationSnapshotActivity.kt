/*
 * Hosts the medication snapshot screen. It injects its dependencies, gets the view model, and
 * renders the store's state with Compose. The state's navigation intent is turned into a one-off
 * side effect, and the result is reported back to the store as Navigated. On first composition the
 * activity sends Load. From then on, the screen sends its actions through the store's send.
 */
package com.solveren.telehealth.snapshot

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.android.navigation.Router
import com.solveren.android.util.findActivity
import com.solveren.telehealth.TelehealthComponent
import com.solveren.telehealth.medicationhistory.MedicationHistoryActivity
import com.solveren.telehealth.snapshot.state.NavigationAction
import com.solveren.telehealth.snapshot.state.NavigationIntent
import com.solveren.telehealth.snapshot.state.ScreenAction
import com.solveren.telehealth.snapshot.ui.MedicationSnapshotScreen
import com.solveren.telehealth.snapshot.ui.MedicationSnapshotTheme
import javax.inject.Inject

class MedicationSnapshotActivity : AuthenticatedActivity() {

  @Inject
  lateinit var viewModels: MedicationSnapshotViewModel.FactoryBuilder

  @Inject
  lateinit var router: Router

  private lateinit var viewModel: MedicationSnapshotViewModel

  @Composable
  private fun Navigating(intent: NavigationIntent?) {
    val context = LocalContext.current
    val activity = context.findActivity()
    // Keyed on the intent, so the effect restarts only when the intent value changes and does
    // nothing while it stays equal.
    LaunchedEffect(intent) {
      when (intent) {
        is NavigationIntent.Close -> activity?.finish()
        is NavigationIntent.Deeplink -> router.openDeeplink(context, intent.deeplink, false)
        is NavigationIntent.OpenWebView -> router.openWebViewActivity(context, intent.url, false)
        is NavigationIntent.MedicationHistory -> {
          val medicationHistoryIntent = MedicationHistoryActivity.intent(context, false)
          // If a medication history activity is already in the task, the activities above it are
          // cleared and that instance gets the intent instead of a new one being created.
          medicationHistoryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
          startActivity(medicationHistoryIntent)
        }
        // A null intent means nothing is pending, and returning here skips the Navigated
        // acknowledgement below.
        null -> return@LaunchedEffect
      }
      // Reached only after a non-null intent was handled.
      viewModel.store.send(NavigationAction.Navigated)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val telehealthComponent = TelehealthComponent(application, this)
    // Must run before viewModels or router are read, or the lateinit fields throw.
    telehealthComponent.inject(this)

    viewModel = ViewModelProvider(this, viewModels.build())[MedicationSnapshotViewModel::class.java]

    setContent {
      val state = viewModel.store.state.collectAsState().value
      Navigating(state.navIntent)

      // Keyed on Unit, so Load is sent once each time this content is first composed, including
      // after the activity is recreated.
      LaunchedEffect(Unit) {
        viewModel.store.send(ScreenAction.Load)
      }

      MedicationSnapshotTheme {
        MedicationSnapshotScreen(state.content, viewModel.store::send)
      }
    }
  }
}
