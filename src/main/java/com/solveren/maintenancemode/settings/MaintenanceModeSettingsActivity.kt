/*
 * Shows the maintenance mode settings screen. Dagger injects a view model factory, and the view
 * model's store drives the screen: Compose renders the store's state and passes user actions back
 * through store::send. A separate coroutine watches the same state. When the state holds a pending
 * target, it starts that details activity, then sends Navigated. The store is sent Opened while
 * its state is Loading, and RefreshDataRequested on each resume.
 */
package com.solveren.maintenancemode.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.maintenancemode.DaggerMaintenanceModeComponent
import com.solveren.maintenancemode.MaintenanceModeComponent
import com.solveren.maintenancemode.settings.maintenancemodedetails.MaintenanceModeDetailsActivity
import com.solveren.maintenancemode.settings.weightlossmodedetails.WeightLossModeDetailsActivity
import com.solveren.ui.compose.ThemedSurface
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

class MaintenanceModeSettingsActivity : BaseFragmentActivity() {

    private lateinit var viewModel: MaintenanceModeSettingsViewModel

    @Inject
    lateinit var viewModels: MaintenanceModeSettingsViewModel.FactoryBuilder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityDecorator(this).setActionBarVisibilty(false)

        // Injection must run before the view model is created, because viewModels is lateinit and
        // reading it earlier throws. The cast requires the application to implement
        // ApplicationWithComponent.
        DaggerMaintenanceModeComponent.builder()
            .dependencies((application as ApplicationWithComponent<MaintenanceModeComponent.Dependencies>).component)
            .context(applicationContext)
            .build()
            .inject(this)
        viewModel = ViewModelProvider(this, viewModels.build()).get(MaintenanceModeSettingsViewModel::class.java)

        val composeView = ComposeView(context = this)
        composeView.setContent {
            // remember keeps the same store reference across recompositions instead of reading it
            // from the view model each time.
            val store = remember { viewModel.store }
            val state = store.state.collectAsState()
            ThemedSurface(
                content = {
                    val viewState = state.value.toViewState()
                    ModeSettingsScreen(
                        state = viewState,
                        onBackClicked = ::finish,
                        dispatch = store::send
                    )
                }
            )
            // This check runs on every recomposition while the state is Loading, so Opened can be
            // sent more than once until the store leaves Loading.
            if (state.value is MaintenanceModeSettingsState.Loading) {
                store.send(Opened)
            }
        }
        setContentView(composeView)

        // Collection is tied to lifecycleScope, so it stops only when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.store.state.collectLatest {
                if (it is MaintenanceModeSettingsState.Content) {
                    it.navigatingTo?.let { target ->
                        navigateTo(target)
                    }
                }
                // Navigated is sent for every collected state, whether or not a target was
                // present.
                viewModel.store.send(Navigated)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.store.send(RefreshDataRequested)
    }

    private fun navigateTo(target: NavigationTarget) {
        when (target) {
            NavigationTarget.MaintenanceModeDetails -> {
                startActivity(Intent(applicationContext, MaintenanceModeDetailsActivity::class.java))
            }
            NavigationTarget.WeightLossDetails -> {
                startActivity(Intent(applicationContext, WeightLossModeDetailsActivity::class.java))
            }
        }
    }

    companion object {
        /**
         * Builds an explicit intent for callers that want to open this screen.
         */
        fun intent(context: Context): Intent {
            return Intent(context, MaintenanceModeSettingsActivity::class.java)
        }
    }
}
