package com.solveren.featureblocking

import com.solveren.analytics.mixpanel.MixpanelEvent

/**
 * eventName strings are the names stored in analytics; renaming one separates new data from
 * existing records.
 */
enum class FeatureBlockingMixpanelEvent(override val eventName: String) : MixpanelEvent {
    SOFT_BLOCK_DIALOG_DISPLAYED("BlockFeatureModalDisplay"),
    ON_SOFT_BLOCK_DIALOG_VISIT_LATER_CLICK("BlockFeatureLaterClick"),
    ON_SOFT_BLOCK_DIALOG_EXPLORE_NOW_CLICK("BlockFeatureExploreNowClick"),
}
