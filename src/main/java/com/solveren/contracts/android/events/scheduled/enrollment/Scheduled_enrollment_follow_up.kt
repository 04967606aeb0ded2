/*
 * Decodes and merges the follow-up message and supplies a non-null default for it.
 */
package com.solveren.contracts.android.events.scheduled.enrollment

import pbandk.Export
import pbandk.JsName

internal fun ScheduledEnrollmentFollowUpProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ScheduledEnrollmentFollowUpProto {
    var accessCode = ""

    val unknownFields = u.readMessage(com.solveren.contracts.android.events.scheduled.enrollment.ScheduledEnrollmentFollowUpProto.Companion) { fieldNum, fieldVal ->
        when (fieldNum) {
            // A repeated field 1 keeps the last value read; any other field number goes into the
            // unknownFields that readMessage returns.
            1 -> accessCode = fieldVal as String
        }
    }

    return ScheduledEnrollmentFollowUpProto(accessCode, unknownFields)
}

@Export @JsName("orDefaultScheduled_enrollment_follow_up")
fun ScheduledEnrollmentFollowUpProto?.orDefault(): ScheduledEnrollmentFollowUpProto = this ?: ScheduledEnrollmentFollowUpProto.defaultInstance

/**
 * The incoming message wins: its accessCode, even if empty, replaces this one, and its unknown
 * fields override equal keys. A null or other message type returns this unchanged.
 */
internal fun ScheduledEnrollmentFollowUpProto.protoMergeImpl(plus: pbandk.Message?): ScheduledEnrollmentFollowUpProto = (plus as? ScheduledEnrollmentFollowUpProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this
