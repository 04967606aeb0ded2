/*
 * Drives the media player screen through a TEA store seeded with State.initial and reduced by the
 * injected reducer. Effects run in viewModelScope. Every MediaState emitted by the service is
 * wrapped as MediaStateChanged and sent to the store, so screen state follows playback. The
 * factory builder supplies the injected dependencies.
 */
package com.solveren.mediaplayer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class MediaPlayerViewModel(
    reducer: MediaPlayerReducer,
    mediaStateService: MediaStateService,
) : ViewModel() {

    /**
     * Declared before init, because property initializers run in order and the init block sends to
     * this store.
     */
    val store: Store<State, Action> = Store.create(
        State.initial,
        reducer,
        FlowEffectRunner(InterpretationEngine.Builder().build(), viewModelScope)
    )

    /**
     * Collection is cancelled together with viewModelScope when the view model is cleared.
     */
    init {
        mediaStateService.get()
            .map { Action.MediaStateChanged(it) }
            .onEach(store::send)
            .launchIn(viewModelScope)
    }

    class FactoryBuilder @Inject constructor(
        private val reducer: MediaPlayerReducer,
        private val mediaStateService: MediaStateService
    
        ) : ViewModelFactoryBuilder<Unit> {

        /**
         * Ignores params and modelClass, and each create call builds a new view model.
         */
        override fun build(params: Unit?): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>) =
                    MediaPlayerViewModel(reducer, mediaStateService) as T
            }

        fun build(): ViewModelProvider.Factory = build(Unit)
    }
}
