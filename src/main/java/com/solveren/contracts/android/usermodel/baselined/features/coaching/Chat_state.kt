/*
 * Decodes ChatStateProto by collecting its one timestamp field, returns a shared default for null,
 * and merges two instances field by field.
 */
package com.solveren.contracts.android.usermodel.baselined.features.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun ChatStateProto.Companion.decodeWithImpl(u: MessageDecoder): ChatStateProto {
    var lastMessageSelfHealUtc: Timestamp? = null

    return u.readMessage(ChatStateProto.Companion) { fieldNum, fieldVal ->
        when (fieldNum) {
            // If field 1 repeats, the last timestamp read is kept.
            1 -> lastMessageSelfHealUtc = fieldVal as Timestamp
        }
    }.let { unknownFields -> ChatStateProto(lastMessageSelfHealUtc, unknownFields) }
}

@Export
@JsName("orDefaultForChatStateProto")
fun ChatStateProto?.orDefault(): ChatStateProto = this ?: ChatStateProto.defaultInstance

internal fun ChatStateProto.protoMergeImpl(other: Message?): ChatStateProto {
    if (other !is ChatStateProto) return this

    // The timestamps are merged through plus when both exist; otherwise the non-null one is kept.
    // Other's unknown fields replace same-numbered ones.
    return other.copy(
            lastMessageSelfHealUtc = lastMessageSelfHealUtc?.plus(other.lastMessageSelfHealUtc) ?: other.lastMessageSelfHealUtc,
            unknownFields = unknownFields + other.unknownFields
    )
}
