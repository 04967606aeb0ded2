/*
 * Shows the list of step sources and drives switching between them by rendering each state from
 * the view model and sending user clicks and activation outcomes back as events. Two subscriptions
 * to the view model's state stream are opened in onCreate. One renders each state. The other
 * starts an activation whenever the state asks for one and feeds the result back through
 * triggerEvent. Activity results, permission results and resumes are pushed into a subject so the
 * activator can wait on them. The view model must be created in onAttach before those
 * subscriptions start.
 */
package com.solveren.ui.preferences.stepsources

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.solveren.devices.LifecycleEvent
import com.solveren.devices.steps.DisplayableStepSource
import com.solveren.devices.steps.Event
import com.solveren.devices.steps.State
import com.solveren.devices.steps.StepSource
import com.solveren.devices.steps.data.StepSourceActivator
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.util.AccountDialogSyntax
import com.solveren.util.injector
import com.solveren.util.onErrorCrashlytics
import com.solveren.util.serviceLocator
import com.lorbebex.noom.R
import com.lorbebex.noom.databinding.FragmentStepSourcesBinding
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class StepSourcesFragment :
    ViewModelFragment(R.layout.fragment_step_sources),
    AccountDialogSyntax {

    /**
     * Filled by injection in onAttach, just before it is used to build the view model's factory.
     */
    @Inject
    lateinit var viewModels: StepSourcesViewModel.FactoryBuilder

    /**
     * Assigned in onAttach, so it is ready before onCreate subscribes to its state.
     */
    private lateinit var viewModel: StepSourcesViewModel

    /**
     * Non-null only between onViewCreated and onDestroyView, so renders outside that window update
     * only the adapter.
     */
    private var views: FragmentStepSourcesBinding? = null
    /**
     * Holds the two state subscriptions opened in onCreate; cleared in onDestroy.
     */
    private val disposables = CompositeDisposable()
    private val adapter = StepSourceAdapter()

    /**
     * A PublishSubject keeps no history, so the activator sees only lifecycle events emitted after
     * it subscribes.
     */
    private val lifecycleEvents = PublishSubject.create<LifecycleEvent>()

    /**
     * Hands the source, the lifecycle stream and this fragment to the activator, then turns its
     * result into an event: Success becomes ActivationSuccessful and Failure becomes
     * ActivationCancelled.
     */
    private fun activate(source: StepSource): Observable<Event> {
        val context = requireContext()
        return context.serviceLocator()
            .stepSourceActivator()
            .activate(source, lifecycleEvents, this)
            .map {
                when (it) {
                    StepSourceActivator.Result.Success -> Event.ActivationSuccessful
                    StepSourceActivator.Result.Failure -> Event.ActivationCancelled
                }
            }
            .onErrorReturn(Event::ErrorOccurred)
            .toObservable()
    }

    private fun observeActivations() {
        // Only the Activating and ActivatingFallback states start work; every other state maps to
        // an empty stream, and each resulting event goes back to the view model.
        disposables += viewModel.state.asObservable().flatMap {
            when (it) {
                is State.ContentUi.Activating -> activate(it.activating)
                is State.ContentUi.ActivatingFallback -> activate(it.activating)
                else -> Observable.empty()
            }
        }.subscribeBy(onError = onErrorCrashlytics, onNext = viewModel::triggerEvent)
    }

    private fun observeState() {
        disposables += viewModel.state.asObservable().subscribeBy(
            onError = onErrorCrashlytics,
            onNext = ::render
        )
    }

    internal fun render(state: State) {
        // Displaying and Verifying are matched before the ContentUi branch, so only other
        // ContentUi states fall through to the final branch, which shows the progress bar.
        when (state) {
            State.Finish -> requireActivity().finish()
            // While loading, the list is cleared and the progress bar is shown.
            State.Loading -> updateList(emptyList(), null, isProgressBarVisible = true)
            is State.ErrorUi -> {
                // An error state may carry no content, so the list falls back to empty with no
                // active source.
                updateList(state.content?.availableSources ?: emptyList(), state.content?.activeSource)
                showErrorDialog()
            }
            is State.ContentUi.Displaying -> updateList(
                state.availableSources,
                state.activeSource,
                onClick = { viewModel.triggerEvent(Event.Activate(it.source)) }
            )
            is State.Verifying -> updateList(
                state.availableSources,
                state.activeSource,
                isProgressBarVisible = true
            )
            is State.ContentUi -> updateList(
                state.availableSources,
                state.activeSource,
                isProgressBarVisible = true
            )
        }
    }

    private fun showErrorDialog() {
        // With no context attached, no dialog is shown and ErrorDismissed is never sent.
        context?.let {
            it.unknownErrorDialog() { dialog, _ ->
                viewModel.triggerEvent(Event.ErrorDismissed)
                dialog.dismiss()
            }?.show()
        }
    }

    /**
     * Only a non-null onClick makes the list clickable, so only Displaying accepts taps; the list
     * is made invisible rather than gone, so it keeps its layout space while the progress bar
     * shows.
     */
    private fun updateList(
        available: List<DisplayableStepSource>,
        active: StepSource?,
        isProgressBarVisible: Boolean = false,
        onClick: ((DisplayableStepSource) -> Unit)? = null
    ) {
        adapter.submitList(available)
        adapter.selected = active
        adapter.setOnClick(onClick)
        views?.apply {
            stepSourcesList.isInvisible = isProgressBarVisible
            progressBar.isVisible = isProgressBarVisible
            stepSourcesList.isClickable = (onClick != null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the request code is forwarded; the result code and data are not.
        lifecycleEvents.onNext(LifecycleEvent.ExternalResult(requestCode))
    }

    override fun onAttach(context: Context) {
        context.injector().inject(this)
        // Injection must come first because the factory comes from the injected builder, which
        // takes no parameters.
        viewModel = ViewModelProvider(this, viewModels.build(null))[StepSourcesViewModel::class.java]
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The render subscription is opened before the activation subscription.
        observeState()
        observeActivations()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Cleared so that later renders skip the view updates and keep no reference to the
        // destroyed view.
        views = null
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the request code reaches the activator; the grant results are not forwarded.
        lifecycleEvents.onNext(LifecycleEvent.PermissionResult(requestCode))
    }

    override fun onResume() {
        super.onResume()
        lifecycleEvents.onNext(LifecycleEvent.Resume)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentStepSourcesBinding.bind(view)
        binding.apply {
            // The adapter is a field, so the new view reuses the list it already holds.
            stepSourcesList.adapter = adapter
        }
        views = binding
    }
}
