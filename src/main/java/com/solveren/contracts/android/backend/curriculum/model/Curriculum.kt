/*
 * Helpers behind CurriculumProto's decoding and merging, plus a null-to-default accessor, with
 * only unknown fields ever passing through them.
 */
package com.solveren.contracts.android.backend.curriculum.model

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

// The message declares no fields, so everything read is kept as unknown fields.
internal fun CurriculumProto.Companion.decodeWithImpl(u: MessageDecoder): CurriculumProto {
    return CurriculumProto(unknownFields = u.readMessage(this) { _, _ -> })
}

@Export
@JsName("orDefaultCurriculumProto")
public fun CurriculumProto?.orDefault(): CurriculumProto = this ?: CurriculumProto.defaultInstance

/**
 * A null or other message type returns the receiver unchanged; otherwise the unknown-field maps
 * combine, and on a duplicate field number the entry from plus wins.
 */
internal fun CurriculumProto.protoMergeImpl(plus: pbandk.Message?): CurriculumProto =
    (plus as? CurriculumProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
