/*
 * Decodes, merges and null-defaults a three-level pbandk message tree. The top-level configuration
 * holds segmented trackers, and each of those holds variants that pair a segment id with a
 * Tracker. Each decodeWithImpl gathers fields from the readMessage callback into locals, then
 * builds the immutable message with the returned unknown fields. Each protoMergeImpl joins
 * repeated lists, lets set incoming scalars win and merges the nested Tracker.
 */
package com.solveren.contracts.android.noom_configuration.nxgp

import com.solveren.contracts.android.content.curriculum.TrackerConfigurationProto.Tracker
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

internal fun TrackerConfigurationProto.Companion.decodeWithImpl(u: MessageDecoder): TrackerConfigurationProto {
	// This stays null until field 1 appears. Each occurrence delivers a Sequence that is appended,
	// so elements from separate occurrences keep their wire order.
	var segmentedTrackers: ListWithSize.Builder<TrackerConfigurationProto.SegmentedTracker>? = null
	val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
		when (fieldNumber) {
			1 -> segmentedTrackers = (segmentedTrackers ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<TrackerConfigurationProto.SegmentedTracker> }
			else -> Unit
		}
	}
	return TrackerConfigurationProto(ListWithSize.Builder.fixed(segmentedTrackers), unknownFields)
}

@Export
@JsName("orDefaultTrackerConfigurationProto")
public fun TrackerConfigurationProto?.orDefault(): TrackerConfigurationProto = this ?: TrackerConfigurationProto.defaultInstance

/**
 * Lists are joined this-first, so merging [A] with [B, C] gives [A, B, C]. For a duplicate
 * unknown-field number, the incoming entry wins by Map plus. A null or differently typed argument
 * returns this unchanged.
 */
internal fun TrackerConfigurationProto.protoMergeImpl(plus: Message?): TrackerConfigurationProto = (plus as? TrackerConfigurationProto)?.let {
	it.copy(
		segmentedTrackers = this.segmentedTrackers + it.segmentedTrackers,
		unknownFields = this.unknownFields + it.unknownFields
	)
} ?: this

internal fun TrackerConfigurationProto.SegmentedTracker.Companion.decodeWithImpl(u: MessageDecoder): TrackerConfigurationProto.SegmentedTracker {
	var variants: ListWithSize.Builder<TrackerConfigurationProto.SegmentedTracker.TrackerVariant>? = null
	val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
		when (fieldNumber) {
			1 -> variants = (variants ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<TrackerConfigurationProto.SegmentedTracker.TrackerVariant> }
			else -> Unit
		}
	}
	return TrackerConfigurationProto.SegmentedTracker(ListWithSize.Builder.fixed(variants), unknownFields)
}

@Export
@JsName("orDefaultTrackerConfigurationProtoSegmentedTracker")
public fun TrackerConfigurationProto.SegmentedTracker?.orDefault(): TrackerConfigurationProto.SegmentedTracker = this ?: TrackerConfigurationProto.SegmentedTracker.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoSegmentedTrackerTrackerVariant")
public fun TrackerConfigurationProto.SegmentedTracker.TrackerVariant?.orDefault(): TrackerConfigurationProto.SegmentedTracker.TrackerVariant = this ?: TrackerConfigurationProto.SegmentedTracker.TrackerVariant.defaultInstance

internal fun TrackerConfigurationProto.SegmentedTracker.protoMergeImpl(plus: Message?): TrackerConfigurationProto.SegmentedTracker = (plus as? TrackerConfigurationProto.SegmentedTracker)?.let {
	it.copy(
		variants = this.variants + it.variants,
		unknownFields = this.unknownFields + it.unknownFields
	)
} ?: this

internal fun TrackerConfigurationProto.SegmentedTracker.TrackerVariant.Companion.decodeWithImpl(u: MessageDecoder): TrackerConfigurationProto.SegmentedTracker.TrackerVariant {
	var tracker: Tracker? = null
	var usermodelSegmentId: String? = null
	val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
		when (fieldNumber) {
			// Field numbers do not follow constructor order: 1 is the segment id and 2 is the
			// tracker. A repeated field 1 keeps only the last string.
			1 -> usermodelSegmentId = _fieldValue as String
			2 -> tracker = _fieldValue as Tracker
			else -> Unit
		}
	}
	return TrackerConfigurationProto.SegmentedTracker.TrackerVariant(tracker, usermodelSegmentId, unknownFields)
}

internal fun TrackerConfigurationProto.SegmentedTracker.TrackerVariant.protoMergeImpl(plus: Message?): TrackerConfigurationProto.SegmentedTracker.TrackerVariant = (plus as? TrackerConfigurationProto.SegmentedTracker.TrackerVariant)?.let {
	// The tracker is merged when this side has one; otherwise the incoming tracker is taken. The
	// segment id is replaced only when the incoming side sets it, so a null never erases a value.
	it.copy(
		tracker = this.tracker?.plus(it.tracker) ?: it.tracker,
		usermodelSegmentId = it.usermodelSegmentId ?: this.usermodelSegmentId,
		unknownFields = this.unknownFields + it.unknownFields
	)
} ?: this
