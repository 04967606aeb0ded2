/*
 * Maps each weigh-in action to a kilogram measurement and forwards it downstream, using a
 * goal-based value for null actions.
 */
package com.solveren.exercise.video.fiton.data

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.shared.datastore.actions.WeighInAction
import kotlinx.coroutines.flow.FlowCollector

internal class WeightMeasurementCollector(
    private val collector: FlowCollector<Measurement<Mass>?>,
    private val impl: GetWeightImpl,
) : FlowCollector<WeighInAction?> {
    override suspend fun emit(value: WeighInAction?) {
        val measurement = when {
            // Without any weigh-in, fall back to the initial weight of the latest goal
            value == null -> impl.goalService.latestGoalFromAllPrograms()?.initial

            else -> Measurement(value.weightInKg, Mass.Kilograms)
        }
        // Still emits null when there is neither a weigh-in nor a goal; GetWeightImpl filters
        // those out.
        collector.emit(measurement)
    }
}
