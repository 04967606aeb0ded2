/*
 * Decodes, merges and null-defaults two pbandk messages: submitted-prescription metadata, which
 * holds a patient user id, a medication variant id and a list of prescription entries, and the
 * prescription entry itself. Field 3 of the metadata carries the nested entries. Merging appends
 * the list and the unknown fields from the incoming message onto this one. Scalar fields come from
 * the incoming copy.
 */
package com.solveren.contracts.android.healthcare.model.vendor_metadata

import pbandk.Export
import pbandk.JsName

@Export
@JsName("OrDefaultMdiPrescriptionSubmittedMetadata")
@Suppress(
    "NAME_CONTAINS_ILLEGAL_CHARS",
    "NAME_SHADOWING",
    "UNNECESSARY_NOT_NULL_ASSERTION",
)
/**
 * Returns the receiver, or the shared default instance when it is null, so callers never get null
 * back.
 */
@kotlin.jvm.JvmName("orDefault")
public inline fun MdiPrescriptionSubmittedMetadataProto?.orDefault(): MdiPrescriptionSubmittedMetadataProto = this ?: MdiPrescriptionSubmittedMetadataProto.defaultInstance

/**
 * Because copy starts from the incoming message, its scalars win even when empty. Prescriptions
 * and unknown fields are concatenated with the receiver's first, so [A] merged with [B] gives [A,
 * B]. A null or differently typed argument returns the receiver unchanged.
 */
internal fun MdiPrescriptionSubmittedMetadataProto.protoMergeImpl(plus: pbandk.Message?): MdiPrescriptionSubmittedMetadataProto = (plus as? MdiPrescriptionSubmittedMetadataProto)?.let {
    it.copy(
        prescriptions = prescriptions + plus.prescriptions,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("OrDefaultMdiPrescription")
@Suppress(
    "NAME_CONTAINS_ILLEGAL_CHARS",
    "NAME_SHADOWING",
    "UNNECESSARY_NOT_NULL_ASSERTION",
)
@kotlin.jvm.JvmName("orDefault")
public inline fun MdiPrescriptionProto?.orDefault(): MdiPrescriptionProto = this ?: MdiPrescriptionProto.defaultInstance

/**
 * Only unknown fields are combined, and every known field is taken from the incoming message
 * as-is.
 */
internal fun MdiPrescriptionProto.protoMergeImpl(plus: pbandk.Message?): MdiPrescriptionProto = (plus as? MdiPrescriptionProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Absent fields keep their proto defaults of an empty string or 0. A scalar that is seen twice
 * keeps the last value read, so 5 then 7 for field 2 gives 7.
 */
internal fun MdiPrescriptionSubmittedMetadataProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MdiPrescriptionSubmittedMetadataProto {
    var patient_user_id: String = ""
    var medication_variant_id: Long = 0L
    var prescriptions: pbandk.ListWithSize.Builder<MdiPrescriptionProto>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> patient_user_id = fieldValue as String
            2 -> medication_variant_id = fieldValue as Long
            // The builder is created the first time field 3 appears. Each later occurrence appends
            // its batch, so entries split across occurrences keep their arrival order.
            3 -> prescriptions = (prescriptions ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<MdiPrescriptionProto> }
        }
    }

    return MdiPrescriptionSubmittedMetadataProto(patient_user_id, medication_variant_id, pbandk.ListWithSize.Builder.fixed(prescriptions), unknownFields)
}

/**
 * A value of the wrong type for a listed number makes its cast throw. Numbers the when does not
 * list are skipped here and reach the result only through the map that readMessage returns.
 */
internal fun MdiPrescriptionProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MdiPrescriptionProto {
    var refills: Int = 0
    var remark: String = ""
    var link_to_payment: String = ""
    var status: String = ""
    var dispense_days: Int = 0
    var quantity_to_dispense: Int = 0
    var ndc_drug_id: Int = 0
    var external_request_id: String = ""
    var external_prescription_id: String = ""
    var drug_code: String = ""
    var drug_dosage: String = ""
    var drug_dosage_text: String = ""
    var days_of_supply: String = ""
    var pharmacy_external_id: String = ""
    var quantity: String = ""
    var reviewedByProvider: Boolean = false
    var additional_details: String = ""
    var weight_in_pounds: Int = 0
    var comments: String = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> refills = fieldValue as Int
            2 -> remark = fieldValue as String
            3 -> link_to_payment = fieldValue as String
            4 -> status = fieldValue as String
            5 -> dispense_days = fieldValue as Int
            6 -> quantity_to_dispense = fieldValue as Int
            7 -> ndc_drug_id = fieldValue as Int
            8 -> external_request_id = fieldValue as String
            9 -> external_prescription_id = fieldValue as String
            10 -> drug_code = fieldValue as String
            11 -> drug_dosage = fieldValue as String
            12 -> drug_dosage_text = fieldValue as String
            13 -> days_of_supply = fieldValue as String
            14 -> pharmacy_external_id = fieldValue as String
            15 -> quantity = fieldValue as String
            16 -> reviewedByProvider = fieldValue as Boolean
            17 -> additional_details = fieldValue as String
            18 -> weight_in_pounds = fieldValue as Int
            19 -> comments = fieldValue as String
        }
    }

    return MdiPrescriptionProto(refills, remark, link_to_payment, status, dispense_days, quantity_to_dispense, ndc_drug_id, external_request_id, external_prescription_id, drug_code, drug_dosage, drug_dosage_text, days_of_supply, pharmacy_external_id, quantity, reviewedByProvider, additional_details, weight_in_pounds, comments, unknownFields)
}
