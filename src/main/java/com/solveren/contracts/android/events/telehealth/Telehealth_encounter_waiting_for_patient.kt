/*
 * Decodes an encounter-waiting-for-patient message that carries encounter and instance ids, a
 * therapist name, a customer-visible URL and a vendor enum, and adds null-defaulting and merging
 * for it. Its field order differs from the other encounter events here, because the vendor enum is
 * field 5, not 2.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun EncounterWaitingForPatientProto.Companion.decodeWithImpl(u: MessageDecoder): EncounterWaitingForPatientProto {
    var encounterPubId: String = ""
    var therapistName: String = ""
    var customerVisibleUrl: String = ""
    var instanceUuid: String = ""
    // Stays at enum value 0 unless field 5 is read.
    var clinicianVendorEnum: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> encounterPubId = _fieldValue as String
            2 -> therapistName = _fieldValue as String
            3 -> customerVisibleUrl = _fieldValue as String
            4 -> instanceUuid = _fieldValue as String
            5 -> clinicianVendorEnum = _fieldValue as ClinicianVendorEnumProto.Value
        }
    }

    // The arguments are positional, so their order must match the constructor's parameter order.
    return EncounterWaitingForPatientProto(encounterPubId, therapistName, customerVisibleUrl, instanceUuid, clinicianVendorEnum, unknownFields)
}

@Export @JsName("orDefaultEncounterWaitingForPatientProto")
public fun EncounterWaitingForPatientProto?.orDefault(): EncounterWaitingForPatientProto = this ?: EncounterWaitingForPatientProto.defaultInstance

internal fun EncounterWaitingForPatientProto.protoMergeImpl(plus: Message?): EncounterWaitingForPatientProto = (plus as? EncounterWaitingForPatientProto)?.let {
    // Copies plus with both unknown-field maps combined, so plus's known values replace this
    // one's, including fields plus left at their defaults.
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
