/*
 * Hosts the blood glucose alert settings screen and defines the feature-flag property for these
 * alerts. State flows from the view model's store through toViewState into
 * BloodGlucoseAlertsScreen, and user actions go back through store.send. Navigation is a request
 * held in the store state. The activity acts on it while started and acknowledges it with
 * Action.Navigated.
 */
package com.solveren.diabetesmanagement.alert.ui

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.diabetesmanagement.alert.BloodGlucoseAlertsSettingsViewModel
import com.solveren.diabetesmanagement.alert.di.BloodGlucoseAlertsComponent
import com.solveren.diabetesmanagement.alert.di.ViewModels
import com.solveren.diabetesmanagement.alert.reducer.Action
import com.solveren.diabetesmanagement.alert.reducer.NavigationAction
import com.solveren.diabetesmanagement.alert.reducer.toViewState
import com.solveren.ui.compose.setContent
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.launch

/**
 * Whether Blood glucose alerts is enabled
 */
val Parameters.areBloodGlucoseAlertsEnabled: Boolean by featureFlag(FeatureFlagKeyProto.Value.BLOOD_GLUCOSE_ALERTS_ENABLED)

class BloodGlucoseAlertsSettingsActivity : BaseFragmentActivity() {

    // Set by injection in onCreate. `viewModels` reads it lazily, so the view model must not be
    // accessed before injection.
    @Inject
    @ViewModels
    internal lateinit var factory: ViewModelProvider.Factory

    private val viewModel: BloodGlucoseAlertsSettingsViewModel
            by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that `factory` is set before anything below reads `viewModel`.
        BloodGlucoseAlertsComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        setContent {
            BloodGlucoseAlertsTheme {
                val store = viewModel.store
                // Each new store state triggers recomposition, and the view state is rebuilt from
                // it on every pass.
                val state by store.state.collectAsState()
                val modifier = Modifier.fillMaxSize()
                val viewState = state.toViewState()
                // A bound method reference is a new object each time it is evaluated. Remembering
                // it per store gives the screen the same `send` on every recomposition.
                val send = remember(store) { store::send }
                BloodGlucoseAlertsScreen(viewState, send, modifier)
            }
        }
        // Sent on every onCreate. The view model survives activity recreation, so a recreated
        // activity sends Load again to the same store.
        viewModel.store.send(Action.Load)

        startSideEffects()
    }

    // Reacts to pending navigation in the store state while the activity is started.
    private fun startSideEffects() {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on return. The
            // state flow then emits its current value again, so a navigation request left pending
            // is still handled.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only states with a pending navigation get through, and an equal state emitted
                // twice in a row is handled once.
                viewModel.store.state
                    .filterNot { it.navigation == NavigationAction.None }
                    .distinctUntilChanged()
                    .collect { state ->
                        viewModel.store.send(Action.Navigated)
                        // After the filter above, the None branch is never taken.
                        when (state.navigation) {
                            NavigationAction.None -> {}
                            NavigationAction.GoBack -> finish()
                        }
                    }
            }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers call `intent` without going through Companion.
         */
        @JvmStatic
        fun intent(context: Context): Intent =
            Intent(context, BloodGlucoseAlertsSettingsActivity::class.java)
    }
}
