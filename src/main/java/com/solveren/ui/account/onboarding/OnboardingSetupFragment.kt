package com.solveren.ui.account.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.android.util.supportActionBar
import com.solveren.program.ClaimResponse
import com.solveren.ui.architecture.ui.Back
import com.solveren.ui.architecture.ui.EventFragment
import com.solveren.util.injector
import com.lorbebex.common.android.ui.simpledialog.simpleComposeDialog
import com.lorbebex.noom.R
import com.lorbebex.noom.databinding.FragmentAccountLoginDataRestoreBinding
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

/**
 * Shows a loading label while the view model's state is collected, then either reports that
 * onboarding finished or shows an error dialog that navigates back.
 */
class OnboardingSetupFragment : EventFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var views: FragmentAccountLoginDataRestoreBinding? = null

    @Inject
    lateinit var viewModelFactoryBuilder: OnboardingSetupViewModelFactoryBuilder

    private lateinit var viewModel: OnboardingSetupViewModel

    /**
     * The last state acted on. Because each state is emitted twice (first NORMAL, then LONG), this
     * stops the second emission from showing a dialog again or re-sending the finish event.
     */
    private var handledState: State? = null

    override fun onAttach(context: Context) {
        // Injection must come first, because the factory builder used two lines below is a
        // lateinit field and would throw if read before it is set.
        context.injector().inject(this)
        super.onAttach(context)
        viewModel = ViewModelProvider(this, viewModelFactoryBuilder.build(null)).get()

        lifecycleScope.launch {
            // Collection is cancelled when the fragment stops and restarts on each return to
            // STARTED. handledState persists across restarts, so re-collecting the same state
            // object does not repeat its action.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each new state cancels the previous state's pending 10-second timer. The LONG
                // label therefore appears only if the state stays unchanged for 10 seconds. A
                // Finish state arrives about one second late because of delayFinishState.
                viewModel.state
                    .delayFinishState()
                    .transformLatest { state ->
                        // Report the state as a normal task first, then as a long one after 10 seconds.
                        emitAll(
                            flow {
                                emit(TaskDuration.NORMAL to state)

                                delay(10.seconds.inWholeMilliseconds)

                                emit(TaskDuration.LONG to state)
                            },
                        )
                    }
                    .collect { (taskDuration, state) ->
                        setLabelText(state = state, duration = taskDuration)

                        // This compares by reference, not equals, so only the very same state
                        // object is skipped.
                        if (state === handledState) return@collect
                        handledState = state

                        when (state) {
                            is UI.Finish -> {
                                // Sends the completion event to whatever handles this fragment's
                                // events; the IO branch below leaves the label as the only visible
                                // effect.
                                emit(AccountFlowActionEvent.OnboardingFinished)
                            }

                            is ErrorUI.UnknownErrorUI -> {
                                handleError()
                            }

                            is UI.FailedEnrollmentUI -> {
                                handleEnrollFailed(state.claimResultStatus)
                            }

                            is IO -> {
                                // Do nothing.
                            }
                        }
                    }
            }
        }
    }

    private fun handleEnrollFailed(claimResultStatus: ClaimResponse.ClaimResultStatus) {
        // If the fragment is not attached, context is null and no dialog is shown, although
        // handledState has already recorded the state.
        context?.let { context ->
            context.simpleComposeDialog(
                title = getString(R.string.enrollment_error_dialog_title),
                description = this.context?.getString(R.string.enrollment_error_dialog_summary, claimResultStatus.name),
                primaryActionText = getString(com.solveren.common.ui.R.string.simple_dialog_ok),
                onPrimaryAction = { emit(Back) },
                onClose = { emit(Back) },
            ).show()
        }
    }

    private fun handleError() {
        context?.let { context ->
            context.simpleComposeDialog(
                title = getString(R.string.sync_user_data_error_dialog_title),
                description = getString(R.string.sync_user_data_error_dialog_summary),
                primaryActionText = getString(com.solveren.common.ui.R.string.simple_dialog_ok),
                onPrimaryAction = { emit(Back) },
                onClose = { emit(Back) },
            ).show()
        }
    }

    private fun setLabelText(
        state: State,
        duration: TaskDuration,
    ) {
        // Finish always uses the get-started text, whatever the duration. Any other state shows
        // the loading text, and switches to the long-loading text after 10 seconds, for example a
        // sync still running at 10 seconds.
        val buttonLabel =
            when (state) {
                is UI.Finish -> {
                    R.string.data_restore_lets_get_started
                }

                else -> {
                    when (duration) {
                        TaskDuration.NORMAL -> {
                            R.string.data_restore_loading
                        }

                        TaskDuration.LONG -> {
                            R.string.data_restore_loading_long
                        }
                    }
                }
            }
        // views is null before onCreateView and after onDestroyView, so the label update does nothing
        // then.
        views?.tvNextText?.text = getString(buttonLabel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        activity?.supportActionBar?.hide()
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        views = FragmentAccountLoginDataRestoreBinding.inflate(inflater, container, false)
        return views?.root
    }

    override fun onDestroyView() {
        // Clearing the binding here keeps later label updates from touching a destroyed view.
        views = null
        super.onDestroyView()
    }
}

private const val LONG_RUNNING_TASK_DURATION_SECONDS = 10L

// Holds the finish state back for a second; a newer state cancels the pending one.
private fun Flow<State>.delayFinishState(): Flow<State> {
    // For example, if Finish arrives at 0 seconds and an error at 0.5 seconds, the pending Finish
    // is cancelled and only the error passes through. A Finish that sees no newer state within one
    // second is emitted.
    return transformLatest { value ->
        if (value is UI.Finish) {
            emitAll(flowOf(value).onStart { delay(1.seconds) })
        } else {
            emitAll(flowOf(value))
        }
    }
}
