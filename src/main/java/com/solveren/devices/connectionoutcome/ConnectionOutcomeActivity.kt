/*
 * Shows the outcome of connecting an external data provider. onCreate reads the provider details
 * from the launch intent, injects a factory to build the view model, and renders
 * ConnectionOutcomeScreen from the view model's store state, sending user actions back through
 * store::send. Two coroutines watch that state and close the activity when it reaches
 * ReturningToMarketplace or Retrying. The companion's intent() writes the same extra keys that
 * onCreate reads, so launches should go through it.
 */
package com.solveren.devices.connectionoutcome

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
import com.solveren.devices.ExternalDataProvider
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

public class ConnectionOutcomeActivity : BaseFragmentActivity() {

  private lateinit var viewModel: ConnectionOutcomeViewModel

  @Inject lateinit var viewModels: ConnectionOutcomeViewModel.FactoryBuilder

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val providerId = intent.getStringExtra(PROVIDER_ID_KEY)
    val providerName = intent.getStringExtra(PROVIDER_NAME_KEY)
    val providerAggregator =
      intent.getSerializableExtra(PROVIDER_AGGREGATOR_KEY) as? ExternalDataProvider.Aggregator

    // If any of these extras is missing, or the aggregator extra is not an Aggregator, the
    // activity finishes before injection and view model setup, so nothing below runs.
    if (providerId == null || providerName == null || providerAggregator == null) {
      finish()
      return
    }

    val actionBarDecorator = ActivityDecorator(this)
    actionBarDecorator.setActionBarVisibilty(false)

    // Injection has to come first because viewModels is lateinit; reading it before inject would
    // throw.
    ConnectedDevicesComponent(application).inject(this)
    viewModel = ViewModelProvider(this, viewModels.build())[ConnectionOutcomeViewModel::class.java]

    val composeView = ComposeView(this)

    composeView.setContent {
      // remember keeps the same store reference across recompositions instead of reading it again
      // on each one.
      val store = remember { viewModel.store }
      val state by store.state.collectAsState()

      ThemedSurface {
        ConnectionOutcomeScreen(
          state = state,
          dispatch = store::send
        )
      }
    }

    setContentView(composeView)

    // A missing extra defaults to a connecting flow (true) that is not yet connected (false).
    val isConnectingFlow = intent.getBooleanExtra(IS_CONNECTING_FLOW_KEY, true)
    val isConnected = intent.getBooleanExtra(IS_CONNECTED_KEY, false)

    // The screen closes once the user returns to the marketplace or retries.
    lifecycleScope.launch {
      viewModel.store.state.filterIsInstance<ConnectionOutcomeState.ReturningToMarketplace>()
        .collect { finish() }
    }

    lifecycleScope.launch {
      viewModel.store.state.filterIsInstance<ConnectionOutcomeState.Retrying>()
        .collect { finish() }
    }

    // InitialLoad is sent on every onCreate, including recreation with a saved state, and only
    // after the screen and the finish watchers are set up.
    viewModel.store.send(
      InitialLoad(
        providerId,
        providerName,
        providerAggregator,
        isConnectingFlow,
        isConnected))
  }

  public companion object {
    private const val PROVIDER_ID_KEY = "providerId"
    private const val PROVIDER_NAME_KEY = "providerName"
    private const val PROVIDER_AGGREGATOR_KEY = "providerAggregator"
    private const val IS_CONNECTING_FLOW_KEY = "isConnectingFlow"
    private const val IS_CONNECTED_KEY = "isConnected"

    /**
     * Builds the launch intent using the keys onCreate expects; the aggregator is stored as a
     * serializable extra to match getSerializableExtra.
     */
    public fun intent(
      context: Context,
      providerId: String,
      providerName: String,
      providerAggregator: ExternalDataProvider.Aggregator,
      isConnectingFlow: Boolean,
      isConnected: Boolean,
    ): Intent {
      val intent = Intent(context, ConnectionOutcomeActivity::class.java)
      intent.putExtra(PROVIDER_ID_KEY, providerId)
      intent.putExtra(PROVIDER_NAME_KEY, providerName)
      intent.putExtra(PROVIDER_AGGREGATOR_KEY, providerAggregator)
      intent.putExtra(IS_CONNECTING_FLOW_KEY, isConnectingFlow)
      intent.putExtra(IS_CONNECTED_KEY, isConnected)

      return intent
    }
  }
}
