/*
 * Creates and holds the face-scan Store: the injected reducer applies FaceScanAction to
 * FaceScanState, and effects run in viewModelScope, so they are cancelled when the ViewModel is
 * cleared.
 */
package com.solveren.facescan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solveren.facescan.collectphoto.ContentState
import com.solveren.facescan.collectphoto.FaceScanCollectPhotoState
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import javax.inject.Inject

class FaceScanViewModel @Inject constructor(
    reducer: FaceScanReducer,
    effectRunner: FlowEffectRunner,
) : ViewModel() {

    /**
     * Starts with collectPhoto in ContentState.Initial and every other section null.
     */
    val store: Store<FaceScanState, FaceScanAction> = Store.create(
        initialState = FaceScanState(
            collectPhoto = FaceScanCollectPhotoState(
                contentState = ContentState.Initial,
            )
        ),
        reducer = reducer,
        effectRunner = effectRunner
            .withCoroutineScope(viewModelScope),
    )
}
