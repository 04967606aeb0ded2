/*
 * Runs the program progress reducer inside a feedback loop, starting from Loading. Every event is
 * folded through reduce, and the effects come from the injected ProgramProgressFeedbacks. Each
 * effect runs on the IO scheduler, and any failure becomes a fatal ErrorOccurred. FactoryBuilder
 * hands Android a factory that builds this view model with those feedbacks.
 */
package com.solveren.programprogress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import com.solveren.architecture.ui.FeedbackViewModel
import com.solveren.util.asSignalFeedback

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.notests.sharedsequence.Driver
import org.notests.sharedsequence.Signal

class ProgramProgressViewModel(
    private val feedbacks: ProgramProgressFeedbacks
) : FeedbackViewModel<State, Event>() {

    override fun initialState(): State = State.Loading

    override fun reducer(
        state: State,
        event: Event
    ) = reduce(state, event)

    /**
     * When a feedback fails, the recovery emits ErrorOccurred(isFatal = true), so reduce moves the
     * screen to ErrorUi.
     */
    override fun feedbacks(): List<(Driver<State>) -> Signal<Event>> = feedbacks.feedbacks.map { feedback ->
        feedback.asSignalFeedback(
            recover = { Event.ErrorOccurred(isFatal = true) },
            effectScheduler = Schedulers.io(),
            tag = ProgramProgressViewModel::class.java.simpleName
        )
    }

    /**
     * Gives the UI the same state driver the feedback loop uses.
     */
    val viewState: Driver<State>
        get() = state

    class FactoryBuilder @Inject constructor(
        private val feedbacks: ProgramProgressFeedbacks
    ) :
        ViewModelFactoryBuilder<Void?> {
        override fun build(params: Void?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * modelClass is not consulted. A ProgramProgressViewModel is returned for any
                 * request, cast to T without a check.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>) =
                    ProgramProgressViewModel(feedbacks) as T
            }
        }
    }
}
