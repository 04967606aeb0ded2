/*
 * Decodes, defaults and merges MessageWithTimestampProto, whose only handled field is the
 * timestamp numbered 1; decoding keeps every other field as an unknown field.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

// ktlint-disable filename
internal fun decodeWithImpl(u: MessageWithTimestampProto.Companion, m: MessageDecoder): MessageWithTimestampProto {
    var t: Timestamp? = null
    val unknownFields = m.readMessage(u) { fieldNumber, fieldValue ->
        if (fieldNumber.toInt() == 1) {
            t = fieldValue as Timestamp
        }
    }

    return MessageWithTimestampProto(t = t, unknownFields = unknownFields)
}

@JsName("orDefaultMessageWithTimestampProto")
@Export
public fun MessageWithTimestampProto?.orDefault(): MessageWithTimestampProto =
    this ?: MessageWithTimestampProto.defaultInstance

internal fun protoMergeImpl(a: MessageWithTimestampProto, plus: Message?): MessageWithTimestampProto {
    val that = plus as? MessageWithTimestampProto ?: return a
    // When only the right side has a timestamp it is taken as is; otherwise the left timestamp is
    // merged with the right one, which may be null.
    val tResult = if (a.t == null) that.t else a.t!! + that.t
    return a.copy(t = tResult, unknownFields = a.unknownFields + that.unknownFields)
}
