/*
 * Holds the values the interceptor shares: the header name for the latest event timestamp, the 409
 * status meaning events are not yet processed, and the parameter with its default that lists
 * endpoint payloads.
 */
package com.solveren.eventing

import androidx.annotation.VisibleForTesting
import com.solveren.parameters.JsonListParameterWithDefaultKey

@VisibleForTesting
internal const val LATEST_EVENT_TIMESTAMP_HEADER = "x-noom-latest-event-timestamp"
@VisibleForTesting
internal const val EVENT_HAS_NOT_BEEN_PROCCESSED_ERROR_CODE = 409

val eventingEndpointParameter =
    JsonListParameterWithDefaultKey(
        "eventingEndpointParameter",
        EventingEndpointParameterPayload::class.java,
        EventingEndpointParameterPayload.default,
    )
