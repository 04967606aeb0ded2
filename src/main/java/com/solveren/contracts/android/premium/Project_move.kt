/*
 * Decoding, null defaulting and merging for two field-less messages, ProjectMoveProto and
 * ProjectMoveQuizProto. Each one's decode assigns no fields, and its merge only combines
 * unknown-field maps.
 */
package com.solveren.contracts.android.premium

internal fun ProjectMoveProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProjectMoveProto {
    // The message has no fields of its own; everything read is kept as unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ProjectMoveProto(unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultProjectMoveProto")
fun ProjectMoveProto?.orDefault() = this ?: ProjectMoveProto.defaultInstance

/**
 * Map plus lets the other message's entries replace this one's for the same field number; a null
 * or differently typed other returns this unchanged.
 */
internal fun ProjectMoveProto.protoMergeImpl(plus: pbandk.Message?): ProjectMoveProto = (plus as? ProjectMoveProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun ProjectMoveQuizProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProjectMoveQuizProto {
    // The callback assigns nothing, so only the unknown fields returned by readMessage are kept.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ProjectMoveQuizProto(unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultProjectMoveQuizProto")
fun ProjectMoveQuizProto?.orDefault() = this ?: ProjectMoveQuizProto.defaultInstance

internal fun ProjectMoveQuizProto.protoMergeImpl(plus: pbandk.Message?): ProjectMoveQuizProto = (plus as? ProjectMoveQuizProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
