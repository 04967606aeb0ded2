/*
 * Implements decoding, merging and null defaulting for HealthDataTypeEnumProto, reached through
 * its companion, plus operator and orDefault.
 */
@file:JvmName("SharedKt")

package com.solveren.contracts.android.health_integrations

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun HealthDataTypeEnumProto.Companion.decodeWithImpl(u: MessageDecoder): HealthDataTypeEnumProto {
    // The message has no fields; everything read is kept as unknown fields.
    val unknownFields = u.readMessage(HealthDataTypeEnumProto) { _, _ -> }

    return HealthDataTypeEnumProto(unknownFields)
}

@Export
@JsName("orDefaultHealthDataTypeEnumProto")
fun HealthDataTypeEnumProto?.orDefault(): HealthDataTypeEnumProto = this ?: HealthDataTypeEnumProto.defaultInstance

/**
 * The maps are joined with Map plus, so for a repeated field number the entry from plus replaces
 * the one from this.
 */
internal fun HealthDataTypeEnumProto.protoMergeImpl(plus: Message?): HealthDataTypeEnumProto = (plus as? HealthDataTypeEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
