/*
 * Hosts the program-switching Compose screen, which renders the view model's store state and
 * forwards UI events to store.send. onAttach injects dependencies through a Dagger component, then
 * builds the view model from serialized params in the fragment arguments. While the fragment is
 * started, it watches the state for Finishing. It then starts either the weight-setup screen or
 * the intent factory's coach intent and finishes the host activity. Callers must create arguments
 * through the companion arguments(), because onAttach reads them with requireArguments.
 */
package com.solveren.programswitching.ui.switching

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.program.curriculum.CurriculumType
import com.solveren.programswitching.di.DaggerProgramSwitchingComponent
import com.solveren.programswitching.di.ProgramSwitchingComponent
import com.solveren.programswitching.domain.switching.State
import com.solveren.programswitching.ui.ProgramSwitchingIntentFactory
import com.solveren.programswitching.ui.switchingweightsetup.ProgramSwitchingWeightSetupFragment
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

private const val ARG_PARAMS = "params"

class ProgramSwitchingFragment : ViewModelFragment() {

    @Inject
    lateinit var intentFactory: ProgramSwitchingIntentFactory

    @Inject
    lateinit var viewModels: ProgramSwitchingViewModel.FactoryBuilder

    lateinit var viewModel: ProgramSwitchingViewModel

    private var finishingJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = ComposeView(requireContext()).apply {
        setContent {
            ThemedSurface {
                val state by viewModel.store.state.collectAsStateWithLifecycle()
                ProgramSwitchingScreen(state, viewModel.store::send)
            }
        }
    }

    /**
     * Injection and view model creation both happen here, so viewModel is set before onCreateView
     * reads it. The application must implement ApplicationWithComponent with these dependencies,
     * or the cast throws.
     */
    override fun onAttach(context: Context) {
        DaggerProgramSwitchingComponent.builder()
            .dependencies(
                (requireActivity().application as ApplicationWithComponent<ProgramSwitchingComponent.Dependencies>).component
            )
            .build()
            .inject(this)
        super.onAttach(context)
        // Throws if the fragment was created without the bundle from arguments() or without the
        // params entry.
        val params = requireArguments().getSerializable(ARG_PARAMS) as ProgramSwitchingViewModel.Params
        viewModel = ViewModelProvider(this, viewModels.build(params))[ProgramSwitchingViewModel::class.java]
    }

    override fun onStart() {
        super.onStart()
        // Collection runs only between onStart and onStop, so navigation never fires while
        // stopped. The state is a StateFlow, so a Finishing value that is already current is
        // delivered again when the fragment restarts.
        finishingJob = lifecycleScope.launch {
            viewModel.store.state
                .filterIsInstance<State.Finishing>()
                .collect { state ->
                    val intent = if (state.navigateToWeightSetup) {
                        ProgramSwitchingWeightSetupFragment.intent(requireContext())
                    } else {
                        intentFactory.getIntentToLaunchCoach(requireContext())
                    }
                    startActivity(intent)
                    // The activity is finished after the next screen starts, so back navigation
                    // does not return here.
                    activity?.finish()
                }
        }
    }

    override fun onStop() {
        // The job is cancelled before super.onStop, so no navigation can start once the fragment
        // is stopping.
        finishingJob?.cancel()
        finishingJob = null
        super.onStop()
    }

    companion object {
        /**
         * Builds the bundle that onAttach expects, with the target stored as Serializable params
         * under ARG_PARAMS.
         */
        fun arguments(switchTarget: CurriculumType) =
            bundleOf(ARG_PARAMS to ProgramSwitchingViewModel.Params(switchTarget))
    }
}
