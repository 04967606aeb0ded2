/*
 * Decodes, defaults and merges two protobuf message types that declare no fields of their own and
 * carry only unknown fields. For each type, decoding collects every field into `unknownFields`,
 * and merging unions those maps.
 */
package com.solveren.contracts.android.healthcare.model

import pbandk.Export
import pbandk.JsName
import pbandk.Message

@kotlin.OptIn(kotlin.ExperimentalUnsignedTypes::class)
internal fun IntakeTypeEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): IntakeTypeEnumProto {

    // The handler discards every value, so anything read ends up only in the returned
    // unknown-field map.
    val unknownFields = u.readMessage(IntakeTypeEnumProto) { _, _ -> Unit }

    return IntakeTypeEnumProto(unknownFields)
}

@Export
@JsName("orDefaultIntakeTypeEnumProto")
fun IntakeTypeEnumProto?.orDefault() = this ?: IntakeTypeEnumProto.defaultInstance

/**
 * There is no declared field to merge, so the result is just the union of both unknown-field maps,
 * with `plus` winning on a shared field number. A `plus` that is null or of another type returns
 * the receiver unchanged.
 */
internal fun IntakeTypeEnumProto.protoMergeImpl(plus: pbandk.Message?): IntakeTypeEnumProto = (plus as? IntakeTypeEnumProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultIntakeStatusEnumProto")
fun IntakeStatusEnumProto?.orDefault(): IntakeStatusEnumProto = this ?: IntakeStatusEnumProto.defaultInstance

@kotlin.OptIn(ExperimentalUnsignedTypes::class)
internal fun IntakeStatusEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): IntakeStatusEnumProto {

    val unknownFields = u.readMessage(IntakeStatusEnumProto) { _, _ -> Unit }

    return IntakeStatusEnumProto(unknownFields)
}

internal fun IntakeStatusEnumProto.protoMergeImpl(plus: Message?): IntakeStatusEnumProto = (plus as? IntakeStatusEnumProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
