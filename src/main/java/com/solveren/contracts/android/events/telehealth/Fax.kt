/*
 * Gives null-defaulting, merging and decoding helpers for two pbandk protobuf messages,
 * FaxProcessedProto and FaxAttachedProto. Each decoder starts its fields at empty or zero values
 * and overwrites them as field numbers come off the wire. It then builds the message with whatever
 * unknown fields the decoder collected. Merging returns the left message unchanged unless the
 * other one is the same type.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the shared lazily built default instance for a null receiver, so callers get a non-null
 * message.
 */
@Export
@JsName("orDefaultFaxProcessedProto")
fun FaxProcessedProto?.orDefault() = this ?: FaxProcessedProto.defaultInstance

// Takes the other message's fields, keeping the unknown fields of both
internal fun protoMergeImpl(proto: FaxProcessedProto, plus: Message?): FaxProcessedProto =
    (plus as? FaxProcessedProto)?.let {
        // With Map plus, the other message's entry wins on a duplicate field number; if both carry
        // field 7, only the other message's value is kept.
        it.copy(unknownFields = proto.unknownFields + it.unknownFields)
    } ?: proto

internal fun decodeWithImpl(
    companion: FaxProcessedProto.Companion,
    u: MessageDecoder
): FaxProcessedProto {
    // A field missing from the wire keeps this starting value, matching what an unset field reads
    // as.
    var faxGuid: String = ""
    // fromValue(0) gives the entry for enum number 0, the value an absent action_type field
    // decodes to.
    var actionType: FaxProcessedProto.ActionType =
        FaxProcessedProto.ActionType.fromValue(0)
    var cduAccessCode: String = ""

    // The lambda runs for each known field read; a repeated field number overwrites the earlier
    // value, so the last occurrence wins.
    val unknownFields = u.readMessage(companion) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> {
                faxGuid = fieldValue as String
            }
            2 -> {
                actionType = fieldValue as FaxProcessedProto.ActionType
            }
            3 -> {
                cduAccessCode = fieldValue as String
            }
        }
    }

    // Arguments are positional and must follow the constructor order of FaxProcessedProto.
    return FaxProcessedProto(faxGuid, actionType, cduAccessCode, unknownFields)
}

@Export
@JsName("orDefaultFaxAttachedProto")
fun FaxAttachedProto?.orDefault() = this ?: FaxAttachedProto.defaultInstance

// Takes the other message's fields, keeping the unknown fields of both
internal fun protoMergeImpl(proto: FaxAttachedProto, plus: Message?): FaxAttachedProto =
    (plus as? FaxAttachedProto)?.let {
        it.copy(unknownFields = proto.unknownFields + it.unknownFields)
    } ?: proto

internal fun decodeWithImpl(
    companion: FaxAttachedProto.Companion,
    u: MessageDecoder
): FaxAttachedProto {
    var faxGuid: String = ""
    var cduAccessCode: String = ""
    var userAccessCode: String = ""

    val unknownFields = u.readMessage(companion) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> {
                faxGuid = fieldValue as String
            }
            2 -> {
                cduAccessCode = fieldValue as String
            }
            3 -> {
                userAccessCode = fieldValue as String
            }
        }
    }

    return FaxAttachedProto(faxGuid, cduAccessCode, userAccessCode, unknownFields)
}
