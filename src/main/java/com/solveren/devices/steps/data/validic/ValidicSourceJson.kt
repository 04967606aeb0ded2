/*
 * Holds a source's raw JSON string fields and maps them to ValidicSource. The companion wraps
 * sourceIdentifier in StepSourceId and parses logoUrl with java.net.URI, so a malformed logo
 * string throws URISyntaxException during conversion.
 */
package com.solveren.devices.steps.data.validic

import com.solveren.devices.steps.StepSourceId
import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import java.net.URI

@JsonClass(generateAdapter = true)
data class ValidicSourceJson(
    val sourceIdentifier: String,
    val sourceName: String,
    val logoUrl: String
) {

    // Only the reading direction is defined; writing keeps the interface's default.
    companion object : JsonAdapter<ValidicSourceJson, ValidicSource> by object :
        JsonAdapter<ValidicSourceJson, ValidicSource> {
        @FromJson
        override fun ValidicSourceJson.fromJson(): ValidicSource = ValidicSource(
            id = StepSourceId(sourceIdentifier),
            displayName = sourceName,
            logoUrl = URI(logoUrl)
        )
    }
}
