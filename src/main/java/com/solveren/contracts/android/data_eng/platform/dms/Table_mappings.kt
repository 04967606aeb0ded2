/*
 * Implements decoding and merging for the three DMS mapping messages, plus null-to-default
 * helpers. Each decoder passes a callback to `readMessage`, which collects fields by number into
 * locals and returns any unrecognised fields. The decoder then builds the immutable message from
 * those locals. When merging, nullable scalars take the other message's value whenever it is
 * non-null, lists are concatenated, and on a clash of unknown field numbers the other message's
 * entry wins.
 */
package com.solveren.contracts.android.data_eng.platform.dms

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Suppress("MemberVisibilityCanBePrivate")

internal fun TableMappingsProto.Companion.decodeWithImpl(u: MessageDecoder): TableMappingsProto {
	// The builder is created only when the first field-2 entry arrives, and later entries append
	// to it in wire order.
	var tasks: ListWithSize.Builder<TaskConfigProto>? = null
	var globalPause: Boolean? = null

	val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
		when (fieldNumber) {
			// If field 1 appears more than once, the last value read wins.
			1 -> globalPause = fieldValue as Boolean
			// Each occurrence delivers a sequence that is appended, so chunks of 2 and then 3
			// tasks decode to 5 tasks in order.
			2 -> tasks = (tasks ?: ListWithSize.Builder()).also { it += fieldValue as Sequence<TaskConfigProto> }
		}
	}

	return TableMappingsProto(
		tasks = ListWithSize.Builder.fixed(tasks),
		globalPause = globalPause,
		unknownFields = unknownFields
	)
}

/**
 * As an example, merging `this` (tasks [a], pause true) with other (tasks [b], pause null) yields
 * tasks [a, b] and pause true. If other's pause is false, the result's pause is false.
 */
internal fun TableMappingsProto.protoMergeImpl(plus: Message?): TableMappingsProto = (plus as? TableMappingsProto)?.let {
	it.copy(
		tasks = tasks + it.tasks,
		globalPause = it.globalPause.takeIf { it != null } ?: globalPause,
		unknownFields = unknownFields + it.unknownFields
	)
} ?: this
/**
 * Same pattern as above: field 1 is the label, field 2 is `paused`, and field 3 is the repeated
 * `tables`.
 */
internal fun TaskConfigProto.Companion.decodeWithImpl(u: MessageDecoder): TaskConfigProto {
	var tables: ListWithSize.Builder<TableConfigProto>? = null
	var cloudformationTaskLabel: String? = null
	var paused: Boolean? = null

	val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
		when (fieldNumber) {
			1 -> cloudformationTaskLabel = fieldValue as String
			2 -> paused = fieldValue as Boolean
			3 -> tables = (tables ?: ListWithSize.Builder()).also { it += fieldValue as Sequence<TableConfigProto> }
		}
	}

	return TaskConfigProto(
		tables = ListWithSize.Builder.fixed(tables),
		cloudformationTaskLabel = cloudformationTaskLabel,
		paused = paused,
		unknownFields = unknownFields
	)
}

/**
 * A label of null in `other` keeps this label, whereas any non-null label, even an empty one,
 * replaces it.
 */
internal fun TaskConfigProto.protoMergeImpl(plus: Message?): TaskConfigProto = (plus as? TaskConfigProto)?.let {
	it.copy(
		tables = tables + it.tables,
		cloudformationTaskLabel = it.cloudformationTaskLabel.takeIf { it != null } ?: cloudformationTaskLabel,
		paused = it.paused.takeIf { it != null } ?: paused,
		unknownFields = unknownFields + it.unknownFields
	)
} ?: this
/**
 * All six fields are scalars, so no builder is needed. `parallelSegments` and `rowCount` are kept
 * as strings exactly as decoded.
 */
internal fun TableConfigProto.Companion.decodeWithImpl(u: MessageDecoder): TableConfigProto {
	var source: String? = null
	var version: String? = null
	var convertToRedshiftDataTypes: Boolean? = null
	var parallelSegments: String? = null
	var segmentColumn: String? = null
	var rowCount: String? = null

	val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
		when (fieldNumber) {
			1 -> source = fieldValue as String
			2 -> version = fieldValue as String
			3 -> convertToRedshiftDataTypes = fieldValue as Boolean
			4 -> parallelSegments = fieldValue as String
			5 -> segmentColumn = fieldValue as String
			6 -> rowCount = fieldValue as String
		}
	}

	return TableConfigProto(
		source = source,
		version = version,
		convertToRedshiftDataTypes = convertToRedshiftDataTypes,
		parallelSegments = parallelSegments,
		segmentColumn = segmentColumn,
		rowCount = rowCount,
		unknownFields = unknownFields
	)
}

/**
 * Each field is taken from `other` whenever it is non-null. For example, this version "a" merged
 * with other version null keeps "a".
 */
internal fun TableConfigProto.protoMergeImpl(plus: Message?): TableConfigProto = (plus as? TableConfigProto)?.let {
	it.copy(
		source = it.source.takeIf { it != null } ?: source,
		version = it.version.takeIf { it != null } ?: version,
		convertToRedshiftDataTypes = it.convertToRedshiftDataTypes.takeIf { it != null } ?: convertToRedshiftDataTypes,
		parallelSegments = it.parallelSegments.takeIf { it != null } ?: parallelSegments,
		segmentColumn = it.segmentColumn.takeIf { it != null } ?: segmentColumn,
		rowCount = it.rowCount.takeIf { it != null } ?: rowCount,
		unknownFields = unknownFields + it.unknownFields
	)
} ?: this
/**
 * Returns the shared empty instance for a null receiver so callers can read fields without null
 * checks. The distinct JS names keep the three same-named overloads apart.
 */
@Export
@JsName("orDefaultForTableMappingsProto")
fun TableMappingsProto?.orDefault() = this ?: TableMappingsProto.defaultInstance

@Export
@JsName("orDefaultForTaskConfigProto")
fun TaskConfigProto?.orDefault() = this ?: TaskConfigProto.defaultInstance

@Export
@JsName("orDefaultForTableConfigProto")
fun TableConfigProto?.orDefault() = this ?: TableConfigProto.defaultInstance
