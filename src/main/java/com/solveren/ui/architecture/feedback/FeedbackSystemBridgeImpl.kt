/*
 * Builds an RxFeedback state machine from a starting state, a reducer and effect producers. Plain
 * feedbacks are adapted through react, and feedback sets through reactSet. Both kinds share the
 * same effect wrapping: it can move subscription onto effectsScheduler, logs failures and turns
 * each error into the event returned by recover. The resulting observable emits successive states.
 */
package com.solveren.ui.architecture.feedback

import com.solveren.feedback.FeedbackSystemBridge
import com.solveren.logger.NoomLogger
import com.solveren.util.rx.Feedback
import com.solveren.util.rx.FeedbackSet
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.notests.rxfeedback.Observables
import org.notests.rxfeedback.Optional
import org.notests.rxfeedback.react
import org.notests.rxfeedback.reactSet
import org.notests.rxfeedback.system

/**
 * Holds no state, so each system call yields an independent machine.
 */
class FeedbackSystemBridgeImpl @Inject constructor() : FeedbackSystemBridge {

    override fun <State : Any, Event : Any> system(
        initialState: State,
        reducer: (State, Event) -> State,
        recover: (Throwable) -> Event,
        feedbacks: List<Feedback<State, *, Event>>,
        feedbackSets: List<FeedbackSet<State, *, Event>>,
        effectsScheduler: Scheduler?
    ): Observable<State> {
        // Reduction runs on RxJava's shared single-thread scheduler, so events are folded into
        // state one at a time.
        val scheduler = Schedulers.single()
        // Plain feedbacks come first in the combined list, followed by feedback sets.
        return Observables.system(
            initialState,
            reducer,
            scheduler,
            feedbacks.map {
                // The star-projected query type is treated as Any so query, areEqual and effect agree.
                @Suppress("UNCHECKED_CAST")
                val feedback = it as Feedback<State, Any, Event>
                react(
                    { state: State ->
                        val query = feedback.query.invoke(state)
                        // react takes an Optional query, so a null result becomes None and any
                        // other value is wrapped in Some.
                        if (query == null) {
                            Optional.None<Any>()
                        } else {
                            Optional.Some(query)
                        }
                    },
                    feedback.areEqual,
                    { query: Any ->
                        (feedback.effect.invoke(query) as Observable<Event>)
                            .let { if (effectsScheduler == null) it else it.subscribeOn(effectsScheduler) }
                            .doOnError(NoomLogger::log)
                            .onErrorResumeNext { error: Throwable ->
                                val recoveryEvent = recover(error)
                                // Observable.just emits the recovery event and then completes, so
                                // the effect ends instead of failing; the error passes on only
                                // when no event is produced.
                                if (recoveryEvent == null) Observable.error<Event>(error)
                                else Observable.just<Event>(recoveryEvent)
                            }
                    }
                )
            } + feedbackSets.map {
                // reactSet receives feedbackSet.query unchanged, without the Optional wrapping or
                // areEqual used for plain feedbacks.
                @Suppress("UNCHECKED_CAST")
                val feedbackSet = it as FeedbackSet<State, Any, Event>
                @Suppress("UNCHECKED_CAST")
                reactSet(
                    feedbackSet.query,
                    { query: Any ->
                        (feedbackSet.effect.invoke(query) as Observable<Event>)
                            .let { if (effectsScheduler == null) it else it.subscribeOn(effectsScheduler) }
                            .doOnError(NoomLogger::log)
                            .onErrorResumeNext { error: Throwable ->
                                val recoveryEvent = recover(error)
                                if (recoveryEvent == null) Observable.error<Event>(error)
                                else Observable.just<Event>(recoveryEvent)
                            }
                    }
                )
            }
        )
    }
}
