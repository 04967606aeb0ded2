/*
 * Supplies the null-to-default accessor and the merge and decode routines that the message class
 * delegates to; decoding fills locals by field number, then builds one message.
 */
@file:OptIn(pbandk.PublicForGeneratedCode::class)

package com.solveren.contracts.android.events.mealbot

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefault")
fun MealbotResponseSentEventProto?.orDefault(): MealbotResponseSentEventProto =
    this ?: MealbotResponseSentEventProto.defaultInstance

// Fields come from the other message; unknown fields of both are combined.
internal fun MealbotResponseSentEventProto.protoMergeImpl(plus: Message?): MealbotResponseSentEventProto =
    (plus as? MealbotResponseSentEventProto)?.let {
        // On a field number present in both maps, the other message's entry wins; a null or
        // other-typed argument returns this unchanged.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun MealbotResponseSentEventProto.Companion.decodeWithImpl(u: MessageDecoder): MealbotResponseSentEventProto {
    var userAccessCode = ""
    var userMessageUuid = ""
    var mealbotMessageUuid = ""
    var requestId = ""

    // Absent fields keep their defaults, and a repeated number keeps the last value read.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> userAccessCode = _fieldValue as String
            2 -> userMessageUuid = _fieldValue as String
            3 -> mealbotMessageUuid = _fieldValue as String
            4 -> requestId = _fieldValue as String
        }
    }

    return MealbotResponseSentEventProto(userAccessCode, userMessageUuid, mealbotMessageUuid, requestId, unknownFields)
}
