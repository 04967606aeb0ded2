/*
 * Decodes, defaults and merges NoombotConfigProto on behalf of its companion and plus operator.
 */
package com.solveren.contracts.android.noom_configuration.noombot

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun NoombotConfigProto.Companion.decodeWithImpl(u: MessageDecoder): NoombotConfigProto {
    var mlModelVersion: String? = null

    // The callback runs once per decoded field and ignores numbers other than 1; a repeated field
    // 1 keeps the last value.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> mlModelVersion = fieldValue as String
        }
    }

    return NoombotConfigProto(
        mlModelVersion = mlModelVersion,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultNoombotConfigProto")
fun NoombotConfigProto?.orDefault(): NoombotConfigProto = this ?: NoombotConfigProto.defaultInstance

internal fun NoombotConfigProto.protoMergeImpl(plus: Message?): NoombotConfigProto = (plus as? NoombotConfigProto)?.let {
    it.copy(
        mlModelVersion = it.mlModelVersion ?: mlModelVersion,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
