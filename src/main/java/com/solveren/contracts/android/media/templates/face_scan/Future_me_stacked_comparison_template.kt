/*
 * Decodes the stacked comparison template from its top and bottom string fields, merges two
 * instances and maps a null reference to the shared default. Merging copies the other message's
 * fields wholesale and combines both sets of unknown fields.
 */
package com.solveren.contracts.android.media.templates.face_scan

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForFutureMeStackedComparisonTemplateProto")
public fun FutureMeStackedComparisonTemplateProto?.orDefault(): FutureMeStackedComparisonTemplateProto = this ?: FutureMeStackedComparisonTemplateProto.defaultInstance

internal fun FutureMeStackedComparisonTemplateProto.Companion.decodeWithImpl(u: MessageDecoder): FutureMeStackedComparisonTemplateProto {
    var top: String = ""
    var bottom: String = ""
    // Field numbers other than 1 and 2 match no branch and end up in the unknown fields that
    // readMessage returns.
    val unknown = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber){
            1 -> top = _fieldValue as String
            2 -> bottom = _fieldValue as String
        }
    }
    return FutureMeStackedComparisonTemplateProto(top, bottom, unknown)
}

// Fields come from the other message; unknown fields of both are kept.
internal fun FutureMeStackedComparisonTemplateProto.protoMergeImpl(plus: Message?): FutureMeStackedComparisonTemplateProto = (plus as? FutureMeStackedComparisonTemplateProto)?.let{ it ->
    it.copy(unknownFields = (unknownFields + it.unknownFields))
} ?: this
