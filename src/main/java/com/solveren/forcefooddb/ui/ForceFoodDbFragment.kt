/*
 * Injects dependencies through a Dagger component, gets the view model from an injected factory,
 * and renders a Compose screen from its state stream. User events go back through the store's send
 * function, and the finishing state closes the host activity.
 */
package com.solveren.forcefooddb.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider

import com.solveren.android.base.ApplicationWithComponent
import com.solveren.forcefooddb.DaggerForceFoodDbComponent
import com.solveren.forcefooddb.ForceFoodDbComponent
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.compose.ThemedSurface

import javax.inject.Inject

class ForceFoodDbFragment : ViewModelFragment() {

    @Inject
    lateinit var viewModelFactory: ForceFoodDbViewModel.FactoryBuilder
    private lateinit var viewModel: ForceFoodDbViewModel

    override fun onAttach(context: Context) {
        // Injection runs first so viewModelFactory is set before it is read below.
        DaggerForceFoodDbComponent.builder()
            .dependencies(
                (requireActivity().application as ApplicationWithComponent<ForceFoodDbComponent.Dependencies>).component,
            )
            .context(context)
            .build()
            .inject(this)

        super.onAttach(context)

        // The provider is scoped to this fragment, so configuration changes reuse the same view
        // model.
        viewModel =
            ViewModelProvider(this, viewModelFactory.build(null)).get(ForceFoodDbViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            ThemedSurface {
                // LoadingViewState is shown until the state stream emits.
                val viewState by viewModel.state.collectAsState(ForceFoodDbViewState.LoadingViewState)
                val store = viewModel.store
                // Keyed on store, the callback keeps one reference across recompositions.
                val sendCallback = remember(store) {
                    store::send
                }
                ForceFoodDbScreen(viewState, sendCallback)
                // Checked on each composition; if the fragment is detached, activity is null and
                // nothing finishes.
                if (viewState is ForceFoodDbViewState.FinishingViewState) {
                    activity?.finish()
                }
            }
        }
        return composeView
    }
}
