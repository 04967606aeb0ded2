/*
 * Provides decode, null-default and merge helpers for ScaleJobTypeProto, whose only content is its
 * unknown fields.
 */
package com.solveren.contracts.android.backend.scales

internal fun ScaleJobTypeProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ScaleJobTypeProto {
    // ScaleJobTypeProto has no known fields; only unknown fields are kept
    val unknownFields = u.readMessage(this) { _, _ -> }
    return ScaleJobTypeProto(unknownFields)
}

/**
 * A null receiver yields the shared default instance.
 */
@pbandk.Export
@pbandk.JsName("orDefaultScaleJobTypeProto")
public fun ScaleJobTypeProto?.orDefault(): ScaleJobTypeProto = this ?: ScaleJobTypeProto.defaultInstance

/**
 * When both sides hold the same field number, plus's entry wins. A null or non-ScaleJobTypeProto
 * argument returns this unchanged.
 */
internal fun ScaleJobTypeProto.protoMergeImpl(plus: pbandk.Message?): ScaleJobTypeProto = (plus as? ScaleJobTypeProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
