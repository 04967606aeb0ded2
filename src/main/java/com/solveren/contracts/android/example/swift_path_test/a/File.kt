package com.solveren.contracts.android.example.swift_path_test.a

import pbandk.Export
import pbandk.JsName

/**
 * A null receiver yields the shared default instance.
 */
@Export
@JsName("orDefault") 
fun AProto?.orDefault(): AProto = this ?: AProto.defaultInstance

/**
 * A null or non-AProto argument returns this unchanged; on a shared field number, the argument's
 * unknown field wins.
 */
internal fun AProto.protoMergeImpl(plus: pbandk.Message?): AProto = (plus as? AProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun AProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AProto {
    // No declared fields: every field read is kept as an unknown field
    val unknownFields = u.readMessage(this) { _, _ -> }
    return AProto(
        unknownFields = unknownFields
    )
}
