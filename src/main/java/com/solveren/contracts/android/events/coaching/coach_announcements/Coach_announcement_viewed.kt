/*
 * Decodes and merges CoachAnnouncementViewedProto, which carries two string fields. The file also
 * gives a default for null references.
 */
package com.solveren.contracts.android.events.coaching.coach_announcements

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Fields 1 and 2 are the only ones read. Anything else ends up in the unknownFields value returned
 * by readMessage.
 */
internal fun CoachAnnouncementViewedProto.Companion.decodeWithImpl(u: MessageDecoder): CoachAnnouncementViewedProto {
    var announcementId = ""
    var userAccessCode = ""

    return u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> announcementId = fieldValue as String
            2 -> userAccessCode = fieldValue as String
            else -> Unit
        }
    }.let {
        CoachAnnouncementViewedProto(
            announcementId,
            userAccessCode,
            it
        )
    }
}

@Export
@JsName("orDefaultCoachAnnouncementViewedProto")
fun CoachAnnouncementViewedProto?.orDefault(): CoachAnnouncementViewedProto =
    this ?: CoachAnnouncementViewedProto.defaultInstance

/**
 * Both strings come from plus, even when they are empty, and the unknown fields are combined.
 */
internal fun CoachAnnouncementViewedProto.protoMergeImpl(plus: Message?): CoachAnnouncementViewedProto =
    (plus as? CoachAnnouncementViewedProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
