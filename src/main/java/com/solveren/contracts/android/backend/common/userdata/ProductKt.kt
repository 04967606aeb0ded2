/*
 * Supplies the helpers ProductEnumProto delegates to: null-to-default access, merging, and
 * decoding that keeps every field as unknown.
 */
@file:JvmName("ProductKt")

package com.solveren.contracts.android.backend.common.userdata

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefault")
fun ProductEnumProto?.orDefault(): ProductEnumProto = this ?: ProductEnumProto.defaultInstance

/**
 * A null argument or a message of another type leaves this untouched. Otherwise the unknown fields
 * are united, and for a field number present in both, the value from plus replaces this one.
 */
internal fun ProductEnumProto.protoMergeImpl(plus: Message?): ProductEnumProto = (plus as? ProductEnumProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun ProductEnumProto.Companion.decodeWithImpl(u: MessageDecoder): ProductEnumProto {
    // The message has no fields; everything read ends up in unknownFields
    val unknownFields = u.readMessage(this) { _, _ -> }
    return ProductEnumProto(unknownFields)
}
