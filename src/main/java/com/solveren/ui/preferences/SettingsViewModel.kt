/*
 * Connects the settings screen to a Store that starts in Loading, applies the given reducer and
 * runs effects through the effect runner bound to viewModelScope. Construction sends Created as
 * soon as the store exists, and viewState exposes the store's state as a StateFlow for the screen.
 * FactoryBuilder turns injected dependencies into a ViewModelProvider.Factory.
 */
package com.solveren.ui.preferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import com.solveren.ui.preferences.reducer.SettingsReducer
import com.solveren.ui.preferences.reducer.state.SettingsAction
import com.solveren.ui.preferences.reducer.state.SettingsState
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SettingsViewModel(
    reducer: SettingsReducer,
    effectRunner: FlowEffectRunner
) : ViewModel() {

  val store: Store<SettingsState, SettingsAction> = Store.create(
      SettingsState.Loading,
      reducer,
      effectRunner.withCoroutineScope(viewModelScope)
  )

  /**
   * Kotlin runs property initializers and init blocks in declaration order, so this block must
   * stay below store; placed above it, store would still be unassigned when send is called.
   */
  init {
    store.send(SettingsAction.Created)
  }

  /**
   * Lazily starts collecting the store only when viewState first gets a subscriber and keeps
   * collecting until viewModelScope ends; until then readers see Loading.
   */
  val viewState: StateFlow<SettingsState> = store.state
      .map { it }
      .stateIn(
          scope = viewModelScope,
          started = SharingStarted.Lazily,
          initialValue = SettingsState.Loading
      )

  class FactoryBuilder @Inject constructor(
      private val reducer: SettingsReducer,
      private val effectRunner: FlowEffectRunner
  ) : ViewModelFactoryBuilder<Void> {

    override fun build(params: Void?): ViewModelProvider.Factory {
      return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
          // modelClass is ignored, so this factory returns a SettingsViewModel whatever class is
          // requested.
          return SettingsViewModel(reducer, effectRunner) as T
        }
      }
    }
  }
}
