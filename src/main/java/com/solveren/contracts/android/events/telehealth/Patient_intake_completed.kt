/*
 * Decodes, null-defaults and merges PatientIntakeCompletedProto messages. Each carries an intake
 * id, a visit id, two enum values and a response string.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import com.solveren.contracts.android.healthcare.model.IntakeTypeEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun PatientIntakeCompletedProto.Companion.decodeWithImpl(u: MessageDecoder): PatientIntakeCompletedProto {
    var intakeId: String = ""
    // Enum fields start at the value for number 0, which is the proto3 default used when field 2
    // or 4 is absent.
    var clinicianVendor: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0)
    var visitId: String = ""
    var intakeType: IntakeTypeEnumProto.Value = IntakeTypeEnumProto.Value.fromValue(0)
    var response: String = ""
    val unknownFields = u.readMessage(PatientIntakeCompletedProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> intakeId = _fieldValue as String
            // The decoder hands enum fields over already converted to the enum's Value type, so a
            // direct cast is enough.
            2 -> clinicianVendor = _fieldValue as ClinicianVendorEnumProto.Value
            3 -> visitId = _fieldValue as String
            4 -> intakeType = _fieldValue as IntakeTypeEnumProto.Value
            5 -> response = _fieldValue as String
        }
    }
    return PatientIntakeCompletedProto(
        intakeId,
        clinicianVendor,
        visitId,
        intakeType,
        response,
        unknownFields
    )
}

@Export
@JsName("orDefaultPatientIntakeCompletedProto")
fun PatientIntakeCompletedProto?.orDefault(): PatientIntakeCompletedProto = this ?: PatientIntakeCompletedProto.defaultInstance

/**
 * Example: a with visitId "v2" plus b with visitId "v1" yields "v1", because the result is a copy
 * of b with only unknownFields combined.
 */
internal fun PatientIntakeCompletedProto.protoMergeImpl(plus: Message?): PatientIntakeCompletedProto = (plus as? PatientIntakeCompletedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
