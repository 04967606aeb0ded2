/*
 * Decoding, null-defaulting and merging helpers that GuideTaskPinnedProto's decodeWith and plus
 * delegate to.
 */
package com.solveren.contracts.android.events.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

/**
 * Locals begin empty and are overwritten per field, so a field missing from the wire stays empty.
 */
internal fun GuideTaskPinnedProto.Companion.decodeWithImpl(u: MessageDecoder): GuideTaskPinnedProto {
    var cduAccessCode = ""
    var ufcAccessCode = ""
    var userAccessCode = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> cduAccessCode = _fieldValue as String
            2 -> ufcAccessCode = _fieldValue as String
            3 -> userAccessCode = _fieldValue as String
        }
    }

    return GuideTaskPinnedProto(cduAccessCode, ufcAccessCode, userAccessCode, unknownFields)
}

@Export
@JsName("orDefaultGuideTaskPinnedProto")
public fun GuideTaskPinnedProto?.orDefault(): GuideTaskPinnedProto = this ?: GuideTaskPinnedProto.defaultInstance

/**
 * The combined unknown-field map gives the argument's entries priority: this {5:a} merged with
 * other {5:b, 6:c} gives {5:b, 6:c}. Null or another message type returns this.
 */
internal fun GuideTaskPinnedProto.protoMergeImpl(plus: pbandk.Message?): GuideTaskPinnedProto = (plus as? GuideTaskPinnedProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this
