/*
 * Hosts the kickstart progress screen by rendering a Compose view over a Store built from the
 * injected reducer, with effects running in the lifecycle scope. Back presses and loading go in as
 * actions, and the screen leaves only when the state carries a navigation action. Injection must
 * happen before the store is first read, because its lazy initializer uses reducer.
 */
package com.solveren.kickstart.progress

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.kickstart.di.KickstartComponent
import com.solveren.kickstart.progress.KickstartProgress.Action
import com.solveren.kickstart.progress.KickstartProgress.KickstartProgressReducer
import com.solveren.kickstart.progress.KickstartProgress.NavigationAction
import com.solveren.kickstart.progress.KickstartProgress.State
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot

class KickstartProgressActivity : BaseFragmentActivity() {
  @Inject
  lateinit var reducer: KickstartProgressReducer
  /**
   * Lazy, so reducer is read only on first use. Touching store before inject in onCreate fails
   * because reducer is lateinit.
   */
  val store: Store<State, Action> by lazy {
    Store.Companion.create(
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
    // Sends the press to the store instead of calling super, so finishing happens only through the
    // navigation flow below.
    store.send(Action.GoBackClicked)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must come before any use of store below.
    KickstartComponent(application).inject(this)

    val composeView = ComposeView(this)
    composeView.setContent {
      ThemedSurface {
        KickstartProgressScreen(store = store)
      }
    }
    setContentView(composeView)

    store.send(Action.LoadProgress)

    stateSideEffects()
  }

  private fun stateSideEffects() {
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        with(store) {
          // Skips None and consecutive equal states, so each distinct navigation is handled once.
          // Collection restarts whenever the activity returns to STARTED.
          state.filterNot { it.navigationAction == NavigationAction.None }
            .distinctUntilChanged()
            .collect { state ->
              send(Action.Navigated)
              when (state.navigationAction) {
                NavigationAction.GoBack -> finish()
                // Unreachable because of the filter above, but the branch keeps the when
                // exhaustive.
                NavigationAction.None -> { /* no-op */ }
              }
            }
        }
      }
    }
  }

  companion object {
    fun intent(context: Context): Intent {
      return Intent(context, KickstartProgressActivity::class.java)
    }
  }
}
