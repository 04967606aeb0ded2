/*
 * Supplies the decode, merge and null-default helpers that the two activity-level messages call.
 * Each decoder starts from proto3 defaults, overwrites them as readMessage reports fields by
 * number, and keeps readMessage's result as unknown fields. Each merge takes the argument's fields
 * with both unknown-field maps joined, or returns the receiver when the argument is null or
 * another type.
 */
package com.solveren.contracts.android.goals

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultActivityLevelNameEnumProto")
fun ActivityLevelNameEnumProto?.orDefault(): ActivityLevelNameEnumProto = this ?: ActivityLevelNameEnumProto.defaultInstance

internal fun ActivityLevelNameEnumProto.Companion.decodeWithImpl(u: MessageDecoder): ActivityLevelNameEnumProto {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ActivityLevelNameEnumProto(
        unknownFields = unknownFields
    )
}

/**
 * Where both maps hold the same field number, the argument's entry wins.
 */
internal fun ActivityLevelNameEnumProto.protoMergeImpl(plus: Message?): ActivityLevelNameEnumProto = (plus as? ActivityLevelNameEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultActivityLevelProto")
fun ActivityLevelProto?.orDefault(): ActivityLevelProto = this ?: ActivityLevelProto.defaultInstance

internal fun ActivityLevelProto.Companion.decodeWithImpl(u: MessageDecoder): ActivityLevelProto {
    var activityLevelName: ActivityLevelNameEnumProto.Value = ActivityLevelNameEnumProto.Value.fromValue(0)
    var activityLevelFactor: Double = 0.0

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> activityLevelName = value as ActivityLevelNameEnumProto.Value
            2 -> activityLevelFactor = value as Double
        }
    }
    return ActivityLevelProto(
        activityLevelName = activityLevelName,
        activityLevelFactor = activityLevelFactor,
        unknownFields = unknownFields
    )
}

/**
 * With a = (DYNAMIC, 1.2) and b = (VERY_ACTIVE, 0.0), a + b gives (VERY_ACTIVE, 0.0): b's values
 * replace a's even when they are defaults.
 */
internal fun ActivityLevelProto.protoMergeImpl(plus: Message?): ActivityLevelProto = (plus as? ActivityLevelProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
