/*
 * Decodes and merges two event messages, and adds helpers that turn null into the default
 * instance. Decoding collects each known field value into a local as the decoder reports it, then
 * builds one message at the end together with the unknown fields. Merging lays the incoming
 * message over the receiver.
 */
package com.solveren.contracts.android.events.experimental.eda

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultOfEdaApiTestEventProto")
fun EdaApiTestEventProto?.orDefault() = this ?: EdaApiTestEventProto.defaultInstance

internal fun EdaApiTestEventProto.Companion.decodeWithImpl(u: MessageDecoder): EdaApiTestEventProto {
    var userCivilDate: CivilDateProto? = null
    var testMessage: String? = null

    // Each report overwrites the local, so a field repeated on the wire ends with its last value.
    val unknownFields = u.readMessage(EdaApiTestEventProto.Companion) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> testMessage = fieldValue as String
            2 -> userCivilDate = fieldValue as CivilDateProto
        }
    }

    return EdaApiTestEventProto(userCivilDate, testMessage, unknownFields)
}

internal fun EdaApiTestEventProto.protoMergeImpl(plus: Message?): EdaApiTestEventProto {
    // A null or differently typed argument returns the receiver unchanged. For example, a receiver
    // with testMessage "a" and no date, plus a src with no text and date D, gives "a" with D. When
    // unknown-field numbers clash, the src entry wins.
    val src = plus as? EdaApiTestEventProto ?: return this
    return src.copy(
        userCivilDate = userCivilDate?.plus(src.userCivilDate) ?: src.userCivilDate,
        testMessage = src.testMessage ?: testMessage,
        unknownFields = unknownFields + src.unknownFields
    )
}

@Export
@JsName("orDefaultOfEdaApiFifoTestEventProto")
fun EdaApiFifoTestEventProto?.orDefault() = this ?: EdaApiFifoTestEventProto.defaultInstance

internal fun EdaApiFifoTestEventProto.Companion.decodeWithImpl(u: MessageDecoder): EdaApiFifoTestEventProto {
    var userCivilDate: CivilDateProto? = null
    var testMessage: String? = null
    // Field 3 starts as the empty string rather than null, so a message without it decodes to
    // empty.
    var otherMessage = ""

    val unknownFields = u.readMessage(EdaApiFifoTestEventProto.Companion) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> testMessage = fieldValue as String
            2 -> userCivilDate = fieldValue as CivilDateProto
            3 -> otherMessage = fieldValue as String
        }
    }

    // These arguments are positional, so their order must follow that class's constructor.
    return EdaApiFifoTestEventProto(userCivilDate, otherMessage, testMessage, unknownFields)
}

internal fun EdaApiFifoTestEventProto.protoMergeImpl(plus: Message?): EdaApiFifoTestEventProto {
    val src = plus as? EdaApiFifoTestEventProto ?: return this
    // Field 3 has no presence, so the incoming message's value is kept as is.
    return src.copy(
        userCivilDate = userCivilDate?.plus(src.userCivilDate) ?: src.userCivilDate,
        testMessage = src.testMessage ?: testMessage,
        unknownFields = unknownFields + src.unknownFields
    )
}
