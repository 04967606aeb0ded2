/*
 * Owns a store for the image selector dialog that starts from a default ImageSelectorState,
 * applies the injected reducer and runs effects in viewModelScope, so they stop when the view
 * model is cleared; FactoryBuilder supplies that reducer.
 */
package com.solveren.imageselect.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.imageselect.state.ImageSelectorAction
import com.solveren.imageselect.state.ImageSelectorReducer
import com.solveren.imageselect.state.ImageSelectorState
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class ImageSelectorDialogViewModel(reducer: ImageSelectorReducer) : ViewModel() {
    val store: Store<ImageSelectorState, ImageSelectorAction> = Store.create(
        ImageSelectorState(),
        reducer,
        FlowEffectRunner(InterpretationEngine.Builder().build(), viewModelScope)
    )

    class FactoryBuilder @Inject constructor(private val reducer: ImageSelectorReducer) : ViewModelFactoryBuilder<Unit> {
        override fun build(params: Unit?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds this view model, so the cast to T
            // is unchecked.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = ImageSelectorDialogViewModel(reducer) as T
        }

        // Passes Unit, which build never reads.
        fun build() = build(Unit)
    }
}
