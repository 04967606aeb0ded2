/*
 * Decodes and merges the request messages for a prescription catalog service: fetching, inserting
 * and updating a catalog entry, and inserting or deleting an external-id mapping. Each message
 * type has an orDefault that turns null into the type's default instance. Each also has a
 * decodeWithImpl that starts from default locals, lets the decoder report each field, and builds
 * the message from what was read. Its protoMergeImpl overlays a second message of the same type
 * onto this one. The update request nests a Body message, which has the same three helpers.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import com.solveren.contracts.android.healthcare.model.DispensingPharmacyEnumProto
import com.solveren.contracts.android.healthcare.model.MedicationCatalogTypeProto
import com.solveren.contracts.android.healthcare.model.MedicationQuantityProto
import com.solveren.contracts.android.healthcare.model.MedicationScheduleProto
import com.solveren.contracts.android.healthcare.model.PrescriptionCatalogEntryProto
import com.solveren.contracts.android.healthcare.model.PrescriptionExternalIdProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * JsName gives each overload of orDefault its own exported name, so the overloads don't clash once
 * exported to JavaScript.
 */
@Export
@JsName("orDefaultGetPrescriptionCatalogEntryRequestProto")
public fun GetPrescriptionCatalogEntryRequestProto?.orDefault(): GetPrescriptionCatalogEntryRequestProto =
	this ?: GetPrescriptionCatalogEntryRequestProto.defaultInstance

/**
 * A missing field 1 leaves id at its default empty value.
 */
internal fun GetPrescriptionCatalogEntryRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetPrescriptionCatalogEntryRequestProto {
	var id = ""

	// readMessage calls the lambda once per field it reads, and each assignment overwrites the
	// last, so a repeated field 1 keeps its final value. Field numbers outside the when are
	// skipped here; the value readMessage returns is passed to the constructor as unknownFields.
	val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
		when (fieldNumber) {
			1 -> id = fieldValue as String
		}
	}

	return GetPrescriptionCatalogEntryRequestProto(id, unknownFields)
}

/**
 * The result is a copy of plus, so plus's id replaces this one's even when plus's id is empty.
 * Only the unknown fields of both messages are combined. A null plus, or one of another type,
 * returns this unchanged.
 */
internal fun GetPrescriptionCatalogEntryRequestProto.protoMergeImpl(plus: Message?): GetPrescriptionCatalogEntryRequestProto =
	(plus as? GetPrescriptionCatalogEntryRequestProto)?.let {
		it.copy(
			unknownFields = unknownFields + plus.unknownFields
		)
	} ?: this

@Export
@JsName("orDefaultInsertPrescriptionCatalogEntryRequestProto")
public fun InsertPrescriptionCatalogEntryRequestProto?.orDefault(): InsertPrescriptionCatalogEntryRequestProto =
	this ?: InsertPrescriptionCatalogEntryRequestProto.defaultInstance

internal fun InsertPrescriptionCatalogEntryRequestProto.Companion.decodeWithImpl(u: MessageDecoder): InsertPrescriptionCatalogEntryRequestProto {
	// body stays null when field 1 is absent, so an insert request without an entry decodes with a
	// null body rather than a default entry.
	var body: PrescriptionCatalogEntryProto? = null

	val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
		when (fieldNumber) {
			1 -> body = fieldValue as PrescriptionCatalogEntryProto
		}
	}

	return InsertPrescriptionCatalogEntryRequestProto(body, unknownFields)
}

internal fun InsertPrescriptionCatalogEntryRequestProto.protoMergeImpl(plus: Message?): InsertPrescriptionCatalogEntryRequestProto =
	(plus as? InsertPrescriptionCatalogEntryRequestProto)?.let {
		it.copy(
			body = body?.plus(plus.body) ?: plus.body,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@Export
@JsName("orDefaultUpdatePrescriptionCatalogEntryRequestBody")
public fun UpdatePrescriptionCatalogEntryRequestProto.Body?.orDefault(): UpdatePrescriptionCatalogEntryRequestProto.Body =
	this ?: UpdatePrescriptionCatalogEntryRequestProto.Body.defaultInstance

internal fun UpdatePrescriptionCatalogEntryRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): UpdatePrescriptionCatalogEntryRequestProto.Body {
	// type starts at the enum value for number 0, so a missing field 1 gives that value, never
	// null.
	var type: MedicationCatalogTypeProto.Value = MedicationCatalogTypeProto.Value.fromValue(0)
	var name = ""
	var description = ""
	var instructions = ""
	var totalQuantity: MedicationQuantityProto? = null
	var initialDoseQuantity: MedicationQuantityProto? = null
	var daysSupply = 0
	var schedule: MedicationScheduleProto? = null
	// Unlike daysSupply, refills is nullable, so an absent field 9 stays null and can be told
	// apart from an explicit 0.
	var refills: Int? = null

	val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
		when (fieldNumber) {
			1 -> type = fieldValue as MedicationCatalogTypeProto.Value
			2 -> name = fieldValue as String
			3 -> description = fieldValue as String
			4 -> instructions = fieldValue as String
			5 -> totalQuantity = fieldValue as MedicationQuantityProto
			6 -> initialDoseQuantity = fieldValue as MedicationQuantityProto
			7 -> daysSupply = fieldValue as Int
			8 -> schedule = fieldValue as MedicationScheduleProto
			9 -> refills = fieldValue as Int
		}
	}

	return UpdatePrescriptionCatalogEntryRequestProto.Body(type, name, description, instructions, totalQuantity, initialDoseQuantity, daysSupply, schedule, refills, unknownFields)
}

/**
 * Scalars such as name and daysSupply come from plus through copy. For example, this.daysSupply =
 * 30 merged with plus.daysSupply = 0 gives 0. The three message fields are merged instead of
 * replaced.
 */
internal fun UpdatePrescriptionCatalogEntryRequestProto.Body.protoMergeImpl(plus: Message?): UpdatePrescriptionCatalogEntryRequestProto.Body =
	(plus as? UpdatePrescriptionCatalogEntryRequestProto.Body)?.let {
		it.copy(
			totalQuantity = totalQuantity?.plus(plus.totalQuantity) ?: plus.totalQuantity,
    initialDoseQuantity = initialDoseQuantity?.plus(plus.initialDoseQuantity) ?: plus.initialDoseQuantity,
    schedule = schedule?.plus(plus.schedule) ?: plus.schedule,
    refills = plus.refills ?: refills,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@Export
@JsName("orDefaultInsertPrescriptionCatalogExternalMapRequestProto")
public fun InsertPrescriptionCatalogExternalMapRequestProto?.orDefault(): InsertPrescriptionCatalogExternalMapRequestProto =
	this ?: InsertPrescriptionCatalogExternalMapRequestProto.defaultInstance

/**
 * Decodes field 1 as the external id message and field 2 as the id of the catalog entry it maps
 * to.
 */
internal fun InsertPrescriptionCatalogExternalMapRequestProto.Companion.decodeWithImpl(u: MessageDecoder): InsertPrescriptionCatalogExternalMapRequestProto {
	var externalId: PrescriptionExternalIdProto? = null
	var catalogEntryId = ""

	val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
		when (fieldNumber) {
			1 -> externalId = fieldValue as PrescriptionExternalIdProto
			2 -> catalogEntryId = fieldValue as String
		}
	}

	return InsertPrescriptionCatalogExternalMapRequestProto(externalId, catalogEntryId, unknownFields)
}

internal fun InsertPrescriptionCatalogExternalMapRequestProto.protoMergeImpl(plus: Message?): InsertPrescriptionCatalogExternalMapRequestProto =
	(plus as? InsertPrescriptionCatalogExternalMapRequestProto)?.let {
		it.copy(
			externalId = externalId?.plus(plus.externalId) ?: plus.externalId,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@Export
@JsName("orDefaultUpdatePrescriptionCatalogEntryRequestProto")
public fun UpdatePrescriptionCatalogEntryRequestProto?.orDefault(): UpdatePrescriptionCatalogEntryRequestProto =
	this ?: UpdatePrescriptionCatalogEntryRequestProto.defaultInstance

/**
 * Field 1 carries the update Body and field 2 the id of the entry to update. Either may be
 * missing: body then stays null and id empty.
 */
internal fun UpdatePrescriptionCatalogEntryRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UpdatePrescriptionCatalogEntryRequestProto {
	var body: UpdatePrescriptionCatalogEntryRequestProto.Body? = null
	var id = ""

	val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
		when (fieldNumber) {
			1 -> body = fieldValue as UpdatePrescriptionCatalogEntryRequestProto.Body
			2 -> id = fieldValue as String
		}
	}

	return UpdatePrescriptionCatalogEntryRequestProto(body, id, unknownFields)
}

internal fun UpdatePrescriptionCatalogEntryRequestProto.protoMergeImpl(plus: Message?): UpdatePrescriptionCatalogEntryRequestProto =
	(plus as? UpdatePrescriptionCatalogEntryRequestProto)?.let {
		it.copy(
			body = body?.plus(plus.body) ?: plus.body,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@Export
@JsName("orDefaultDeletePrescriptionCatalogExternalMapRequestProto")
public fun DeletePrescriptionCatalogExternalMapRequestProto?.orDefault(): DeletePrescriptionCatalogExternalMapRequestProto =
	this ?: DeletePrescriptionCatalogExternalMapRequestProto.defaultInstance

internal fun DeletePrescriptionCatalogExternalMapRequestProto.Companion.decodeWithImpl(u: MessageDecoder): DeletePrescriptionCatalogExternalMapRequestProto {
	var catalogEntryId = ""
	// Both vendors are nullable, so a request can name either vendor, both or neither.
	var clinicianVendor: ClinicianVendorEnumProto.Value? = null
	var pharmacyVendor: DispensingPharmacyEnumProto.Value? = null

	val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
		when (fieldNumber) {
			1 -> catalogEntryId = fieldValue as String
			2 -> clinicianVendor = fieldValue as ClinicianVendorEnumProto.Value
			3 -> pharmacyVendor = fieldValue as DispensingPharmacyEnumProto.Value
		}
	}

	return DeletePrescriptionCatalogExternalMapRequestProto(catalogEntryId, clinicianVendor, pharmacyVendor, unknownFields)
}

internal fun DeletePrescriptionCatalogExternalMapRequestProto.protoMergeImpl(plus: Message?): DeletePrescriptionCatalogExternalMapRequestProto =
	(plus as? DeletePrescriptionCatalogExternalMapRequestProto)?.let {
		it.copy(
			clinicianVendor = plus.clinicianVendor ?: clinicianVendor,
    pharmacyVendor = plus.pharmacyVendor ?: pharmacyVendor,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this
