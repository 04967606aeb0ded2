/*
 * Decodes a bookmark-click event, substitutes a shared default for null, and merges two instances.
 * decodeWithImpl gathers field values into locals and then builds the message, while
 * protoMergeImpl keeps the argument's fields and joins both unknown-field maps.
 */
package com.solveren.contracts.android.events.backend.coach_bookmarks

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun CoachBookmarkClickedProto.Companion.decodeWithImpl(
    u: MessageDecoder
): CoachBookmarkClickedProto {
    var trackId = 0
    var title = ""
    var coachId = ""
    var iconUrl = ""

    // An absent field keeps its default, and a repeated field number overwrites the earlier value.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> trackId = fieldValue as Int
            2 -> title = fieldValue as String
            3 -> coachId = fieldValue as String
            4 -> iconUrl = fieldValue as String
        }
    }

    return CoachBookmarkClickedProto(trackId, title, coachId, iconUrl, unknownFields)
}

@Export
@JsName("orDefaultCoachBookmarkClickedProto")
public fun CoachBookmarkClickedProto?.orDefault(): CoachBookmarkClickedProto =
    this ?: CoachBookmarkClickedProto.defaultInstance

/**
 * A null argument, or one of another message type, returns this unchanged.
 */
internal fun CoachBookmarkClickedProto.protoMergeImpl(plus: Message?): CoachBookmarkClickedProto = plus?.let {
    (it as? CoachBookmarkClickedProto)?.let {
        it.copy(
            unknownFields = this.unknownFields + it.unknownFields
        )
    }
} ?: this
