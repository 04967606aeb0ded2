package com.solveren.nx1onboarding.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.authenticated.AuthenticatedActivity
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

@Suppress("DEPRECATION")
class OnboardingWelcomeActivity : AuthenticatedActivity() {
    companion object {
        fun intent(context: Context): Intent = Intent(context, OnboardingWelcomeActivity::class.java)
    }

    @Inject
    lateinit var reducer: OnboardingWelcomeReducer

    /**
     * Lazy because the reducer is injected only in onCreate; building the store earlier would read
     * the lateinit reducer before it is set and throw.
     */
    internal val store by lazy {
        Store.create(
            initialState = State(),
            reducer = reducer,
            effectRunner = FlowEffectRunner(
                engine = InterpretationEngine.Builder().build(),
                scope = lifecycleScope
            )
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // no-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = NoomColor.blueberry.toColorInt()

        // Must run before anything touches store.
        application.onboardingComponent().inject(this)

        setContentView(
            ComposeView(this).apply {
                setContent {
                    ThemedSurface {
                        // Keeps one send reference across recompositions, so WelcomePage is not
                        // handed a new function each time.
                        val send = remember(store) { store::send }
                        WelcomePage(send)
                    }
                }
            }
        )

        lifecycleScope.launch {
            // Collection pauses below STARTED, so finish() is never called while the activity is
            // stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                store.state
                    .filter { it.navigation != null }
                    .distinctUntilChanged()
                    .collect {
                        when (it.navigation) {
                            NavigationAction.Close -> finish()
                            null -> Unit
                        }
                    }
            }
        }

        store.send(Action.Initialized)
    }
}
