/*
 * Mirrors the JSON shape of the settings and converts it into the domain WelnovikConfig. The
 * companion delegates to an anonymous JsonAdapter whose @FromJson method Moshi can use, once
 * registered, to turn decoded raw strings into CampaignTag values.
 */
package com.solveren.model.welnovik

import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelnovikConfigJson(
    val enabled: Boolean,
    val campaignTags: Set<String>
) {
    // Only the JSON-to-model direction is provided; toJson keeps the interface default.
    companion object : JsonAdapter<WelnovikConfigJson, WelnovikConfig> by object :
        JsonAdapter<WelnovikConfigJson, WelnovikConfig> {
        @FromJson
        override fun WelnovikConfigJson.fromJson(): WelnovikConfig {
            // The input is already a set, so each distinct string yields exactly one CampaignTag.
            return WelnovikConfig(
                isEnabled = enabled,
                campaignTags = campaignTags
                    .map(::CampaignTag)
                    .toSet()
            )
        }
    }
}
