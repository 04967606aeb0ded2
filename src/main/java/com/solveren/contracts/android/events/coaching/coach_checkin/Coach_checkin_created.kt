/*
 * Supplies the decoding, merging and null-defaulting helpers for CoachCheckinCreatedProto. Fields
 * are matched by wire number, so the order of the when branches does not matter; for example,
 * numbers 5, 7 and 6 map to timestamp, id and days.
 */
package com.solveren.contracts.android.events.coaching.coach_checkin

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Export
@JsName("orDefaultCoachCheckinCreatedProto")
fun CoachCheckinCreatedProto?.orDefault() = this ?: CoachCheckinCreatedProto.defaultInstance

internal fun CoachCheckinCreatedProto.Companion.decodeWithImpl(u: MessageDecoder): CoachCheckinCreatedProto {
    var coachAccessCode = ""
    var userAccessCode = ""
    // Starts at the enum entry for wire value 0, the proto3 default when the field is missing.
    var checkinType = CoachCheckinCreatedProto.CheckinType.fromValue(0)
    var checkinTimestamp: Timestamp? = null
    var checkinId = ""
    var daysBetweenCheckins: Int? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> coachAccessCode = value as String
            2 -> userAccessCode = value as String
            3 -> checkinType = value as CoachCheckinCreatedProto.CheckinType
            5 -> checkinTimestamp = value as Timestamp
            7 -> checkinId = value as String
            6 -> daysBetweenCheckins = value as Int
        }
    }

    return CoachCheckinCreatedProto(coachAccessCode, userAccessCode, checkinType, checkinTimestamp, checkinId, daysBetweenCheckins, unknownFields)
}

internal fun CoachCheckinCreatedProto.protoMergeImpl(plus: Message?) = (plus as? CoachCheckinCreatedProto)?.let {
    it.copy(
        checkinTimestamp = checkinTimestamp?.plus(it.checkinTimestamp) ?: it.checkinTimestamp,
        daysBetweenCheckins = it.daysBetweenCheckins ?: daysBetweenCheckins,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
