package com.solveren.contracts.android.backend.program.model

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun PackageSlugProto.Companion.decodeWithImpl(u: MessageDecoder): PackageSlugProto {
    // The message has no fields of its own; everything read is kept as unknown fields
    val unknownFields = u.readMessage(this) { _, _ -> }

    return PackageSlugProto(
        unknownFields = unknownFields
    )
}

/**
 * Returns this message, or a default value if this message is `null`.
 */
@Export @JsName("PackageSlugProtoorDefault")
fun PackageSlugProto?.orDefault() = this ?: PackageSlugProto.defaultInstance

/**
 * A null or non-PackageSlugProto argument returns this unchanged; on a duplicate key the
 * argument's unknown field replaces this one's.
 */
internal fun PackageSlugProto.protoMergeImpl(plus: Message?): PackageSlugProto = (plus as? PackageSlugProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
