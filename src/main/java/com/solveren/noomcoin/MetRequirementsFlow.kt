/*
 * Adapts a stream of earned-event lists into a stream of met-requirement sets by routing every
 * collection of the source through MetRequirementsCollector.
 */
package com.solveren.noomcoin

import com.solveren.userevents.NoomcoinEarned
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MetRequirementsFlow(
    private val flow: Flow<List<NoomcoinEarned>>,
    private val state: State.FeatureUnlocked,
    private val feedbacks: NoomcoinFeedbacks,
) : Flow<Set<NoomcoinRequirement>> {
    override suspend fun collect(collector: FlowCollector<Set<NoomcoinRequirement>>) {
        flow.collect(MetRequirementsCollector(collector, state, feedbacks))
    }
}
