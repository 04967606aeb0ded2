/*
 * Decoding, null-defaulting and merging helpers for GuideTaskFinishedProto, in the same shape as
 * the pinned-task helpers.
 */
package com.solveren.contracts.android.events.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

/**
 * readMessage calls the lambda once for each decoded field. If a field number repeats, its last
 * value wins. Any number other than 1 to 3 ends up in the returned unknown-field map.
 */
internal fun GuideTaskFinishedProto.Companion.decodeWithImpl(u: MessageDecoder): GuideTaskFinishedProto {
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

    return GuideTaskFinishedProto(cduAccessCode, ufcAccessCode, userAccessCode, unknownFields)
}

@Export
@JsName("orDefaultGuideTaskFinishedProto")
public fun GuideTaskFinishedProto?.orDefault(): GuideTaskFinishedProto = this ?: GuideTaskFinishedProto.defaultInstance

/**
 * The other message's fields replace this one's, and the unknown-field maps are combined.
 */
internal fun GuideTaskFinishedProto.protoMergeImpl(plus: pbandk.Message?): GuideTaskFinishedProto = (plus as? GuideTaskFinishedProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this
