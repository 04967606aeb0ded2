/*
 * Adds null defaulting, decoding and merging for TabIdEnumProto, whose only data is its unknown
 * fields.
 */
package com.solveren.contracts.android.noom_configuration.navigation

@pbandk.Export
@pbandk.JsName("orDefaultTabIdEnumProto")
fun TabIdEnumProto?.orDefault() = this ?: TabIdEnumProto.defaultInstance

internal fun TabIdEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TabIdEnumProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return TabIdEnumProto(unknownFields)
}

/**
 * Merging unions the unknown fields, and the argument's entry wins on a shared number. An argument
 * that isn't a TabIdEnumProto leaves this one unchanged.
 */
internal fun TabIdEnumProto.protoMergeImpl(plus: pbandk.Message?): TabIdEnumProto = (plus as? TabIdEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
