/*
 * Hosts the medication reminder settings screen. It injects its dependencies, builds the view
 * model through the injected factory and renders the store state with Compose. Lifecycle events
 * and user input go to the store as actions: Initialize from each onCreate and ScreenViewed from
 * each onStart. When the Content state carries a navigation request, a launched effect
 * acknowledges it with Navigated. It then either finishes the activity or opens the system
 * exact-alarm permission page for this app.
 */
package com.solveren.telehealth.reminders

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.telehealth.TelehealthComponent
import com.solveren.telehealth.reminders.tea.MedicationRemindersSettingsAction
import com.solveren.telehealth.reminders.tea.MedicationRemindersSettingsState
import com.solveren.ui.compass.CompassTheme
import javax.inject.Inject
import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.solveren.telehealth.reminders.tea.Navigation
import com.solveren.ui.compose.getActivity

class MedicationRemindersSettingsActivity : AuthenticatedActivity() {

    companion object {
        fun intent(context: Context): Intent {
            return Intent(context, MedicationRemindersSettingsActivity::class.java)
        }
    }

    @Inject
    lateinit var viewModels: MedicationRemindersSettingsViewModel.FactoryBuilder
    private lateinit var viewModel: MedicationRemindersSettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to run before the view model is built, because it sets the lateinit
        // viewModels factory used just below.
        TelehealthComponent(application, this).inject(this)

        // ViewModelProvider keeps the same view model instance across configuration changes, so
        // the store and its state outlive activity recreation.
        viewModel = ViewModelProvider(this, viewModels.build())
            .get(MedicationRemindersSettingsViewModel::class.java)

        setContentView(
            ComposeView(this).apply {
                setContent {
                    // collectAsStateWithLifecycle stops collecting while the lifecycle is below
                    // STARTED.
                    val state by viewModel.store.state.collectAsStateWithLifecycle()
                    CompassTheme {
                        MedicationRemindersSettingsContent(
                            activity = this@MedicationRemindersSettingsActivity,
                            state = state,
                        )
                    }
                }
            }
        )

        // onCreate runs again on recreation, so a retained view model can receive Initialize more
        // than once.
        viewModel.store.send(MedicationRemindersSettingsAction.Initialize)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the screen becomes visible, so this action fires on each return,
        // not only on first launch.
        viewModel.store.send(MedicationRemindersSettingsAction.ScreenViewed)
    }

    /**
     * The screen, and the navigation that its content state asks for.
     */
    @Composable
    private fun MedicationRemindersSettingsContent(
        activity: MedicationRemindersSettingsActivity,
        state: MedicationRemindersSettingsState,
    ) {
        val dispatch: (MedicationRemindersSettingsAction) -> Unit = activity.viewModel.store::send
        MedicationRemindersSettingsScreen(state = state, dispatch = dispatch)
        // Only the Content state can request navigation. Any other state passes null and leaves
        // the effect idle.
        Navigating((state as? MedicationRemindersSettingsState.Content)?.navigation, dispatch)
    }
}

@Composable
fun Navigating(navigation: Navigation?, dispatch: (MedicationRemindersSettingsAction) -> Unit) {
    val activity = LocalContext.getActivity()
    // The effect is keyed on navigation, so it restarts only when the requested value changes.
    // Getting an equal value again does not rerun it.
    LaunchedEffect(navigation) {
        // Acknowledge the pending navigation before performing it
        navigation?.let { dispatch(MedicationRemindersSettingsAction.Navigated) }
        when (navigation) {
            Navigation.Back -> activity.finish()
            Navigation.AlarmSettings -> activity.openAlarmSettings()
            null -> Unit
        }
    }
}

@SuppressLint
private fun Activity.openAlarmSettings() {
    val intent = Intent().apply {
        // The package URI points this settings page at this app's own exact-alarm permission
        // toggle.
        action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
        data = Uri.parse("package:${this@openAlarmSettings.packageName}")
    }
    startActivity(intent)
}
