/*
 * Loads the ad-hoc upsell ad for the weight graph location from the upsell repository and wraps it
 * in a PlateauContentLoaded event.
 */
package com.solveren.weightgraph

import com.solveren.contracts.graphql.android.schema.type.UpsellAdLocation
import com.solveren.tea.flows.effects.FlowEffectBuilder

internal class WeighInPlateauEffect(private val feedbacks: WeightGraphFeedbacks) {
    suspend operator fun invoke(builder: FlowEffectBuilder<Event>): Event {
        val data = feedbacks.upsellRepo.getAdHocAdForLocation(UpsellAdLocation.WEIGHT_GRAPH)
        return Event.PlateauContentLoaded(data)
    }
}
