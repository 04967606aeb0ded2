/*
 * Moshi-serializable pairing of an endpoint regex with event type names; the default is an empty
 * list.
 */
package com.solveren.eventing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventingEndpointParameterPayload(
    val endpointRegex: String,
    val eventTypeList: List<String>,
) {
    companion object {
        val default = emptyList<EventingEndpointParameterPayload>()
    }
}
