/*
 * These helpers back CompletedContentItemProto: a null-to-default extension, the field merge used
 * by plus, and the decoder used by decodeWith.
 */
package com.solveren.contracts.android.backend.curriculum.model

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@JsName("orDefaultCompletedContentItemProto")
@Export
public fun CompletedContentItemProto?.orDefault(): CompletedContentItemProto =
    this ?: CompletedContentItemProto.defaultInstance

internal fun CompletedContentItemProto.protoMergeImpl(plus: Message?): CompletedContentItemProto =
    (plus as? CompletedContentItemProto)?.let {
        // copy starts from the other message, so its completed value wins even when it is false.
        // contentItem merges recursively when this side has one, and otherwise takes the other's.
        // Same-key unknown fields are taken from the other message.
        it.copy(
            contentItem = contentItem?.plus(it.contentItem) ?: it.contentItem,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun CompletedContentItemProto.Companion.decodeWithImpl(u: MessageDecoder): CompletedContentItemProto {
    var contentItem: ContentItemProto? = null
    var completed: Boolean = false

    // If a field number repeats, the last value wins. Absent fields keep null or false.
    val unknownFields = u.readMessage<CompletedContentItemProto>(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> contentItem = fieldValue as ContentItemProto
            2 -> completed = fieldValue as Boolean
        }
    }

    return CompletedContentItemProto(
        contentItem = contentItem,
        completed = completed,
        unknownFields = unknownFields
    )
}
