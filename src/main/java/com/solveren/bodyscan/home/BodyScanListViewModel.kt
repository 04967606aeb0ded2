/*
 * Exposes one Store for the body scan list screen that feeds actions through the composed home
 * reducers.
 */
package com.solveren.bodyscan.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner

import javax.inject.Inject

internal class BodyScanListViewModel @Inject constructor(
  reducers: BodyScanHomeReducers,
  flowRunner: FlowEffectRunner
) : ViewModel() {

  /**
   * Starts from State.Init and runs flow effects in viewModelScope, which is cancelled when this
   * ViewModel is cleared.
   */
  val store: Store<State, Action> =
    Store.create(State.Init, reducers, flowRunner.withCoroutineScope(viewModelScope))
}
