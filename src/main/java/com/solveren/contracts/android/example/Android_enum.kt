package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared default instance, so callers never get null.
 */
@Export
@JsName("orDefaultForWrapperProto")
fun WrapperProto?.orDefault(): WrapperProto = this ?: WrapperProto.defaultInstance

// Only unknown fields are merged; a message of another type leaves this one unchanged.
internal fun WrapperProto.protoMergeImpl(plus: Message?): WrapperProto = (plus as? WrapperProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun WrapperProto.Companion.decodeWithImpl(u: MessageDecoder): WrapperProto {
    // The callback ignores every field, so all decoded input lands in unknownFields.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return WrapperProto(unknownFields)
}
