/*
 * Shows a multi-step activity setup flow inside a modal card screen and draws one Compose screen
 * per state of the view model's store. The companion builds the launch intent and the argument
 * bundle that carries the load parameters. onAttach injects dependencies and then builds the view
 * model from those arguments, so injection has to come first. Back presses and screen actions go
 * to the view model as events, and a collector tied to the lifecycle closes the host activity once
 * the state becomes Finishing.
 */
package com.solveren.activities.ui.setup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.solveren.activities.di.activitiesComponent
import com.solveren.activities.domain.setup.Confirmed
import com.solveren.activities.domain.setup.Finishing
import com.solveren.activities.domain.setup.Loading
import com.solveren.activities.domain.setup.Saving
import com.solveren.activities.domain.setup.Scheduling
import com.solveren.activities.domain.setup.SelectingChoice
import com.solveren.activities.domain.setup.State
import com.solveren.activities.domain.setup.UiError
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.ThemedSurface
import com.solveren.usertasks.multiday.ActivityMultiDayTask

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.launch
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

class ConfigureActivityFlowFragment : ViewModelFragment() {

    companion object {
        /**
         * Key that arguments() writes the Params under and onAttach reads them back with, so both
         * sides must use this same constant.
         */
        private const val ARG_PARAMS = "ConfigureActivityFlowFragment.Arguments"

        fun intent(
            context: Context,
            forDate: LocalDate,
            taskId: ActivityMultiDayTask.Id,
        ): Intent = SimpleModalCardActivity.getIntentToStartActivity(
            context,
            ConfigureActivityFlowFragment::class.java,
            arguments(forDate, taskId),
        )

        fun arguments(
            forDate: LocalDate,
            taskId: ActivityMultiDayTask.Id,
        ): Bundle = bundleOf(
            ARG_PARAMS to ConfigureActivityFlowViewModel.Params.Load(
                forDate = forDate,
                taskId = taskId,
            )
        )
    }

    @Inject
    lateinit var viewModels: ConfigureActivityFlowViewModel.FactoryBuilder
    internal lateinit var viewModel: ConfigureActivityFlowViewModel

    override fun onAttach(context: Context) {
        // Injection runs before viewModels is read a few lines below; reading that lateinit field
        // before it is set would throw.
        activitiesComponent().inject(this)
        super.onAttach(context)
        // The provider is scoped to this fragment, so after a configuration change it returns the
        // existing view model and the factory's params only count the first time it is created.
        viewModel = ViewModelProvider(
            this,
            viewModels.build(params = requireArguments().getParcelable<ConfigureActivityFlowViewModel.Params>(ARG_PARAMS)),
        )[ConfigureActivityFlowViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle and starts enabled. While it is
        // registered it takes every back press, so the view model decides what back means instead
        // of the default behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(lifecycleOwner = this) {
            viewModel.triggerEvent(State.Event.BackPressed())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ThemedSurface {
                    // Workflow recomposes each time the store emits a new state, and collection
                    // pauses while the lifecycle is below STARTED.
                    Workflow(viewModel.store.state.collectAsStateWithLifecycle().value)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Collection starts each time the fragment reaches STARTED and is cancelled when it
            // stops.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Close the host activity once the flow reaches its final state
                viewModel.store.state.collect {
                    if (it is Finishing) {
                        activity?.finish()
                    }
                }
            }
        }
    }


    @Composable
    fun Workflow(state: State) {
        // Finishing and both UiError states draw nothing. For Finishing, the collector in
        // onViewCreated closes the activity.
        when (state) {
            is Loading -> LoadingScreen()
            is Saving -> LoadingScreen()
            is Finishing -> {}
            is UiError.Generic -> {}
            is UiError.Loading -> {}
            is Confirmed -> SetupActivityConfirmedScreen(state = state, dispatch = viewModel::triggerEvent)
            is SelectingChoice -> SetupActivityChoiceScreen(state = state, dispatch = viewModel::triggerEvent)
            is Scheduling -> SetupActivityScheduleScreen(scheduling = state, dispatch = viewModel::triggerEvent)
        }
    }
}

private const val ARGS = "ConfigureActivityFlowFragment.Arguments"

/**
 * Wraps a plain lambda in an OnBackPressedCallback so the registration in onCreate can pass a
 * block directly.
 */
private inline fun OnBackPressedDispatcher.addCallback(
  lifecycleOwner: LifecycleOwner,
  crossinline block: () -> Unit,
) {
  // Passing true makes the callback enabled as soon as it is registered.
  addCallback(lifecycleOwner, object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = block()
  })
}
