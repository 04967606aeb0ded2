/*
 * Decodes and merges a message with three integer fields, and gives the shared default instance in
 * place of null. Decoding collects each field from the decoder's callback into locals before
 * building the message, and merging keeps the incoming message while combining both sides' unknown
 * fields.
 */
package com.solveren.contracts.android.events.app.noom_together

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun NoomTogetherListFetchedProto.Companion.decodeWithImpl(u: MessageDecoder): NoomTogetherListFetchedProto {
    var listType: Int = 0
    var columnCount: Int = 0
    var columnWidth: Int = 0
    // A field stays 0 when its tag is absent, and if a tag appears twice the last value read wins.
    val unknownFields = u.readMessage(this) { tag, fieldValue ->
        when (tag) {
            1 -> listType = fieldValue as Int
            2 -> columnCount = fieldValue as Int
            3 -> columnWidth = fieldValue as Int
        }
    }

    return NoomTogetherListFetchedProto(listType, columnCount, columnWidth, unknownFields)
}

@Export
@JsName("orDefaultNoomTogetherListFetchedProto")
public fun NoomTogetherListFetchedProto?.orDefault(): NoomTogetherListFetchedProto =
    this ?: NoomTogetherListFetchedProto.defaultInstance

// Only unknown fields are merged; all other fields are taken from the incoming message.
internal fun NoomTogetherListFetchedProto.protoMergeImpl(plus: Message?): NoomTogetherListFetchedProto =
    (plus as? NoomTogetherListFetchedProto)?.let {
        // Map plus lets the incoming message win on a shared key, so if both sides hold tag 7,
        // only its entry survives.
        val unknownFields = this.unknownFields + it.unknownFields
        it.copy(
            unknownFields = unknownFields,
        )
    } ?: this
