/*
 * Holds the store for the levels explanation, starting in Loading, reducing actions with the
 * injected reducer and running effects in viewModelScope so they are cancelled when the view model
 * is cleared.
 */
package com.solveren.programprogress.levels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solveren.noomcoin.levels.NoomcoinLevelsAction
import com.solveren.noomcoin.levels.NoomcoinLevelsReducer
import com.solveren.noomcoin.levels.NoomcoinLevelsState
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class NoomcoinLevelsExplanationViewModel @Inject constructor(
    reducer: NoomcoinLevelsReducer,
    effectRunner: FlowEffectRunner,
) : ViewModel() {

  val store: Store<NoomcoinLevelsState, NoomcoinLevelsAction> = Store.create(
      initialState = NoomcoinLevelsState.Loading,
      reducer = reducer,
      effectRunner = effectRunner.withCoroutineScope(viewModelScope),
  )

  /**
   * Reads store.state on each access; the dialog collects it both in Compose and through Rx.
   */
  val viewState: StateFlow<NoomcoinLevelsState>
    get() = store.state
}
