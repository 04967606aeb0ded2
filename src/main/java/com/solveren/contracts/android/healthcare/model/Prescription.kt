/*
 * Gives each message type three helpers: orDefault swaps null for the shared default instance,
 * protoMergeImpl folds a second message into the receiver, and decodeWithImpl rebuilds a message
 * from a MessageDecoder. Each decoder seeds locals with proto defaults and lets readMessage invoke
 * a callback once per field it reads. It passes the unknown fields that readMessage returns into
 * the constructor. Merges copy the incoming message, so its plain values win, while nested
 * messages, repeated lists and unknown fields are combined with the receiver's.
 */
package com.solveren.contracts.android.healthcare.model

import com.solveren.contracts.android.tools.measurements.MedicationDataProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForMedicationCatalogTypeProto")
public fun MedicationCatalogTypeProto?.orDefault(): MedicationCatalogTypeProto = this ?: MedicationCatalogTypeProto.defaultInstance

/**
 * When plus is null or a different message type, the safe cast yields null and the receiver comes
 * back unchanged; otherwise only the unknown fields need combining, with the receiver's placed
 * first.
 */
internal fun MedicationCatalogTypeProto.protoMergeImpl(plus: Message?): MedicationCatalogTypeProto = (plus as? MedicationCatalogTypeProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun MedicationCatalogTypeProto.Companion.decodeWithImpl(u: MessageDecoder): MedicationCatalogTypeProto {
    // The message has no known fields; everything ends up in the unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return MedicationCatalogTypeProto(unknownFields)
}

@Export
@JsName("orDefaultForMedicationQuantityProto")
public fun MedicationQuantityProto?.orDefault(): MedicationQuantityProto = this ?: MedicationQuantityProto.defaultInstance

internal fun MedicationQuantityProto.protoMergeImpl(plus: Message?): MedicationQuantityProto = (plus as? MedicationQuantityProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun MedicationQuantityProto.Companion.decodeWithImpl(u: MessageDecoder): MedicationQuantityProto {
    // Unset fields keep proto3 defaults, enum value 0 and 0.0F, so an absent amount and an
    // explicit zero decode to the same message.
    var doseUnits: MedicationDataProto.DoseUnits = MedicationDataProto.DoseUnits.fromValue(0)
    var amount = 0.0F

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If a field number appears twice, the later assignment overwrites the earlier one, so
            // the last occurrence on the wire wins.
            1 -> doseUnits = _fieldValue as MedicationDataProto.DoseUnits
            2 -> amount = _fieldValue as Float
        }
    }
    return MedicationQuantityProto(doseUnits, amount, unknownFields)
}

@Export
@JsName("orDefaultForMedicationScheduleProto")
public fun MedicationScheduleProto?.orDefault(): MedicationScheduleProto = this ?: MedicationScheduleProto.defaultInstance

internal fun MedicationScheduleProto.protoMergeImpl(plus: Message?): MedicationScheduleProto = (plus as? MedicationScheduleProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun MedicationScheduleProto.Companion.decodeWithImpl(u: MessageDecoder): MedicationScheduleProto {
    // Cadence starts at enum value 0 and the amount at 0, matching what the message holds when
    // neither field is present.
    var cadenceEnum: MedicationScheduleProto.Cadence = MedicationScheduleProto.Cadence.fromValue(0)
    var perCadenceAmount = 0

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> cadenceEnum = _fieldValue as MedicationScheduleProto.Cadence
            2 -> perCadenceAmount = _fieldValue as Int
        }
    }
    return MedicationScheduleProto(cadenceEnum, perCadenceAmount, unknownFields)
}

@Export
@JsName("orDefaultForPrescriptionCatalogEntryProto")
public fun PrescriptionCatalogEntryProto?.orDefault(): PrescriptionCatalogEntryProto = this ?: PrescriptionCatalogEntryProto.defaultInstance

internal fun PrescriptionCatalogEntryProto.protoMergeImpl(plus: Message?): PrescriptionCatalogEntryProto = (plus as? PrescriptionCatalogEntryProto)?.let {
    // Copying plus keeps its status, identifier, names, phone and weeklyMaxDoses. Nested messages
    // merge recursively with the receiver's as base and fall back to plus's when the receiver's is
    // null. External ids are concatenated with the receiver's entries first. For refills, a
    // receiver value of 3 with plus null gives 3, and with plus 5 gives 5.
    it.copy(
        totalQuantity = totalQuantity?.plus(plus.totalQuantity) ?: plus.totalQuantity,
        initialDoseQuantity = initialDoseQuantity?.plus(plus.initialDoseQuantity) ?: plus.initialDoseQuantity,
        schedule = schedule?.plus(plus.schedule) ?: plus.schedule,
        externalIds = externalIds + plus.externalIds,
        refills = plus.refills ?: refills,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun PrescriptionCatalogEntryProto.Companion.decodeWithImpl(u: MessageDecoder): PrescriptionCatalogEntryProto {
    var statusEnum: MedicationCatalogTypeProto.Value = MedicationCatalogTypeProto.Value.fromValue(0)
    var identifier = ""
    var displayName = ""
    var description = ""
    var phoneNumber = ""
    var totalQuantity: MedicationQuantityProto? = null
    var initialDoseQuantity: MedicationQuantityProto? = null
    // weeklyMaxDoses starts at 0 and cannot mark absence, whereas refills below stays null unless
    // field 11 is read, so a missing refill count differs from zero.
    var weeklyMaxDoses = 0
    var schedule: MedicationScheduleProto? = null
    // The builder stays null until the first field-10 chunk arrives, and each chunk's sequence is
    // appended to it. For example, chunks of 1 and 2 entries yield 3 ids.
    var externalIds: ListWithSize.Builder<PrescriptionExternalIdProto>? = null
    var refills: Int? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> statusEnum = _fieldValue as MedicationCatalogTypeProto.Value
            2 -> identifier = _fieldValue as String
            3 -> displayName = _fieldValue as String
            4 -> description = _fieldValue as String
            5 -> phoneNumber = _fieldValue as String
            6 -> totalQuantity = _fieldValue as MedicationQuantityProto
            7 -> initialDoseQuantity = _fieldValue as MedicationQuantityProto
            8 -> weeklyMaxDoses = _fieldValue as Int
            9 -> schedule = _fieldValue as MedicationScheduleProto
            // Repeated field: entries accumulate across occurrences.
            10 -> externalIds = (externalIds ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<PrescriptionExternalIdProto> }
            11 -> refills = _fieldValue as Int
        }
    }
    // The arguments are positional, so their order must follow the constructor's parameters rather
    // than the field numbers; fixed turns the accumulated builder into the list the constructor
    // takes.
    return PrescriptionCatalogEntryProto(
        statusEnum, identifier, displayName, description,
        phoneNumber, totalQuantity, initialDoseQuantity, weeklyMaxDoses,
        schedule, ListWithSize.Builder.fixed(externalIds), refills, unknownFields
    )
}

@Export
@JsName("orDefaultForPrescribingClinicianProto")
public fun PrescribingClinicianProto?.orDefault(): PrescribingClinicianProto = this ?: PrescribingClinicianProto.defaultInstance

internal fun PrescribingClinicianProto.protoMergeImpl(plus: Message?): PrescribingClinicianProto = (plus as? PrescribingClinicianProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun PrescribingClinicianProto.Companion.decodeWithImpl(u: MessageDecoder): PrescribingClinicianProto {
    // Absent strings decode as empty strings, so an empty name cannot be told apart from a missing
    // one.
    var name = ""
    var identifier = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> identifier = _fieldValue as String
        }
    }
    return PrescribingClinicianProto(name, identifier, unknownFields)
}

@Export
@JsName("orDefaultForPrescriptionExternalIdProto")
public fun PrescriptionExternalIdProto?.orDefault(): PrescriptionExternalIdProto = this ?: PrescriptionExternalIdProto.defaultInstance

/**
 * Vendor values are nullable, so a non-null vendor from plus replaces the receiver's and a null
 * one keeps it; id is always taken from plus.
 */
internal fun PrescriptionExternalIdProto.protoMergeImpl(plus: Message?): PrescriptionExternalIdProto = (plus as? PrescriptionExternalIdProto)?.let {
    it.copy(
        clinicianVendor = plus.clinicianVendor ?: clinicianVendor,
        pharmacyVendor = plus.pharmacyVendor ?: pharmacyVendor,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun PrescriptionExternalIdProto.Companion.decodeWithImpl(u: MessageDecoder): PrescriptionExternalIdProto {
    var id = ""
    var clinicianVendor: ClinicianVendorEnumProto.Value? = null
    var pharmacyVendor: DispensingPharmacyEnumProto.Value? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> clinicianVendor = _fieldValue as ClinicianVendorEnumProto.Value
            2 -> pharmacyVendor = _fieldValue as DispensingPharmacyEnumProto.Value
            // id is field 3 even though it comes first in the constructor call below.
            3 -> id = _fieldValue as String
        }
    }
    return PrescriptionExternalIdProto(id, clinicianVendor, pharmacyVendor, unknownFields)
}
