/*
 * Shows the height-editing screen as Compose content and wires it to the view model's store. State
 * flows into HeightAdjustmentScreen, and user events go back through store.send. The fragment
 * sends Created once when composition starts and finishes the host activity when the state reaches
 * Finishing. onAttach injects dependencies and obtains the view model before onCreateView reads
 * it.
 */
package com.lorbebex.noom.preferences.heightadjustment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.ThemedSurface
import com.solveren.util.injector
import javax.inject.Inject

class HeightAdjustmentFragment : ViewModelFragment() {
    private lateinit var viewModel: HeightAdjustmentViewModel

    @Inject
    lateinit var viewModels: HeightAdjustmentViewModel.FactoryBuilder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                ThemedSurface(shape = RoundedCornerShape(2.gp, 2.gp)) {
                    // collectAsStateWithLifecycle collects only while the lifecycle is at least
                    // STARTED, so state updates pause while the screen is in the background.
                    val state by viewModel.store.state.collectAsStateWithLifecycle()

                    HeightAdjustmentScreen(
                        state = state,
                        dispatch = viewModel.store::send
                    )

                    // A Unit key runs this once per composition. If the view is recreated, Created
                    // is sent again.
                    LaunchedEffect(Unit) {
                        viewModel.store.send(Event.Created)
                    }

                    // Keyed on state, this re-runs on every state change. If the fragment is
                    // detached, activity is null and nothing happens.
                    LaunchedEffect(state) {
                        if (state == State.Finishing) {
                            activity?.finish()
                        }
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection has to fill viewModels before the build call below uses it.
        context.injector().inject(this)
        super.onAttach(context)
        // The fragment-scoped provider reuses an existing instance across configuration changes,
        // so the factory runs only when none exists.
        viewModel = ViewModelProvider(this, viewModels.build(null)).get(HeightAdjustmentViewModel::class.java)
    }

    companion object {
        fun intent(context: Context): Intent =
            SimpleModalCardActivity.getIntentToStartActivity(
                context,
                HeightAdjustmentFragment::class.java
            )
    }
}
