/*
 * Gives the shown-task message the same decode, default and merge helpers as the completed-task
 * one, over field 1 (the uuid) and field 2 (the metadata).
 */
package com.solveren.contracts.android.events.curriculum.tasks

import com.solveren.contracts.android.content.curriculum.ActivityActionsMetadataProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun TaskShownMetadataResolvedProto.Companion.decodeWithImpl(u: MessageDecoder): TaskShownMetadataResolvedProto {
    var curriculumTaskShownEventUuid: String = ""
    var curriculumTaskShownMetadata: ActivityActionsMetadataProto? = null

    // The map that readMessage returns is passed straight into the result as unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The casts rely on field 1 arriving as a String and field 2 as a decoded metadata
            // message, as the descriptor declares.
            1 -> curriculumTaskShownEventUuid = fieldValue as String
            2 -> curriculumTaskShownMetadata = fieldValue as ActivityActionsMetadataProto
        }
    }

    return TaskShownMetadataResolvedProto(
            curriculumTaskShownEventUuid = curriculumTaskShownEventUuid,
            curriculumTaskShownMetadata = curriculumTaskShownMetadata,
            unknownFields = unknownFields)
}

/**
 * Lets callers read fields from a possibly null message without null checks.
 */
@Export
@JsName("orDefaultActivityTaskShownMetadataResolved")
fun TaskShownMetadataResolvedProto?.orDefault(): TaskShownMetadataResolvedProto =
        this ?: TaskShownMetadataResolvedProto.defaultInstance

internal fun TaskShownMetadataResolvedProto.protoMergeImpl(plus: Message?): TaskShownMetadataResolvedProto {
    plus as? TaskShownMetadataResolvedProto ?: return this
    // When this message has no metadata, plus's metadata is used as is. Otherwise, the result of
    // this metadata's plus with plus's metadata is used.
    return plus.copy(
            curriculumTaskShownMetadata = curriculumTaskShownMetadata?.plus(plus.curriculumTaskShownMetadata)
                    ?: plus.curriculumTaskShownMetadata,
            unknownFields = this.unknownFields + plus.unknownFields)
}
