/*
 * Hosts the schedule-labs Compose screen. onCreate injects the reducer, then first reads the
 * lazily built store, which starts in Loading and is sent Load. State flows to ScheduleLabsScreen,
 * and user actions flow back through send. Reaching Finishing closes the activity.
 */
package com.solveren.telehealth.schedulelabs

import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.telehealth.TelehealthComponent
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ScheduleLabsActivity : BaseFragmentActivity() {
    @Inject
    lateinit var reducer: ScheduleLabsReducer

    /**
     * The store is built lazily so the injected reducer exists before first use. Reading store
     * before inject runs in onCreate would throw, because reducer is lateinit.
     */
    internal val store: Store<ScheduleLabs.State, ScheduleLabs.Action> by lazy {
        val effectRunner = FlowEffectRunner(
            engine = InterpretationEngine.Builder().build(),
            scope = lifecycleScope,
        )
        val store = Store.create(
            initialState = ScheduleLabs.State.Loading,
            reducer = reducer,
            effectRunner = effectRunner,
        )
        // Load is sent once, at creation, so loading begins when onCreate first reads store.
        store.send(ScheduleLabs.Action.Load)
        store
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = application
        TelehealthComponent(application, this).inject(this)
        store.state
            .filterIsInstance<ScheduleLabs.State.Finishing>()
            .onEach { finish() }
            .launchIn(lifecycleScope)
        // No action bar.
        ActivityDecorator(this).setActionBarVisibilty(false)
        val root = ComposeView(this)
        root.setContent {
            ThemedSurface {
                val state by store.state.collectAsStateWithLifecycle()
                // remember keeps one function reference across recompositions instead of passing a
                // new one each time.
                val send = remember(store) { store::send }
                ScheduleLabsScreen(state, send)
            }
        }
        setContentView(root)
    }
}
