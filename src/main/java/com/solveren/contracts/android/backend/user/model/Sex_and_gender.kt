/*
 * Provides null-to-default helpers for the gender and sex messages, plus decode and merge
 * functions that keep nothing but their unknown fields.
 */
package com.solveren.contracts.android.backend.user.model

import pbandk.Export
import pbandk.JsName

@Export
@JsName("orDefaultGender")
public fun GenderProto?.orDefault(): GenderProto =
    this ?: GenderProto.defaultInstance

@Export
@JsName("orDefaultSex")
public fun SexProto?.orDefault(): SexProto =
    this ?: SexProto.defaultInstance

internal fun GenderProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GenderProto {
    // The callback ignores every field it reads, so all of them end up in the returned unknown
    // fields.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return GenderProto(unknownFields)
}

/**
 * Map addition keeps the entries from both sides, and the argument wins on a shared field number:
 * {1:a} + {1:b} gives {1:b}. An argument that is not a GenderProto returns the receiver unchanged.
 */
internal fun GenderProto.protoMergeImpl(plus: pbandk.Message?): GenderProto =
    (plus as? GenderProto)?.copy(
        unknownFields = this.unknownFields + plus.unknownFields,
    ) ?: this

internal fun SexProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SexProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return SexProto(unknownFields)
}

internal fun SexProto.protoMergeImpl(plus: pbandk.Message?): SexProto =
    (plus as? SexProto)?.copy(
        unknownFields = this.unknownFields + plus.unknownFields,
    ) ?: this
