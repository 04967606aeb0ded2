/*
 * Decodes, merges and defaults the trigger-type message. Every decoded field is kept as unknown,
 * and merging combines both unknown-field maps, with the other's entries winning.
 */
package com.solveren.contracts.android.backend.experiments.common

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Suppress("NAME_SHADOWING")
internal fun TriggerTypeProto.Companion.decodeWithImpl(u: MessageDecoder): TriggerTypeProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return TriggerTypeProto(unknownFields)
}

@Export
@JsName("orDefaultTriggerTypeProto")
public fun TriggerTypeProto?.orDefault(): TriggerTypeProto =
    this ?: TriggerTypeProto.defaultInstance

/**
 * A null argument or another message type leaves the receiver unchanged.
 */
internal fun TriggerTypeProto.protoMergeImpl(plus: Message?): TriggerTypeProto = (plus as? TriggerTypeProto)?.let {
    this.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
