/*
 * Hosts the macro settings screen. onCreate injects dependencies through a Dagger component and
 * obtains the view model. It then renders a Compose screen that observes the store's state, maps
 * it to a view state, and sends user actions back to the store.
 */
package com.solveren.macros.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.macros.DaggerMacroComponent
import com.solveren.macros.MacroComponent
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject

class MacroSettingsActivity : BaseFragmentActivity() {

    @Inject
    lateinit var viewModels: MacroSettingsViewModel.FactoryBuilder
    private lateinit var viewModel: MacroSettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before the view model lookup below, because viewModels is lateinit and
        // reading it before injection throws.
        DaggerMacroComponent
            .builder()
            .dependencies((application as ApplicationWithComponent<MacroComponent.Dependencies>).component)
            .context(applicationContext)
            .build()
            .inject(this)

        // ViewModelProvider keeps one instance per activity owner, so the store and its state
        // survive configuration changes.
        viewModel = ViewModelProvider(this, viewModels.build()).get(MacroSettingsViewModel::class.java)

        val view = ComposeView(this).apply {
            setContent {
                val store = remember { viewModel.store }
                // The screen recomposes whenever the store emits a new state.
                val state by store.state.collectAsState()
                ThemedSurface {
                    MacroSettingsScreen(
                        state = state.toViewState(),
                        onBackClicked = { finish() },
                        dispatch = store::send
                    )
                }
                store.send(MacroSettingsAction.Opened)
            }
        }
        setContentView(view)
    }

    companion object {
        /**
         * Builds the explicit intent that callers use to launch this screen.
         */
        fun intent(context: Context) = Intent(context, MacroSettingsActivity::class.java)
    }
}
