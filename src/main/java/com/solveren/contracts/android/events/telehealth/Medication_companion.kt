/*
 * Supplies the null fallback, the decoder and the merge for the medication companion update
 * message.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.backend.medication_companion.MedicationCompanionUpdateReasonEnumProto
import pbandk.Export
import pbandk.JsName

@Export
@JsName("orDefaultMedicationCompanionUpdatedProto")
fun MedicationCompanionUpdatedProto?.orDefault() = this ?: MedicationCompanionUpdatedProto.defaultInstance

internal fun MedicationCompanionUpdatedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MedicationCompanionUpdatedProto {
    var accessCode = ""
    var enabled = false
    var reason = MedicationCompanionUpdateReasonEnumProto.Value.fromValue(0)

    // readMessage calls back once per recognised field and returns the rest as the unknown-field
    // map. Absent fields keep the defaults above, and a repeated field keeps its last value.
    val unknownFields = u.readMessage(MedicationCompanionUpdatedProto.Companion) { fieldNumber, value ->
        when(fieldNumber) {
            1 -> accessCode = value as String
            2 -> enabled = value as Boolean
            3 -> reason = value as MedicationCompanionUpdateReasonEnumProto.Value
        }
    }
    return MedicationCompanionUpdatedProto(accessCode, enabled, reason, unknownFields)
}

/**
 * Takes plus's known fields wholesale and joins the unknown fields, with plus's entry winning on a
 * shared number. A null or other message type returns this.
 */
internal fun MedicationCompanionUpdatedProto.protoMergeImpl(plus: pbandk.Message?): MedicationCompanionUpdatedProto =
    (plus as? MedicationCompanionUpdatedProto)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this
