/*
 * Decodes, defaults and merges MediaJobCompletedProto, a message holding only a job id. An absent
 * field decodes to the empty string, and unrecognised tags go to unknownFields.
 */
package com.solveren.contracts.android.events.media

import pbandk.Export
import pbandk.JsName

internal fun MediaJobCompletedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MediaJobCompletedProto {
    var jobId = ""
    val unknownFields = u.readMessage(this) { tag, _fieldValue ->
        when(tag) {
            1 -> jobId = _fieldValue as String
        }
    }
    return MediaJobCompletedProto(jobId, unknownFields)
}

@Export
@JsName("orDefaultMediaJobCompletedProto")
fun MediaJobCompletedProto?.orDefault() = this ?: MediaJobCompletedProto.defaultInstance

/**
 * The result takes plus's jobId and unions the unknown fields. A null or different message type
 * leaves this unchanged.
 */
internal fun MediaJobCompletedProto.protoMergeImpl(plus: pbandk.Message?): MediaJobCompletedProto = (plus as? MediaJobCompletedProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this
