package com.solveren.diabetesmanagement.deepdive

import com.solveren.diabetesmanagement.alert.data.OutOfRangeAlert

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll

// Emits every alert of the latest set one by one.
internal class AlertsFlatMapLatest :
  suspend (FlowCollector<OutOfRangeAlert>, Set<OutOfRangeAlert>) -> Unit {

  /**
   * Under transformLatest, a newer set cancels emission of the previous set's remaining alerts. An
   * empty set emits nothing.
   */
  override suspend fun invoke(collector: FlowCollector<OutOfRangeAlert>, alerts: Set<OutOfRangeAlert>) =
    collector.emitAll(alerts.asFlow())
}
