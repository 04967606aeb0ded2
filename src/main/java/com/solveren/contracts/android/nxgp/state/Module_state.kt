/*
 * Decodes and merges ModuleStateProto messages and their nested enrolled, paused, completed and
 * completed-activity messages, and supplies null-to-default helpers for each. Each decodeWithImpl
 * collects fields by number into local variables during one readMessage pass, then builds the
 * message together with the unknown fields that readMessage returns. Each protoMergeImpl returns
 * this unchanged when the other message is null or of another type. Otherwise it copies the
 * incoming message, keeping an incoming non-null scalar and falling back to the current one.
 * Repeated completed activities are concatenated, and the status oneof is merged only when both
 * sides hold the same kind.
 */
package com.solveren.contracts.android.nxgp.state

import pbandk.Export
import pbandk.JsName


/**
 * Returns the receiver, or the shared default instance when the receiver is null, so callers can
 * read fields without null checks; the four functions below do the same for the nested types.
 */
@Export
@JsName("orDefaultForModuleStateProto")
public fun com.solveren.contracts.android.nxgp.state.ModuleStateProto?.orDefault(): com.solveren.contracts.android.nxgp.state.ModuleStateProto = this ?: com.solveren.contracts.android.nxgp.state.ModuleStateProto.defaultInstance

@Export
@JsName("orDefaultForModuleStateEnrolled")
public fun com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateEnrolled?.orDefault(): com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateEnrolled = this ?: com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateEnrolled.defaultInstance

@Export
@JsName("orDefaultForModuleStatePaused")
public fun com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStatePaused?.orDefault(): com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStatePaused = this ?: com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStatePaused.defaultInstance

@Export
@JsName("orDefaultForModuleStateCompleted")
public fun com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateCompleted?.orDefault(): com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateCompleted = this ?: com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateCompleted.defaultInstance

@Export
@JsName("orDefaultForCompletedActivity")
public fun com.solveren.contracts.android.nxgp.state.ModuleStateProto.CompletedActivity?.orDefault(): com.solveren.contracts.android.nxgp.state.ModuleStateProto.CompletedActivity = this ?: com.solveren.contracts.android.nxgp.state.ModuleStateProto.CompletedActivity.defaultInstance

/**
 * Fields 3, 4 and 5 all write the single status variable, so when the input carries more than one
 * of them the last one read wins; for example, field 3 followed by field 5 yields a
 * ModuleStateCompleted status.
 */
internal fun com.solveren.contracts.android.nxgp.state.ModuleStateProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.nxgp.state.ModuleStateProto {
    // Each local starts as null, so a field missing from the input stays null in the built message
    // instead of taking a default value.
    var moduleId: String? = null
    var moduleVariantId: String? = null
    var status: com.solveren.contracts.android.nxgp.state.ModuleStateProto.Status<*>? = null
    var moduleEnrollmentId: String? = null

    // Field numbers not matched by the when are left to readMessage, whose result is kept as
    // unknownFields so they survive a round trip.
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // Each cast expects the decoder to have produced the declared type for that field
            // number; a mismatch throws ClassCastException.
            1 -> moduleId = _fieldValue as String
            2 -> moduleVariantId = _fieldValue as String
            3 -> status = com.solveren.contracts.android.nxgp.state.ModuleStateProto.Status.ModuleStateEnrolled(_fieldValue as com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateEnrolled)
            4 -> status = com.solveren.contracts.android.nxgp.state.ModuleStateProto.Status.ModuleStatePaused(_fieldValue as com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStatePaused)
            5 -> status = com.solveren.contracts.android.nxgp.state.ModuleStateProto.Status.ModuleStateCompleted(_fieldValue as com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateCompleted)
            6 -> moduleEnrollmentId = _fieldValue as String
        }
    }
    return com.solveren.contracts.android.nxgp.state.ModuleStateProto(moduleId, moduleVariantId, status, moduleEnrollmentId, unknownFields)
}

/**
 * For each scalar the incoming value wins when it is non-null; for example, a current moduleId
 * with an incoming null moduleId keeps the current one. Unknown fields from both sides are
 * combined with plus.
 */
internal fun com.solveren.contracts.android.nxgp.state.ModuleStateProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.nxgp.state.ModuleStateProto = (plus as? com.solveren.contracts.android.nxgp.state.ModuleStateProto)?.let {
    it.copy(
        moduleId = it.moduleId ?: moduleId,
        moduleVariantId = it.moduleVariantId ?: moduleVariantId,
        // States of the same kind are merged, otherwise the incoming state wins
        status = when {
            // When both sides hold the same kind, the two inner messages are combined with their
            // plus operator instead of one replacing the other. When the kinds differ, for example
            // current enrolled and incoming paused, the else branch takes the paused status. An
            // incoming null status keeps the current one.
            status is com.solveren.contracts.android.nxgp.state.ModuleStateProto.Status.ModuleStateEnrolled && it.status is com.solveren.contracts.android.nxgp.state.ModuleStateProto.Status.ModuleStateEnrolled -> com.solveren.contracts.android.nxgp.state.ModuleStateProto.Status.ModuleStateEnrolled((status as com.solveren.contracts.android.nxgp.state.ModuleStateProto.Status.ModuleStateEnrolled).value + (it.status as com.solveren.contracts.android.nxgp.state.ModuleStateProto.Status.ModuleStateEnrolled).value)
            status is com.solveren.contracts.android.nxgp.state.ModuleStateProto.Status.ModuleStatePaused && it.status is com.solveren.contracts.android.nxgp.state.ModuleStateProto.Status.ModuleStatePaused -> com.solveren.contracts.android.nxgp.state.ModuleStateProto.Status.ModuleStatePaused((status as com.solveren.contracts.android.nxgp.state.ModuleStateProto.Status.ModuleStatePaused).value + (it.status as com.solveren.contracts.android.nxgp.state.ModuleStateProto.Status.ModuleStatePaused).value)
            status is com.solveren.contracts.android.nxgp.state.ModuleStateProto.Status.ModuleStateCompleted && it.status is com.solveren.contracts.android.nxgp.state.ModuleStateProto.Status.ModuleStateCompleted -> com.solveren.contracts.android.nxgp.state.ModuleStateProto.Status.ModuleStateCompleted((status as com.solveren.contracts.android.nxgp.state.ModuleStateProto.Status.ModuleStateCompleted).value + (it.status as com.solveren.contracts.android.nxgp.state.ModuleStateProto.Status.ModuleStateCompleted).value)
            else -> it.status ?: status
        },
        moduleEnrollmentId = it.moduleEnrollmentId ?: moduleEnrollmentId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 2 may appear many times, and each occurrence appends a sequence to one builder created the
 * first time it is seen.
 */
internal fun com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateEnrolled.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateEnrolled {
    var timeEnrolled: pbandk.wkt.Timestamp? = null
    var completedActivities: pbandk.ListWithSize.Builder<com.solveren.contracts.android.nxgp.state.ModuleStateProto.CompletedActivity>? = null
    var foundationId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> timeEnrolled = _fieldValue as pbandk.wkt.Timestamp
            2 -> completedActivities = (completedActivities ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<com.solveren.contracts.android.nxgp.state.ModuleStateProto.CompletedActivity> }
            3 -> foundationId = _fieldValue as String
        }
    }
    // fixed receives the builder, or null if field 2 never appeared, and its result is the stored
    // activity list.
    return com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateEnrolled(timeEnrolled, pbandk.ListWithSize.Builder.fixed(completedActivities), foundationId, unknownFields)
}

/**
 * A timestamp is combined with plus when the current one exists; otherwise the incoming one is
 * taken. Completed activities from both sides are concatenated, current first, so duplicates are
 * kept; for example, [a] merged with [a, b] gives [a, a, b].
 */
internal fun com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateEnrolled.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateEnrolled = (plus as? com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateEnrolled)?.let {
    it.copy(
        timeEnrolled = timeEnrolled?.plus(it.timeEnrolled) ?: it.timeEnrolled,
        completedActivities = completedActivities + it.completedActivities,
        foundationId = it.foundationId ?: foundationId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field numbers do not follow constructor order. pausedReason is field 3 and completedActivities
 * is field 4, yet the constructor takes the activities first, so an edit must keep the
 * number-to-variable mapping in the when separate from the argument order.
 */
internal fun com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStatePaused.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStatePaused {
    var timeEnrolled: pbandk.wkt.Timestamp? = null
    var timePaused: pbandk.wkt.Timestamp? = null
    var completedActivities: pbandk.ListWithSize.Builder<com.solveren.contracts.android.nxgp.state.ModuleStateProto.CompletedActivity>? = null
    var pausedReason: String? = null
    var foundationId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> timeEnrolled = _fieldValue as pbandk.wkt.Timestamp
            2 -> timePaused = _fieldValue as pbandk.wkt.Timestamp
            3 -> pausedReason = _fieldValue as String
            // The same accumulate-then-fix pattern as the enrolled decoder, applied here to field
            // 4.
            4 -> completedActivities = (completedActivities ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<com.solveren.contracts.android.nxgp.state.ModuleStateProto.CompletedActivity> }
            5 -> foundationId = _fieldValue as String
        }
    }
    return com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStatePaused(timeEnrolled, timePaused, pbandk.ListWithSize.Builder.fixed(completedActivities), pausedReason, foundationId, unknownFields)
}

/**
 * Follows the same rules as the enrolled merge, with timePaused added. Both timestamps are
 * plus-combined when the current one is set, and pausedReason comes from plus when it is non-null.
 */
internal fun com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStatePaused.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStatePaused = (plus as? com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStatePaused)?.let {
    it.copy(
        timeEnrolled = timeEnrolled?.plus(it.timeEnrolled) ?: it.timeEnrolled,
        timePaused = timePaused?.plus(it.timePaused) ?: it.timePaused,
        completedActivities = completedActivities + it.completedActivities,
        pausedReason = it.pausedReason ?: pausedReason,
        foundationId = it.foundationId ?: foundationId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * There is no repeated field here, so every field is a plain assignment in which the last
 * occurrence wins.
 */
internal fun com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateCompleted.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateCompleted {
    var timeEnrolled: pbandk.wkt.Timestamp? = null
    var timeCompleted: pbandk.wkt.Timestamp? = null
    var foundationId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> timeEnrolled = _fieldValue as pbandk.wkt.Timestamp
            2 -> timeCompleted = _fieldValue as pbandk.wkt.Timestamp
            3 -> foundationId = _fieldValue as String
        }
    }
    return com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateCompleted(timeEnrolled, timeCompleted, foundationId, unknownFields)
}

/**
 * Both timestamps are plus-combined when the current value is non-null; otherwise they are taken
 * from the incoming message, which may itself hold null.
 */
internal fun com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateCompleted.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateCompleted = (plus as? com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateCompleted)?.let {
    it.copy(
        timeEnrolled = timeEnrolled?.plus(it.timeEnrolled) ?: it.timeEnrolled,
        timeCompleted = timeCompleted?.plus(it.timeCompleted) ?: it.timeCompleted,
        foundationId = it.foundationId ?: foundationId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Only field 1 is decoded; any other field number ends up in unknownFields.
 */
internal fun com.solveren.contracts.android.nxgp.state.ModuleStateProto.CompletedActivity.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.nxgp.state.ModuleStateProto.CompletedActivity {
    var activityId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> activityId = _fieldValue as String
        }
    }
    return com.solveren.contracts.android.nxgp.state.ModuleStateProto.CompletedActivity(activityId, unknownFields)
}

/**
 * The incoming activityId replaces the current one unless it is null, and unknown fields from both
 * sides are combined.
 */
internal fun com.solveren.contracts.android.nxgp.state.ModuleStateProto.CompletedActivity.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.nxgp.state.ModuleStateProto.CompletedActivity = (plus as? com.solveren.contracts.android.nxgp.state.ModuleStateProto.CompletedActivity)?.let {
    it.copy(
        activityId = it.activityId ?: activityId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
