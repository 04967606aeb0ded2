package com.solveren.contracts.android.backend.user.model

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

// Merges only when the other message is of the same type; otherwise this message is kept.
internal fun ActivityLevelProto.protoMergeImpl(
    plus: Message?
): ActivityLevelProto = if (plus !is ActivityLevelProto) this else copy(unknownFields = unknownFields + plus.unknownFields)

/**
 * No fields are declared, so the callback discards every field read and only the returned
 * unknown-field map is kept.
 */
internal fun ActivityLevelProto.Companion.decodeWithImpl(u: MessageDecoder): ActivityLevelProto {
    return ActivityLevelProto(u.readMessage(this) { _, _ -> })
}

@JsName("orDefaultActivityLevelProto")
@Export
fun ActivityLevelProto?.orDefault(): ActivityLevelProto {
    return this ?: ActivityLevelProto.defaultInstance
}
