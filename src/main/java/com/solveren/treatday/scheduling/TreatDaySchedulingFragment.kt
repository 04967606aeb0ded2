/*
 * Shows the treat-day scheduling screen in Compose and drives it from a store-backed view model.
 * User input and back presses go to the store as actions, and the store's state flow both renders
 * the screen and triggers navigation. onAttach must inject dependencies before it creates the view
 * model, and it needs the origin argument that create puts in the bundle. The origin is reported
 * to analytics each time the view is built. A learn-more event starts the intro activity and is
 * answered with Navigated, while the Finishing state closes the host activity.
 */
package com.solveren.treatday.scheduling

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.treatday.DaggerTreatDayComponent
import com.solveren.treatday.TreatDayComponent
import com.solveren.treatday.analytics.TreatDayAnalytics
import com.solveren.treatday.intro.TreatDayIntroActivity
import com.solveren.treatday.intro.TreatDayIntroOrigin
import com.solveren.treatday.scheduling.reducer.state.TreatDaySchedulingAction
import com.solveren.treatday.scheduling.reducer.state.TreatDaySchedulingState
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TreatDaySchedulingFragment : ViewModelFragment() {

    @Inject
    lateinit var analytics: TreatDayAnalytics

    @Inject
    lateinit var factory: TreatDaySchedulingViewModel.FactoryBuilder

    private lateinit var viewModel: TreatDaySchedulingViewModel

    private lateinit var origin: TreatDaySchedulingOrigin

    override fun onAttach(context: Context) {
        @Suppress("UNCHECKED_CAST")
        DaggerTreatDayComponent.builder()
            .dependencies((requireActivity().application as ApplicationWithComponent<TreatDayComponent.Dependencies>).component)
            .build()
            .inject(this)

        // inject above must run first, because factory is the injected field used here; build
        // takes no parameters, so null is passed.
        viewModel = ViewModelProvider(this, factory.build(null)).get(TreatDaySchedulingViewModel::class.java)

        super.onAttach(context)
        // args
        origin = requireArguments().getSerializable(ARG_ORIGIN) as TreatDaySchedulingOrigin // must have

        // back press handling
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // The callback is tied to this fragment's lifecycle and enabled from the start, so
            // back presses stop reaching the default handling and go to the store as GoBackClicked
            // instead.
            override fun handleOnBackPressed() {
                viewModel.store.send(TreatDaySchedulingAction.GoBackClicked)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ThemedSurface {
                    // collectAsState recomposes the screen with each new state the store
                    // publishes.
                    val viewState by viewModel.viewState.collectAsState()
                    TreatDaySchedulingScreen(viewState, viewModel.store::send)
                }
            }
        }.also {
            // Runs inside onCreateView, so a recreated view is tracked again.
            analytics.trackTreatDaySchedulingOpened(origin)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // The same state flow the Compose screen reads is watched here for one-off effects
            // such as navigation and finishing.
            viewModel.viewState.collectLatest {
                when (it) {
                    is TreatDaySchedulingState.Content ->
                        when (it.navigationEvent) {
                            is TreatDaySchedulingState.NavigationEvent.GoToLearnMore -> {
                                // With no context attached, the intro activity is not started and
                                // Navigated is not sent; Navigated goes out only after
                                // startActivity.
                                context?.let { context ->
                                    context.startActivity(
                                        TreatDayIntroActivity.intent(
                                            context,
                                            TreatDayIntroOrigin.SchedulingScreen
                                        )
                                    )
                                    viewModel.store.send(TreatDaySchedulingAction.Navigated)
                                }
                            }
                            TreatDaySchedulingState.NavigationEvent.None -> { /** no op */
                            }
                        }

                    // The host activity is closed, and nothing happens if the fragment has already
                    // lost its activity.
                    TreatDaySchedulingState.Finishing -> activity?.finish()

                    TreatDaySchedulingState.Initial -> { /** no op */
                    }
                }
            }
        }
    }

    companion object {

        /**
         * The key is shared by create, which writes the origin, and onAttach, which reads it back.
         */
        private const val ARG_ORIGIN = "arg_origin"

        /**
         * The fragment should be built here, because onAttach reads the origin from this bundle.
         */
        fun create(origin: TreatDaySchedulingOrigin) =
            TreatDaySchedulingFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_ORIGIN, origin)
                }
            }

    }
}
