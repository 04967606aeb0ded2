/*
 * Decodes an encounter-transferred-to-support message, which holds the previous and new clinician
 * ids, a reason and a vendor enum, and adds null-defaulting and merging for it. Decoding fills
 * locals from readMessage callbacks and builds the message only after the whole input is read.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun EncounterTransferredToSupportProto.Companion.decodeWithImpl(u: MessageDecoder): EncounterTransferredToSupportProto {
    var encounterPubId: String = ""
    // fromValue(0) gives the enum's zero entry, which is kept when field 2 never arrives.
    var clinicianVendorEnum: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0)
    var previousClinicianPubId: String = ""
    var newClinicianPubId: String = ""
    var reason: String = ""

    // Each cast assumes the decoder's value type for that field, and a mismatch throws
    // ClassCastException. Numbers outside 1 to 5 go to unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> encounterPubId = _fieldValue as String
            2 -> clinicianVendorEnum = _fieldValue as ClinicianVendorEnumProto.Value
            3 -> previousClinicianPubId = _fieldValue as String
            4 -> newClinicianPubId = _fieldValue as String
            5 -> reason = _fieldValue as String
        }
    }

    return EncounterTransferredToSupportProto(encounterPubId, clinicianVendorEnum, previousClinicianPubId, newClinicianPubId, reason, unknownFields)
}

@Export @JsName("orDefaultEncounterTransferredToSupportProto")
public fun EncounterTransferredToSupportProto?.orDefault(): EncounterTransferredToSupportProto = this ?: EncounterTransferredToSupportProto.defaultInstance

/**
 * A plus of another message type, or null, leaves this unchanged.
 */
internal fun EncounterTransferredToSupportProto.protoMergeImpl(plus: Message?): EncounterTransferredToSupportProto = (plus as? EncounterTransferredToSupportProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
