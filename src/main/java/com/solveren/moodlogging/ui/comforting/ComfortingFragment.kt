/*
 * Shows the comforting screen in Compose inside a fragment hosted by a modal card activity. On
 * attach it builds a Dagger component from the application, injects the factory builder and gets
 * the view model. The Compose content renders the store's state and sends events back to it. A
 * separate collector finishes the host activity when the state becomes Closing.
 */
package com.solveren.moodlogging.ui.comforting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.moodlogging.di.DaggerMoodLoggingComponent
import com.solveren.moodlogging.di.MoodLoggingComponent
import com.solveren.moodlogging.domain.comforting.State
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.ui.compose.ThemedSurface
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * UI surface for showing [ComfortingScreen]
 */
class ComfortingFragment : ViewModelFragment() {
    lateinit var viewModel: ComfortingViewModel

    @Inject
    lateinit var viewModels: ComfortingViewModel.FactoryBuilder

    override fun onAttach(context: Context) {
        // Injection must run before the view model lookup below reads the lateinit viewModels. The
        // cast throws ClassCastException if the application does not implement
        // ApplicationWithComponent.
        DaggerMoodLoggingComponent.builder()
            .dependencies(
                (requireActivity().application as ApplicationWithComponent<MoodLoggingComponent.Dependencies>).component,
            )
            .build()
            .inject(this)
        super.onAttach(context)
        // ViewModelProvider scoped to this fragment returns the same instance across configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModels.build(null))[ComfortingViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
            setContent {
                ThemedSurface {
                    val state by viewModel.store.state.collectAsStateWithLifecycle()
                    // Keying remember on the store keeps one function reference across
                    // recompositions, so ComfortingScreen does not get a new lambda each time.
                    val onEvent = remember(viewModel.store) { viewModel.store::send }
                    ComfortingScreen(state = state, dispatch = onEvent)
                }
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts after each
            // return. Each Closing emission finishes the activity if one is attached.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.store.state.filterIsInstance<State.Closing>()
                    .collect { activity?.finish() }
            }
        }
    }

    companion object {
        /**
         * Opens this fragment inside SimpleModalCardActivity, which is the activity that a Closing
         * state finishes.
         */
        fun intent(context: Context): Intent =
            SimpleModalCardActivity.getIntentToStartActivity(
                context,
                ComfortingFragment::class.java,
            )
    }
}
