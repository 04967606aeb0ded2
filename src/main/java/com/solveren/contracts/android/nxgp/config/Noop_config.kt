/*
 * Merging, decoding and null-defaulting helpers for NoopVariantProto.
 */
package com.solveren.contracts.android.nxgp.config

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun NoopVariantProto.protoMergeImpl(plus: Message?): NoopVariantProto = (plus as? NoopVariantProto)?.let {
    // Unknown fields are combined, and the other message's entry wins on a shared field number; a
    // null or different message type leaves this unchanged.
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun NoopVariantProto.Companion.decodeWithImpl(u: MessageDecoder): NoopVariantProto {
    return NoopVariantProto(
        unknownFields = u.readMessage(this) { _, _ -> }
    )
}

@Export
@JsName("orDefaultNoopVariantProto")
fun NoopVariantProto?.orDefault() = this ?: NoopVariantProto.defaultInstance
