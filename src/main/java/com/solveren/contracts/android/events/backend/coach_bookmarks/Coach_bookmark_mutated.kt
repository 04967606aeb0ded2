/*
 * Decodes a bookmark-mutation event, substitutes a shared default for null, and merges two
 * instances, following the click-event pattern with an action type and categories added.
 */
package com.solveren.contracts.android.events.backend.coach_bookmarks

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun CoachBookmarkMutatedProto.Companion.decodeWithImpl(
    u: MessageDecoder
): CoachBookmarkMutatedProto {
    var trackId = 0
    // Starts from the enum entry for wire value 0, which stays in place when field 2 is absent.
    var actionType = CoachBookmarkMutatedProto.ActionType.fromValue(0)
    var title = ""
    var categories = ""
    var coachId = ""
    var iconUrl = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> trackId = fieldValue as Int
            // The decoder hands field 2 over already converted to ActionType, so the cast is to
            // the enum rather than to Int.
            2 -> actionType = fieldValue as CoachBookmarkMutatedProto.ActionType
            3 -> title = fieldValue as String
            4 -> categories = fieldValue as String
            5 -> coachId = fieldValue as String
            6 -> iconUrl = fieldValue as String
        }
    }

    return CoachBookmarkMutatedProto(
        trackId,
        actionType,
        title,
        categories,
        coachId,
        iconUrl,
        unknownFields
    )
}

@Export
@JsName("orDefaultCoachBookmarkMutatedProto")
public fun CoachBookmarkMutatedProto?.orDefault(): CoachBookmarkMutatedProto =
    this ?: CoachBookmarkMutatedProto.defaultInstance

internal fun CoachBookmarkMutatedProto.protoMergeImpl(plus: Message?): CoachBookmarkMutatedProto =
    plus?.let {
        (it as? CoachBookmarkMutatedProto)?.let {
            // The fields come from the argument; on a key clash in unknownFields the argument's
            // entry wins, because Map plus keeps the right-hand value.
            it.copy(
                unknownFields = this.unknownFields + it.unknownFields
            )
        }
    } ?: this
