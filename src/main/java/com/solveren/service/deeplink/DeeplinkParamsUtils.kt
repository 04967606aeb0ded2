/*
 * Merges parameter sets and reports them to Mixpanel. Known Branch keys are renamed to Mixpanel
 * property names, and any other key passes through unchanged.
 */
@file:JvmName("DeeplinkParamsKt")

package com.solveren.service.deeplink

import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.MixpanelEvent
import com.solveren.analytics.mixpanel.track

fun DeeplinkParams.merge(vararg others: DeeplinkParams): DeeplinkParams {
    // Later maps win on duplicate keys: merging {a=1} with {a=2} gives {a=2}, and new keys are
    // appended after the original ones.
    return DeeplinkParams(this.toMutableMap().apply {
        others.forEach {
            this.putAll(it)
        }
    }.toMap())
}

fun MixpanelClient.trackBranchEvent(
    event: MixpanelEvent,
    params: DeeplinkParams,
) {
    track(event) {
        // Each parameter becomes one event property, and its value is sent unchanged.
        params.forEach { (key, value) ->
            this.property(key.mapBranchParamKeyToMixpanelKey(), value)
        }
    }
}

private fun String.mapBranchParamKeyToMixpanelKey(): String {
    return when (this) {
        "+non_branch_link" -> "nonBranchLink"
        "~referring_link" -> "deeplink"
        "+click_timestamp" -> "clickTimestamp"
        "+is_first_session" -> "isFirstSession"
        "+referrer" -> "referrer"
        "~id" -> "id"
        "+clicked_branch_link" -> "clickedBranchLink"
        // Uses the same constant as DeeplinkParams, so the parser and this mapping always refer to
        // one key.
        DeeplinkParams.MATCH_GUARANTEED_KEY -> "isMatchGuaranteed"
        "~creation_source" -> "creationSource"
        else -> this
    }
}
