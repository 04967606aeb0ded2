/*
 * Holds the water-goal settings screen state in a Store built from the injected reducer and effect
 * runner. The store starts in State.Loading and is sent Event.Created as soon as it is created.
 * Its state is mapped through toViewState into a StateFlow for the UI. The nested FactoryBuilder
 * returns a ViewModelProvider.Factory that builds the ViewModel with those same two injected
 * objects.
 */
package com.solveren.waterlogging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import com.solveren.waterlogging.settings.Event
import com.solveren.waterlogging.settings.State
import com.solveren.waterlogging.settings.WaterGoalSettingsViewState
import com.solveren.waterlogging.settings.toViewState
import com.solveren.waterlogging.settings.WaterLoggingGoalReducer
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class WaterGoalSettingsViewModel(
  reducer: WaterLoggingGoalReducer.Reducer,
  effectRunner: FlowEffectRunner,
) : ViewModel() {

  /**
   * Event.Created is sent inside also, so it goes out before viewState below first reads
   * store.state.
   */
  val store: Store<State, Event> = Store.create(
    State.Loading,
    reducer,
    effectRunner.withCoroutineScope(viewModelScope),
  ).also { it.send(Event.Created) }

  /**
   * Lazily starts mapping when the first collector arrives and keeps it running in viewModelScope
   * after that; the seed value gives readers a view state before any collection starts.
   */
  val viewState: StateFlow<WaterGoalSettingsViewState> =
    store.state.map { it.toViewState() }.stateIn(
      viewModelScope,
      SharingStarted.Lazily,
      store.state.value.toViewState(),
    )

  class FactoryBuilder @Inject constructor(
    private val reducer: WaterLoggingGoalReducer.Reducer,
    private val effectRunner: FlowEffectRunner,
  ) : ViewModelFactoryBuilder<Nothing> {
    override fun build(params: Nothing?): ViewModelProvider.Factory {
      return object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
          @Suppress("UNCHECKED_CAST")
          return WaterGoalSettingsViewModel(
            reducer,
            effectRunner,
          ) as T
        }
      }
    }
  }
}
