/*
 * Supplies the decoding, null-defaulting and merging that PageClosedProto's companion and plus
 * operator call into.
 */
package com.solveren.contracts.android.events.app.generic

import pbandk.Export
import pbandk.JsName

internal fun PageClosedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PageClosedProto {
    var context: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            // A repeated field 1 overwrites the earlier value, so the last one read wins.
            1 -> context = _fieldValue as String
        }
    }

    return PageClosedProto(
        context = context,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForPageClosedProto")
fun PageClosedProto?.orDefault(): PageClosedProto = this ?: PageClosedProto.defaultInstance

/**
 * The result takes the other message's context. If both carry an unknown field with the same
 * number, the other message's value is kept.
 */
internal fun PageClosedProto.protoMergeImpl(plus: pbandk.Message?): PageClosedProto = (plus as? PageClosedProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
