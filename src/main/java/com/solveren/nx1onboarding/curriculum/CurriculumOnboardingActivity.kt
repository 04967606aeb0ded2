/*
 * Shows the curriculum onboarding Compose screen and routes its presses into a store run by the
 * injected reducer. It collects the store's state while started and, once navigation is set to
 * Program Progress, opens that screen and closes itself. Injection must run before the store is
 * first touched, and Initialized is sent only after the collector is launched.
 */
package com.solveren.nx1onboarding.curriculum

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.nx1onboarding.OnboardingLauncher
import com.solveren.nx1onboarding.onboardingComponent
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.toColorInt
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class CurriculumOnboardingActivity : AuthenticatedActivity() {

    @Inject
    lateinit var launcher: OnboardingLauncher

    @Inject
    lateinit var reducer: CurriculumOnboardingReducer

    /**
     * Built lazily so it is created after injection has set the reducer; its effects run in
     * lifecycleScope, so they stop when the activity is destroyed.
     */
    private val store: Store<State, Action> by lazy {
        Store.create(
            State(),
            reducer,
            FlowEffectRunner(
                InterpretationEngine.Builder().build(),
                lifecycleScope
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = NoomColor.blueberry.toColorInt()
        // Must come before any store access, since reading the lateinit reducer earlier would
        // throw.
        onboardingComponent(application).inject(this)
        val view = ComposeView(this).apply {
            setContent {
                ThemedSurface {
                    // Every action coming from the screen is treated as the OK press
                    CurriculumOnboardingScreen { store.send(Action.OkPressed) }
                }
            }
        }
        setContentView(view)

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // States without navigation are skipped, and equal consecutive states are dropped,
                // so a second OkPressed producing the same state does not launch Program Progress
                // again within one collection.
                store.state
                    .filter { it.navigation != null }
                    .distinctUntilChanged()
                    .collect { state ->
                        when (state.navigation) {
                            // Launch Program Progress before finishing the activity
                            NavigationAction.ProgramProgress -> {
                                launcher.launchProgramProgress(this@CurriculumOnboardingActivity)
                                finish()
                            }
                            null -> Unit
                        }
                    }
            }
        }
        // The reducer answers this with background effects only, leaving the state unchanged.
        store.send(Action.Initialized)
    }

    companion object {
        /**
         * Builds an explicit intent targeting this activity.
         */
        fun intent(context: Context) =
            Intent(context, CurriculumOnboardingActivity::class.java)
    }
}
