/*
 * Converts a flow of optional weights into one carrying only present weights.
 */
package com.solveren.bodyscan.data

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class InitializeBodyScanMeasurementCollector<T : Any> {
  suspend operator fun invoke(
    weights: Flow<Measurement<Mass>?>,
  ): Flow<Measurement<Mass>> {
    // Checked lazily on collection: the first null throws and ends the flow.
    return weights.map { result ->
      result ?: throw IllegalArgumentException("A weight was expected, but there was none from either goals or weigh-ins")
    }
  }
}
