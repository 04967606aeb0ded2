/*
 * Provides null-safe defaults, merging and wire decoding for a single prescription message and for
 * a prescription-submitted message that holds a list of them. Decoding starts each scalar at an
 * empty string or zero, so an absent field reads as that value rather than null. The nested
 * prescriptions are gathered from field 5 into a builder. Merging a submitted message appends the
 * other message's prescriptions after this one's.
 */
package com.solveren.contracts.android.healthcare.model.vendor_metadata

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultBelugaPrescriptionProto")
fun BelugaPrescriptionProto?.orDefault(): BelugaPrescriptionProto = this ?: BelugaPrescriptionProto.defaultInstance
/**
 * Every prescription field is taken from the other message as is, so its empty or zero values
 * replace this one's; only the unknown fields of both are combined. A null or non-matching
 * argument returns this unchanged.
 */
internal fun BelugaPrescriptionProto.protoMergeImpl(plus: pbandk.Message?): BelugaPrescriptionProto = (plus as? BelugaPrescriptionProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
internal fun BelugaPrescriptionProto.Companion.decodeWithImpl(u: MessageDecoder): BelugaPrescriptionProto {
    var externalMedicationId = ""
    var medicationName = ""
    var dosageInstructions = ""
    var quantity = 0
    var refillCount = 0
    var notes = ""

    val unknownFields = u.readMessage(this) { fieldNumber, message ->
        when (fieldNumber) {
            1 -> externalMedicationId = message as String
            2 -> medicationName = message as String
            3 -> dosageInstructions = message as String
            4 -> quantity = message as Int
            5 -> refillCount = message as Int
            6 -> notes = message as String
        }
    }
    return BelugaPrescriptionProto(
        externalMedicationId,
        medicationName,
        dosageInstructions,
        quantity,
        refillCount,
        notes,
        unknownFields
    )
}

@Export
@JsName("orDefaultBelugaPrescriptionSubmittedMetadataProto")
fun BelugaPrescriptionSubmittedMetadataProto?.orDefault(): BelugaPrescriptionSubmittedMetadataProto = this ?: BelugaPrescriptionSubmittedMetadataProto.defaultInstance

/**
 * Prescriptions concatenate with this message's first: [a] merged with [b, c] gives [a, b, c]. All
 * other scalar fields come from the other message.
 */
internal fun BelugaPrescriptionSubmittedMetadataProto.protoMergeImpl(plus: pbandk.Message?): BelugaPrescriptionSubmittedMetadataProto = (plus as? BelugaPrescriptionSubmittedMetadataProto)?.let {
    it.copy(
        medsPrescribed = medsPrescribed + it.medsPrescribed,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun BelugaPrescriptionSubmittedMetadataProto.Companion.decodeWithImpl(u: MessageDecoder): BelugaPrescriptionSubmittedMetadataProto {
    var requestedPharmacyId = ""
    var requestedPharmacyName = ""
    var pharmacyName = ""
    var pharmacyAddress = ""
    // Stays null until field 5 is seen, so a message with no prescriptions never creates a
    // builder.
    var medsPrescribed: ListWithSize.Builder<BelugaPrescriptionProto>? = null
    var prescriberId: Long = 0L

    val unknownFields = u.readMessage(this) { fieldNumber, message ->
        when (fieldNumber) {
            1 -> requestedPharmacyId = message as String
            2 -> requestedPharmacyName = message as String
            3 -> pharmacyName = message as String
            4 -> pharmacyAddress = message as String
            // Repeated field: entries arrive as a sequence and are appended to the builder
            5 -> medsPrescribed = (medsPrescribed ?: ListWithSize.Builder()).apply { this += message as Sequence<BelugaPrescriptionProto> }
            // A field number seen twice keeps its last value, and readMessage returns the unknown
            // fields it collected.
            6 -> prescriberId = message as Long
        }
    }
    return BelugaPrescriptionSubmittedMetadataProto(requestedPharmacyId, requestedPharmacyName, pharmacyName, pharmacyAddress, ListWithSize.Builder.fixed(medsPrescribed), prescriberId, unknownFields)
}
