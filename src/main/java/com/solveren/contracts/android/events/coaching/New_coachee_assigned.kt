/*
 * Decodes, merges and null-defaults the two-string coachee message, as extensions that the message
 * class calls into.
 */
package com.solveren.contracts.android.events.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun NewCoacheeAssignedEventProto.Companion.decodeWithImpl(u: MessageDecoder): NewCoacheeAssignedEventProto {
    var userAccessCode: String = ""
    var ufcAccessCode: String = ""

    // Field numbers match the descriptor; a repeated field overwrites the earlier value, and a
    // non-String value for 1 or 2 makes the cast throw.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userAccessCode = fieldValue as String
            2 -> ufcAccessCode = fieldValue as String
        }
    }

    return NewCoacheeAssignedEventProto(userAccessCode, ufcAccessCode, unknownFields)
}

@Export @JsName("orDefaultNewCoacheeAssignedEventProto")
fun NewCoacheeAssignedEventProto?.orDefault() = this ?: NewCoacheeAssignedEventProto.defaultInstance

/**
 * The incoming message's strings win even when they are empty; on a duplicate unknown-field key,
 * the map plus keeps the incoming entry.
 */
internal fun NewCoacheeAssignedEventProto.protoMergeImpl(plus: Message?): NewCoacheeAssignedEventProto = (plus as? NewCoacheeAssignedEventProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
