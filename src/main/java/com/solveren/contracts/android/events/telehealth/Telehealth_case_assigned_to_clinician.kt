/*
 * Decodes and merges CaseAssignedToClinicianProto messages for pbandk, and maps a null reference
 * to the default instance. Decoding starts each field empty, updates it as the decoder reports
 * that field, then builds the message with the unknown fields the decoder collected. Merging takes
 * every string from the other message and keeps this message's program version only when the
 * other's is null.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramVersionProto

internal fun CaseAssignedToClinicianProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CaseAssignedToClinicianProto {
	var cduAccessCode = ""
	var userName = ""
	var eventDate = ""
	var currentProgram = ""
	var currentProgramStartDate = ""
	var currentProgramPriorAuthStatus = ""
	var nextProgram = ""
	var nextProgramStartDate = ""
	var nextProgramPriorAuthStatus = ""
	var dietReason = ""
	var movementReason = ""
	var wellnessReason = ""
	// Unlike the strings, this starts as null, so an absent field 13 stays null, and merging
	// relies on that.
	var programVersion: TelehealthProgramVersionProto.Values? = null

	// If a field number repeats, the later assignment overwrites the earlier one. Numbers outside
	// 1 to 13 match no branch and set nothing here.
	val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
		when (fieldNumber) {
			1 -> cduAccessCode = fieldValue as String
			2 -> userName = fieldValue as String
			3 -> eventDate = fieldValue as String
			4 -> currentProgram = fieldValue as String
			5 -> currentProgramStartDate = fieldValue as String
			6 -> currentProgramPriorAuthStatus = fieldValue as String
			7 -> nextProgram = fieldValue as String
			8 -> nextProgramStartDate = fieldValue as String
			9 -> nextProgramPriorAuthStatus = fieldValue as String
			10 -> dietReason = fieldValue as String
			11 -> movementReason = fieldValue as String
			12 -> wellnessReason = fieldValue as String
			13 -> programVersion = fieldValue as TelehealthProgramVersionProto.Values
		}
	}

	return CaseAssignedToClinicianProto(
		cduAccessCode,
		userName,
		eventDate,
		currentProgram,
		currentProgramStartDate,
		currentProgramPriorAuthStatus,
		nextProgram,
		nextProgramStartDate,
		nextProgramPriorAuthStatus,
		dietReason,
		movementReason,
		wellnessReason,
		programVersion,
		unknownFields
	)
}

@Suppress("NOTHING_TO_INLINE")
@pbandk.Export
@pbandk.JsName("orDefaultCaseAssignedToClinicianProto")
inline fun CaseAssignedToClinicianProto?.orDefault(): CaseAssignedToClinicianProto = this ?: CaseAssignedToClinicianProto.defaultInstance

/**
 * A null plus, or a message of another type, returns this unchanged. For example, if this has
 * version A and plus has null, the result keeps A; if plus has B, the result has B. In the
 * unknown-field map, plus's entries win on equal keys.
 */
internal fun CaseAssignedToClinicianProto.protoMergeImpl(plus: pbandk.Message?): CaseAssignedToClinicianProto = (plus as? CaseAssignedToClinicianProto)?.let {
	it.copy(
		programVersion = it.programVersion ?: programVersion,
		unknownFields = unknownFields + it.unknownFields
	)
} ?: this
