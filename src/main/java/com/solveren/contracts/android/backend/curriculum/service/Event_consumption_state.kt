/*
 * Decodes and merges the request and response messages for reading event consumption state, using
 * pbandk's decoder. Each decodeWithImpl collects values into local variables inside the
 * readMessage callback, keyed by field number, and then builds the immutable message. Field
 * numbers with no branch come back from readMessage as unknownFields. The protoMergeImpl functions
 * combine two messages: scalars come from the argument, repeated lists are concatenated, nested
 * messages are merged recursively, and unknown-field maps are joined. The orDefault helpers
 * replace a null receiver with the shared default instance.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.JsName

internal fun GetEventConsumptionStateRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.curriculum.service.GetEventConsumptionStateRequestProto {
    // An absent field decodes to the empty string, and if the field appears more than once, the
    // last value read wins.
    var accessCode: String = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // The cast relies on field 1 being declared a string in the descriptor.
            1 -> accessCode = fieldVal as String
        }
    }

    return GetEventConsumptionStateRequestProto(
        accessCode,
        unknownFields = unknownFields
    )
}

/**
 * The default instance is lazily created once, so callers share one object instead of getting a
 * fresh one.
 */
@Export @JsName("GetEventConsumptionStateRequestProto_orDefault")
fun GetEventConsumptionStateRequestProto?.orDefault() =
    this ?: GetEventConsumptionStateRequestProto.defaultInstance

// Merges into a copy of the other message; keeps this one if the other is of a different type.
internal fun GetEventConsumptionStateRequestProto.protoMergeImpl(plus: pbandk.Message?) = (plus as? com.solveren.contracts.android.backend.curriculum.service.GetEventConsumptionStateRequestProto)?.let {
    // Map.plus lets the argument's unknown-field entries replace this message's entries that have
    // the same field number.
    it.copy(
        unknownFields = this.unknownFields.plus(it.unknownFields)
    )
} ?: this

@Export @JsName("GetEventConsumptionStateResponseProto_EventConsumptionStateProto_orDefault")
fun GetEventConsumptionStateResponseProto.EventConsumptionStateProto?.orDefault() =
    this ?: GetEventConsumptionStateResponseProto.EventConsumptionStateProto.defaultInstance

@Export @JsName("GetEventConsumptionStateResponseProto_orDefault")
fun GetEventConsumptionStateResponseProto?.orDefault() =
    this ?: GetEventConsumptionStateResponseProto.defaultInstance

internal fun GetEventConsumptionStateResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.curriculum.service.GetEventConsumptionStateResponseProto {
    // This stays null until the first element arrives, so no builder is allocated when the field
    // is absent.
    var eventConsumptionStates: pbandk.ListWithSize.Builder<com.solveren.contracts.android.backend.curriculum.service.GetEventConsumptionStateResponseProto.EventConsumptionStateProto>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // A repeated field can arrive in several chunks, each handed over as a Sequence, so
            // elements are appended; chunks of 2 and 3 elements give a list of 5.
            1 -> eventConsumptionStates =
                (eventConsumptionStates ?: pbandk.ListWithSize.Builder()).apply { addAll(fieldVal as Sequence<com.solveren.contracts.android.backend.curriculum.service.GetEventConsumptionStateResponseProto.EventConsumptionStateProto>) }
        }
    }

    return GetEventConsumptionStateResponseProto(
        eventConsumptionStates = pbandk.ListWithSize.Builder.fixed(eventConsumptionStates),
        unknownFields = unknownFields
    )
}

internal fun GetEventConsumptionStateResponseProto.protoMergeImpl(plus: pbandk.Message?) = (plus as? com.solveren.contracts.android.backend.curriculum.service.GetEventConsumptionStateResponseProto)?.let {
    // Lists are concatenated with this message's elements first, so [a, b] merged with [c] gives
    // [a, b, c].
    it.copy(
        eventConsumptionStates = this.eventConsumptionStates + it.eventConsumptionStates,
        unknownFields = this.unknownFields.plus(it.unknownFields)
    )
} ?: this

internal fun GetEventConsumptionStateResponseProto.EventConsumptionStateProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.curriculum.service.GetEventConsumptionStateResponseProto.EventConsumptionStateProto {
    // Strings default to empty and message-typed fields to null, so null here means the field
    // never appeared on the wire.
    var userId: String = ""
    var eventTypeId: String = ""
    var latestEventTimestamp: pbandk.wkt.Timestamp? = null
    var latestNoomEventProto: com.solveren.contracts.android.events.NoomEventProto? = null
    var serverTimeCreated: pbandk.wkt.Timestamp? = null
    var serverTimeUpdated: pbandk.wkt.Timestamp? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> userId = fieldVal as String
            2 -> eventTypeId = fieldVal as String
            3 -> latestEventTimestamp = fieldVal as pbandk.wkt.Timestamp
            4 -> latestNoomEventProto = fieldVal as com.solveren.contracts.android.events.NoomEventProto
            5 -> serverTimeCreated = fieldVal as pbandk.wkt.Timestamp
            6 -> serverTimeUpdated = fieldVal as pbandk.wkt.Timestamp
        }
    }

    return GetEventConsumptionStateResponseProto.EventConsumptionStateProto(
        userId,
        eventTypeId,
        latestEventTimestamp = latestEventTimestamp,
        latestNoomEventProto = latestNoomEventProto,
        serverTimeCreated = serverTimeCreated,
        serverTimeUpdated = serverTimeUpdated,
        unknownFields = unknownFields
    )
}

// Message fields are merged into this message's values; the other fields come from the other message.
internal fun GetEventConsumptionStateResponseProto.EventConsumptionStateProto.protoMergeImpl(plus: pbandk.Message?) = (plus as? com.solveren.contracts.android.backend.curriculum.service.GetEventConsumptionStateResponseProto.EventConsumptionStateProto)?.let {
    // For each message field, a null value on this side yields the argument's value, while two
    // present values are combined through their own plus. userId and eventTypeId come straight
    // from the argument.
    it.copy(
        latestEventTimestamp = this.latestEventTimestamp?.plus(it.latestEventTimestamp) ?: it.latestEventTimestamp,
        latestNoomEventProto = this.latestNoomEventProto?.plus(it.latestNoomEventProto) ?: it.latestNoomEventProto,
        serverTimeCreated = this.serverTimeCreated?.plus(it.serverTimeCreated) ?: it.serverTimeCreated,
        serverTimeUpdated = this.serverTimeUpdated?.plus(it.serverTimeUpdated) ?: it.serverTimeUpdated,
        unknownFields = this.unknownFields.plus(it.unknownFields)
    )
} ?: this
