/*
 * Hosts the onboarding slides. onCreate injects dependencies, gets the view model and renders its
 * store's state with Compose. While the state is Initial it sends Opened to start loading; once
 * Content arrives it shows the slides and routes their actions to handleAction. handleAction logs
 * a screen view for each shown page and ends onboarding on Done or Close.
 */
package com.solveren.medication.companion.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto
import com.solveren.medication.companion.medicationCompanionComponent
import com.solveren.medication.companion.restartApplicationOnMedicationCompanionToggle
import com.solveren.parameters.Parameters
import com.solveren.parameters.ParametersManager
import com.solveren.ui.compass.CompassTheme
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CompanionOnboardingSlidesActivity : AuthenticatedActivity() {

    @Inject
    lateinit var viewModels: CompanionOnboardingSlidesViewModel.FactoryBuilder

    @Inject
    lateinit var parameters: Parameters

    @Inject
    lateinit var parametersManager: ParametersManager

    /**
     * Assigned in onCreate and read inside the composition, so it must not be touched before
     * onCreate runs.
     */
    private lateinit var viewModel: CompanionOnboardingSlidesViewModel

    /**
     * When the restart parameter is on, this branch refreshes parameters on a Default-dispatcher
     * coroutine and does not call finish itself; otherwise the activity just finishes.
     */
    private fun finishOnboarding() {
        if (parameters.restartApplicationOnMedicationCompanionToggle()) {
            CoroutineScope(Dispatchers.Default).launch {
                parametersManager.refreshParameters(this@CompanionOnboardingSlidesActivity, true)
            }
        } else {
            finish()
        }
    }

    /**
     * Done and Close end onboarding the same way; PageShown only records analytics and leaves
     * navigation to the screen.
     */
    fun handleAction(action: CompanionOnboardingActions) {
        when (action) {
            is CompanionOnboardingActions.Done -> finishOnboarding()
            is CompanionOnboardingActions.Close -> finishOnboarding()
            is CompanionOnboardingActions.PageShown -> {
                trackSlideShown(action.page)
            }
        }
    }

    private fun trackSlideShown(page: CompanionOnboardingState.Page) {
        // Each page type maps to a fixed screen name; PersonalizedLessons and
        // SupportAtYourFingerTips report the same name.
        val screen = when (page) {
            is CompanionOnboardingState.Page.YourProteinTarget -> "MedicationCompanionOnboardingProtein"
            is CompanionOnboardingState.Page.PersonalizedLessons -> "MedicationCompanionOnboardingLessons"
            CompanionOnboardingState.Page.SupportAtYourFingerTips -> "MedicationCompanionOnboardingLessons"
            is CompanionOnboardingState.Page.MuscleDefense -> "MedicationCompanionOnboardingMuscle"
            is CompanionOnboardingState.Page.SupportTeam -> "MedicationCompanionOnboardingSupport"
        }
        // One ScreenViewed event is sent per call, so a page shown twice is tracked twice.
        internalAnalyticsClient.track(AppEventProto.EventType.ScreenViewed(ScreenViewedProto(screen)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the next line, because the view-model factory comes from the
        // lateinit viewModels field filled here.
        application.medicationCompanionComponent().inject(this)
        // ViewModelProvider returns the same view model across configuration changes, so the
        // store's state survives activity recreation.
        viewModel = ViewModelProvider(this, viewModels.build()).get(CompanionOnboardingSlidesViewModel::class.java)
        val content = ComposeView(this)
        content.setContent {
            val store = remember { viewModel.store }
            // Initial triggers loading by sending Opened; the reducer keeps Initial until
            // DataLoaded turns it into Content.
            when (val state = store.state.collectAsState().value) {
                is CompanionOnboardingState.Initial -> store.send(CompanionOnboardingAction.Opened)
                is CompanionOnboardingState.Content -> CompassTheme {
                    CompanionOnboardingSlidesScreen(
                        pages = state.pages
                    ) { action ->
                        handleAction(action)
                    }
                }
            }
        }
        setContentView(content)
    }

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, CompanionOnboardingSlidesActivity::class.java)
    }
}
