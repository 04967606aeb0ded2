/*
 * Decodes and merges the two Datadog routing message types and gives null receivers a default
 * instance. Each decoder walks the input through readMessage's callback, gathers repeated values
 * in a builder, then freezes the builder into the message. Field numbers the callback does not
 * match are returned by readMessage and kept as unknownFields. Merging appends the repeated lists
 * and joins the unknown-field maps.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.sequences.Sequence

import pbandk.Export
import pbandk.JsName

internal fun DatadogRoutingConfigurationProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DatadogRoutingConfigurationProto {
    // Stays null until the first field-1 value arrives, so no builder is created for a message
    // without events.
    var events: pbandk.ListWithSize.Builder<DatadogEventRoutingConfigurationProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // A repeated field can come in several chunks, so the builder is reused and each
            // sequence is appended in order.
            1 -> events = (events ?: pbandk.ListWithSize.Builder()).apply {
                @Suppress("UNCHECKED_CAST")
                addAll(fieldValue as Sequence<DatadogEventRoutingConfigurationProto>)
            }
        }
    }

    return DatadogRoutingConfigurationProto(
        events = pbandk.ListWithSize.Builder.fixed(events),
        unknownFields = unknownFields
    )
}

/**
 * For example, events [a] merged with [b] give [a, b]; in the unknownFields map, a key present on
 * both sides keeps the right-hand value.
 */
internal fun DatadogRoutingConfigurationProto.protoMergeImpl(plus: pbandk.Message?): DatadogRoutingConfigurationProto = (plus as? DatadogRoutingConfigurationProto)?.let {
    it.copy(
        events = events + it.events,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultDatadogRoutingConfigurationProto")
public fun DatadogRoutingConfigurationProto?.orDefault(): DatadogRoutingConfigurationProto = this ?: DatadogRoutingConfigurationProto.defaultInstance
@Export @JsName("orDefaultDatadogEventRoutingConfigurationProto")
public fun DatadogEventRoutingConfigurationProto?.orDefault(): DatadogEventRoutingConfigurationProto = this ?: DatadogEventRoutingConfigurationProto.defaultInstance

internal fun DatadogEventRoutingConfigurationProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DatadogEventRoutingConfigurationProto {
    // Keeps the empty default when field 1 is absent; if it occurs more than once, the last value
    // wins.
    var name: String = ""
    var properties: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
            2 -> properties = (properties ?: pbandk.ListWithSize.Builder()).apply {
                @Suppress("UNCHECKED_CAST")
                addAll(fieldValue as Sequence<String>)
            }
        }
    }

    // The value read from wire field 1 is stored in eventType.
    return DatadogEventRoutingConfigurationProto(
        eventType = name,
        properties = pbandk.ListWithSize.Builder.fixed(properties),
        unknownFields = unknownFields
    )
}

/**
 * Because copy starts from the other message, the merged eventType is the other message's, while
 * properties become this list followed by the other's.
 */
internal fun DatadogEventRoutingConfigurationProto.protoMergeImpl(plus: pbandk.Message?): DatadogEventRoutingConfigurationProto = (plus as? DatadogEventRoutingConfigurationProto)?.let {
    it.copy(
        properties = properties + it.properties,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
