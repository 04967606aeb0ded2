/*
 * Holds the decoding, null-defaulting and merging logic that ContentConsumedProto's companion and
 * plus operator call into. Decoding collects field values into locals and then builds a single
 * message.
 */
package com.solveren.contracts.android.events.curriculum.daily_content

import com.solveren.contracts.android.content.curriculum.ActivityActionsMetadataProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ContentConsumedProto.Companion.decodeWithImpl(u: MessageDecoder): ContentConsumedProto {
    // The locals start at the constructor's defaults, so any field absent from the input keeps its
    // default. If a number repeats, the last assignment wins.
    var contentId = ""
    var programUuid = ""
    var clientCivilDate: CivilDateProto? = null
    var activityActionsMetadata: ActivityActionsMetadataProto? = null
    // readMessage calls the lambda for each field it reads and returns the unmatched fields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // These casts rely on the descriptor's declared type for each number.
            1 -> contentId = fieldValue as String
            2 -> programUuid = fieldValue as String
            3 -> clientCivilDate = fieldValue as CivilDateProto
            4 -> activityActionsMetadata = fieldValue as ActivityActionsMetadataProto
        }
    }
    return ContentConsumedProto(contentId, programUuid, clientCivilDate, activityActionsMetadata, unknownFields)
}

@Export
@JsName("orDefault")
fun ContentConsumedProto?.orDefault() = this ?: ContentConsumedProto.defaultInstance

/**
 * The string fields take the argument's values. A nested message is merged through plus when this
 * side is non-null, and otherwise the argument's value is used. In the unknownFields map, the
 * argument's entries win on equal keys.
 */
internal fun ContentConsumedProto.protoMergeImpl(plus: Message?): ContentConsumedProto = (plus as? ContentConsumedProto)?.let {
    ContentConsumedProto(
        contentId = it.contentId,
        programUuid = it.programUuid,
        clientCivilDate = clientCivilDate?.plus(it.clientCivilDate) ?: it.clientCivilDate,
        activityActionsMetadata = activityActionsMetadata?.plus(it.activityActionsMetadata) ?: it.activityActionsMetadata,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
