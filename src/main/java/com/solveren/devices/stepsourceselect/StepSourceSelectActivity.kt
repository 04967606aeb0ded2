/*
 * Hosts a Compose screen driven by a store held in the view model. onCreate injects the factory
 * builder, builds the view model, then renders the store's state and gives the screen the store's
 * send as its event callback. The state also drives navigation: Closing finishes the activity, and
 * each collected NavigatingToMarketplace value starts the marketplace activity. onResume sends
 * InitialLoad, so the load action is re-sent whenever the activity returns to the foreground.
 */
package com.solveren.devices.stepsourceselect

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.devices.ConnectedDevicesComponent
import com.solveren.devices.marketplace.ConnectedDeviceMarketplaceActivity
import com.solveren.ui.compose.ThemedSurface

import javax.inject.Inject

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class StepSourceSelectActivity : BaseFragmentActivity() {
    companion object {
        /**
         * Builds an explicit intent, so callers can start this screen without naming the class.
         */
        fun intent(context: Context) = Intent(context, StepSourceSelectActivity::class.java)
    }

    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: StepSourceSelectViewModel

    /**
     * Filled by the component's inject call and must be set before build() is used.
     */
    @Inject
    lateinit var viewModels: StepSourceSelectViewModel.FactoryBuilder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityDecorator(this).setActionBarVisibilty(false)
        // Injection has to run before the ViewModelProvider call below, which reads viewModels.
        ConnectedDevicesComponent(application).inject(this)
        // The provider returns any instance already stored for this activity across configuration
        // changes, so the factory runs only when none exists.
        viewModel = ViewModelProvider(
            this,
            viewModels.build(),
        ).get(StepSourceSelectViewModel::class.java)

        val composeView = ComposeView(this)
        composeView.setContent {
            // remember keeps the same store reference across recompositions.
            val store = remember { viewModel.store }
            val state by store.state.collectAsState()
            ThemedSurface {
                StepSourceSelectScreen(
                    state,
                    store::send,
                )
            }
            // Evaluated during composition with the latest collected state, so reaching Closing
            // ends the activity.
            if (state is StepSourceSelectState.Closing) {
                finish()
            }
        }
        setContentView(composeView)
        // lifecycleScope cancels this collector when the activity is destroyed. collectAsState
        // without an initial value implies a StateFlow, so an equal NavigatingToMarketplace value
        // set twice in a row is not emitted again.
        lifecycleScope.launch {
            viewModel.store.state
                .filterIsInstance<StepSourceSelectState.NavigatingToMarketplace>()
                .collect {
                    startActivity(ConnectedDeviceMarketplaceActivity.intent(this@StepSourceSelectActivity))
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first after onCreate and after returning from the
        // marketplace.
        viewModel.store.send(InitialLoad)
    }
}
