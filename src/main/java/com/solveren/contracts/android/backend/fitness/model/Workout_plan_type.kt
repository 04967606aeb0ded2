package com.solveren.contracts.android.backend.fitness.model

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

// The message declares no fields, so every field read is kept as an unknown field.
internal fun WorkoutPlanTypeProto.Companion.decodeWithImpl(u: MessageDecoder): WorkoutPlanTypeProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return WorkoutPlanTypeProto(unknownFields)
}

@Export
@JsName("orDefaultWorkoutPlanTypeProto")
fun WorkoutPlanTypeProto?.orDefault() = this ?: WorkoutPlanTypeProto.defaultInstance

/**
 * Null or another message type returns this unchanged; on a shared field number, the other
 * message's unknown field wins.
 */
internal fun WorkoutPlanTypeProto.protoMergeImpl(plus: Message?): WorkoutPlanTypeProto = (plus as? WorkoutPlanTypeProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
