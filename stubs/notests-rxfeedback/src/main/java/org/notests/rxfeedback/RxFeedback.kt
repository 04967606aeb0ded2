// Stand-in for RxFeedback (org.notests.rxfeedback), which no registry serves: a state machine whose
// state is reduced from events that feedbacks produce in answer to the state.
package org.notests.rxfeedback

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.ReplaySubject
import org.notests.sharedsequence.Driver
import org.notests.sharedsequence.Signal
import org.notests.sharedsequence.asDriver
import org.notests.sharedsequence.asSignal
import org.notests.sharedsequence.empty

sealed class Optional<out T> {
    data class Some<out T>(val data: T) : Optional<T>()

    class None<out T> : Optional<T>() {
        override fun equals(other: Any?): Boolean = other is None<*>

        override fun hashCode(): Int = 0

        override fun toString(): String = "None"
    }
}

/** The state that feedbacks see, with the scheduler on which their effects deliver. */
data class ObservableSchedulerContext<Element>(val source: Observable<Element>, val scheduler: Scheduler)

class Observables {
    companion object
}

/**
 * The state starts at initialState; each event that a feedback emits is reduced into the next
 * state on scheduler, and every state is handed back to the feedbacks.
 */
fun <State : Any, Event : Any> Observables.Companion.system(
    initialState: State,
    reduce: (State, Event) -> State,
    scheduler: Scheduler,
    scheduledFeedback: Iterable<(ObservableSchedulerContext<State>) -> Observable<Event>>,
): Observable<State> = Observable.defer {
    val replaySubject = ReplaySubject.createWithSize<State>(1)
    val events = Observable.merge(scheduledFeedback.map { feedback ->
        feedback(ObservableSchedulerContext(replaySubject, scheduler))
    })
    events.observeOn(scheduler)
        .scan(initialState, reduce)
        .doOnNext { replaySubject.onNext(it) }
        .subscribeOn(scheduler)
}

/** While the query is Some, its effects run; a new query (by areEqual) replaces the running effects. */
fun <State, Query, Event> react(
    query: (State) -> Optional<Query>,
    areEqual: (Query, Query) -> Boolean,
    effects: (Query) -> Observable<Event>,
): (ObservableSchedulerContext<State>) -> Observable<Event> = { context ->
    context.source.map(query)
        .distinctUntilChanged { a, b ->
            when {
                a is Optional.Some && b is Optional.Some -> areEqual(a.data, b.data)
                else -> a is Optional.None && b is Optional.None
            }
        }
        .switchMap { current ->
            if (current is Optional.Some) effects(current.data).observeOn(context.scheduler) else Observable.empty()
        }
}

fun <State, Query, Event> react(
    query: (State) -> Optional<Query>,
    effects: (Query) -> Observable<Event>,
): (ObservableSchedulerContext<State>) -> Observable<Event> = react(query, { a, b -> a == b }, effects)

/** Each query in the set runs its own effects from when it joins the set until it leaves it. */
fun <State, Query, Event> reactSet(
    query: (State) -> Set<Query>,
    effects: (Query) -> Observable<Event>,
): (ObservableSchedulerContext<State>) -> Observable<Event> = { context ->
    val queries = context.source.map(query).share()
    val added = Observable.zip(queries, queries.startWith(emptySet<Query>())) { now, before -> now - before }
    added.flatMap { joined ->
        Observable.merge(joined.map { q ->
            effects(q).observeOn(context.scheduler).takeUntil(queries.filter { !it.contains(q) })
        })
    }
}

fun <State : Any, Event : Any> Driver.Companion.system(
    initialState: State,
    reduce: (State, Event) -> State,
    feedback: Iterable<(Driver<State>) -> Signal<Event>>,
): Driver<State> {
    val observableFeedback = feedback.map { f ->
        { context: ObservableSchedulerContext<State> ->
            f(context.source.asDriver(Driver.empty())).asObservable()
        }
    }
    return Observables.system(initialState, reduce, mainThread(), observableFeedback).asDriver(Driver.empty())
}

fun <State : Any, Event : Any> Driver.Companion.system(
    initialState: State,
    reduce: (State, Event) -> State,
    vararg feedback: (Driver<State>) -> Signal<Event>,
): Driver<State> = system(initialState, reduce, feedback.toList())

/** react for Driver and Signal: the effects' signals cannot fail. */
fun <State, Query, Event> reactSafe(
    query: (State) -> Optional<Query>,
    areEqual: (Query, Query) -> Boolean,
    effects: (Query) -> Signal<Event>,
): (Driver<State>) -> Signal<Event> = { state ->
    react(query, areEqual) { q: Query -> effects(q).asObservable() }(ObservableSchedulerContext(state.asObservable(), mainThread()))
        .asSignal(Signal.empty())
}

fun <State, Query, Event> reactSafe(
    query: (State) -> Optional<Query>,
    effects: (Query) -> Signal<Event>,
): (Driver<State>) -> Signal<Event> = reactSafe(query, { a, b -> a == b }, effects)

private fun mainThread(): Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
