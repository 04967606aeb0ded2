/*
 * Replaces the target weight of the latest weight loss goal on the feedbacks' IO dispatcher, then
 * requests a data reload.
 */
package com.solveren.weightgraph

import com.solveren.tea.flows.effects.FlowEffectBuilder
import kotlinx.coroutines.withContext

internal class WeightTargetUpdateFeedbackEffect(
    private val feedbacks: WeightGraphFeedbacks,
    private val request: UpdateTargetWeightRequest
) {
    suspend operator fun invoke(fx: FlowEffectBuilder<Event>): Event {
        return withContext(feedbacks.ioDispatcher) {
            try {
                val weightLossGoal = feedbacks.weightLossGoalService.latestGoalFromAllPrograms()
                // With no goal, nothing is saved, but ReloadData is still returned.
                if (weightLossGoal != null) {
                    val updatedWeightLossGoal = weightLossGoal.copy(target = request.newTarget)
                    feedbacks.weightLossGoalService.set(updatedWeightLossGoal)
                }
                Event.ReloadData
            } catch (t: Throwable) {
                Event.ErrorOccurred(t)
            }
        }
    }
}
