/*
 * Supplies decoding, null defaulting and merging for MediaRenderTaskErroredProto. Tags 1 and 2
 * fill the two ids, matching the field numbers in its descriptor.
 */
package com.solveren.contracts.android.events.media

import pbandk.Export
import pbandk.JsName

internal fun MediaRenderTaskErroredProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MediaRenderTaskErroredProto {
    var jobId = ""
    var renderId = ""
    val unknownFields = u.readMessage(this) { tag, _fieldValue ->
        when(tag) {
            1 -> jobId = _fieldValue as String
            2 -> renderId = _fieldValue as String
        }
    }
    return MediaRenderTaskErroredProto(jobId, renderId, unknownFields)
}

@Export
@JsName("orDefaultMediaRenderTaskErroredProto")
fun MediaRenderTaskErroredProto?.orDefault() = this ?: MediaRenderTaskErroredProto.defaultInstance

/**
 * jobId and renderId come from plus. The unknown field maps are joined, with plus overriding on
 * shared keys.
 */
internal fun MediaRenderTaskErroredProto.protoMergeImpl(plus: pbandk.Message?): MediaRenderTaskErroredProto = (plus as? MediaRenderTaskErroredProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this
