/*
 * Hosts a module library screen built on a store. The reducer is injected in onCreate, and the
 * store is then built lazily from the launch origin and rendered with Compose. Navigation and
 * closing are held as state, and two collectors that run while the screen is started turn them
 * into a details launch or a finish. If the details screen reports enrollment, this screen ends
 * with RESULT_OK, which the result contract maps to true.
 */
package com.solveren.programprogress.selectmodule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.programprogress.di.ProgramProgressComponent
import com.solveren.programprogress.selectmodule.moduledetails.ModuleDetailsActivity
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class ModuleLibraryActivity : BaseFragmentActivity() {
    companion object {
        private const val EXTRA_ORIGIN = "extra_origin"

        /**
         * The origin goes in as an extra and is read back with getSerializableExtra when the store
         * is built.
         */
        fun intent(context: Context, origin: ModuleLibrary.Origin): Intent {
            return Intent(context, ModuleLibraryActivity::class.java).apply {
                putExtra(EXTRA_ORIGIN, origin)
            }
        }
    }

    class ModuleLibraryResultContract : ActivityResultContract<ModuleLibrary.Origin, Boolean>() {
        override fun createIntent(context: Context, input: ModuleLibrary.Origin): Intent {
            return intent(context, input)
        }

        /**
         * Returns true if a module was enrolled
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            // Only RESULT_OK gives true; a cancel or any other code gives false, whatever the
            // intent holds.
            return resultCode == RESULT_OK
        }
    }

    @Inject
    lateinit var reducer: ModuleLibrary.ModuleLibraryReducer

    /**
     * When details reports enrollment, this screen finishes with RESULT_OK right away, without
     * going through its own Closing state.
     */
    private val moduleEnrollResultLauncher =
        registerForResult(ModuleDetailsActivity.ModuleDetailsResultContract()) { wasEnrolled ->
            if (wasEnrolled) {
                setResult(RESULT_OK)
                finish()
            }
        }

    /**
     * The store is lazy, so the reducer is read on first use, after inject() in onCreate; using
     * the store before that would throw for an uninitialized lateinit.
     */
    private val store: Store<ModuleLibrary.State, ModuleLibrary.Action> by lazy {
        Store.create(
            initialState = ModuleLibrary.State(
                origin = intent.getSerializableExtra(EXTRA_ORIGIN) as? ModuleLibrary.Origin
                    ?: ModuleLibrary.Origin.ProgramProgress,
                content = ModuleLibrary.ContentState.Loading
            ),
            reducer = reducer,
            effectRunner = FlowEffectRunner(
                engine = InterpretationEngine.Builder().build(),
                scope = lifecycleScope
            )
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back goes through the store instead of finishing here; the screen ends only when the
        // Closing collector sees that state.
        store.send(ModuleLibrary.Action.GoBackClicked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before anything touches the store, because the lazy initializer reads the
        // reducer.
        ProgramProgressComponent(application).inject(this)
        setContentView(
            ComposeView(this).apply {
                setContent {
                    ThemedSurface {
                        ModuleLibraryScreen(store = store)
                    }
                }
            }
        )
        // Loading is requested once the UI is attached; the initial state is Loading.
        store.send(ModuleLibrary.Action.LoadLibrary)
        stateSideEffects()
    }

    private fun stateSideEffects() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only Content states pass the filter, and distinctUntilChanged stops an equal
                // state from being handled twice, for example after the collector restarts.
                store.state
                    .filter { it.content is ModuleLibrary.ContentState.Content }
                    .distinctUntilChanged()
                    .collect { state ->
                        val navigationEvent = (state.content as ModuleLibrary.ContentState.Content).navigation ?: return@collect
                        // Navigated is sent before the launch so that the event is consumed. If
                        // the next state clears navigation, that emission returns early and does
                        // not reopen details.
                        store.send(ModuleLibrary.Action.Navigated)
                        when (navigationEvent) {
                            is ModuleLibrary.NavigationEvent.GoToModuleDetails -> {
                                moduleEnrollResultLauncher.launch(navigationEvent.moduleId)
                            }
                        }
                    }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                store.state
                    .mapNotNull { it.content as? ModuleLibrary.ContentState.Closing }
                    .distinctUntilChanged()
                    .collect { closing ->
                        if (closing.wasModuleEnlisted) {
                            // Without an enlisted module, the screen finishes with the default
                            // result, which parseResult maps to false.
                            setResult(RESULT_OK)
                        }
                        finish()
                    }
            }
        }
    }
}
