/*
 * Supplies the null fallback, merge and decode for the encounter-assignment message. Decode
 * collects thirteen fields into locals and builds the message by position. Merge takes every value
 * from plus, except that an unset programVersion in plus leaves the receiver's value in place.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramVersionProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultEncounterAssignedToClinicianProto")
public fun EncounterAssignedToClinicianProto?.orDefault(): EncounterAssignedToClinicianProto = this ?: EncounterAssignedToClinicianProto.defaultInstance

/**
 * programVersion is nullable, so a null in plus keeps the receiver's value: receiver V with plus
 * null gives V, while a set value in plus replaces it. Unknown fields from both sides are
 * concatenated.
 */
internal fun EncounterAssignedToClinicianProto.protoMergeImpl(plus: Message?): EncounterAssignedToClinicianProto = (plus as? EncounterAssignedToClinicianProto)?.let {
    it.copy(
        programVersion = it.programVersion ?: programVersion,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun EncounterAssignedToClinicianProto.Companion.decodeWithImpl(u: MessageDecoder): EncounterAssignedToClinicianProto {
    var encounterId = ""
    // An absent vendor decodes to the enum value for wire number 0 rather than to null.
    var vendor: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0)
    var userId = ""
    var userName = ""
    var userTitle = ""
    var assignerUserId = ""
    var assignerName = ""
    var assignerTitle = ""
    var eventSource = ""
    var appId = ""
    var platformType = ""
    var appVersion = ""
    // Unlike the string fields, null here marks field 4 as never read, which merge relies on to
    // decide whether plus overrides the receiver.
    var programVersion: TelehealthProgramVersionProto.Values? = null
    // Field 4 carries the program version, which is the last constructor argument.
    val unknownFields = u.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber.toInt()) {
        1 -> encounterId = fieldValue as String
        2 -> vendor = fieldValue as ClinicianVendorEnumProto.Value
        3 -> userId = fieldValue as String
        4 -> programVersion = fieldValue as TelehealthProgramVersionProto.Values
        5 -> userName = fieldValue as String
        6 -> userTitle = fieldValue as String
        7 -> assignerUserId = fieldValue as String
        8 -> assignerName = fieldValue as String
        9 -> assignerTitle = fieldValue as String
        10 -> eventSource = fieldValue as String
        11 -> appId = fieldValue as String
        12 -> platformType = fieldValue as String
        13 -> appVersion = fieldValue as String
        }
    })
    // Arguments bind by position, not by field number, so adding or reordering a field means
    // matching the constructor order here.
    return EncounterAssignedToClinicianProto(encounterId, vendor, userId, userName, userTitle, assignerUserId, assignerName, assignerTitle, eventSource, appId, platformType, appVersion, programVersion, unknownFields)
}
