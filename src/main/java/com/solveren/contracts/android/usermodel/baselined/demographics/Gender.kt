/*
 * Decoding, null-defaulting and merging helpers for GenderProto, which declares no fields, so
 * decoding keeps every field read as unknown.
 */
package com.solveren.contracts.android.usermodel.baselined.demographics

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun GenderProto.Companion.decodeWithImpl(u: MessageDecoder): GenderProto {
    return GenderProto(
        unknownFields = u.readMessage(this) { _, _ ->
            // There are no fields to read
        }
    )
}

@Export
@JsName("orDefaultGenderProto")
fun GenderProto?.orDefault() = this ?: GenderProto.defaultInstance

internal fun GenderProto.protoMergeImpl(plus: Message?): GenderProto = plus?.let {
    (plus as? GenderProto)?.let {
        // Map plus keeps both sets, and the argument's entry wins when a field number appears in
        // both.
        copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this
} ?: this
