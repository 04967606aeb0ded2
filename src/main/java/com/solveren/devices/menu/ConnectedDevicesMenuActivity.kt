/*
 * Shows the connected-devices menu as a Compose screen driven by a view model's store, and turns
 * store states into side effects. The screen renders store.state and sends user actions back
 * through store.send. A Navigating state is collected in lifecycleScope and starts the matching
 * activity, while a Closing state finishes this one. Injection must run before the view model is
 * built, and every resume sends InitialLoad to the store.
 */
package com.solveren.devices.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.solveren.ai.insights.settings.AiInsightSettingsActivity
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.devices.ConnectedDevicesComponent
import com.solveren.devices.marketplace.ConnectedDeviceMarketplaceActivity
import com.solveren.devices.stepsourceselect.StepSourceSelectActivity
import com.solveren.healthconnect.ui.permissions.prompt.HealthConnectPermissionsPromptActivity
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class ConnectedDevicesMenuActivity : BaseFragmentActivity() {

    /**
     * Set by the inject call in onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var viewModels: ConnectedDevicesMenuViewModel.FactoryBuilder

    /**
     * Assigned in onCreate; the result callback below reads it, which works because results are
     * delivered after onCreate.
     */
    private lateinit var viewModel: ConnectedDevicesMenuViewModel

    /**
     * Registered while the activity is constructed, as activity-result registration must happen
     * before the activity is started. The returned result is not read; only the fact that the
     * prompt returned is sent to the store.
     */
    private val healthConnectPermissionsPromptLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.store.send(ConnectedDevicesMenuAction.HealthConnectPromptResult)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ConnectedDevicesComponent(this.application).inject(this)

        // ViewModelProvider returns the same instance after a configuration change, so the store
        // and its current state survive recreation.
        viewModel = ViewModelProvider(
            this,
            viewModels.build(),
        )[ConnectedDevicesMenuViewModel::class.java]

        setContentView(
            ComposeView(this).apply {
                setContent {
                    // Keeps one store reference across recompositions.
                    val store = remember { viewModel.store }
                    val state by store.state.collectAsState()
                    ThemedSurface {
                        // Keyed on store so the screen receives the same function reference on
                        // every recomposition unless the store changes.
                        val sendAction = remember(store) { store::send }
                        ConnectedDevicesMenuScreen(state, sendAction)
                    }
                    // Once the store reaches Closing, the activity finishes.
                    if (state is ConnectedDevicesMenuState.Closing) {
                        finish()
                    }
                }
            },
        )

        // store.state is a StateFlow. Equal consecutive states are not re-emitted, and a new
        // collector gets the current state at once. When the activity is recreated that current
        // state is skipped, so a state still Navigating does not start its target again.
        lifecycleScope.launch {
            viewModel.store.state.drop(if (savedInstanceState == null) 0 else 1)
                .filterIsInstance<ConnectedDevicesMenuState.Navigating>()
                .collect {
                    // The when covers all four objects of the sealed target interface, so adding a
                    // target requires a new branch here.
                    when (it.target) {
                        ConnectedDevicesMenuNavigationTarget.ConnectedDevicesMarketplace -> {
                            startActivity(
                                ConnectedDeviceMarketplaceActivity.intent(
                                    this@ConnectedDevicesMenuActivity,
                                ),
                            )
                        }

                        ConnectedDevicesMenuNavigationTarget.StepSourceSelection -> {
                            startActivity(
                                StepSourceSelectActivity.intent(
                                    this@ConnectedDevicesMenuActivity,
                                ),
                            )
                        }

                        ConnectedDevicesMenuNavigationTarget.WelliInsightSettings -> {
                            startActivity(
                                AiInsightSettingsActivity.intent(
                                    this@ConnectedDevicesMenuActivity,
                                ),
                            )
                        }

                        // Started through the launcher rather than startActivity, so the store is
                        // told when the prompt returns.
                        ConnectedDevicesMenuNavigationTarget.HealthConnectPrompt -> {
                            healthConnectPermissionsPromptLauncher.launch(
                                HealthConnectPermissionsPromptActivity.intent(
                                    this@ConnectedDevicesMenuActivity,
                                ),
                            )
                        }
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including a return from any screen opened above, so the menu
        // reloads after each one.
        viewModel.store.send(ConnectedDevicesMenuAction.InitialLoad)
    }

    companion object {
        /**
         * Builds an explicit intent for this activity with no extras.
         */
        fun intent(context: Context): Intent {
            return Intent(context, ConnectedDevicesMenuActivity::class.java)
        }
    }
}
