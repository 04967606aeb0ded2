/*
 * Wraps the pure reducer function so each transition also runs feedbacks, which may queue effects
 * on the builder.
 */
package com.solveren.account.emaillogin

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class EmailLogInReducer @Inject constructor(
    private val feedbacks: EmailSignUpFeedbacks
) : Reducer<State, Event> {

    override fun EffectBuilder<Event>.reduce(
        state: State,
        action: Event
    ): State {
        val newState = reducer(state, action)
        // Feedbacks receive the state after the transition, not the incoming one.
        with(feedbacks) { this@reduce.applyFeedbacks(newState) }
        return newState
    }
}
