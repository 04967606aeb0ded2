package com.solveren.devices.steps.data.validic

import com.solveren.devices.steps.StepSourceId
import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

/**
 * JSON form of a Validic source, with an adapter to [ValidicSourceState]:
 * 1. A `connected` source needs a `disconnect_url`, an un-`connected` one a `connect_url`;
 * 2. URLs may be protocol-relative, and get `https:` put in front;
 * 3. The source ID comes from the `type` field.
 *
 * The [fromJson] method is thus the heart of it.
 */
@JsonClass(generateAdapter = true)
internal data class ValidicSourceStateJson(
    val type: String,
    val display_name: String,
    val logo_url: String,
    val connect_url: String?,
    val disconnect_url: String?,
    val connected: Boolean,
) {
    /**
     * The companion object forwards both methods to [delegate], so the companion itself can serve
     * as the adapter instance.
     */
    companion object : JsonAdapter<ValidicSourceStateJson, ValidicSourceState> {
        private val delegate = object : JsonAdapter<ValidicSourceStateJson, ValidicSourceState> {
            @FromJson override fun ValidicSourceStateJson.fromJson(): ValidicSourceState {
                val json = this
                val id = StepSourceId(json.type)

                val displayName = json.display_name
                val logoUrl = json.logo_url.fromProtocolRelativeUrl()
                val source = ValidicSource(id, displayName, logoUrl)

                // Only the URL that matches the state is read, and the other may be null. A
                // missing needed URL fails this source with JsonDataException.
                return if (json.connected) {
                    val url = json.disconnect_url?.fromProtocolRelativeUrl()
                        ?: throw JsonDataException("No `disconnect_url` for a `connected` source.")
                    ValidicSourceState.Connected(source, url)
                } else {
                    val url = json.connect_url?.fromProtocolRelativeUrl()
                        ?: throw JsonDataException("No `connect_url` for an un-`connected` source.")
                    ValidicSourceState.Unconnected(source, url)
                }
            }
        }
        @FromJson override fun ValidicSourceStateJson.fromJson() = with(delegate) { this@fromJson.fromJson() }
        @ToJson override fun ValidicSourceState.toJson() = with(delegate) { this@toJson.toJson() }
    }
}
