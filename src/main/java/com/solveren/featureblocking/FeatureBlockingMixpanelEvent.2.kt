package com.solveren.featureblocking

import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track

/**
 * No else branch: a new FeatureToBlock value won't compile without a tracking name.
 */
private val FeatureToBlock.trackingName: String
    get() = when (this) {
        FeatureToBlock.Welcome -> "welcome"
        FeatureToBlock.Noomcoin -> "noomcoin"
        FeatureToBlock.LogWater -> "water"
        FeatureToBlock.LogWeight -> "weighin"
        FeatureToBlock.LogMeals -> "foodlog"
        FeatureToBlock.Recipes -> "recipes"
    }

fun MixpanelClient.track(
    event: FeatureBlockingMixpanelEvent,
    feature: FeatureToBlock,
) {
    track(event) {
        // Type is always reported as soft.
        property("type", "soft")
        property("feature", feature.trackingName)
    }
}
