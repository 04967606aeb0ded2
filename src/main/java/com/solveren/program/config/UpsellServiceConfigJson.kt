/*
 * Holds the three upsell settings as read from JSON and converts them into an UpsellServiceConfig.
 * The conversion always supplies the fixed string "daysSinceProgramStart" as the fourth argument.
 */
package com.solveren.program.config

import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpsellServiceConfigJson(
    val daysBeforeShowStore: Int,
    val daysBeforePopup: Int,
    val storeURLKey: String,
) {
    companion object :
        JsonAdapter<UpsellServiceConfigJson, UpsellServiceConfig> by object :
            JsonAdapter<UpsellServiceConfigJson, UpsellServiceConfig> {
            @FromJson
            override fun UpsellServiceConfigJson.fromJson(): UpsellServiceConfig =
                UpsellServiceConfig(
                    daysBeforeShowStore,
                    daysBeforePopup,
                    storeURLKey,
                    "daysSinceProgramStart",
                )
        }
}
