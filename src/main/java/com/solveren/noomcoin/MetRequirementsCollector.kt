package com.solveren.noomcoin

import com.solveren.userevents.NoomcoinEarned
import kotlinx.coroutines.flow.FlowCollector

/**
 * If any earned items were received, only emits the met requirements.
 * If not, saves the met requirements as earned and saves the reward if achieved before emitting them.
 */
class MetRequirementsCollector(
    private val collector: FlowCollector<Set<NoomcoinRequirement>>,
    private val state: State.FeatureUnlocked,
    private val feedbacks: NoomcoinFeedbacks,
) : FlowCollector<List<NoomcoinEarned>> {
    override suspend fun emit(value: List<NoomcoinEarned>) {
        // Derived from the state's completion state; the received list only decides whether
        // anything is saved.
        val metRequirements = state.completionState.metRequirements()

        if (value.isEmpty()) {
            // Earned is saved first, then the reward check runs.
            feedbacks.saveNoomcoinEarned(metRequirements)
            feedbacks.saveIfRewardAchieved()
        }
        collector.emit(metRequirements)
    }
}
