/*
 * Decodes and merges ConsultTypeEnumProto messages for pbandk, and maps a null message to the
 * shared default instance.
 */
package com.solveren.contracts.android.healthcare.model

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ConsultTypeEnumProto.Companion.decodeWithImpl(u: MessageDecoder): ConsultTypeEnumProto {
    // The field callback ignores every entry, so each decoded field is kept only as an unknown
    // field.
    val unknownFields = u.readMessage(ConsultTypeEnumProto) { _, _ -> }
    return ConsultTypeEnumProto(unknownFields)
}

/**
 * The map addition lets the argument's entry replace this message's entry when both share a field
 * number.
 */
internal fun ConsultTypeEnumProto.protoMergeImpl(plus: Message?): ConsultTypeEnumProto = (plus as? ConsultTypeEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultConsultTypeEnumProto")
public fun ConsultTypeEnumProto?.orDefault(): ConsultTypeEnumProto = this ?: ConsultTypeEnumProto.defaultInstance
