/*
 * Decodes and merges a protobuf-style message that holds a foundation id and one status taken from
 * three nested messages: enrolled, unenrolled and completed. Each status message carries
 * timestamps, and the first two also carry a list of remaining module ids. Each decodeWithImpl
 * gets fields from MessageDecoder.readMessage through a callback keyed by field number, keeps them
 * in local variables and builds the immutable message at the end, together with the unrecognized
 * fields. Each protoMergeImpl returns a copy that combines the receiver with an incoming message
 * of the same type. The orDefault helpers turn a null reference into the type's shared default
 * instance.
 */
package com.solveren.contracts.android.nxgp.state

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Returns the receiver when it is non-null and FoundationStateProto.defaultInstance otherwise, so
 * callers can read fields without null checks.
 */
@Export
@JsName("FoundationState_FoundationStateProto._OrDefault")
public fun FoundationStateProto?.orDefault(): FoundationStateProto =
    this ?: FoundationStateProto.defaultInstance

/**
 * Field numbers that the when does not handle are left to readMessage, which returns them as the
 * unknown-field map passed to the constructor.
 */
internal fun FoundationStateProto.Companion.decodeWithImpl(decoder: MessageDecoder): FoundationStateProto {
    var foundationId: String? = null
    var status: FoundationStateProto.Status<*>? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> foundationId = value as String
            // Fields 2, 3 and 4 all write the same status variable, so when several appear the
            // last one read wins; for example, field 2 followed by field 4 gives a Completed
            // status.
            2 -> status = FoundationStateProto.Status.FoundationStateEnrolled(value as FoundationStateProto.FoundationStateEnrolled)
            3 -> status = FoundationStateProto.Status.FoundationStateUnenrolled(value as FoundationStateProto.FoundationStateUnenrolled)
            4 -> status = FoundationStateProto.Status.FoundationStateCompleted(value as FoundationStateProto.FoundationStateCompleted)
        }
    }

    return FoundationStateProto(foundationId, status, unknownFields)
}

/**
 * Returns this unchanged when plus is null or is not a FoundationStateProto.
 */
internal fun FoundationStateProto.protoMergeImpl(plus: Message?): FoundationStateProto = plus?.let {
    it as? FoundationStateProto
}?.let {
    // A non-null incoming foundationId replaces the current one; unknown-field maps are joined
    // with Map plus, so on a shared field number the incoming entry wins.
    this.copy(
        foundationId = it.foundationId ?: this.foundationId,
        // Statuses of the same kind are merged; otherwise the incoming status wins
        status = when {
            // Example: this Enrolled and incoming Enrolled gives Enrolled built from the two inner
            // messages combined with their plus operator; this Enrolled and incoming Completed
            // gives Completed; an incoming message with no status keeps the current one.
            this.status is FoundationStateProto.Status.FoundationStateEnrolled && it.status is FoundationStateProto.Status.FoundationStateEnrolled ->
                FoundationStateProto.Status.FoundationStateEnrolled((this.status as FoundationStateProto.Status.FoundationStateEnrolled).value + (it.status as FoundationStateProto.Status.FoundationStateEnrolled).value)
            this.status is FoundationStateProto.Status.FoundationStateUnenrolled && it.status is FoundationStateProto.Status.FoundationStateUnenrolled ->
                FoundationStateProto.Status.FoundationStateUnenrolled((this.status as FoundationStateProto.Status.FoundationStateUnenrolled).value + (it.status as FoundationStateProto.Status.FoundationStateUnenrolled).value)
            this.status is FoundationStateProto.Status.FoundationStateCompleted && it.status is FoundationStateProto.Status.FoundationStateCompleted ->
                FoundationStateProto.Status.FoundationStateCompleted((this.status as FoundationStateProto.Status.FoundationStateCompleted).value + (it.status as FoundationStateProto.Status.FoundationStateCompleted).value)
            else ->
                it.status ?: this.status
        },
        unknownFields = this.unknownFields + it.unknownFields,
    )
} ?: this

/**
 * Same null-to-default rule as the outer message, applied to the enrolled status message.
 */
@Export
@JsName("FoundationState_FoundationStateProto.FoundationStateEnrolled._OrDefault")
public fun FoundationStateProto.FoundationStateEnrolled?.orDefault(): FoundationStateProto.FoundationStateEnrolled =
    this ?: FoundationStateProto.FoundationStateEnrolled.defaultInstance

internal fun FoundationStateProto.FoundationStateEnrolled.Companion.decodeWithImpl(decoder: MessageDecoder): FoundationStateProto.FoundationStateEnrolled {
    var timeEnrolled: Timestamp? = null
    // Stays null until field 2 appears, then is created once and extended, so module ids that
    // arrive across several field-2 entries build up in wire order.
    var remainingModuleIds: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> timeEnrolled = value as Timestamp
            // The decoder hands over the elements of each occurrence of the repeated field as a
            // Sequence<String>, hence the cast.
            2 -> remainingModuleIds = (remainingModuleIds ?: pbandk.ListWithSize.Builder()).apply { plusAssign(value as Sequence<String>) }
        }
    }

    return FoundationStateProto.FoundationStateEnrolled(timeEnrolled, ListWithSize.Builder.fixed(remainingModuleIds), unknownFields)
}

/**
 * As in the outer merge, a null or differently typed plus leaves the receiver unchanged.
 */
internal fun FoundationStateProto.FoundationStateEnrolled.protoMergeImpl(plus: Message?): FoundationStateProto.FoundationStateEnrolled = plus?.let {
    it as? FoundationStateProto.FoundationStateEnrolled
}?.let {
    // A null current timestamp takes the incoming one, and otherwise the two are combined with the
    // Timestamp plus operator; the module-id lists are concatenated with the current ids first and
    // duplicates kept.
    this.copy(
        timeEnrolled = (this.timeEnrolled?.plus(it.timeEnrolled) ?: it.timeEnrolled),
        remainingModuleIds = (this.remainingModuleIds + it.remainingModuleIds),
        unknownFields = (this.unknownFields + it.unknownFields)
    )
} ?: this

@Export
@JsName("FoundationState_FoundationStateProto.FoundationStateUnenrolled._OrDefault")
public fun FoundationStateProto.FoundationStateUnenrolled?.orDefault(): FoundationStateProto.FoundationStateUnenrolled =
    this ?: FoundationStateProto.FoundationStateUnenrolled.defaultInstance

internal fun FoundationStateProto.FoundationStateUnenrolled.Companion.decodeWithImpl(decoder: MessageDecoder): FoundationStateProto.FoundationStateUnenrolled {
    var timeEnrolled: Timestamp? = null
    var timeUnenrolled: Timestamp? = null
    var remainingModuleIds: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> timeEnrolled = value as Timestamp
            2 -> timeUnenrolled = value as Timestamp
            // Builds up the list the same way as the enrolled message, but the module ids use
            // field 3 here because field 2 holds the unenrolled time.
            3 -> remainingModuleIds = (remainingModuleIds ?: pbandk.ListWithSize.Builder()).apply { plusAssign(value as Sequence<String>) }
        }
    }

    return FoundationStateProto.FoundationStateUnenrolled(timeEnrolled, timeUnenrolled, ListWithSize.Builder.fixed(remainingModuleIds), unknownFields)
}

internal fun FoundationStateProto.FoundationStateUnenrolled.protoMergeImpl(plus: Message?): FoundationStateProto.FoundationStateUnenrolled = plus?.let {
    it as? FoundationStateProto.FoundationStateUnenrolled
}?.let {
    // Merges the same way as the enrolled message, and timeUnenrolled follows the same
    // null-or-combine rule as timeEnrolled.
    this.copy(
        timeEnrolled = (this.timeEnrolled?.plus(it.timeEnrolled) ?: it.timeEnrolled),
        timeUnenrolled = (this.timeUnenrolled?.plus(it.timeUnenrolled) ?: it.timeUnenrolled),
        remainingModuleIds = (this.remainingModuleIds + it.remainingModuleIds),
        unknownFields = (this.unknownFields + it.unknownFields)
    )
} ?: this

@Export
@JsName("FoundationState_FoundationStateProto.FoundationStateCompleted._OrDefault")
public fun FoundationStateProto.FoundationStateCompleted?.orDefault(): FoundationStateProto.FoundationStateCompleted =
    this ?: FoundationStateProto.FoundationStateCompleted.defaultInstance

internal fun FoundationStateProto.FoundationStateCompleted.Companion.decodeWithImpl(decoder: MessageDecoder): FoundationStateProto.FoundationStateCompleted {
    var timeEnrolled: Timestamp? = null
    var timeCompleted: Timestamp? = null

    // Only fields 1 and 2 are read, because this message has no module-id list.
    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> timeEnrolled = value as Timestamp
            2 -> timeCompleted = value as Timestamp
        }
    }

    return FoundationStateProto.FoundationStateCompleted(timeEnrolled, timeCompleted, unknownFields)
}

internal fun FoundationStateProto.FoundationStateCompleted.protoMergeImpl(plus: Message?): FoundationStateProto.FoundationStateCompleted = plus?.let {
    it as? FoundationStateProto.FoundationStateCompleted
}?.let {
    // Each timestamp takes the incoming value when the current one is null and otherwise merges
    // the pair; there is no list to concatenate.
    this.copy(
        timeEnrolled = (this.timeEnrolled?.plus(it.timeEnrolled) ?: it.timeEnrolled),
        timeCompleted = (this.timeCompleted?.plus(it.timeCompleted) ?: it.timeCompleted),
        unknownFields = (this.unknownFields + it.unknownFields)
    )
} ?: this
