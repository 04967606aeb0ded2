/*
 * Decodes, defaults and merges ArticleTriggerProto messages with pbandk; decoding keeps only field
 * 1 as the value, and merging lets the incoming message's set value win.
 */
package com.solveren.contracts.android.content

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ArticleTriggerProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ArticleTriggerProto {
    var value: ArticleTriggerProto.Value? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // If field 1 appears more than once, each read overwrites the last, so the final
            // occurrence wins.
            1 -> value = fieldValue as ArticleTriggerProto.Value
        }
    }

    return ArticleTriggerProto(value, unknownFields)
}

@Export
@JsName("orDefault")
fun ArticleTriggerProto?.orDefault(): ArticleTriggerProto = this ?: ArticleTriggerProto.defaultInstance

/**
 * A null or non-ArticleTriggerProto plus returns this unchanged; otherwise a null value in plus
 * falls back to this one's value, and plus's unknown fields are appended after this one's.
 */
internal fun ArticleTriggerProto.protoMergeImpl(plus: pbandk.Message?): ArticleTriggerProto = (plus as? ArticleTriggerProto)?.let {
    it.copy(
        value = it.value ?: value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
