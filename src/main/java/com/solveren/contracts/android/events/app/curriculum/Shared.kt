/*
 * Supplies a null fallback, a merge and a decoder for CurriculumNameProto, whose decoding keeps
 * only unknown fields.
 */
package com.solveren.contracts.android.events.app.curriculum

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns this value or [CurriculumNameProto.defaultInstance] if it is null.
 */
@Export
@JsName("orDefault2")
fun CurriculumNameProto?.orDefault(): CurriculumNameProto = this ?: CurriculumNameProto.defaultInstance

/**
 * A null or differently typed argument returns this unchanged. Otherwise the unknown-field maps
 * are combined, and on a duplicate key the argument's value wins.
 */
fun CurriculumNameProto.protoMergeImpl(plus: Message?): CurriculumNameProto = (plus as? CurriculumNameProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this
fun CurriculumNameProto.Companion.decodeWithImpl(u: MessageDecoder): CurriculumNameProto {
    // The callback ignores every field, so all decoded data lands in the returned unknown-field
    // map.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return CurriculumNameProto(unknownFields)
}
