/*
 * Decodes and merges the protobuf messages for a program's QA state and its nested per-module
 * states, using pbandk's MessageDecoder. Each decoder starts every field at its default,
 * overwrites the defaults as field numbers arrive, then builds the message once at the end. Each
 * merge copies the other message, appending repeated fields and unknown fields onto this one's.
 */
package com.solveren.contracts.android.nxgp.qa

import kotlin.sequences.Sequence

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the shared default instance when the receiver is null.
 */
@Export @JsName("orDefaultQaProgramStateProto")
fun QaProgramStateProto?.orDefault(): QaProgramStateProto = this ?: QaProgramStateProto.defaultInstance

@Export @JsName("orDefaultQaProgramStateProtoQaModuleStateProto")
fun QaProgramStateProto.QaModuleStateProto?.orDefault(): QaProgramStateProto.QaModuleStateProto = 
	this ?: QaProgramStateProto.QaModuleStateProto.defaultInstance

/**
 * Fields missing from the input keep their defaults, an empty string and an empty list, and
 * unrecognized field numbers end up in unknownFields.
 */
internal fun QaProgramStateProto.Companion.decodeWithImpl(decoder: MessageDecoder): QaProgramStateProto {
	var programId: String = ""
	var moduleStates: ListWithSize.Builder<QaProgramStateProto.QaModuleStateProto>? = null
	val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
		when (fieldNumber) {
			1 -> programId = value as String
			// Field 2 can occur several times, so each occurrence's sequence is appended to one
			// lazily created builder rather than replacing it.
			2 -> moduleStates = (moduleStates ?: ListWithSize.Builder()).apply { plusAssign(value as Sequence<QaProgramStateProto.QaModuleStateProto>) }
		}
	}
	return QaProgramStateProto(programId, ListWithSize.Builder.fixed(moduleStates), unknownFields)
}

/**
 * A null or differently typed plus returns this unchanged. Otherwise programId comes from plus,
 * and the lists are concatenated with this message's entries first: 2 module states plus 1 gives
 * 3.
 */
internal fun QaProgramStateProto.protoMergeImpl(plus: Message?): QaProgramStateProto = (plus as? QaProgramStateProto)?.let {
	it.copy(
		moduleStates = moduleStates + it.moduleStates,
		unknownFields = unknownFields + it.unknownFields
	)
} ?: this

internal fun QaProgramStateProto.QaModuleStateProto.Companion.decodeWithImpl(decoder: MessageDecoder): QaProgramStateProto.QaModuleStateProto {
	var moduleDisplayName: String = ""
	var moduleId: String = ""
	// Status starts as the enum entry for wire value 0.
	var status: QaProgramStateProto.QaModuleStateProto.QAModuleStatus = QaProgramStateProto.QaModuleStateProto.QAModuleStatus.fromValue(0)
	var completedActivities: ListWithSize.Builder<String>? = null
	val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
		when (fieldNumber) {
			1 -> moduleDisplayName = value as String
			2 -> moduleId = value as String
			3 -> status = value as QaProgramStateProto.QaModuleStateProto.QAModuleStatus
			4 -> completedActivities = (completedActivities ?: ListWithSize.Builder()).apply { plusAssign(value as Sequence<String>) }
		}
	}
	return QaProgramStateProto.QaModuleStateProto(moduleDisplayName, moduleId, status, ListWithSize.Builder.fixed(completedActivities), unknownFields)
}

/**
 * Follows the same rules: a non-matching plus returns this, and scalars come from plus.
 */
internal fun QaProgramStateProto.QaModuleStateProto.protoMergeImpl(plus: Message?): QaProgramStateProto.QaModuleStateProto = (plus as? QaProgramStateProto.QaModuleStateProto)?.let {
	it.copy(
		completedActivities = completedActivities + it.completedActivities,
		unknownFields = unknownFields + it.unknownFields
	)
} ?: this
