/*
 * Carries a current state either as the initial one or as a transition with previous state and
 * event; equality and hashing use only the current state.
 */
package com.solveren.util

sealed class StateNotification<State, out Event> {
    abstract val state: State
    operator fun component1() = state

    override fun equals(other: Any?): Boolean {
        return state == (other as? StateNotification<*, *>)?.state
    }

    override fun hashCode(): Int {
        return state?.hashCode() ?: 0
    }

    class Initial<State>(override val state: State) : StateNotification<State, Nothing>()

    class Transition<State, Event>(val previous: State, val event: Event, override val state: State) : StateNotification<State, Event>()
}
