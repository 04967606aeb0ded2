/*
 * Holds the confirm-photo Store, which starts in a default ShowingUI state. Its effects run in
 * viewModelScope and are cancelled when the view model is cleared.
 */
package com.solveren.ui.profile.photo.confirm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner

class ConfirmPhotoViewModel(
    effectRunner: FlowEffectRunner,
    reducer: ConfirmPhoto.Reducer
) : ViewModel() {
    val store =
        Store.create(
            State.ShowingUI(),
            reducer,
            effectRunner.withCoroutineScope(viewModelScope)
        )
}
