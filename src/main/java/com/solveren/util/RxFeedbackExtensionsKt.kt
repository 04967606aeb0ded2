/*
 * Adapts Feedback and FeedbackSet objects into rxfeedback feedback functions, either
 * Observable-based or Signal-based. Each effect can be moved onto an optional scheduler, and its
 * errors are logged and then turned into a recovery event, an error or an empty signal. Mapping
 * helpers let a feedback written for one state type run against another state type. The
 * notification systems run the loop on Schedulers.single() with a StateNotification as the state.
 * Each event produces a Transition that records the event alongside the reduced state, and
 * feedbacks see only the notification's state.
 */
package com.solveren.util

import com.solveren.logger.NoomLogger
import com.solveren.util.rx.Feedback
import com.solveren.util.rx.FeedbackSet
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.Observables
import org.notests.rxfeedback.Optional
import org.notests.rxfeedback.react
import org.notests.rxfeedback.reactSafe
import org.notests.rxfeedback.reactSet
import org.notests.rxfeedback.system
import org.notests.sharedsequence.Driver
import org.notests.sharedsequence.Signal
import org.notests.sharedsequence.asSignal as asSharedSignal
import org.notests.sharedsequence.empty
import org.notests.sharedsequence.just

// Extensions for Transforming Feedbacks

fun <State, Query : Any, Event : Any> Feedback<State, Query, Event>.asObservableFeedback(
        recover: (Throwable) -> Event? = { null },
        effectScheduler: Scheduler?
): (ObservableSchedulerContext<State>) -> Observable<Event> {
    // A null query becomes Optional.None, so react receives Optional values instead of nulls.
    return react(
            query = { query(it)?.let { Optional.Some(it) } ?: Optional.None() },
            areEqual = { a, b -> areEqual(a, b) },
            effects = { query ->
                (this.effect(query) as Observable<Event>).let {
                    // subscribeOn is applied only when a scheduler is given. Otherwise the effect
                    // subscribes wherever react subscribes it.
                    if (effectScheduler != null) it.subscribeOn(effectScheduler) else it
                }.doOnError { NoomLogger.log(it) }
                        .onErrorResumeNext { err: Throwable ->
                            recover(err)?.let { Observable.just(it) } ?: Observable.error(err)
                        }
            }
    )
}

fun <State, Query : Any, Event : Any> FeedbackSet<State, Query, Event>.asObservableFeedback(
        recover: (Throwable) -> Event? = { null },
        effectScheduler: Scheduler?
): (ObservableSchedulerContext<State>) -> Observable<Event> {
    // No areEqual is passed here; reactSet takes the query and a per-query effect.
    return reactSet(
            query = query,
            effects = { query ->
                (this.effect(query) as Observable<Event>).let {
                    if (effectScheduler != null) it.subscribeOn(effectScheduler) else it
                }.doOnError { NoomLogger.log(it) }
                        .onErrorResumeNext { err: Throwable ->
                            recover(err)?.let { Observable.just(it) } ?: Observable.error(err)
                        }
            }
    )
}

inline fun <Event> Observable<out Event>.asSignal(crossinline recover: (Throwable) -> Event?): Signal<Event> {
    // A null from recover becomes Signal.empty(), so the error is dropped and the signal simply
    // completes without an event.
    return asSharedSignal { recover(it)?.let { Signal.just(it) } ?: Signal.empty() }
}

inline fun <Event> Single<out Event>.asSignal(crossinline recover: (Throwable) -> Event?): Signal<Event> {
    // The Single is converted to an Observable so that it goes through the same recovery as above.
    return toObservable().asSignal(recover)
}


/**
 * Here recover must return an event, so every effect error ends as that event rather than as a
 * failure.
 */
inline fun <State, Query : Any, Event : Any> Feedback<State, Query, Event>.asSignalFeedback(
        crossinline recover: (Throwable) -> Event,
        effectScheduler: Scheduler?,
        tag: String
): (Driver<State>) -> Signal<Event> {
    return reactSafe(
            query = { query(it)?.let { Optional.Some(it) } ?: Optional.None() },
            areEqual = { a, b -> areEqual(a, b) },
            effects = { query ->
                this.effect(query)
                        .let {
                            if (effectScheduler != null) it.subscribeOn(effectScheduler) else it
                        }
                        .doOnError {
                            NoomLogger.log(it)
                            // The error is logged twice: once as the raw throwable, and once
                            // wrapped with the tag so the failing feedback can be identified.
                            NoomLogger.log(FeedbackException("Feedback Error($tag)", it))
                        }
                        .asSignal(recover)
            }
    )
}

fun <A, B, Event> ((ObservableSchedulerContext<A>) -> Observable<Event>).contraMap(block: (B) -> A)
        : (ObservableSchedulerContext<B>) -> Observable<Event>
{
    // The wrapped feedback still expects state A, so it receives a context whose state stream is
    // mapped from B through block.
    return { context: ObservableSchedulerContext<B> ->
        invoke(context.map(block))
    }
}

fun <S1, S2, E1, E2> ((ObservableSchedulerContext<S1>) -> Observable<E1>).diMap(
        onState: (S2) -> S1,
        onEvent: (E1) -> E2)
        : (ObservableSchedulerContext<S2>) -> Observable<E2>
{
    return { context: ObservableSchedulerContext<S2> ->
        val result = invoke(context.map(onState))
        // Events from the inner feedback pass through onEvent, so both the state type and the
        // event type change.
        result.map { onEvent(it) }
    }
}


fun <A, B> ObservableSchedulerContext<A>.map(block: (A) -> B ): ObservableSchedulerContext<B> {
    // Only the state stream is mapped; the scheduler is carried over unchanged.
    return ObservableSchedulerContext(source.map(block), scheduler)
}

// Automation

fun <State, Event : Any> Observables.Companion.notificationSystem(initialState: State, reduce: (State, Event) -> State, feedbacks: Iterable<(ObservableSchedulerContext<State>) -> Observable<Event>>)
        : Observable<StateNotification<State, Event>> {
    // The loop starts from Initial(initialState), and every event is reduced on
    // Schedulers.single().
    return system<StateNotification<State, Event>, Event>(
            StateNotification.Initial(initialState),
            { (state), event ->
                StateNotification.Transition(
                        state,
                        event,
                        reduce(state, event)
                )
            },
            Schedulers.single(),
            feedbacks.map { feedback ->
                feedback.contraMap { notification: StateNotification<State, Event> ->
                    notification.state
                }
            }
    )
}

fun <State, Event, Tag> Observables.Companion.taggedNotificationSystem(initialState: State, reduce: (State, Event) -> State, feedbacks: Iterable<Pair<Tag, (ObservableSchedulerContext<State>) -> Observable<Event>>>)
        : Observable<StateNotification<State, TaggedEvent<Tag, Event>>> {

    // Each feedback's events are wrapped in TaggedEvent together with that feedback's tag. Reduce
    // receives only tagged.event, while the Transition keeps the tag.
    return system<StateNotification<State, TaggedEvent<Tag, Event>>, TaggedEvent<Tag, Event>>(StateNotification.Initial(initialState),
            { (state), tagged: TaggedEvent<Tag, Event> ->
                StateNotification.Transition(
                        state,
                        tagged,
                        reduce(state, tagged.event)
                )
            },
            Schedulers.single(),
            feedbacks.map { (k, feedback) ->
                feedback.diMap({ notification: StateNotification<State, TaggedEvent<Tag, Event>> ->
                    notification.state
                }, { event -> TaggedEvent(k, event) })
            }
    )
}
