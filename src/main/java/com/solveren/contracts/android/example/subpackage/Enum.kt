/*
 * Provides the null fallback, merge and decode helpers for ExampleEnumProto, whose only state is
 * its unknown-field map; merging and decoding each build a new instance from such maps.
 */
package com.solveren.contracts.android.example.subpackage

import pbandk.Export
import pbandk.JsName

@Export
@JsName("orDefault") 
fun ExampleEnumProto?.orDefault(): ExampleEnumProto = this ?: ExampleEnumProto.defaultInstance

/**
 * Anything other than an ExampleEnumProto, including null, returns this unchanged; where both maps
 * share a field number, the entry from plus wins.
 */
internal fun ExampleEnumProto.protoMergeImpl(plus: pbandk.Message?): ExampleEnumProto = (plus as? ExampleEnumProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun ExampleEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ExampleEnumProto {
    // No declared fields: every field read is kept as an unknown field
    val unknownFields = u.readMessage(this) { _, _ -> }
    return ExampleEnumProto(
        unknownFields = unknownFields
    )
}
