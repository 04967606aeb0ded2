package com.solveren.programswitching.ui.switchingweightsetup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.programswitching.di.DaggerProgramSwitchingComponent
import com.solveren.programswitching.di.ProgramSwitchingComponent
import com.solveren.programswitching.domain.switchingweightsetup.ContentState
import com.solveren.programswitching.domain.switchingweightsetup.Event
import com.solveren.programswitching.domain.switchingweightsetup.NavigationIntent
import com.solveren.programswitching.ui.ProgramSwitchingIntentFactory
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ProgramSwitchingWeightSetupFragment : ViewModelFragment() {
    companion object {
        /**
         * Shows this fragment inside a SimpleModalCardActivity instead of a dedicated activity.
         */
        fun intent(context: Context): Intent =
            SimpleModalCardActivity.getIntentToStartActivity(
                context,
                ProgramSwitchingWeightSetupFragment::class.java
            )
    }

    @Inject
    lateinit var viewModels: ProgramSwitchingWeightSetupViewModel.FactoryBuilder
    lateinit var viewModel: ProgramSwitchingWeightSetupViewModel
    @Inject
    lateinit var intentFactory: ProgramSwitchingIntentFactory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before the view model is built, because both
        // viewModels and intentFactory must be set by then. The cast assumes the application
        // implements ApplicationWithComponent; any other application throws ClassCastException
        // here.
        DaggerProgramSwitchingComponent.builder()
            .dependencies(
                requireActivity().application
                    .let { it as ApplicationWithComponent<ProgramSwitchingComponent.Dependencies> }
                    .component as ProgramSwitchingComponent.Dependencies
            )
            .build()
            .inject(this)
        super.onAttach(context)
        viewModel =
            ViewModelProvider(this, viewModels.build(null))[ProgramSwitchingWeightSetupViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                ThemedSurface {
                    ProgramSwitchingWeightSetupScreen(
                        contentState = viewModel.store.state.collectAsStateWithLifecycle().value.contentState,
                        sendEvent = viewModel.store::send
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops while the view is below STARTED, so no activity is launched while
            // this screen is in the background.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.store.state.collectLatest { state ->
                    state.navigateTo?.let { navigateTo ->
                        navigate(navigateTo)
                    }

                    // Launches the coach screen and then closes the hosting activity. activity can
                    // be null once the fragment is detached.
                    if (state.contentState is ContentState.Finishing) {
                        startActivity(intentFactory.getIntentToLaunchCoach(requireContext()))
                        activity?.finish()
                    }
                }
            }
        }
    }

    private fun navigate(navigateTo: NavigationIntent) {
        // Sent before the activity starts. The state is collected again every time the view
        // returns to STARTED, so a navigateTo the store still holds would open the screen again.
        viewModel.store.send(Event.Navigated)
        val intent = when (navigateTo) {
            NavigationIntent.SetStartingWeight -> intentFactory.getChangeInitialWeightIntent(
                requireContext()
            )

            NavigationIntent.SetHeight -> intentFactory.getHeightAdjustmentIntent(requireContext())
        }

        startActivity(intent)
    }
}
