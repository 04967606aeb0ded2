/*
 * Supplies the helpers PlatformEnumProto relies on: a null-to-default accessor, merging of two
 * instances and decoding from a MessageDecoder.
 */
@file:JvmName("PlatformKt")

package com.solveren.contracts.android.backend.common

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefault")
fun PlatformEnumProto?.orDefault(): PlatformEnumProto = this ?: PlatformEnumProto.defaultInstance

/**
 * Merging with null, or with a message of another type, returns this unchanged. Otherwise the two
 * unknown-field maps are combined, and where both hold the same field number the entry from plus
 * wins, since Map plus keeps the right-hand value.
 */
internal fun PlatformEnumProto.protoMergeImpl(plus: Message?): PlatformEnumProto = (plus as? PlatformEnumProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun PlatformEnumProto.Companion.decodeWithImpl(u: MessageDecoder): PlatformEnumProto {
    // The message has no fields; everything read ends up in unknownFields
    val unknownFields = u.readMessage(this) { _, _ -> }
    return PlatformEnumProto(unknownFields)
}
