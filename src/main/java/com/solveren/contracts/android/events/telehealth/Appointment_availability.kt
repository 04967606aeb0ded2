/*
 * Supplies the decode, null-default and merge logic that the companion and the plus operator of
 * AppointmentAvailabilityRetrievedProto delegate to.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun AppointmentAvailabilityRetrievedProto.Companion.decodeWithImpl(u: MessageDecoder): AppointmentAvailabilityRetrievedProto {
    var accessCode = ""
    var appointmentCount = 0
    var state = ""
    var hasPreferredClinician = false
    var appointmentCountWithinThreeDays = 0
    var consultType = ""

    // The lambda runs once per decoded field, so a repeated field number leaves its last value.
    // Fields never seen keep the defaults above, and the returned map holds the unrecognised
    // numbers.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String
            2 -> appointmentCount = fieldValue as Int
            3 -> state = fieldValue as String
            4 -> hasPreferredClinician = fieldValue as Boolean
            5 -> appointmentCountWithinThreeDays = fieldValue as Int
            6 -> consultType = fieldValue as String
        }
    }

    return AppointmentAvailabilityRetrievedProto(
        accessCode = accessCode,
        appointmentCount = appointmentCount,
        state = state,
        hasPreferredClinician = hasPreferredClinician,
        appointmentCountWithinThreeDays = appointmentCountWithinThreeDays,
        consultType = consultType,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultAppointmentAvailabilityRetrievedProto")
fun AppointmentAvailabilityRetrievedProto?.orDefault() = this ?: AppointmentAvailabilityRetrievedProto.defaultInstance

internal fun AppointmentAvailabilityRetrievedProto.protoMergeImpl(plus: Message?): AppointmentAvailabilityRetrievedProto {
    if (plus !is AppointmentAvailabilityRetrievedProto) return this
    // The incoming message wins for every declared field, even where its value is a default.
    // Unknown fields from both are combined, and on a shared number the entry from plus replaces
    // the one from this.
    return plus.copy(unknownFields = unknownFields + plus.unknownFields)
}
