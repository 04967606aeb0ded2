/*
 * Hosts the complete-labs screen. A store built from the injected reducer starts in Content
 * without a URI and loads its data at once. The screen renders the store's state through Compose,
 * and the activity finishes when that state becomes Finishing. Injection in onCreate must run
 * before the store is first read.
 */
package com.solveren.telehealth.completelabs

import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.telehealth.TelehealthComponent
import com.solveren.telehealth.completelabs.CompleteLabs.Action
import com.solveren.telehealth.completelabs.CompleteLabs.State
import com.solveren.telehealth.completelabs.CompleteLabs.State.Content
import com.solveren.telehealth.completelabs.CompleteLabs.State.Finishing
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CompleteLabsActivity : BaseFragmentActivity() {

  @Inject lateinit var reducer: CompleteLabsReducer

  /**
   * Lazy so the store is built on first use in onCreate, after reducer has been injected; reading
   * it earlier would throw because reducer is lateinit.
   */
  private val store: Store<State, Action> by lazy {
    // Load is sent exactly once, right after the store is created.
    Store.create(
      initialState = Content(labOrderUri = null),
      reducer = reducer,
      effectRunner =
        FlowEffectRunner(
          engine = InterpretationEngine.Builder().build(),
          scope = lifecycleScope,
        ),
    ).apply { send(Action.Load) }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Inject dependencies from the telehealth component
    TelehealthComponent(application, this).inject(this)

    // Every Finishing state closes the activity; the collection is bound to lifecycleScope, so it
    // stops when the activity is destroyed.
    store.state.filterIsInstance<Finishing>()
        .onEach { finish() }
        .launchIn(scope = lifecycleScope)

    val decorator = ActivityDecorator(this)
    decorator.setActionBarVisibilty(false)

    val composeView = ComposeView(this)
    composeView.setContent {
      ThemedSurface {
        // Collects only while the lifecycle is at least started, so the screen stops following the
        // store in the background.
        val state by store.state.collectAsStateWithLifecycle()
        CompleteLabsScreen(
          state = state,
          action = store::send,
        )
      }
    }
    setContentView(composeView)
  }
}
