/*
 * Supplies the decoding, merging and null-fallback helpers that the job-name message's companion
 * and plus operator call.
 */
package com.solveren.contracts.android.backend.platform.recurring_jobs

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefault")
public fun RecurringJobProto?.orDefault(): RecurringJobProto = this ?: RecurringJobProto.defaultInstance

internal fun RecurringJobProto.Companion.decodeWithImpl(u: MessageDecoder): RecurringJobProto {
    var jobName = ""

    // Each field 1 occurrence overwrites jobName, so the last value wins.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> jobName = fieldValue as String
        }
    }

    return RecurringJobProto(jobName, unknownFields)
}

/**
 * The result copies the other message, so its job name wins even when empty; unknown fields are
 * combined, other's entries replacing same-numbered ones, and a null or different type returns
 * this.
 */
internal fun RecurringJobProto.protoMergeImpl(plus: Message?): RecurringJobProto = (plus as? RecurringJobProto)?.copy(
            unknownFields = unknownFields + plus.unknownFields
        ) ?: this
