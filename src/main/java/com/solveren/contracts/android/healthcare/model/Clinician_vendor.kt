/*
 * Supplies the decode, null-default and merge helpers that ClinicianVendorEnumProto hands its work
 * to; since that message has no fields, each helper only reads, supplies or combines unknown
 * fields.
 */
package com.solveren.contracts.android.healthcare.model

import pbandk.Export
import pbandk.JsName

@Suppress("NAME_SHADOWING", "ReplaceSizeCheckWithIsNotEmpty")
internal fun com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto {
	// The callback ignores every field number, so all tags end up in the map that readMessage
	// returns.
	return com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto(
		unknownFields = u.readMessage(this) { fieldNumber, _ -> when (fieldNumber) {
			else -> Unit
		}}
	)
}

@Export
@JsName("ClinicianVendorEnumProto_OrDefault")
@Suppress("NAME_SHADOWING")
fun com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto?.orDefault(): com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto =
	this ?: com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto.defaultInstance

/**
 * A null or differently typed argument returns this unchanged; otherwise the two maps are joined
 * and the argument wins on shared keys, so {1: a} plus {1: b, 2: c} gives {1: b, 2: c}.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
internal fun com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto = (plus as? com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto)?.let {
	this.copy(
		unknownFields = this.unknownFields + plus.unknownFields
	)
} ?: this
