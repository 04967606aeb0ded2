/*
 * Holds the decode, merge and null-default logic that the message class and its companion delegate
 * to. Decoding fills local variables field by field and builds one instance at the end.
 */
package com.solveren.contracts.android.events.scheduled.coaching

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ScheduledEncounterTransferredToSupportFollowUpProto.Companion.decodeWithImpl(u: MessageDecoder):
        ScheduledEncounterTransferredToSupportFollowUpProto {
    // Locals start at proto3 defaults, so a message holding only field 2 decodes with empty coach
    // and encounter codes and enum number 0.
    var coachAccessCode: String = ""
    var userAccessCode: String = ""
    var externalEncounterId: String = ""
    var clinicianVendor: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0)

    // A repeated field number overwrites the earlier value, and the map readMessage returns
    // becomes unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> coachAccessCode = fieldValue as String
            2 -> userAccessCode = fieldValue as String
            3 -> externalEncounterId = fieldValue as String
            4 -> clinicianVendor = fieldValue as ClinicianVendorEnumProto.Value
        }
    }
    return ScheduledEncounterTransferredToSupportFollowUpProto(
            coachAccessCode,
            userAccessCode,
            externalEncounterId,
            clinicianVendor,
            unknownFields
    )
}

@JsName("orDefault")
@Export
fun ScheduledEncounterTransferredToSupportFollowUpProto?.orDefault():
        ScheduledEncounterTransferredToSupportFollowUpProto =
        this ?: ScheduledEncounterTransferredToSupportFollowUpProto.defaultInstance

internal fun ScheduledEncounterTransferredToSupportFollowUpProto.protoMergeImpl(plus: Message?):
        ScheduledEncounterTransferredToSupportFollowUpProto = (plus as? ScheduledEncounterTransferredToSupportFollowUpProto)?.let {
    // Takes every declared field from the other message and unites unknown fields, the other's
    // entry winning per number: {5:a} plus {5:b, 6:c} gives {5:b, 6:c}.
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
