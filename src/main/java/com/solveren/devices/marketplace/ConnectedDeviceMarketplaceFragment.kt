/*
 * Hosts the connected-device marketplace screen in a ComposeView and turns its store's states into
 * Android navigation. onAttach injects dependencies, obtains the view model, starts two state
 * collectors and sends the first action; the composable renders state and sends user actions back
 * to the store. Resume, activity-result and permission-result callbacks are pushed into a shared
 * flow that the provider auth step reads while it waits. The Closing and outcome states end the
 * host activity.
 */
package com.solveren.devices.marketplace

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.solveren.devices.ConnectedDevicesComponent
import com.solveren.devices.ExternalDataProviderAuthResult
import com.solveren.devices.LifecycleEvent
import com.solveren.devices.connectionoutcome.ConnectionOutcomeActivity
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.compose.ThemedSurface

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class ConnectedDeviceMarketplaceFragment : ViewModelFragment() {
    @Inject
    lateinit var viewModels: ConnectedDeviceMarketplaceViewModel.FactoryBuilder

    private lateinit var viewModel: ConnectedDeviceMarketplaceViewModel
    /**
     * Has no replay, so an event emitted while no collector is active is dropped; only an
     * authToggle call that is suspended at that moment sees it.
     */
    private val lifecycleFlow = MutableSharedFlow<LifecycleEvent>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        view.setContent {
            // remember keeps one store across recompositions, so the state subscription and the
            // dispatch reference are not rebuilt.
            val store = remember { viewModel.store }
            val state = store.state.collectAsState()
            ThemedSurface {
                ConnectedDeviceMarketplaceScreen(state = state.value, dispatch = remember(store) { store::send })
            }
            // This check runs again on each recomposition while the state stays Closing.
            if (state.value is ConnectedDeviceMarketplaceState.Closing) {
                requireActivity().finish()
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            lifecycleFlow.emit(LifecycleEvent.Resume)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        lifecycleScope.launch {
            // Only the request code is forwarded; resultCode and data are not passed on.
            lifecycleFlow.emit(LifecycleEvent.ExternalResult(requestCode))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        lifecycleScope.launch {
            lifecycleFlow.emit(LifecycleEvent.PermissionResult(requestCode))
        }
    }

    override fun onAttach(context: Context) {
        val application = requireActivity().application
        ConnectedDevicesComponent(application).inject(this)
        // Assigned here because onCreateView reads viewModel, and onAttach runs before it in the
        // fragment lifecycle.
        viewModel = ViewModelProvider(this, viewModels.build())[ConnectedDeviceMarketplaceViewModel::class.java]
        super.onAttach(context)
        lifecycleScope.launch {
            viewModel.store.state.filterIsInstance<ConnectedDeviceMarketplaceState.NavigatingToProvider>()
                .mapLatest {
                    val connectionResult = it.authToggle(it.provider, lifecycleFlow, this@ConnectedDeviceMarketplaceFragment)
                    it to connectionResult
                }.collect {
                    // Any result other than Granted is reported as a failed connection.
                    val success = it.second == ExternalDataProviderAuthResult.Granted
                    viewModel.store.send(
                        ConnectedDeviceMarketplaceAction.ProviderConnectionActionFinished(
                            it.first.provider,
                            it.first.connectingFlow,
                            success
                        )
                    )
                }
        }

        lifecycleScope.launch {
            viewModel.store.state.filterIsInstance<ConnectedDeviceMarketplaceState.NavigateToOutcomeScreen>().collect {
                val intent = ConnectionOutcomeActivity.intent(
                    requireContext(),
                    it.providerId,
                    it.providerName,
                    it.providerAggregator,
                    it.shouldBeConnected,
                    it.isConnected
                )
                startActivity(intent)
                // The outcome screen replaces this activity rather than stacking on top of it.
                requireActivity().finish()
            }
        }


        // A launch intent carrying "providerId" starts an automatic connect for that provider;
        // without it the screen does a normal InitialLoad.
        requireActivity().intent.getStringExtra("providerId")?.let {
            viewModel.store.send(ConnectedDeviceMarketplaceAction.InitialAutomaticConnect(it))
        } ?: viewModel.store.send(ConnectedDeviceMarketplaceAction.InitialLoad)
    }
}
