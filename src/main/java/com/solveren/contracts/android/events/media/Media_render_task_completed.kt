/*
 * Decodes, defaults and merges MediaRenderTaskCompletedProto, which carries job and render ids, an
 * output path and a media type enum. Each tag from readMessage overwrites its local, so a repeated
 * scalar tag keeps its last value.
 */
package com.solveren.contracts.android.events.media

import com.solveren.contracts.android.media.MediaTypeProto
import pbandk.Export
import pbandk.JsName

internal fun MediaRenderTaskCompletedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MediaRenderTaskCompletedProto {
    var jobId = ""
    var renderId = ""
    var outputPath = ""
    // An absent tag 4 leaves the enum value for wire number 0.
    var mediaType = MediaTypeProto.Value.fromValue(0)
    val unknownFields = u.readMessage(this) { tag, _fieldValue ->
        when(tag) {
            1 -> jobId = _fieldValue as String
            2 -> renderId = _fieldValue as String
            3 -> outputPath = _fieldValue as String
            // The decoder hands back the enum value itself, not its number.
            4 -> mediaType = _fieldValue as MediaTypeProto.Value
        }
    }
    return MediaRenderTaskCompletedProto(jobId, renderId, outputPath, mediaType, unknownFields)
}

@Export
@JsName("orDefaultMediaRenderTaskCompletedProto")
fun MediaRenderTaskCompletedProto?.orDefault() = this ?: MediaRenderTaskCompletedProto.defaultInstance

/**
 * Every field comes from plus, and only the unknown fields are combined.
 */
internal fun MediaRenderTaskCompletedProto.protoMergeImpl(plus: pbandk.Message?): MediaRenderTaskCompletedProto = (plus as? MediaRenderTaskCompletedProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this
