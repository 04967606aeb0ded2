/*
 * Implements decoding, null-defaulting and merging for the experimental event message.
 */
package com.solveren.contracts.android.events.app.generic

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ExperimentalAppEventProto.Companion.decodeWithImpl(u: MessageDecoder): ExperimentalAppEventProto {
    var experimentalEventType = ""

    // Any field number other than 1 is left to readMessage, which returns it in the unknown-field
    // map kept on the result.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> experimentalEventType = fieldValue as String
        }
    }

    return ExperimentalAppEventProto(experimentalEventType, unknownFields)
}

@Export
@JsName("orDefaultExperimentalAppEventProto")
public fun ExperimentalAppEventProto?.orDefault(): ExperimentalAppEventProto = this ?: ExperimentalAppEventProto.defaultInstance

/**
 * Null or a different message type returns this unchanged; otherwise the argument's event type
 * replaces this one even when empty, and the unknown fields are combined, with the argument's
 * entries winning.
 */
internal fun ExperimentalAppEventProto.protoMergeImpl(plus: Message?): ExperimentalAppEventProto = (
    plus as? ExperimentalAppEventProto
    )?.let {
    it.copy(

        unknownFields = (unknownFields + it.unknownFields)
    )
} ?: this
