/*
 * Supplies the decoding, merging and null-defaulting helpers for the triage timestamp update
 * request, its nested body, its empty response and the empty triage result message. Each
 * decodeWithImpl passes a field callback to MessageDecoder.readMessage, collects typed values in
 * locals and builds an immutable message from them plus the unknown fields that readMessage
 * returns. Each protoMergeImpl returns a new copy joining this message with another of the same
 * type, and returns this unchanged when the other is null or of another type. The orDefault
 * extensions, exported under their JsName, replace a null message with its shared default
 * instance.
 */
package com.solveren.contracts.android.backend.dpp

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Export
@JsName("orDefaultTriageResultProto")
public fun TriageResultProto?.orDefault(): TriageResultProto = this ?: TriageResultProto.defaultInstance

/**
 * No fields are declared, so the callback does nothing and the message holds only what readMessage
 * returns as unknown fields.
 */
internal fun TriageResultProto.Companion.decodeWithImpl(u: MessageDecoder): TriageResultProto {
    return TriageResultProto(
        unknownFields = u.readMessage(
            TriageResultProto
        ) { _, _ -> }
    )
}

/**
 * Unknown fields are joined with Map plus, so for a field number present in both messages the
 * entry from plus wins.
 */
internal fun TriageResultProto.protoMergeImpl(plus: Message?): TriageResultProto = (plus as? TriageResultProto)?.let {
    copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultUpdateLastTriageTimestampRequestProto")
public fun UpdateLastTriageTimestampRequestProto?.orDefault(): UpdateLastTriageTimestampRequestProto =
    this ?: UpdateLastTriageTimestampRequestProto.defaultInstance

internal fun UpdateLastTriageTimestampRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UpdateLastTriageTimestampRequestProto {
    // Stays null when field 1 is absent from the input.
    var body: UpdateLastTriageTimestampRequestProto.Body? = null
    val unknownFields = u.readMessage(
        UpdateLastTriageTimestampRequestProto
    ) { fieldNum, out ->
        when (fieldNum) {
            // If field 1 appears more than once, the last decoded value overwrites the earlier
            // ones.
            1 -> body = out as UpdateLastTriageTimestampRequestProto.Body
        }
    }
    return UpdateLastTriageTimestampRequestProto(
        body = body,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultUpdateLastTriageTimestampRequestProtoBody")
public fun UpdateLastTriageTimestampRequestProto.Body?.orDefault(): UpdateLastTriageTimestampRequestProto.Body =
    this ?: UpdateLastTriageTimestampRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultUpdateLastTriageTimestampResponseProto")
public fun UpdateLastTriageTimestampResponseProto?.orDefault(): UpdateLastTriageTimestampResponseProto =
    this ?: UpdateLastTriageTimestampResponseProto.defaultInstance

/**
 * When this message has a body, the two bodies are merged through Body.plus; otherwise plus.body
 * is taken as it is, even if that is null.
 */
internal fun UpdateLastTriageTimestampRequestProto.protoMergeImpl(plus: Message?): UpdateLastTriageTimestampRequestProto = (plus as? UpdateLastTriageTimestampRequestProto)?.let {
    copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun UpdateLastTriageTimestampRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): UpdateLastTriageTimestampRequestProto.Body {
    // These are the values used for absent fields: name is the empty string and the optional
    // fields stay null unless their field number is read.
    var name = ""
    var newLastTriageTimestamp: Timestamp? = null
    var triageResult: TriageResultProto.Value? = null
    var wasOfferedDpp: Boolean? = null
    var wasOfferedMed: Boolean? = null
    val unknownFields = u.readMessage(
        UpdateLastTriageTimestampRequestProto.Body
    ) { fieldNum, out ->
        when (fieldNum) {
            1 -> name = out as String
            2 -> newLastTriageTimestamp = out as Timestamp
            3 -> triageResult = out as TriageResultProto.Value
            4 -> wasOfferedDpp = out as Boolean
            5 -> wasOfferedMed = out as Boolean
        }
    }
    return UpdateLastTriageTimestampRequestProto.Body(
        name,
        newLastTriageTimestamp = newLastTriageTimestamp,
        triageResult = triageResult,
        wasOfferedDpp = wasOfferedDpp,
        wasOfferedMed = wasOfferedMed,
        unknownFields = unknownFields
    )
}

// The first field is kept from the incoming message; the others fall back to this message's values.
internal fun UpdateLastTriageTimestampRequestProto.Body.protoMergeImpl(plus: Message?): UpdateLastTriageTimestampRequestProto.Body = (plus as? UpdateLastTriageTimestampRequestProto.Body)?.let {
    // Copying it, the incoming body, is what keeps its name. For example, if this body has
    // triageResult CHANGED_OFFERING and the incoming one has null, the result keeps
    // CHANGED_OFFERING, while a non-null incoming value replaces it. Timestamps are merged through
    // Timestamp plus when this body already has one.
    it.copy(
        newLastTriageTimestamp = newLastTriageTimestamp?.plus(plus.newLastTriageTimestamp) ?: plus.newLastTriageTimestamp,
        triageResult = plus.triageResult ?: triageResult,
        wasOfferedDpp = plus.wasOfferedDpp ?: wasOfferedDpp,
        wasOfferedMed = plus.wasOfferedMed ?: wasOfferedMed,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Like the triage result, the response declares no fields and carries only unknown fields.
 */
internal fun UpdateLastTriageTimestampResponseProto.Companion.decodeWithImpl(u: MessageDecoder): UpdateLastTriageTimestampResponseProto {
    return UpdateLastTriageTimestampResponseProto(
        unknownFields = u.readMessage(
            UpdateLastTriageTimestampResponseProto
        ) { _, _ -> }
    )
}

internal fun UpdateLastTriageTimestampResponseProto.protoMergeImpl(plus: Message?): UpdateLastTriageTimestampResponseProto = (plus as? UpdateLastTriageTimestampResponseProto)?.let {
    copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
