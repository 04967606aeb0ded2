/*
 * Provides decoding, null-defaulting and merging for the fieldless operating system message.
 */
package com.solveren.contracts.android.usermodel.baselined.devices

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun OperatingSystemProto.Companion.decodeWithImpl(u: MessageDecoder): OperatingSystemProto {
    // The message has no known fields; everything read ends up in the unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return OperatingSystemProto(
        unknownFields = unknownFields
    )
}

/**
 * Null maps to the shared, lazily built default instance rather than to a new object.
 */
@Export
@JsName("copyOrDefaultOperatingSystemProto")
fun OperatingSystemProto?.orDefault() = this ?: OperatingSystemProto.defaultInstance

/**
 * A null or differently typed argument returns the receiver unchanged. Otherwise unknown fields
 * are combined, and entries from plus replace same-numbered entries of the receiver.
 */
internal fun OperatingSystemProto.protoMergeImpl(plus: Message?): OperatingSystemProto = (plus as? OperatingSystemProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
