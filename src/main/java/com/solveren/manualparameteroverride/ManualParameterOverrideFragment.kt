/*
 * Hosts the manual parameter override screen in a fragment and renders it with Compose. onAttach
 * injects a view-model factory builder through a Dagger component and must finish injection before
 * the view model is requested. The UI maps the store's current screen to a view state and sends
 * user actions back through the store.
 */
package com.solveren.manualparameteroverride

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.manualparameteroverride.di.DaggerManualParameterOverrideComponent
import com.solveren.manualparameteroverride.di.ManualParameterOverrideComponent
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject

class ManualParameterOverrideFragment : ViewModelFragment() {

    @Inject
    lateinit var viewModels: ManualParameterOverrideViewModel.FactoryBuilder

    private lateinit var viewModel: ManualParameterOverrideViewModel

    override fun onAttach(context: Context) {
        // The type argument is erased at runtime, so only the ApplicationWithComponent part of
        // this cast is checked.
        @Suppress("UNCHECKED_CAST")
        DaggerManualParameterOverrideComponent.builder()
            .dependencies((requireActivity().application as ApplicationWithComponent<ManualParameterOverrideComponent.Dependencies>).component)
            .build().inject(this)

        super.onAttach(context)
        // ViewModelProvider returns the instance already held for this fragment and uses the
        // factory only when none exists yet.
        viewModel = ViewModelProvider(
            /* owner = */ this,
            /* factory = */ viewModels.build(null)
        ).get(ManualParameterOverrideViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ThemedSurface {
                    // remember keeps one store reference across recompositions rather than reading
                    // it from the view model each time.
                    val stateStore = remember { viewModel.store }
                    ManualParameterOverrideScreen(
                        state = stateStore.state.collectAsState().value.screen.toViewState(),
                        dispatch = stateStore::send
                    )
                }
            }
        }
    }
}
