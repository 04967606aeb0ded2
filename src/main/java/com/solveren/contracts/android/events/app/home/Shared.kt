/*
 * Helpers for a message with no declared fields of its own, so decoding keeps only what
 * readMessage returns as unknown fields and merging just concatenates those.
 */
package com.solveren.contracts.android.events.app.home

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Shared enums for the nutrition home events.
 * @proto_msg NutritionHomeEnumsProto
 */
internal fun NutritionHomeEnumsProto.Companion.decodeWithImpl(u: MessageDecoder): NutritionHomeEnumsProto {

    // The callback ignores every field, so no value is assigned here.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return NutritionHomeEnumsProto(unknownFields)
}

@Export
@JsName("orDefaultNutritionHomeEnumsProto")
public fun NutritionHomeEnumsProto?.orDefault(): NutritionHomeEnumsProto =
    this ?: NutritionHomeEnumsProto.defaultInstance

/**
 * Non-matching or null plus returns this; otherwise unknown fields are appended, receiver's first.
 */
internal fun NutritionHomeEnumsProto.protoMergeImpl(plus: Message?): NutritionHomeEnumsProto =
    (plus as? NutritionHomeEnumsProto)?.let { m ->
        m.copy(
            unknownFields = unknownFields + m.unknownFields
        )
    } ?: this
