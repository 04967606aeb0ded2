/*
 * Decodes, merges and null-defaults PrescriptionRefillOrderedProto messages with pbandk.
 * decodeWithImpl collects six fields from a MessageDecoder into locals, then calls the constructor
 * once. protoMergeImpl combines two messages, and orDefault replaces null with the shared default
 * instance.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun com.solveren.contracts.android.events.telehealth.PrescriptionRefillOrderedProto.Companion.decodeWithImpl(u: MessageDecoder): com.solveren.contracts.android.events.telehealth.PrescriptionRefillOrderedProto {
    // Each local starts at its proto default, so a field missing from the input keeps that value
    // in the result.
    var mdiRefillRequestId: String = ""
    var dispensingPharmacy: com.solveren.contracts.android.healthcare.model.DispensingPharmacyEnumProto.Value = com.solveren.contracts.android.healthcare.model.DispensingPharmacyEnumProto.Value.fromValue(0)
    var medicationName: String = ""
    var noomSubscriptionId: String = ""
    var accountWeightMg: Int = 0
    var prescriptionMdiId: String = ""

    // readMessage calls the lambda for each field it reads. If a field number appears more than
    // once, the later value overwrites the earlier one, so the last occurrence wins. A field
    // number with no branch below changes nothing.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> mdiRefillRequestId = _fieldValue as String
            2 -> dispensingPharmacy = _fieldValue as com.solveren.contracts.android.healthcare.model.DispensingPharmacyEnumProto.Value
            3 -> medicationName = _fieldValue as String
            4 -> noomSubscriptionId = _fieldValue as String
            5 -> accountWeightMg = _fieldValue as Int
            6 -> prescriptionMdiId = _fieldValue as String
        }
    }

    return PrescriptionRefillOrderedProto(mdiRefillRequestId, dispensingPharmacy, medicationName, noomSubscriptionId, accountWeightMg, prescriptionMdiId, unknownFields)
}

@Export
@JsName("orDefaultPrescriptionRefillOrderedProto")
public fun com.solveren.contracts.android.events.telehealth.PrescriptionRefillOrderedProto?.orDefault(): com.solveren.contracts.android.events.telehealth.PrescriptionRefillOrderedProto = this ?: PrescriptionRefillOrderedProto.defaultInstance

/**
 * When plus is a PrescriptionRefillOrderedProto, the result takes every known field from plus and
 * the union of both unknown-field maps, and plus's entry wins on a shared key. For null or any
 * other message type, this is returned unchanged.
 */
internal fun com.solveren.contracts.android.events.telehealth.PrescriptionRefillOrderedProto.protoMergeImpl(plus: Message?): com.solveren.contracts.android.events.telehealth.PrescriptionRefillOrderedProto = (plus as? com.solveren.contracts.android.events.telehealth.PrescriptionRefillOrderedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
