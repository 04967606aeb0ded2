/*
 * Supplies the null-default, merge and decode helpers that two field-less enum wrapper messages
 * pass their work to, with one set for each message. Since neither message has fields, merging and
 * decoding only combine or collect unknown fields.
 */
@file:JvmName("SharedKt")

package com.solveren.contracts.android.backend.external_resource

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Turns a null message into the shared default instance, so callers get an object with empty
 * unknown fields instead of null.
 */
@Export
@JsName("orDefaultForResourceTypeEnumProto")
public fun ResourceTypeEnumProto?.orDefault(): ResourceTypeEnumProto = this ?: ResourceTypeEnumProto.defaultInstance

/**
 * Both maps are combined with Map plus, so on a shared key the other message wins: {1:a} merged
 * with {1:b, 2:c} gives {1:b, 2:c}.
 */
internal fun ResourceTypeEnumProto.protoMergeImpl(plus: Message?): ResourceTypeEnumProto = (plus as? ResourceTypeEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun ResourceTypeEnumProto.Companion.decodeWithImpl(u: MessageDecoder): ResourceTypeEnumProto {
    // The message has no fields, so every field read is kept as unknown
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ResourceTypeEnumProto(unknownFields)
}

@Export
@JsName("orDefaultForExternalSourceEnumProto")
public fun ExternalSourceEnumProto?.orDefault(): ExternalSourceEnumProto = this ?: ExternalSourceEnumProto.defaultInstance

/**
 * Same merge rule as the resource helper: later unknown fields override earlier ones with the same
 * number, and a non-matching or null argument leaves this instance as it is.
 */
internal fun ExternalSourceEnumProto.protoMergeImpl(plus: Message?): ExternalSourceEnumProto = (plus as? ExternalSourceEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun ExternalSourceEnumProto.Companion.decodeWithImpl(u: MessageDecoder): ExternalSourceEnumProto {
    // The message has no fields, so every field read is kept as unknown
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ExternalSourceEnumProto(unknownFields)
}
