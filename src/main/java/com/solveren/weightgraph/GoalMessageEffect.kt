/*
 * Maps each calorie budget update for the clock's current date to a dotted-line message event
 * holding the adjusted budget in kilocalories, computed on the IO dispatcher.
 */
package com.solveren.weightgraph

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.tea.flows.effects.FlowEffectBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GoalMessageEffect(private val feedbacks: WeightGraphFeedbacks) {
    suspend operator fun invoke(builder: FlowEffectBuilder<Event>): Flow<Event> {
        // The date is read once, when invoke is called.
        return feedbacks.calorieBudgetService.calorieBudgetUpdates(feedbacks.clock.date)
            .map {
                // Only half of the burned calories are added back to the budget
                Measurement(
                    (it.calorieBudget - (it.caloriesBurned / 2)),
                    Energy.KiloCalories
                )
            }
            .map {
                Event.DottedLineMessageLoaded(it)
            }
            .flowOn(feedbacks.ioDispatcher)
    }
}
