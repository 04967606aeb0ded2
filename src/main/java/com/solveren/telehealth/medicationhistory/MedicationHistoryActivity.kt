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

class MedicationHistoryActivity : AuthenticatedActivity() {

  @Inject
  lateinit var viewModels: MedicationHistoryViewModel.FactoryBuilder

  private lateinit var viewModel: MedicationHistoryViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must run before the view model is built, because the factory builder is injected
    // here.
    TelehealthComponent(
      application,
      this
    ).inject(this)
    // The route flag is read only from the launching intent and defaults to false when the extra
    // is absent.
    viewModel = ViewModelProvider(
      this,
      viewModels.build(intent.getBooleanExtra(ROUTE_TO_SNAPSHOT_KEY, false))
    ).get(MedicationHistoryViewModel::class.java)
    val view = ComposeView(this)
    view.setContent {
      val states by viewModel.store.state.collectAsStateWithLifecycle()

      // Navigation state is handled outside MedicationTheme, next to the themed content. Both send
      // actions to the same store.
      Navigating(
        states.navigation,
        viewModel.store::send
      )
      MedicationTheme {
        MedicationHistoryOnCreateContent(
          states,
          viewModel.store::send
        )
      }
    }
    setContentView(view)
    // Initialize is sent before ScreenOpened, and onNewIntent sends the same pair in the same
    // order.
    viewModel.store.send(MedicationHistoryAction.Initialize)
    viewModel.store.send(MedicationHistoryAction.ScreenOpened)
  }

  /**
   * The view model from onCreate is kept, and the new intent's extras are not read. Only the two
   * actions are sent again.
   */
  override fun onNewIntent(newIntent: Intent) {
    super.onNewIntent(newIntent)
    viewModel.store.send(MedicationHistoryAction.Initialize)
    viewModel.store.send(MedicationHistoryAction.ScreenOpened)
  }

  companion object {
    private const val ROUTE_TO_SNAPSHOT_KEY = "ROUTE_TO_SNAPSHOT_KEY"

    fun intent(context: Context, routeToSnapshot: Boolean): Intent = Intent(context, MedicationHistoryActivity::class.java)
      .putExtra(ROUTE_TO_SNAPSHOT_KEY, routeToSnapshot)
  }

}
