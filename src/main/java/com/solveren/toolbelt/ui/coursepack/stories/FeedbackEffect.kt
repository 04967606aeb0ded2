/*
 * Adapts a feedback's effect into a Signal: the effect's Observable of Event optionally subscribes
 * on the given scheduler, errors are logged under the tag, then recovered as an ErrorOccurred
 * event.
 */
package com.solveren.toolbelt.ui.coursepack.stories

import com.solveren.toolbelt.domain.coursepack.stories.Event
import com.solveren.util.rx.Feedback
import io.reactivex.Observable

import io.reactivex.Scheduler

import org.notests.sharedsequence.Signal
import org.notests.sharedsequence.asSignal

internal class FeedbackEffect(
    private val effectScheduler: Scheduler?,
    private val feedback: Feedback<*, *, *>,
    private val tag: String
) : (Any) -> Signal<Event> {

    override operator fun invoke(query: Any): Signal<Event> {
        // A null scheduler leaves the subscription on the subscriber's thread.
        return if (effectScheduler == null) {
            (feedback.effect as (Any) -> Observable<Event>)(query)
        } else {
            (feedback.effect as (Any) -> Observable<Event>)(query)
            .subscribeOn(effectScheduler)
        }.doOnError(FeedbackErrorLogger(tag))
        .asSignal(onErrorRecover = FeedbackErrorSignal())
    }

}
