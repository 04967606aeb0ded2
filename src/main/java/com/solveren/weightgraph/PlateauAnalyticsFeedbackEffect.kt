/*
 * Records that a plateau upsell screen was viewed by wrapping the screen id and ad data in a
 * PlateauScreenView for the plateau upsell analytics tracker.
 */
package com.solveren.weightgraph

import com.solveren.tea.flows.effects.FlowEffectBuilder
import com.solveren.upsell.ads.UpsellAdData
import com.solveren.weightgraph.upsell.plateau.PlateauScreenView

internal suspend fun WeightGraphFeedbacks.plateauAnalyticsEffect(
    builder: FlowEffectBuilder<Event>,
    screenId: String,
    adData: UpsellAdData,
) {
    plateauUpsellAnalytics.trackScreenViewed(
        PlateauScreenView(
            screenId = screenId,
            adData = adData,
        )
    )
}
