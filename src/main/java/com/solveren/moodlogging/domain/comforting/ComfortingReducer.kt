/*
 * Reduces the comforting screen's only event: Close moves any state to Closing, emits no effects
 * and ignores the previous state.
 */
package com.solveren.moodlogging.domain.comforting

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class ComfortingReducer @Inject constructor() : Reducer<State, Event> {
    override fun EffectBuilder<Event>.reduce(state: State, action: Event): State.Closing {
        return when (action) {
            Event.Close -> State.Closing
        }
    }
}
