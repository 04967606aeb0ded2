/*
 * Supplies the null fallback, merge and decode for the encounter-created message, whose
 * encounterMetadata holds at most one of two vendor payloads. Decode maps field 6 or 7 into the
 * matching wrapper case. Merge either combines two payloads of the same case or picks one side.
 * programVersion and unknown fields follow the same rules as the other event messages: a null
 * value defers to the receiver, and unknown fields are concatenated.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import com.solveren.contracts.android.healthcare.model.IntakeTypeEnumProto
import com.solveren.contracts.android.healthcare.model.vendor_metadata.BelugaEncounterMetadataProto
import com.solveren.contracts.android.healthcare.model.vendor_metadata.MdiEncounterMetadataProto
import com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramVersionProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultEncounterCreatedProto")
public fun EncounterCreatedProto?.orDefault(): EncounterCreatedProto = this ?: EncounterCreatedProto.defaultInstance

/**
 * programVersion follows the optional-field rule, so plus wins only when it is set. The same
 * encounterMetadata case on both sides merges the two payloads; otherwise plus's case wins when
 * set.
 */
internal fun EncounterCreatedProto.protoMergeImpl(plus: pbandk.Message?): EncounterCreatedProto = (plus as? EncounterCreatedProto)?.let {
    it.copy(
        programVersion = it.programVersion ?: programVersion,
        encounterMetadata = when {
            // Both sides must hold the same case; the + on the wrapped values merges the two
            // payload messages, and the result is rewrapped in that case.
            encounterMetadata is EncounterCreatedProto.EncounterMetadata.MdiEncounterMetadata && it.encounterMetadata is EncounterCreatedProto.EncounterMetadata.MdiEncounterMetadata ->
                EncounterCreatedProto.EncounterMetadata.MdiEncounterMetadata(encounterMetadata.value + it.encounterMetadata.value)
            encounterMetadata is EncounterCreatedProto.EncounterMetadata.BelugaEncounterMetadata && it.encounterMetadata is EncounterCreatedProto.EncounterMetadata.BelugaEncounterMetadata ->
                EncounterCreatedProto.EncounterMetadata.BelugaEncounterMetadata(encounterMetadata.value + it.encounterMetadata.value)
            else -> it.encounterMetadata ?: encounterMetadata
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun EncounterCreatedProto.Companion.decodeWithImpl(u: MessageDecoder): EncounterCreatedProto {
    var encounterId = ""
    var vendor: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0)
    var encounterType = ""
    var intakeType: IntakeTypeEnumProto.Value = IntakeTypeEnumProto.Value.fromValue(0)
    var programVersion: TelehealthProgramVersionProto.Values? = null
    // Null means neither field 6 nor field 7 was read.
    var encounterMetadata: EncounterCreatedProto.EncounterMetadata<*>? = null
    val unknownFields = u.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber.toInt()) {
        1 -> encounterId = fieldValue as String
        2 -> vendor = fieldValue as ClinicianVendorEnumProto.Value
        3 -> encounterType = fieldValue as String
        4 -> intakeType = fieldValue as IntakeTypeEnumProto.Value
        5 -> programVersion = fieldValue as TelehealthProgramVersionProto.Values
        // Fields 6 and 7 write the same variable, so if both appear, the one read last wins and
        // the other is dropped.
        6 -> encounterMetadata = EncounterCreatedProto.EncounterMetadata.MdiEncounterMetadata(fieldValue as MdiEncounterMetadataProto)
        7 -> encounterMetadata = EncounterCreatedProto.EncounterMetadata.BelugaEncounterMetadata(fieldValue as BelugaEncounterMetadataProto)
        }
    })
    // Positional arguments follow the field-number order, with the single metadata slot standing
    // for both fields 6 and 7.
    return EncounterCreatedProto(encounterId, vendor, encounterType, intakeType, programVersion, encounterMetadata, unknownFields)
}
