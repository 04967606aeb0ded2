/*
 * Decodes, defaults and merges CoachCheckinTriggeredProto. The decode callback fills one local per
 * matched field number and ignores the others. The message is then built from those locals and the
 * unknown fields that readMessage returns. Merging keeps the incoming message's scalars but
 * combines the two timestamps.
 */
package com.solveren.contracts.android.events.coaching.coach_checkin

import pbandk.Export
import pbandk.JsName
import pbandk.wkt.Timestamp

internal fun CoachCheckinTriggeredProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CoachCheckinTriggeredProto {
    var contractVersion: String = ""
    var checkinId: String = ""
    // Stays null when field 3 is absent, unlike the string fields, which default to empty.
    var checkinScheduledTimestamp: Timestamp? = null
    var experimentAssignments: String = ""

    val unknownFields = u.readMessage(CoachCheckinTriggeredProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> contractVersion = _fieldValue as String
            2 -> checkinId = _fieldValue as String
            3 -> checkinScheduledTimestamp = _fieldValue as Timestamp
            4 -> experimentAssignments = _fieldValue as String
        }
    }

    return CoachCheckinTriggeredProto(coachAccessCode = contractVersion, userAccessCode = checkinId, checkinScheduledTimestamp = checkinScheduledTimestamp, checkinId = experimentAssignments,
            unknownFields = unknownFields)
}

@JsName("orDefault_CoachCheckinTriggeredProto")
@Export
fun CoachCheckinTriggeredProto?.orDefault(): CoachCheckinTriggeredProto = this ?: CoachCheckinTriggeredProto.defaultInstance

internal fun CoachCheckinTriggeredProto.protoMergeImpl(plus: pbandk.Message?): CoachCheckinTriggeredProto = (plus as? CoachCheckinTriggeredProto)?.let {
    it.copy(
        checkinScheduledTimestamp = checkinScheduledTimestamp?.plus(it.checkinScheduledTimestamp) ?: it.checkinScheduledTimestamp,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
