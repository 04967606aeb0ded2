/*
 * Reads and merges the prescription-ordered event message. orDefault turns a null reference into
 * the shared default instance. decodeWithImpl collects seventeen wire fields into locals and
 * builds the message from them. protoMergeImpl combines two instances field by field.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.healthcare.model.DispensingPharmacyEnumProto
import com.solveren.contracts.android.healthcare.service.healthcare.PatientPrescriptionPharmacyProto

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * A null receiver yields the shared defaultInstance rather than a new object.
 */
@Export
@JsName("defaultInstance")
fun PrescriptionOrderedProto?.orDefault(): PrescriptionOrderedProto = this ?: PrescriptionOrderedProto.defaultInstance

/**
 * Merges [plus] into this message: message fields are merged, optional strings take the other value when set,
 * all remaining fields come from [plus].
 */
internal fun PrescriptionOrderedProto.protoMergeImpl(plus: Message?): PrescriptionOrderedProto = (plus as? PrescriptionOrderedProto)?.let {
    // Starts from a copy of the other message, then overrides a few fields. timestamp and
    // dispensingPharmacyAddress are merged with plus when this side has a value, and otherwise
    // taken from the other side. caseId and partnerCompoundMetadata keep this side's value only
    // when the other is null; for example, "a" merged with null stays "a".
    it.copy(
        timestamp = timestamp?.plus(plus.timestamp) ?: plus.timestamp,
        dispensingPharmacyAddress = dispensingPharmacyAddress?.plus(plus.dispensingPharmacyAddress) ?: plus.dispensingPharmacyAddress,
        caseId = plus.caseId ?: caseId,
        partnerCompoundMetadata = plus.partnerCompoundMetadata ?: partnerCompoundMetadata,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun PrescriptionOrderedProto.Companion.decodeWithImpl(u: MessageDecoder): PrescriptionOrderedProto {
    // These defaults apply when a field is absent: empty strings, zero ints, enum value 0, and
    // null for timestamp, caseId, partnerCompoundMetadata and dispensingPharmacyAddress.
    var prescriptionId = ""
    var dispensingPharmacy: DispensingPharmacyEnumProto.Value = DispensingPharmacyEnumProto.Value.fromValue(0)
    var drugName = ""
    var drugForm = ""
    var timestamp: Timestamp? = null
    var caseId: String? = null
    var field7 = ""
    var field8 = 0
    var field9 = 0
    var field10 = 0
    var field11 = ""
    var field12 = ""
    var field13 = ""
    var field14 = ""
    var partnerCompoundMetadata: String? = null
    var dispensingPharmacyAddress: PatientPrescriptionPharmacyProto? = null
    var field17 = ""

    // Each assignment overwrites the previous value, so a field that appears twice keeps the later
    // value.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> prescriptionId = _fieldValue as String
            2 -> dispensingPharmacy = _fieldValue as DispensingPharmacyEnumProto.Value
            3 -> drugName = _fieldValue as String
            4 -> drugForm = _fieldValue as String
            5 -> timestamp = _fieldValue as Timestamp
            6 -> caseId = _fieldValue as String
            7 -> field7 = _fieldValue as String
            8 -> field8 = _fieldValue as Int
            9 -> field9 = _fieldValue as Int
            10 -> field10 = _fieldValue as Int
            11 -> field11 = _fieldValue as String
            12 -> field12 = _fieldValue as String
            13 -> field13 = _fieldValue as String
            14 -> field14 = _fieldValue as String
            15 -> partnerCompoundMetadata = _fieldValue as String
            16 -> dispensingPharmacyAddress = _fieldValue as PatientPrescriptionPharmacyProto
            17 -> field17 = _fieldValue as String
        }
    }
    // Arguments are passed by position, so reordering them changes which field each value fills.
    // caseId and partnerCompoundMetadata appear after field17 here, not in field-number order.
    return PrescriptionOrderedProto(
        prescriptionId, dispensingPharmacy, drugName, drugForm, timestamp, field7, field8, field9, field10,
        field11, field12, field13, field14, dispensingPharmacyAddress, field17, caseId, partnerCompoundMetadata,
        unknownFields
    )
}
