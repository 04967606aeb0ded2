/*
 * Holds the sound settings store for the view model's lifetime. The store starts in Loading and
 * applies the injected reducer to each action. Effects run on viewModelScope, so they are
 * cancelled when the view model is cleared.
 */
package com.solveren.soundeffects.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import javax.inject.Inject

class SoundSettingsViewModel @Inject constructor(
    reducer: SoundSettings.Reducer,
) : ViewModel() {
    val store: Store<SoundSettings.State, SoundSettings.Action> = Store.create(
        initialState = SoundSettings.State.Loading,
        reducer = reducer,
        effectRunner = FlowEffectRunner(
            engine = InterpretationEngine.Builder().build(),
            scope = viewModelScope,
        )
    )
}
