/*
 * Decodes CoachAnnouncementUpdatedProto from a pbandk MessageDecoder, gives a non-null fallback
 * for nullable references, and merges two instances field by field. Decoding fills local defaults
 * from a per-field callback and then builds one immutable message. Merging favours the right-hand
 * message and combines only the nested, repeated and unknown parts.
 */
package com.solveren.contracts.android.events.coaching.coach_announcements

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Any field that never appears keeps its proto3 default here, such as "" or false. Field numbers
 * other than 1 to 8 are skipped in the callback.
 */
internal fun CoachAnnouncementUpdatedProto.Companion.decodeWithImpl(u: MessageDecoder): CoachAnnouncementUpdatedProto {
    var announcementId = ""
    var coachAccessCode = ""
    var isActive = false
    var activeStartTimeUtc: Timestamp? = null
    var activeEndTimeUtc: Timestamp? = null
    var title = ""
    var ufcTypeConstraints: ListWithSize.Builder<String>? = null
    var isEphemeral: Boolean? = null

    return u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> announcementId = fieldValue as String
            2 -> coachAccessCode = fieldValue as String
            3 -> isActive = fieldValue as Boolean
            4 -> activeStartTimeUtc = fieldValue as Timestamp
            5 -> activeEndTimeUtc = fieldValue as Timestamp
            6 -> title = fieldValue as String
            // Field 7 can arrive as several separate chunks. The builder is created on the first
            // chunk, and each later chunk is appended in wire order rather than replacing earlier
            // values.
            7 -> ufcTypeConstraints = (ufcTypeConstraints ?: ListWithSize.Builder()).apply {
                @Suppress("UNCHECKED_CAST")
                this += fieldValue as Sequence<String>
            }
            8 -> isEphemeral = fieldValue as Boolean
            else -> Unit
        }
    }.let {
        // Here `it` is the value returned by readMessage, and it becomes unknownFields.
        CoachAnnouncementUpdatedProto(
            announcementId,
            coachAccessCode,
            isActive,
            activeStartTimeUtc,
            activeEndTimeUtc,
            title,
            ListWithSize.Builder.fixed(ufcTypeConstraints),
            isEphemeral,
            it
        )
    }
}

/**
 * A null receiver yields the shared defaultInstance, so callers can read fields without null
 * checks.
 */
@Export
@JsName("orDefaultCoachAnnouncementUpdatedProto")
fun CoachAnnouncementUpdatedProto?.orDefault(): CoachAnnouncementUpdatedProto =
    this ?: CoachAnnouncementUpdatedProto.defaultInstance

/**
 * Plain fields come from plus. Timestamps are merged when both sides are set, lists are
 * concatenated with this first, and isEphemeral keeps this side only when plus is null. A null
 * plus, or one of another type, returns this unchanged.
 */
internal fun CoachAnnouncementUpdatedProto.protoMergeImpl(plus: Message?): CoachAnnouncementUpdatedProto =
    (plus as? CoachAnnouncementUpdatedProto)?.let {
        it.copy(
            activeStartTimeUtc = activeStartTimeUtc?.plus(plus.activeStartTimeUtc) ?: plus.activeStartTimeUtc,
            activeEndTimeUtc = activeEndTimeUtc?.plus(plus.activeEndTimeUtc) ?: plus.activeEndTimeUtc,
            ufcTypeConstraints = ufcTypeConstraints + plus.ufcTypeConstraints,
            isEphemeral = plus.isEphemeral ?: isEphemeral,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
