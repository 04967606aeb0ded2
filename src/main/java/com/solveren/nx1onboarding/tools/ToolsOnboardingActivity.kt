/*
 * Hosts a one-screen tools onboarding step on a store. The Compose screen sends OkPressed, the
 * reducer sets a navigation target, and a collector tied to the STARTED lifecycle reacts by
 * launching user tools and finishing. The store is created lazily, so it is first built after
 * injection supplies the reducer. Initialized is sent at the end of onCreate to trigger the
 * reducer's side effects.
 */
package com.solveren.nx1onboarding.tools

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

class ToolsOnboardingActivity : AuthenticatedActivity() {

  companion object {
    fun intent(context: Context) = Intent(context, ToolsOnboardingActivity::class.java)
  }

  @Inject lateinit var launcher: OnboardingLauncher
  @Inject lateinit var reducer: ToolsOnboardingReducer

  /**
   * Lazy because reducer is injected in onCreate; reading store before inject(this) would hit an
   * uninitialized lateinit.
   */
  private val store: Store<State, Action> by lazy {
    Store.create(
        State(),
        reducer,
        FlowEffectRunner(InterpretationEngine.Builder().build(), lifecycleScope))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    window.statusBarColor = NoomColor.blueberry.toColorInt()
    onboardingComponent(application).inject(this)

    val composeView = ComposeView(context = this).apply {
      setContent {
        ThemedSurface {
          ToolsOnboardingScreen { store.send(Action.OkPressed) }
        }
      }
    }
    setContentView(composeView)

    lifecycleScope.launch {
      lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Only states with a navigation target pass, and distinctUntilChanged skips equal
        // consecutive states within one collection.
        store.state
            .filter { it.navigation != null }
            .distinctUntilChanged()
            .collect { state ->
              when (state.navigation) {
                // Filtered out above, but needed to make the when exhaustive.
                null -> Unit
                NavigationAction.UserTools -> {
                  launcher.launchUserTools(this@ToolsOnboardingActivity)
                  finish()
                }
              }
            }
      }
    }

    // Sent last, after the view and the collector are set up.
    store.send(Action.Initialized)
  }
}
