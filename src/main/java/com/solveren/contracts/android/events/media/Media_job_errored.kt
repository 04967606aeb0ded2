/*
 * Decodes, defaults and merges MediaJobErroredProto, a message holding only a job id. A missing
 * tag 1 leaves the empty string, and any other tag lands in unknownFields.
 */
package com.solveren.contracts.android.events.media

import pbandk.Export
import pbandk.JsName

internal fun MediaJobErroredProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MediaJobErroredProto {
    var jobId = ""
    val unknownFields = u.readMessage(this) { tag, _fieldValue ->
        when(tag) {
            1 -> jobId = _fieldValue as String
        }
    }
    return MediaJobErroredProto(jobId, unknownFields)
}

@Export
@JsName("orDefaultMediaJobErroredProto")
fun MediaJobErroredProto?.orDefault() = this ?: MediaJobErroredProto.defaultInstance

/**
 * Keeps plus's jobId and merges the unknown fields, with plus winning on duplicate keys. A null or
 * different message type returns this.
 */
internal fun MediaJobErroredProto.protoMergeImpl(plus: pbandk.Message?): MediaJobErroredProto = (plus as? MediaJobErroredProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this
