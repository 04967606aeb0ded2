/*
 * Defines the Mixpanel event names for the soft-block dialog and an extension that sends one with
 * the blocked feature attached.
 */
package com.solveren.featureblocking

import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.MixpanelEvent
import com.solveren.analytics.mixpanel.track

enum class FeatureBlockingMixpanelEvent(override val eventName: String) : MixpanelEvent {
    SOFT_BLOCK_DIALOG_DISPLAYED("BlockFeatureModalDisplay"),
    ON_SOFT_BLOCK_DIALOG_VISIT_LATER_CLICK("BlockFeatureLaterClick"),
    ON_SOFT_BLOCK_DIALOG_EXPLORE_NOW_CLICK("BlockFeatureExploreNowClick"),
}

/**
 * Private, so only the track extension below uses these names.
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

/**
 * Each event carries type "soft" and the feature's short tracking name; for example, LogWeight
 * sends feature "weighin".
 */
fun MixpanelClient.track(
    event: FeatureBlockingMixpanelEvent,
    feature: FeatureToBlock,
) {
    track(event) {
        property("type", "soft")
        property("feature", feature.trackingName)
    }
}
