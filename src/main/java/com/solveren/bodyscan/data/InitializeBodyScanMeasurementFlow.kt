/*
 * Requires every weight in the incoming flow to be present, failing the flow otherwise.
 */
package com.solveren.bodyscan.data

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class InitializeBodyScanMeasurementFlow {
  operator fun invoke(
    weights: Flow<Measurement<Mass>?>,
  ): Flow<Measurement<Mass>> {
    // Nothing is checked until collection; a null element raises IllegalArgumentException.
    return weights.map { result ->
      result ?: throw IllegalArgumentException("A weight was expected, but there was none from either goals or weigh-ins")
    }
  }
}
