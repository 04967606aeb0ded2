/*
 * Supplies the decoding, merging and null-defaulting helpers for CoachCheckinClearedProto.
 * Decoding collects fields into local variables and builds the message once at the end, while
 * merging folds a second instance into the first.
 */
package com.solveren.contracts.android.events.coaching.coach_checkin

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Export
@JsName("orDefaultCoachCheckinClearedProto")
fun CoachCheckinClearedProto?.orDefault() = this ?: CoachCheckinClearedProto.defaultInstance

internal fun CoachCheckinClearedProto.Companion.decodeWithImpl(u: MessageDecoder): CoachCheckinClearedProto {
    var coachAccessCode = ""
    var userAccessCode = ""
    var checkinScheduledTimestamp: Timestamp? = null
    var checkinId = ""

    // The lambda runs once per decoded field, so a repeated field number overwrites the earlier
    // value and the last one wins.
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> coachAccessCode = value as String
            2 -> userAccessCode = value as String
            3 -> checkinScheduledTimestamp = value as Timestamp
            4 -> checkinId = value as String
        }
    }

    return CoachCheckinClearedProto(coachAccessCode, userAccessCode, checkinScheduledTimestamp, checkinId, unknownFields)
}

/**
 * Strings always take the other message's values, even empty ones; timestamps merge recursively
 * when both are set; and for unknown fields with the same number, the other's entry replaces this
 * one's.
 */
internal fun CoachCheckinClearedProto.protoMergeImpl(plus: Message?) = (plus as? CoachCheckinClearedProto)?.let {
    it.copy(
        checkinScheduledTimestamp = checkinScheduledTimestamp?.plus(it.checkinScheduledTimestamp) ?: it.checkinScheduledTimestamp,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
