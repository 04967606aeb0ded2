/*
 * Supports an enum-holder message that has no fields of its own. Decoding keeps every field read
 * as unknown, the null accessor falls back to the default, and merging only combines unknown
 * fields.
 */
package com.solveren.contracts.android.events.app.nx1

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun NX1EnumsProto.Companion.decodeWithImpl(decoder: MessageDecoder): NX1EnumsProto {
    val unknownFields = decoder.readMessage(this) { _, _ ->
    }

    return NX1EnumsProto(
        unknownFields
    )
}

@Export @JsName("orDefaultNX1EnumsProto")
fun NX1EnumsProto?.orDefault(): NX1EnumsProto = this ?: NX1EnumsProto.defaultInstance

internal fun NX1EnumsProto.protoMergeImpl(plus: Message?): NX1EnumsProto = (plus as? NX1EnumsProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
