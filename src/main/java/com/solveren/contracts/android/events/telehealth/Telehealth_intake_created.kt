/*
 * Decodes an intake-created message holding a survey id, a vendor enum, a note and two flags, and
 * supplies null-defaulting and merging helpers that work on finished messages.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun IntakeCreatedProto.Companion.decodeWithImpl(u: MessageDecoder): IntakeCreatedProto {
    var surveyPubId: String = ""
    var clinicianVendorEnum: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0)
    var note: String = ""
    // Both flags default to false, so a missing field 4 or 5 reads as false.
    var requiresEnrollment: Boolean = false
    var medicationsRecommended: Boolean = false

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> surveyPubId = _fieldValue as String
            2 -> clinicianVendorEnum = _fieldValue as ClinicianVendorEnumProto.Value
            3 -> note = _fieldValue as String
            // The decoder must yield a Boolean for fields 4 and 5, because any other type fails
            // this cast.
            4 -> requiresEnrollment = _fieldValue as Boolean
            5 -> medicationsRecommended = _fieldValue as Boolean
        }
    }

    return IntakeCreatedProto(surveyPubId, clinicianVendorEnum, note, requiresEnrollment, medicationsRecommended, unknownFields)
}

@Export @JsName("orDefaultIntakeCreatedProto")
public fun IntakeCreatedProto?.orDefault(): IntakeCreatedProto = this ?: IntakeCreatedProto.defaultInstance

internal fun IntakeCreatedProto.protoMergeImpl(plus: Message?): IntakeCreatedProto = (plus as? IntakeCreatedProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
