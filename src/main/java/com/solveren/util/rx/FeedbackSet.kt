package com.solveren.util.rx

import io.reactivex.Observable

/**
 * Like [Feedback], but the query selects a set of parts of the state, each with its own effect.
 */
data class FeedbackSet<State, Substate: Any, Event: Any>(
    /** Selects which parts of the current state the [effect] cares about. */
    val query: (State) -> Set<Substate>,

    val effect: (Substate) -> Observable<out Event>
)
