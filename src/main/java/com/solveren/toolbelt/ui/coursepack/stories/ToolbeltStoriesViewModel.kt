/*
 * Runs the toolbelt stories screen as a feedback loop: state starts from State.initial, and each
 * Event is folded into it by reduce. Every feedback in the injected ToolbeltStoriesFeedbacks is
 * adapted into a reactSafe loop, with FeedbackQueryMapper producing its query and FeedbackEffect
 * running its effect. FactoryBuilder supplies the ViewModelProvider factory that creates instances
 * with those feedbacks.
 */
package com.solveren.toolbelt.ui.coursepack.stories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solveren.toolbelt.domain.coursepack.stories.Event
import com.solveren.toolbelt.domain.coursepack.stories.State
import com.solveren.toolbelt.domain.coursepack.stories.reduce
import com.solveren.toolbelt.domain.coursepack.stories.ToolbeltStoriesFeedbacks
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import com.solveren.architecture.ui.FeedbackViewModel

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.notests.rxfeedback.reactSafe
import org.notests.sharedsequence.Driver
import org.notests.sharedsequence.Signal

class ToolbeltStoriesViewModel(
    private val feedbacks: ToolbeltStoriesFeedbacks
) : FeedbackViewModel<State, Event>() {

    override fun initialState(): State = State.initial()

    override fun reducer(state: State, event: Event): State = reduce(state, event)

    override fun feedbacks(): List<(Driver<State>) -> Signal<Event>> {
        return feedbacks.feedbacks.map {
            // Effects subscribe on the io scheduler and log errors under this class's simple name.
            // The feedback's areEqual lets reactSafe tell whether consecutive queries are the
            // same.
            reactSafe(
                query = FeedbackQueryMapper(it),
                areEqual = (it.areEqual as (Any, Any) -> Boolean),
                effects = FeedbackEffect(
                    Schedulers.io(),
                    it,
                    this::class.java.simpleName
                )
            )
        }
    }

    class FactoryBuilder @Inject constructor(
        private val feedbacks: ToolbeltStoriesFeedbacks
    ) : ViewModelFactoryBuilder<Void> {

        override fun build(params: Void?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * modelClass is not checked, so the cast assumes callers ask for
                 * ToolbeltStoriesViewModel.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val viewModel = ToolbeltStoriesViewModel(feedbacks)
                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }
            }
        }

    }

}
