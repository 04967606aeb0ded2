/*
 * Side effects for the stories state machine, kept as Feedback objects that each take a query over
 * State and return an effect Observable of Events. The start feedback marks stories as seen, turns
 * on the open-toolbelt tooltip and logs the story start, and it emits no events. The closing
 * feedback logs completion and then emits Finish.
 */
package com.solveren.toolbelt.domain.coursepack.stories

import com.solveren.toolbelt.CoursepackToolbeltRepo
import com.solveren.toolbelt.domain.coursepack.CoursepackToolbeltAnalytics
import com.solveren.util.rx.Feedback
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class ToolbeltStoriesFeedbacks @Inject constructor(
    private val coursepackToolbeltRepo: CoursepackToolbeltRepo,
    private val coursepackToolbeltAnalytics: CoursepackToolbeltAnalytics,
) {

    /**
     * The query gives Unit for every state, and the effect only does side work, so the reducer
     * gets nothing from it.
     */
    private val initFeedback: Feedback<State, Unit, Event> = Feedback<State, Unit, Event>(
        query = { },
        effect = {
            rxSingle(Dispatchers.Unconfined) {
                coursepackToolbeltRepo.setStoriesSeen()
                coursepackToolbeltRepo.setShouldShowOpenToolbeltTooltip(true)
                coursepackToolbeltAnalytics.toolbeltStoryStarted()
            }.flatMapObservable { Observable.empty<Event>() }
        }
    )

    private val closingFeedback: Feedback<State, State.Closing, Event> = Feedback<State, State.Closing, Event>(
        query = { if (it is State.Closing) it else null },
        effect = {
            rxSingle(Dispatchers.Unconfined) {
                coursepackToolbeltAnalytics.toolbeltStoryCompleted()
                // Finish makes the reducer move from Closing to Finishing.
                Event.Finish
            }.toObservable()
        }
    )

    val feedbacks: List<Feedback<State, out Any, Event>>
        get() = listOf(
            initFeedback,
            closingFeedback
        )
}
