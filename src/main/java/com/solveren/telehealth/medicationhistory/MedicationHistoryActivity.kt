/*
 * Hosts the medication history screen as a Compose view driven by a view-model store. onCreate
 * injects dependencies, builds the view model with a snapshot-routing flag from the launch intent,
 * renders store state and sends Initialize then ScreenOpened. onNewIntent resends both. Navigating
 * turns each navigation value into an activity start or finish, then dispatches Navigated.
 */
package com.solveren.telehealth.medicationhistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.telehealth.MedicationTheme
import com.solveren.telehealth.TelehealthComponent
import com.solveren.telehealth.medicationhistory.tea.MedicationHistoryAction
import javax.inject.Inject
import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.solveren.telehealth.medicationhistory.tea.Navigation
import com.solveren.telehealth.medicationtracker.MedicationTrackerActivity
import com.solveren.telehealth.medicationtracker.MedicationTrackerAnalytics
import com.solveren.telehealth.snapshot.MedicationSnapshotActivity
import com.solveren.ui.compose.getActivity

class MedicationHistoryActivity : AuthenticatedActivity() {

  @Inject
  lateinit var viewModels: MedicationHistoryViewModel.FactoryBuilder

  private lateinit var viewModel: MedicationHistoryViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must run first because viewModels is lateinit and unset until inject fills it.
    TelehealthComponent(
      application,
      this
    ).inject(this)
    // ViewModelProvider keeps one view model per activity across configuration changes, so only
    // the first intent's flag is read. A missing extra means false.
    viewModel = ViewModelProvider(
      this,
      viewModels.build(intent.getBooleanExtra(ROUTE_TO_SNAPSHOT_KEY, false))
    ).get(MedicationHistoryViewModel::class.java)
    val view = ComposeView(this)
    view.setContent {
      // collectAsStateWithLifecycle collects only while the activity is at least started.
      val states by viewModel.store.state.collectAsStateWithLifecycle()

      // Navigating sits outside the theme because it draws nothing and only reacts to navigation
      // changes.
      Navigating(
        states.navigation,
        viewModel.store::send
      )
      MedicationTheme {
        MedicationHistoryScreen(
          states,
          viewModel.store::send
        )
      }
    }
    setContentView(view)
    // onNewIntent repeats this same pair, in the same order, when the existing activity receives a
    // new intent.
    viewModel.store.send(MedicationHistoryAction.Initialize)
    viewModel.store.send(MedicationHistoryAction.ScreenOpened)
  }

  override fun onNewIntent(newIntent: Intent) {
    super.onNewIntent(newIntent)
    viewModel.store.send(MedicationHistoryAction.Initialize)
    viewModel.store.send(MedicationHistoryAction.ScreenOpened)
  }

  companion object {
    /**
     * Extra key shared by intent() and onCreate for the snapshot-routing flag.
     */
    private const val ROUTE_TO_SNAPSHOT_KEY = "ROUTE_TO_SNAPSHOT_KEY"

    fun intent(context: Context, routeToSnapshot: Boolean): Intent = Intent(context, MedicationHistoryActivity::class.java)
      .putExtra(ROUTE_TO_SNAPSHOT_KEY, routeToSnapshot)
  }

}

@Composable
internal fun Navigating(
    navigation: Navigation?,
    dispatch: (MedicationHistoryAction) -> Unit,
) {
    val activity: Activity = LocalContext.getActivity()

    // Keyed on navigation, so the effect reruns only when the value changes. A null value does
    // nothing.
    LaunchedEffect(navigation) {
        navigation?.let {
            when (navigation) {
                is Navigation.Editing -> {
                    // Editing opens the tracker in edit mode for the chosen date.
                    activity.startActivity(
                        MedicationTrackerActivity.intent(
                            context = activity,
                            referrer = MedicationTrackerAnalytics.MedicationTrackerReferrer.MEDICATION_HISTORY,
                            logDate = navigation.date,
                            isEditMode = true,
                        ),
                    )
                }

                Navigation.Close -> activity.finish()
                Navigation.LogMedication -> {
                    activity.startActivity(
                        MedicationTrackerActivity.intent(
                            context = activity,
                            referrer = MedicationTrackerAnalytics.MedicationTrackerReferrer.MEDICATION_HISTORY,
                        ),
                    )
                }

                Navigation.MedicationSnapshot -> activity.startActivity(
                    Intent(activity, MedicationSnapshotActivity::class.java),
                )
            }
            // Clear the pending navigation once it has been handled
            dispatch(MedicationHistoryAction.Navigated)
        }
    }
}
