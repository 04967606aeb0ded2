/*
 * Provides decoding, merging and null-defaulting helpers for three fax messages, called from each
 * message's companion decodeWith and from its plus operator. Each decoder starts from default
 * values and lets MessageDecoder.readMessage report every field through a callback. It then builds
 * the message from the last assigned values together with the unknown fields the reader returns.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the shared default instance for null, so callers can read fields without null checks.
 */
@Export
@JsName("orDefaultFaxResponseProto")
fun FaxResponseProto?.orDefault(): FaxResponseProto = this ?: FaxResponseProto.defaultInstance

// Keeps the other message's fields and joins both sets of unknown fields.
internal fun FaxResponseProto.protoMergeImpl(plus: Message?): FaxResponseProto = (plus as? FaxResponseProto)?.let {
    // Map plus lets the other message's entry win when both hold the same unknown field number.
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * Fields that are missing from the input keep these starting values.
 */
internal fun FaxResponseProto.Companion.decodeWithImpl(u: MessageDecoder): FaxResponseProto {
    var patientId: Int = 0
    var prescriberId: String = ""
    var status: String = ""

    // A repeated field number overwrites the earlier value, so the last one wins, and field
    // numbers not handled here end up in the returned unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> patientId = fieldValue as Int
            2 -> prescriberId = fieldValue as String
            3 -> status = fieldValue as String
        }
    }

    return FaxResponseProto(patientId, prescriberId, status, unknownFields)
}

@Export
@JsName("orDefaultFaxStatusProto")
fun FaxStatusProto?.orDefault(): FaxStatusProto = this ?: FaxStatusProto.defaultInstance

internal fun FaxStatusProto.Companion.decodeWithImpl(u: MessageDecoder): FaxStatusProto {
    // Starts as UNKNOWN, the enum entry for 0.
    var status: FaxStatusProto.Status = FaxStatusProto.Status.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> status = fieldValue as FaxStatusProto.Status
        }
    }

    return FaxStatusProto(status, unknownFields)
}

/**
 * The result carries the other message's status whatever its value, and a null or differently
 * typed argument returns this unchanged.
 */
internal fun FaxStatusProto.protoMergeImpl(plus: Message?): FaxStatusProto = (plus as? FaxStatusProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultUpdateFaxStatusRequestProto")
fun UpdateFaxStatusRequestProto?.orDefault(): UpdateFaxStatusRequestProto = this ?: UpdateFaxStatusRequestProto.defaultInstance

internal fun UpdateFaxStatusRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UpdateFaxStatusRequestProto {
    var patientId: Int = 0
    var body: FaxStatusProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> patientId = fieldValue as Int
            // A second body field replaces the first one instead of being merged into it.
            2 -> body = fieldValue as FaxStatusProto
        }
    }

    return UpdateFaxStatusRequestProto(patientId, body, unknownFields)
}

// Merges the nested body when present, otherwise takes the other message's body.
internal fun UpdateFaxStatusRequestProto.protoMergeImpl(plus: Message?): UpdateFaxStatusRequestProto = (plus as? UpdateFaxStatusRequestProto)?.let {
    // Example: if this body has status COMPLETED and the other's has RECEIVED, the merged body is
    // RECEIVED. If the other's body is null, this body stays, and if this body is null, the
    // other's body is taken.
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
