/*
 * Decoding, null-defaulting and merging for ChatChannelTypeProto; since it declares no fields,
 * each helper only carries unknownFields.
 */
package com.solveren.contracts.android.coaching.chat

import pbandk.Export
import pbandk.JsName

internal fun ChatChannelTypeProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ChatChannelTypeProto {
    // The callback ignores every field, and readMessage returns them all as unknown fields.
    val unknownFields: Map<Int, pbandk.UnknownField> = u.readMessage(this) { _, _ -> }
    return ChatChannelTypeProto(unknownFields)
}

@Export
@JsName("orDefaultChatChannelTypeProto")
fun ChatChannelTypeProto?.orDefault() = this ?: ChatChannelTypeProto.defaultInstance

/**
 * On a duplicate field number, the entry from plus wins.
 */
internal fun ChatChannelTypeProto.protoMergeImpl(plus: pbandk.Message?): ChatChannelTypeProto = (plus as? ChatChannelTypeProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
