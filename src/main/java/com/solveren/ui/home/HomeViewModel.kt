/*
 * Runs the home screen as a store. Events passed to triggerEvent go into a Store built from the
 * injected reducer and effect runner. The effect runner is bound to viewModelScope, so its
 * coroutines stop when the view model is cleared. Store state is mapped into a HomeViewState
 * StateFlow for the UI. FactoryBuilder supplies the dependencies through ViewModelProvider.
 */
package com.solveren.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.home.Event
import com.solveren.home.HomeFeedbackReducer
import com.solveren.home.State
import com.solveren.home.viewstate.HomeViewState
import com.solveren.home.viewstate.asViewState
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.reducers.Reducer
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class HomeViewModel(
  reducer: Reducer<State, Event>,
  effectRunner: FlowEffectRunner
) : ViewModel() {

  val store: Store<State, Event> = Store.create(
      initialState = State.initial,
      reducer = reducer,
      effectRunner = effectRunner.withCoroutineScope(viewModelScope)
  )

  /**
   * Upstream collection continues for 5 seconds after the last collector leaves, so a quick
   * resubscribe keeps the running flow. Until the first mapped value arrives, collectors see the
   * initial state's view state.
   */
  val viewState: StateFlow<HomeViewState> =
      store.state
          .map { it.asViewState }
          .stateIn(
              scope = viewModelScope,
              started = SharingStarted.WhileSubscribed(5_000),
              initialValue = State.initial.asViewState
          )

  fun triggerEvent(event: Event) {
    store.send(event)
  }

  class FactoryBuilder @Inject internal constructor(
    private val reducer: HomeFeedbackReducer,
    private val effectRunner: FlowEffectRunner,
  ) : ViewModelFactoryBuilder<Nothing> {
    /**
     * The params argument can only be null because the type argument is Nothing. The create method
     * builds a HomeViewModel whatever modelClass is, which is why the cast warning is suppressed.
     */
    override fun build(params: Nothing?): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
          @Suppress("UNCHECKED_CAST")
          override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return HomeViewModel(reducer, effectRunner) as T
          }
        }
  }
}
