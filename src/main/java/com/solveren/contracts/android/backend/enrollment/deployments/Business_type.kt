/*
 * Decodes, null-defaults and merges BusinessTypeProto, a message whose only content is its map of
 * unknown fields.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.JsName

internal fun BusinessTypeProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BusinessTypeProto {
    // The message declares no fields, so everything read is kept as unknown fields
    val unknownFields = u.readMessage(this) { _, _ -> }

    return BusinessTypeProto(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForBusinessTypeProto")
public fun BusinessTypeProto?.orDefault(): BusinessTypeProto = this ?: BusinessTypeProto.defaultInstance

/**
 * A null or non-BusinessTypeProto argument returns this unchanged; otherwise the maps combine and
 * the argument wins on a shared field number, e.g. {5:A} plus {5:B, 7:C} gives {5:B, 7:C}.
 */
internal fun BusinessTypeProto.protoMergeImpl(plus: pbandk.Message?): BusinessTypeProto = (plus as? BusinessTypeProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
