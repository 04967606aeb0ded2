/*
 * Decodes the sliding reveal template from three string fields, merges two instances and maps a
 * null reference to the shared default. A merge takes every field from the other message, even
 * empty strings, and keeps this instance only when the argument is null or another type.
 */
package com.solveren.contracts.android.media.templates.face_scan

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForFutureMeSlidingRevealTemplateProto")
public fun FutureMeSlidingRevealTemplateProto?.orDefault(): FutureMeSlidingRevealTemplateProto = this ?: FutureMeSlidingRevealTemplateProto.defaultInstance

/**
 * Each field starts as an empty string, so one absent from the input decodes empty, and a repeated
 * field number keeps the last value.
 */
internal fun FutureMeSlidingRevealTemplateProto.Companion.decodeWithImpl(u: MessageDecoder): FutureMeSlidingRevealTemplateProto {
    var beforeImageId: String = ""
    var afterImageId: String = ""
    var background: String = ""
    val unknown = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber){
            1 -> beforeImageId = _fieldValue as String
            2 -> afterImageId = _fieldValue as String
            3 -> background = _fieldValue as String
        }
    }
    return FutureMeSlidingRevealTemplateProto(beforeImageId, afterImageId, background, unknown)
}

// Fields come from the other message; unknown fields of both are kept.
internal fun FutureMeSlidingRevealTemplateProto.protoMergeImpl(plus: Message?): FutureMeSlidingRevealTemplateProto = (plus as? FutureMeSlidingRevealTemplateProto)?.let{ it ->
    it.copy(unknownFields = (unknownFields + it.unknownFields))
} ?: this
