/*
 * Supplies decoding, null-defaulting and merging for PageViewedProto. Both strings start empty, so
 * a field missing from the input stays empty.
 */
package com.solveren.contracts.android.events.app.generic

import pbandk.Export
import pbandk.JsName

internal fun PageViewedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PageViewedProto {
    var context: String = ""
    var source: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            1 -> context = _fieldValue as String
            2 -> source = _fieldValue as String
        }
    }

    return PageViewedProto(
        context = context,
        source = source,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForPageViewedProto")
fun PageViewedProto?.orDefault(): PageViewedProto = this ?: PageViewedProto.defaultInstance

/**
 * When given another PageViewedProto, the result takes its context and source, even if they are
 * empty. A null argument or a different type returns this unchanged.
 */
internal fun PageViewedProto.protoMergeImpl(plus: pbandk.Message?): PageViewedProto = (plus as? PageViewedProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
