/*
 * Turns decoded wire fields into an encounter-file-added message and adds null-defaulting and
 * merging for it. decodeWithImpl gathers the fields into locals and builds the message once
 * reading ends.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun EncounterFileAddedProto.Companion.decodeWithImpl(u: MessageDecoder): EncounterFileAddedProto {
    // Each local starts at its proto3 default, so an absent field stays "" or enum value 0.
    var encounterPubId: String = ""
    var clinicianVendorEnum: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0)
    var fileName: String = ""
    var location: String = ""
    var category: String = ""

    // Field numbers outside 1 to 5 end up in unknownFields, and a number that repeats keeps its
    // last value.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> encounterPubId = _fieldValue as String
            2 -> clinicianVendorEnum = _fieldValue as ClinicianVendorEnumProto.Value
            3 -> fileName = _fieldValue as String
            4 -> location = _fieldValue as String
            5 -> category = _fieldValue as String
        }
    }

    return EncounterFileAddedProto(encounterPubId, clinicianVendorEnum, fileName, location, category, unknownFields)
}

@Export @JsName("orDefaultEncounterFileAddedProto")
public fun EncounterFileAddedProto?.orDefault(): EncounterFileAddedProto = this ?: EncounterFileAddedProto.defaultInstance

internal fun EncounterFileAddedProto.protoMergeImpl(plus: Message?): EncounterFileAddedProto = (plus as? EncounterFileAddedProto)?.let {
    // The result takes plus's known fields, and where an unknown field number appears in both
    // maps, plus's entry is kept.
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
