/*
 * Runs the coursepack toolbelt screen as a feedback loop. Its state starts from the source in
 * Params, and each event goes through the shared reduce function. Every feedback from
 * CoursepackToolbeltFeedbacks is wrapped so that its query, read from the current state, starts
 * its effect on the io scheduler. FactoryBuilder joins the injected feedbacks with the Params it
 * is given, so the view model must be created through a factory from build.
 */
package com.solveren.toolbelt.ui.coursepack

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.logger.NoomLogger
import com.solveren.toolbelt.domain.ToolbeltSource
import com.solveren.toolbelt.domain.coursepack.CoursepackToolbeltFeedbacks
import com.solveren.toolbelt.domain.coursepack.State
import com.solveren.toolbelt.domain.coursepack.reduce
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import com.solveren.architecture.ui.FeedbackViewModel
import com.solveren.util.FeedbackException
import com.solveren.util.rx.Feedback
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import javax.inject.Inject
import org.notests.rxfeedback.Optional
import org.notests.rxfeedback.reactSafe
import org.notests.sharedsequence.Driver
import org.notests.sharedsequence.Signal
import org.notests.sharedsequence.asSignal
import org.notests.sharedsequence.just

@StabilityInferred(parameters = 8)
class CoursepackToolbeltViewModel(
    private val feedbacks: CoursepackToolbeltFeedbacks,
    private val params: Params,
) : FeedbackViewModel<State, State.Event>() {

    class FactoryBuilder @Inject constructor(
        private val feedbacks: CoursepackToolbeltFeedbacks,
    ) : ViewModelFactoryBuilder<Params> {
        override fun build(params: Params?): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // If build was given null params, the !! throws a NullPointerException here, when
                // the view model is first requested.
                override fun <T : ViewModel> create(modelClass: Class<T>) =
                    CoursepackToolbeltViewModel(
                        feedbacks,
                        params!!,
                    ) as T
            }
    }

    @StabilityInferred(parameters = 0)
    data class Params(val source: ToolbeltSource) : Serializable

    /**
     * The starting state depends only on params.source.
     */
    override fun initialState(): State = State.initial(params.source)

    override fun reducer(state: State, event: State.Event) = reduce(state, event)

    override fun feedbacks(): List<(Driver<State>) -> Signal<State.Event>> {
        // Makes one wrapped feedback for each entry, in the same order as feedbacks.feedbacks.
        return feedbacks.feedbacks.map {
            // Every entry is treated as having an Any query, so one wrapper fits them all; inside
            // each entry the query and effect types still have to agree.
            @Suppress("UNCHECKED_CAST")
            val feedback = it as Feedback<State, Any, State.Event>
            // The simple class name tags the logged FeedbackException, so its message reads
            // "Feedback Error(CoursepackToolbeltViewModel)".
            val tag = CoursepackToolbeltViewModel::class.java.simpleName
            // reactSafe gets three things: the query function, areEqual to tell whether the query
            // has changed, and the builder for the effect.
            reactSafe(
                { state: State ->
                    val query: Any? = feedback.query(state)
                    // A null query becomes None, so a state without a query starts no effect; a
                    // non-null query is wrapped in Some.
                    if (query != null) Optional.Some(query) else Optional.None<Any>()
                },
                feedback.areEqual,
                { query: Any ->
                    // Effects run on the io scheduler; errors are logged and turned into an ErrorOccurred event
                    feedback.effect(query)
                        .subscribeOn(Schedulers.io())
                        .doOnError { e ->
                            NoomLogger.log(e)
                            // The raw error is logged first and then again wrapped with the tag,
                            // before asSignal swaps it for the event.
                            NoomLogger.log(FeedbackException("Feedback Error($tag)", e))
                        }
                        .asSignal { throwable ->
                            Signal.just<State.Event>(State.Event.ErrorOccurred(throwable))
                        }
                },
            )
        }
    }
}
