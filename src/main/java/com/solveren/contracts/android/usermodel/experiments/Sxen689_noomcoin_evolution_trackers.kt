/*
 * Decodes and merges a message listing unlocked trackers with an optional last-updated timestamp,
 * and each unlocked tracker with its unlock time, display start date and tracker value. Decoding
 * gathers values by field number in the `readMessage` callback and builds the message once at the
 * end. Merging returns the receiver when the argument is null or another type, and otherwise
 * combines the two field by field.
 */
package com.solveren.contracts.android.usermodel.experiments

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun Sxen689NoomcoinEvolutionTrackersProto.Companion.decodeWithImpl(u: MessageDecoder): Sxen689NoomcoinEvolutionTrackersProto {
    var trackers: ListWithSize.Builder<Sxen689NoomcoinEvolutionTrackersProto.UnlockedTracker>? = null
    var lastUpdated: Timestamp? = null

    val unknownFields = u.readMessage(this) { i, v ->
        when (i) {
            // Repeated field: batches from every occurrence of field 1 are appended to one
            // builder.
            1 -> trackers = (trackers ?: ListWithSize.Builder()).apply { this += v as Sequence<Sxen689NoomcoinEvolutionTrackersProto.UnlockedTracker> }
            2 -> lastUpdated = v as Timestamp
        }
    }
    // A message with no field 1 passes a null builder to `fixed`.
    return Sxen689NoomcoinEvolutionTrackersProto(ListWithSize.Builder.fixed(trackers), lastUpdated, unknownFields)
}

@Export
@JsName("orDefaultSxen689NoomcoinEvolutionTrackersProto")
fun Sxen689NoomcoinEvolutionTrackersProto?.orDefault(): Sxen689NoomcoinEvolutionTrackersProto = this ?: Sxen689NoomcoinEvolutionTrackersProto.defaultInstance

internal fun Sxen689NoomcoinEvolutionTrackersProto.protoMergeImpl(plus: Message?): Sxen689NoomcoinEvolutionTrackersProto = (plus as? Sxen689NoomcoinEvolutionTrackersProto)?.let {
    // Trackers are concatenated, the receiver's list first. The timestamp is merged when both
    // sides have one and otherwise taken from the argument, which may be null.
    it.copy(
        trackers = trackers + plus.trackers,
        lastUpdated = lastUpdated?.plus(plus.lastUpdated) ?: plus.lastUpdated,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultSxen689NoomcoinEvolutionTrackersProtoUnlockedTracker")
fun Sxen689NoomcoinEvolutionTrackersProto.UnlockedTracker?.orDefault(): Sxen689NoomcoinEvolutionTrackersProto.UnlockedTracker = this ?: Sxen689NoomcoinEvolutionTrackersProto.UnlockedTracker.defaultInstance

internal fun Sxen689NoomcoinEvolutionTrackersProto.UnlockedTracker.Companion.decodeWithImpl(u: MessageDecoder): Sxen689NoomcoinEvolutionTrackersProto.UnlockedTracker {
    var unlockTimestamp: Timestamp? = null
    var displayStartDate: CivilDateProto? = null
    var tracker: Sxen689NoomcoinEvolutionTrackersProto.Tracker? = null

    val unknownFields = u.readMessage(this) { i, v ->
        when (i) {
            1 -> tracker = v as Sxen689NoomcoinEvolutionTrackersProto.Tracker
            2 -> unlockTimestamp = v as Timestamp
            3 -> displayStartDate = v as CivilDateProto
        }
    }
    // Positional order differs from the field numbers: unlock timestamp (2), display start date
    // (3), then tracker (1).
    return Sxen689NoomcoinEvolutionTrackersProto.UnlockedTracker(unlockTimestamp, displayStartDate, tracker, unknownFields)
}

internal fun Sxen689NoomcoinEvolutionTrackersProto.UnlockedTracker.protoMergeImpl(plus: Message?): Sxen689NoomcoinEvolutionTrackersProto.UnlockedTracker = (plus as? Sxen689NoomcoinEvolutionTrackersProto.UnlockedTracker)?.let {
    // Unlike the timestamp and date, which are merged when both are present, the tracker is
    // replaced by the argument's value whenever that value is non-null.
    it.copy(
        unlockTimestamp = unlockTimestamp?.plus(plus.unlockTimestamp) ?: plus.unlockTimestamp,
        displayStartDate = displayStartDate?.plus(plus.displayStartDate) ?: plus.displayStartDate,
        tracker = plus.tracker ?: tracker,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
