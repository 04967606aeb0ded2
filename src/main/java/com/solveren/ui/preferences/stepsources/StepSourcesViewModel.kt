/*
 * Wires the step-source state machine into a view model: the initial state and the reduce function
 * come from the steps package, and each feedback from StepSourcesFeedbacks is adapted into a
 * feedback loop over the state stream. Each query maps to an optional, an equality check and an
 * effect whose events go back into the reducer. FactoryBuilder yields a factory that always builds
 * this view model from the injected feedbacks.
 */
package com.solveren.ui.preferences.stepsources

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.devices.steps.Event
import com.solveren.devices.steps.State
import com.solveren.devices.steps.StepSourcesFeedbacks
import com.solveren.devices.steps.reduce
import com.solveren.logger.NoomLogger
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import com.solveren.architecture.ui.FeedbackViewModel
import com.solveren.util.FeedbackException
import com.solveren.util.rx.Feedback
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.notests.rxfeedback.Optional
import org.notests.rxfeedback.reactSafe
import org.notests.sharedsequence.Driver
import org.notests.sharedsequence.Signal
import org.notests.sharedsequence.asSignal
import org.notests.sharedsequence.empty
import org.notests.sharedsequence.just

class StepSourcesViewModel(
    internal val feedbacks: StepSourcesFeedbacks,
) : FeedbackViewModel<State, Event>() {

    override fun initialState() = State.initial

    override fun reducer(state: State, event: Event): State = reduce(state, event)

    // Each feedback runs its effects on the io scheduler; errors are logged and turned into ErrorOccurred events.
    // The star-projected query type is treated as Any so query, areEqual and effect agree.
    override fun feedbacks(): List<(Driver<State>) -> Signal<Event>> = feedbacks.getFeedbacks().map {
        @Suppress("UNCHECKED_CAST")
        val feedback = it as Feedback<State, Any, Event>
        val scheduler = Schedulers.io()
        val tag = StepSourcesViewModel::class.java.simpleName
        // A null query becomes None, which leaves the feedback with nothing to run for that state;
        // areEqual decides whether a changed query counts as new work.
        reactSafe(
            { state: State -> feedback.query(state)?.let { Optional.Some(it) } ?: Optional.None<Any>() },
            feedback.areEqual,
            { query ->
                feedback.effect(query)
                    .subscribeOn(scheduler)
                    .doOnError { e ->
                        NoomLogger.log(e)
                        // The tag names this view model in the wrapped exception's message.
                        NoomLogger.log(FeedbackException("Feedback Error($tag)", e))
                    }
                    .asSignal { throwable ->
                        Signal.just<Event>(Event.ErrorOccurred(throwable)) ?: Signal.empty()
                    }
            }
        )
    }

    class FactoryBuilder @Inject constructor(
        internal val feedbacks: StepSourcesFeedbacks
    ) : ViewModelFactoryBuilder<Nothing?> {

        /**
         * The params argument can only be null and is ignored, and create returns a
         * StepSourcesViewModel whatever class is requested.
         */
        override fun build(params: Nothing?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                StepSourcesViewModel(feedbacks = feedbacks) as T
        }
    }
}
