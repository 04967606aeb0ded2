/*
 * Hosts the companion settings screen in Compose and connects it to the store of a
 * CompanionSettingsViewModel. State collected from store.state feeds both CompanionSettingsScreen,
 * as a view state, and Navigating, which carries out any navigation intent as a side effect. User
 * actions, DataAction.Initialize and NavigationAction.Navigated all go back to the store through
 * send. Dependency injection must finish before the view model is built, because the view model
 * factory comes from an injected field.
 */
package com.solveren.medication.companion.settings

import com.solveren.medication.companion.settings.tea.CompanionSettingsAction
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.medication.companion.medicationCompanionComponent
import com.solveren.medication.companion.intro.CompanionIntroActivity
import com.solveren.medication.companion.onboarding.CompanionOnboardingIntroActivity
import com.solveren.medication.companion.settings.tea.CompanionSettingsState
import com.solveren.medication.companion.settings.tea.DataAction
import com.solveren.medication.companion.settings.tea.NavigationAction
import com.solveren.medication.companion.settings.tea.NavigationIntent
import com.solveren.medication.companion.settings.ui.CompanionSettingsScreen
import com.solveren.parameters.ParametersManager
import com.solveren.ui.compass.CompassTheme
import javax.inject.Inject

class CompanionSettingsActivity : AuthenticatedActivity() {

    @Inject
    lateinit var viewModels: CompanionSettingsViewModel.FactoryBuilder

    @Inject
    lateinit var parametersManager: ParametersManager

    private lateinit var viewModel: CompanionSettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line reads viewModels, or the lateinit access throws
        // UninitializedPropertyAccessException.
        application.medicationCompanionComponent().inject(this)
        // Scoped to this activity, so a configuration change gets back the same view model and
        // store instead of a new one.
        viewModel = ViewModelProvider(this, viewModels.build())[CompanionSettingsViewModel::class.java]
        val composeView = ComposeView(this).apply {
            setContent {
                val store = remember { viewModel.store }
                val state by store.state.collectAsState()

                // Renders nothing and only launches effects, so it sits outside the theme.
                Navigating(state, viewModel.store::send)
                CompassTheme {
                    CompanionSettingsScreen(
                        viewState = state.toViewState(),
                        dispatch = { action: CompanionSettingsAction -> viewModel.store.send(action) }
                    )
                }

                // Keyed on whether the state is Loading, so recompositions that still observe Loading
                // do not send Initialize again.
                val isLoading = state is CompanionSettingsState.Loading
                // The key flips between true and false, so if the state later returns to Loading
                // after leaving it, Initialize is sent again.
                LaunchedEffect(isLoading) {
                    if (isLoading)
                        store.send(DataAction.Initialize)
                }
            }
        }
        setContentView(composeView)
    }

    @Composable
    private fun Navigating(state: CompanionSettingsState, send: (NavigationAction) -> Unit) {
        val navigationState = state.navIntent
        // Restarts only when navIntent changes by equality, so an equal intent arriving twice in a
        // row runs only once.
        LaunchedEffect(navigationState) {
            when (navigationState) {
                NavigationIntent.LearnMore ->
                    startActivity(
                        CompanionIntroActivity.createIntent(
                            context = this@CompanionSettingsActivity,
                            origin = CompanionIntroActivity.Origin.Settings
                        )
                    )

                is NavigationIntent.OnboardingIntro ->
                    startActivity(
                        CompanionOnboardingIntroActivity.createIntent(
                            context = this@CompanionSettingsActivity,
                            name = navigationState.userName
                        )
                    )

                is NavigationIntent.Close -> finish()
                is NavigationIntent.RestartApp -> parametersManager.refreshParameters(this@CompanionSettingsActivity, true)
                null -> Unit
            }
            // Sent only for a real intent, after the navigation call returns. For Close, finish()
            // does not cancel this coroutine at once, so Navigated is still sent.
            if (navigationState != null)
                send(NavigationAction.Navigated)
        }
    }

    companion object {
        /**
         * Starts this activity without extras; the screen loads its data itself through
         * Initialize.
         */
        fun intent(context: Context) = Intent(context, CompanionSettingsActivity::class.java)
    }
}
