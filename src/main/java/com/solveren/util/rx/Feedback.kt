package com.solveren.util.rx

import io.reactivex.Observable

/**
 * Pairs a query on the state with an effect that runs on the queried part.
 */
data class Feedback<State, Substate: Any, Event: Any>(
    /** Selects which part of the current state the [effect] cares about; null runs no effect. */
    val query: (State) -> Substate?,

    /** Compares two queried parts; structural equality by default. */
    val areEqual: (Substate, Substate) -> Boolean = { lhs: Substate, rhs: Substate -> lhs == rhs },

    val effect: (Substate) -> Observable<out Event>,
)
