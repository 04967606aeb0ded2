/*
 * Runs the more-info screen as a feedback loop. State starts from Params, and each event goes
 * through the domain reduce function. Each feedback from ToolbeltMoreInfoFeedbacks is passed to
 * reactSafe with SignalFeedbackQuery, its areEqual check and SignalFeedbackEffect. A nested
 * factory builder creates the view model from the injected feedbacks and the screen's Params.
 */
package com.solveren.toolbelt.ui.coursepack.moreinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.toolbelt.domain.coursepack.CoursepackCategory
import com.solveren.toolbelt.domain.coursepack.CoursepackSource
import com.solveren.toolbelt.domain.coursepack.moreinfo.Event
import com.solveren.toolbelt.domain.coursepack.moreinfo.State
import com.solveren.toolbelt.domain.coursepack.moreinfo.reduce
import com.solveren.toolbelt.domain.coursepack.moreinfo.ToolbeltMoreInfoFeedbacks
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import com.solveren.architecture.ui.FeedbackViewModel
import com.solveren.usertasks.activity.ActivityDefinition
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import javax.inject.Inject
import org.notests.rxfeedback.reactSafe
import org.notests.sharedsequence.Driver
import org.notests.sharedsequence.Signal

class ToolbeltMoreInfoViewModel(
    private val feedbacks: ToolbeltMoreInfoFeedbacks,
    private val params: Params
) : FeedbackViewModel<State, Event>() {

    /**
     * Only the tool id, category and source from Params shape the initial state, and category may
     * be null.
     */
    override fun initialState(): State =
        State.initial(params.toolId, params.category, params.source)

    override fun reducer(state: State, event: Event): State = reduce(state, event)

    // Each feedback runs its effect on the IO scheduler and is tagged with this class name for error logging.
    override fun feedbacks(): List<(Driver<State>) -> Signal<Event>> =
        feedbacks.feedbacks.map { feedback ->
            val scheduler = Schedulers.io()
            val tag = ToolbeltMoreInfoViewModel::class.java.simpleName
            // reactSafe gets the query, the equality test for query results and the effect. The
            // areEqual cast assumes each comparator accepts any query value.
            reactSafe(
                SignalFeedbackQuery(feedback),
                (feedback.areEqual as (Any, Any) -> Boolean),
                SignalFeedbackEffect(scheduler, feedback, tag)
            )
        }

    class FactoryBuilder @Inject constructor(
        private val  feedbacks: ToolbeltMoreInfoFeedbacks
    ) : ViewModelFactoryBuilder<Params> {

        /**
         * Params is nullable here, but create dereferences it with !!, so build must get non-null
         * Params or creation throws.
         */
        override fun build(params: Params?): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {

                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    ToolbeltMoreInfoViewModel(
                        feedbacks, params!!
                    ) as T
            }
    }

    /**
     * Serializable, so the params can pass through Java serialization.
     */
    data class Params(
        val toolId: ActivityDefinition.Id,
        val category: CoursepackCategory?,
        val source: CoursepackSource
    ) : Serializable
}
