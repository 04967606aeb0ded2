/*
 * Merges, decodes and supplies defaults for the state-updated message, which declares no fields.
 * Merging keeps the incoming message and joins both sides' unknown fields, and decoding gathers
 * unknown fields only.
 */
package com.solveren.contracts.android.events.goals

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun UserGoalsStateUpdatedProto.protoMergeImpl(plus: Message?): UserGoalsStateUpdatedProto {
    // Null or any other message type returns the receiver as is.
    plus as? UserGoalsStateUpdatedProto ?: return this
    return plus.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Export
@JsName("doUserGoalsStateUpdatedProtoOrDefault")
fun UserGoalsStateUpdatedProto?.orDefault(): UserGoalsStateUpdatedProto = this ?: UserGoalsStateUpdatedProto.defaultInstance

internal fun UserGoalsStateUpdatedProto.Companion.decodeWithImpl(u: MessageDecoder): UserGoalsStateUpdatedProto {
    // The message has no fields of its own; everything read is kept as unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return UserGoalsStateUpdatedProto(unknownFields = unknownFields)
}
