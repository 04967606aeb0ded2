/*
 * Supplies the null fallback, merge and decode for the encounter-completed message. Decode reads
 * six fields and leaves isSync and programVersion null when they are absent. Merge uses that null
 * to decide whether plus overrides the receiver.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramVersionProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultEncounterCompletedProto")
public fun EncounterCompletedProto?.orDefault(): EncounterCompletedProto = this ?: EncounterCompletedProto.defaultInstance

internal fun EncounterCompletedProto.protoMergeImpl(plus: Message?): EncounterCompletedProto = (plus as? EncounterCompletedProto)?.let {
    it.copy(
        isSync = it.isSync ?: isSync,
        programVersion = it.programVersion ?: programVersion,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun EncounterCompletedProto.Companion.decodeWithImpl(u: MessageDecoder): EncounterCompletedProto {
    var encounterId = ""
    var vendor: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0)
    var mdId = ""
    var mdName = ""
    var isSync: Boolean? = null
    var programVersion: TelehealthProgramVersionProto.Values? = null
    val unknownFields = u.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber.toInt()) {
        1 -> encounterId = fieldValue as String
        2 -> vendor = fieldValue as ClinicianVendorEnumProto.Value
        3 -> mdId = fieldValue as String
        4 -> mdName = fieldValue as String
        // A field 5 value that is not a Boolean fails this cast with ClassCastException, which
        // aborts the decode.
        5 -> isSync = fieldValue as Boolean
        6 -> programVersion = fieldValue as TelehealthProgramVersionProto.Values
        }
    })
    return EncounterCompletedProto(encounterId, vendor, mdId, mdName, isSync, programVersion, unknownFields)
}
