/*
 * Supplies decoding, null-to-default and merging for the completed-task metadata message.
 * decodeWithImpl builds the message from per-field callbacks, orDefault swaps null for the shared
 * default instance, and protoMergeImpl combines two messages.
 */
package com.solveren.contracts.android.events.curriculum.tasks

import com.solveren.contracts.android.content.curriculum.ActivityActionsMetadataProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun TaskCompletedMetadataResolvedProto.Companion.decodeWithImpl(u: MessageDecoder): TaskCompletedMetadataResolvedProto {
    // If field 1 never arrives, the uuid stays empty; if field 2 never arrives, the metadata stays
    // null.
    var curriculumTaskCompletedEventUuid: String = ""
    var curriculumTaskCompletedMetadata: ActivityActionsMetadataProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // When a field number repeats, the later value overwrites the earlier one, so the last
            // value wins.
            1 -> curriculumTaskCompletedEventUuid = fieldValue as String
            2 -> curriculumTaskCompletedMetadata = fieldValue as ActivityActionsMetadataProto
        }
    }

    return TaskCompletedMetadataResolvedProto(
            curriculumTaskCompletedEventUuid = curriculumTaskCompletedEventUuid,
            curriculumTaskCompletedMetadata = curriculumTaskCompletedMetadata,
            unknownFields = unknownFields)
}

@Export
@JsName("orDefaultActivityTaskCompletedMetadataResolved")
fun TaskCompletedMetadataResolvedProto?.orDefault(): TaskCompletedMetadataResolvedProto =
        this ?: TaskCompletedMetadataResolvedProto.defaultInstance

internal fun TaskCompletedMetadataResolvedProto.protoMergeImpl(plus: Message?): TaskCompletedMetadataResolvedProto {
    // Anything that is not this type, including null, returns this unchanged.
    plus as? TaskCompletedMetadataResolvedProto ?: return this
    // The result starts from plus, so its uuid wins. For unknown fields, same-numbered entries
    // from plus replace those from this: {3:a} + {3:b,4:c} gives {3:b,4:c}.
    return plus.copy(
            curriculumTaskCompletedMetadata = curriculumTaskCompletedMetadata?.plus(plus.curriculumTaskCompletedMetadata)
                    ?: plus.curriculumTaskCompletedMetadata,
            unknownFields = this.unknownFields + plus.unknownFields)
}
