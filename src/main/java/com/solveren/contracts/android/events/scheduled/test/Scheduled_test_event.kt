/*
 * Decodes, defaults and merges the test event message, where the string stays null until field 1
 * arrives.
 */
package com.solveren.contracts.android.events.scheduled.test

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ScheduledTestEventProto.Companion.decodeWithImpl(u: MessageDecoder): ScheduledTestEventProto {
    var test_message: String? = null

    // If field 1 repeats, the last value read is kept.
    val unknownFields = u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> test_message = value as String
        }
    }
    return ScheduledTestEventProto(test_message, unknownFields)
}

@Export
@JsName("orDefaultForScheduledTestEventProto")
fun ScheduledTestEventProto?.orDefault() = this ?: ScheduledTestEventProto.defaultInstance

/**
 * The incoming value wins unless it is null. For example, "a" plus null gives "a", and "a" plus
 * "b" gives "b". Null or another message type returns this.
 */
internal fun ScheduledTestEventProto.protoMergeImpl(plus: Message?): ScheduledTestEventProto =
    (plus as? ScheduledTestEventProto)?.let {
        it.copy(
            testMessage = it.testMessage ?: testMessage,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
