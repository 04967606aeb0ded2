/*
 * Turns wire data into a CoachCheckinDisabledProto, substitutes the default instance for null, and
 * merges two of these messages. Decoding starts each field at its empty value and overwrites it as
 * the decoder reports that field number, so a repeated field keeps its last value.
 */
package com.solveren.contracts.android.events.coaching.coach_checkin

import pbandk.Export
import pbandk.JsName

internal fun CoachCheckinDisabledProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CoachCheckinDisabledProto {
    var contractVersion: String = ""
    var checkinId: String = ""
    var checkinTitle: String = ""
    // An absent field 4 leaves the reason at the enum entry for wire value 0.
    var checkinStatus: CoachCheckinDisabledProto.CheckinDisableReasonType = CoachCheckinDisabledProto.CheckinDisableReasonType.fromValue(0)

    val unknownFields = u.readMessage(CoachCheckinDisabledProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> contractVersion = _fieldValue as String
            2 -> checkinId = _fieldValue as String
            3 -> checkinTitle = _fieldValue as String
            4 -> checkinStatus = _fieldValue as CoachCheckinDisabledProto.CheckinDisableReasonType
        }
    }

    return CoachCheckinDisabledProto(coachAccessCode = contractVersion, userAccessCode = checkinId, checkinId = checkinTitle, checkinDisableReasonType = checkinStatus,
            unknownFields = unknownFields)
}

@JsName("orDefault_CoachCheckinDisabledProto")
@Export
fun CoachCheckinDisabledProto?.orDefault(): CoachCheckinDisabledProto = this ?: CoachCheckinDisabledProto.defaultInstance

/**
 * When plus is a message of this type, its scalar fields replace these ones even if they are
 * empty, and both sets of unknown fields are combined; otherwise this message is returned
 * unchanged.
 */
internal fun CoachCheckinDisabledProto.protoMergeImpl(plus: pbandk.Message?): CoachCheckinDisabledProto = (plus as? CoachCheckinDisabledProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
