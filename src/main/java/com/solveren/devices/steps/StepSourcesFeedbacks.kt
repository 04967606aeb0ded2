/*
 * Builds the side effects that drive the step-source state machine: each Feedback pairs a lambda
 * that narrows a State to one subtype (or null) with a lambda that turns such a state into a
 * stream of Events. Loading fetches the sources and the stored active source, ContentUi watches
 * the stored active source for changes, Verifying checks authentication, and Deactivating clears
 * the stored source. All four read or write the shared StepSourceStateRepo, so a write made by
 * deactivation can surface in the ContentUi watcher.
 */
package com.solveren.devices.steps

import com.solveren.util.rx.Feedback
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StepSourcesFeedbacks @Inject constructor(
    private val sourceRepo: StepSourceRepo,
    private val sourceStateRepo: StepSourceStateRepo,
    private val authRepo: StepSourceAuthRepo
) {

    /**
     * Emits one Loaded event; the sort puts sources in aggregator order, then id, so the reducer's
     * first-match fallback search depends on this order.
     */
    private val loadingFeedback = Feedback<State, State.Loading, Event>(
        { state -> (state as? State.Loading) }
    ) { state ->
        Single
            .zip(
                sourceRepo.getAvailableSources(),
                sourceStateRepo.current,
                BiFunction { available, state ->
                    val sortedSources = available.sortedWith(
                        compareBy(
                            { source -> source.source.aggregator },
                            { source -> source.source.id }
                        )
                    )
                    // An empty stored state gives a null active source, which the reducer treats
                    // as "nothing active".
                    val activeSource = state.orNull()?.source
                    Event.Loaded(sortedSources, activeSource)
                }
            )
            .toObservable()
    }

    /**
     * Only changes are forwarded: a stored value equal to the state's activeSource is dropped, so
     * the reducer is not fed a redundant ActiveSourceUpdated for what it already shows.
     */
    private val activeSourceFeedback = Feedback<State, State.ContentUi, Event>(
        { state -> (state as? State.ContentUi) }
    ) { state ->
        sourceStateRepo.get()
            .filter { stateOption -> stateOption.orNull()?.source != state.activeSource }
            .map { stateOption ->
                val activeSource = stateOption.orNull()?.source
                Event.ActiveSourceUpdated(activeSource)
            }
    }

    /**
     * An error from the auth check is mapped to Denied, so a failed check ends in
     * VerificationFailed and never in a stream error.
     */
    private val verificationFeedback = Feedback<State, State.Verifying, Event>(
        { state -> (state as? State.Verifying) }
    ) { state ->
        authRepo
            .isAuthenticatedFor(state.activeSource)
            .onErrorReturnItem(StepSourceAuthResult.Denied)
            .map { authResult ->
                when (authResult) {
                    StepSourceAuthResult.Granted -> Event.VerificationSuccessful
                    StepSourceAuthResult.Denied -> Event.VerificationFailed
                }
            }
            .toObservable()
    }

    private val deactivationFeedback = Feedback<State, State.ContentUi.Deactivating, Event>(
        { state -> (state as? State.ContentUi.Deactivating) }
    ) {
        // Clearing the stored source is reported as ActivationSuccessful, which the reducer turns
        // into Displaying for any ContentUi state.
        sourceStateRepo.set(null)
            .map { Event.ActivationSuccessful }
            .toObservable()
    }

    private val feedbacks: List<Feedback<State, *, Event>> = listOf(
        loadingFeedback,
        activeSourceFeedback,
        verificationFeedback,
        deactivationFeedback,
    )

    fun getFeedbacks(): List<Feedback<State, *, Event>> = feedbacks

}
