/*
 * Adapts a feedback's untyped effect function into a typed one that returns a Signal of events,
 * optionally subscribing it on a given scheduler.
 */
package com.solveren.toolbelt.ui.coursepack.moreinfo

import com.solveren.toolbelt.domain.coursepack.moreinfo.Event
import com.solveren.util.rx.Feedback
import io.reactivex.Observable
import io.reactivex.Scheduler
import org.notests.sharedsequence.Signal
import org.notests.sharedsequence.asSignal

class SignalFeedbackEffect(
    private val effectScheduler: Scheduler?,
    private val feedback: Feedback<*, *, *>,
    private val tag: String
) : (Any) -> Signal<Event> {

    override fun invoke(query: Any): Signal<Event> {

        // A null scheduler leaves the subscription on the caller's thread; otherwise subscribeOn
        // moves the subscription, and the upstream work it starts, onto effectScheduler.
        val effectObservable: Observable<Event> = if (effectScheduler == null) {
            (feedback.effect as (Any) -> Observable<Event>)(query)
        } else {
            (feedback.effect as (Any) -> Observable<Event>)(query).subscribeOn(effectScheduler)
        }
        // Errors are logged and then turned into an ErrorOccurred event.
        return effectObservable.doOnError(
            SignalFeedbackErrorLogger(tag)
        ).asSignal(SignalFeedbackErrorEvent())
    }
}
