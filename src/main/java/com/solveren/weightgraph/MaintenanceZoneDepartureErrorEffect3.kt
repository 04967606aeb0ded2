/*
 * Turns a failure in the over-band popup flow into an ErrorOccurred event emitted to the same
 * collector.
 */
package com.solveren.weightgraph

import kotlinx.coroutines.flow.FlowCollector

internal class MaintenanceZoneDepartureErrorEffect3 {

  suspend operator fun invoke(
    collector: FlowCollector<Event>,
    cause: Throwable,
  ) {
    collector.emit(
      value = Event.ErrorOccurred(
        error = cause,
      )
    )
  }
}
