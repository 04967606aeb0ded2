/*
 * Owns the toolbelt screen's store and exposes that store's state as view state. The store starts
 * in Loading and is sent Initialize during construction. Its state flow is then mapped through
 * ToolbeltViewStateFlow into a StateFlow that is shared in viewModelScope. FactoryBuilder keeps
 * the injected reducer and effect runner, and its factory creates a new view model from them each
 * time create is called.
 */
package com.solveren.toolbelt.ui.mood

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.toolbelt.domain.reducer.ToolbeltReducer
import com.solveren.toolbelt.domain.reducer.state.ToolbeltAction
import com.solveren.toolbelt.domain.reducer.state.ToolbeltState
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

public class ToolbeltViewModel(
  toolbeltReducer: ToolbeltReducer,
  effectRunner: FlowEffectRunner,
) : ViewModel() {
  public val store: Store<ToolbeltState, ToolbeltAction> =
      Store.create(ToolbeltState.Loading, toolbeltReducer,
      effectRunner)

  public val viewState: StateFlow<ToolbeltViewState>

  init {
    store.send(ToolbeltAction.Initialize)
    // The initial value is the store's current state converted right away, so viewState holds a
    // value before anything subscribes. Lazily starts collecting the upstream flow only when the
    // first subscriber arrives.
    viewState = ToolbeltViewStateFlow(store.state).stateIn(viewModelScope,
        SharingStarted.Lazily, store.state.value.toViewState())
  }

  public class FactoryBuilder @Inject constructor(
    toolbeltReducer: ToolbeltReducer,
    flowEffectRunner: FlowEffectRunner,
  ) : ViewModelFactoryBuilder<Void?> {
    private val toolbeltReducer: ToolbeltReducer

    private val flowEffectRunner: FlowEffectRunner

    init {
      this.toolbeltReducer = toolbeltReducer
      this.flowEffectRunner = flowEffectRunner
    }

    override fun build(params: Void?): ViewModelProvider.Factory {
      return object
        : ViewModelProvider.Factory {
          override fun <T : ViewModel> create(modelClass: Class<T>): T = ToolbeltViewModel(toolbeltReducer, flowEffectRunner) as T
        }
    }
  }
}
