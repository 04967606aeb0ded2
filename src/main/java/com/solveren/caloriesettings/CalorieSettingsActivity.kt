/*
 * Hosts a Compose calorie settings screen whose state lives in a store owned by an injected view
 * model. The activity builds its Dagger component, gets the view model, renders the store's state
 * mapped to a view state, and forwards UI events to the store. Navigation is handled separately. A
 * lifecycle-bound collector watches content states for a pending navigation action, acknowledges
 * it with Navigated, and then either finishes or starts the body scan flow.
 */
package com.solveren.caloriesettings

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.bodyscan.ui.startBodyScanUserFlow
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.launch

class CalorieSettingsActivity : BaseFragmentActivity() {

    @Inject
    lateinit var viewModels: CalorieSettingsViewModel.FactoryBuilder

    private lateinit var viewModel: CalorieSettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityDecorator(this).setActionBarVisibilty(false)

        // Injection must run before the provider call below, because reading the lateinit factory
        // builder any earlier would throw.
        DaggerCalorieSettingsComponent.builder()
            .dependencies(
                (application as ApplicationWithComponent<CalorieSettingsComponent.Dependencies>)
                    .component,
            )
            .context(applicationContext)
            .build()
            .inject(this)
        viewModel = ViewModelProvider(this, viewModels.build())[CalorieSettingsViewModel::class.java]

        val composeView = ComposeView(this)
        composeView.setContent {
            val store = remember { viewModel.store }

            val state = store.state.collectAsState()

            ThemedSurface {
                val screenState = state.value.toViewState()
                CalorieSettingsScreen(
                    state = screenState,
                    dispatch = store::send,
                )
            }

            // This runs on every composition while the state is still Initial, so Opened may be
            // sent more than once before the store leaves that state.
            if (state.value is CalorieSettingsState.Initial) store.send(Opened)
        }
        setContentView(composeView)

        startSideEffects()
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("Missing super call")
    override fun onBackPressed() {
        viewModel.store.send(OnBackClicked)
    }

    private fun startSideEffects() {
        lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on return, so navigation only
            // happens while the activity is visible. distinctUntilChanged skips equal states
            // emitted in a row.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.store.state
                    .filterIsInstance<CalorieSettingsState.Content>()
                    .filterNot { it.navigationAction == CalorieSettingsState.NavigationAction.None }
                    .distinctUntilChanged()
                    .collect { state ->
                        viewModel.store.send(Navigated)
                        when (state.navigationAction) {
                            CalorieSettingsState.NavigationAction.Back -> finish()
                            CalorieSettingsState.NavigationAction.StartBodyScan -> this@CalorieSettingsActivity.startBodyScanUserFlow()
                            // This branch can't be reached after the filterNot above, but it keeps
                            // the when exhaustive.
                            CalorieSettingsState.NavigationAction.None -> Unit
                        }
                    }
            }
        }
    }

    companion object {
        fun intent(context: Context): Intent = Intent(context, CalorieSettingsActivity::class.java)
    }
}
