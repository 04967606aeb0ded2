/*
 * Hosts the mood logging screen as Compose content inside a fragment and hands the screen's
 * navigation states to subclasses. onAttach runs subclass injection and then builds the view model
 * from the parcelled params. onCreateView draws the store's screen part of the state.
 * onViewCreated watches for Navigating screens, acknowledges each one to the store and passes it
 * to navigate.
 */
package com.solveren.moodlogging.ui.logging

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import arrow.core.identity
import com.solveren.moodlogging.data.MoodLoggingOrigin
import com.solveren.moodlogging.domain.logging.MoodLoggingAction
import com.solveren.moodlogging.domain.logging.MoodLoggingViewModel
import com.solveren.moodlogging.domain.logging.Navigating
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.compose.ThemedSurface
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * Key under which arguments() stores the params and onAttach reads them back.
 */
private const val ARG_PARAMS = "params"

/**
 * Base fragment for mood logging. Subclasses inject the fields through [injectDependencies]
 * and handle the navigation states of the screen through [navigate].
 */
abstract class MoodLoggingFragmentTemplate<NavigatingState : Navigating> : ViewModelFragment() {

    companion object {
        /**
         * Builds the bundle this fragment must be created with; a null forDate goes into Params as
         * a null date.
         */
        fun arguments(
            origin: MoodLoggingOrigin,
            forDate: LocalDate? = null,
        ): Bundle {
            return Bundle().apply {
                putParcelable(
                    ARG_PARAMS,
                    MoodLoggingViewModel.Params(
                        date = forDate,
                        origin = origin,
                    )
                )
            }
        }
    }

    @Inject
    lateinit var moodLoggingResources: MoodLoggingResources

    @Inject
    lateinit var viewModels: MoodLoggingViewModel.FactoryBuilder
    lateinit var viewModel: MoodLoggingViewModel

    override fun onAttach(context: Context) {
        // Must come first: viewModels is read below, and a lateinit field that was never set
        // throws on access.
        injectDependencies()
        super.onAttach(context)

        // requireArguments throws if the fragment was made without arguments. ViewModelProvider
        // returns the existing instance for this owner when there is one.
        viewModel =
            ViewModelProvider(this, viewModels.build(requireArguments().getParcelable(ARG_PARAMS)))[MoodLoggingViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                ThemedSurface {
                    // remember keeps the same store reference across recompositions.
                    val store = remember { viewModel.store }
                    MoodLoggingScreen(
                        store.scope({ it.screen }, ::identity),
                        moodLoggingResources
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // navigate is not called while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.store.state
                    .mapNotNull { it.screen as? Navigating }
                    .collect {
                        // The store is told the navigation is handled before the subclass
                        // navigates.
                        viewModel.store.send(MoodLoggingAction.NavigationComplete)
                        // Generics are erased, so this cast does not check the subtype; a
                        // mismatched state fails only when navigate uses it.
                        @Suppress("UNCHECKED_CAST")
                        navigate(it as NavigatingState)
                    }
            }
        }
    }

    abstract fun injectDependencies()

    abstract fun navigate(state: NavigatingState)
}
