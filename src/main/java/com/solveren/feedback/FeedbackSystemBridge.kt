/*
 * Declares a generic builder that takes an initial state, a reducer, error-to-event recovery and
 * feedbacks, and returns an Observable of states. Feedback sets default to empty, and the effects
 * scheduler may be null.
 */
package com.solveren.feedback

import com.solveren.util.rx.Feedback
import com.solveren.util.rx.FeedbackSet
import io.reactivex.Observable
import io.reactivex.Scheduler

@Suppress("ktlint:standard:function-signature")
interface FeedbackSystemBridge {
  fun <State : Any, Event : Any> system(
    initialState: State,
    reducer: (State, Event) -> State,
    recover: (Throwable) -> Event,
    feedbacks: List<Feedback<State, *, Event>>,
    feedbackSets: List<FeedbackSet<State, *, Event>> = emptyList(),
    effectsScheduler: Scheduler?
  ): Observable<State>
}
