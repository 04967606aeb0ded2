/*
 * Holds the photo step's store, which starts in ShowingUI and runs effects in viewModelScope, so
 * they are cancelled when the view model is cleared.
 */
package com.solveren.ui.profile.photo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner

class SetPhotoViewModel(effectRunner: FlowEffectRunner, reducer: SetPhoto.Reducer) : ViewModel() {
    val store: Store<State, Action> =
        Store.create(State.ShowingUI, reducer, effectRunner.withCoroutineScope(viewModelScope))
}
