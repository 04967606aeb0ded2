/*
 * Hosts the store for the manual glucose logging screen. It starts from a State whose reading time
 * comes from Params, and it runs effects in viewModelScope so they stop when the ViewModel is
 * cleared.
 */
package com.solveren.diabetesmanagement.log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import java.time.ZonedDateTime
import javax.inject.Inject

class LogBloodGlucoseViewModel @Inject constructor(
  params: Params,
  reducer: LogBloodGlucoseReducer,
  flowRunner: FlowEffectRunner
) : ViewModel() {

  val store = Store.create(
    initialState = State(params.zonedDateTime),
    reducer, flowRunner.withCoroutineScope(viewModelScope)
  )

  data class Params(
    val zonedDateTime: ZonedDateTime
  )

}
