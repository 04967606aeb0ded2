/*
 * Presents nullable weigh-in actions as nullable mass measurements. Each collect runs the source
 * through a new WeightMeasurementCollector, which uses GetWeightImpl for its goal fallback.
 */
package com.solveren.exercise.video.fiton.data

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.shared.datastore.actions.WeighInAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WeightMeasurementFlow(
    private val source: Flow<WeighInAction?>,
    private val impl: GetWeightImpl,
) : Flow<Measurement<Mass>?> {
    override suspend fun collect(collector: FlowCollector<Measurement<Mass>?>) {
        source.collect(
            WeightMeasurementCollector(
                collector = collector,
                impl = impl,
            ),
        )
    }
}
