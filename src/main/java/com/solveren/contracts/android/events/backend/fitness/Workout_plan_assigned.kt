/*
 * Supplies the decode, merge and null-default helpers that the message class and its companion
 * call.
 */
package com.solveren.contracts.android.events.backend.fitness

import com.solveren.contracts.android.backend.fitness.model.WorkoutPlanTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Fields absent from the input keep their defaults, and a field number seen twice keeps its last
 * value; numbers outside 1 to 3 are skipped here and come back from readMessage as unknownFields.
 */
internal fun WorkoutPlanAssignedProto.Companion.decodeWithImpl(u: MessageDecoder): WorkoutPlanAssignedProto {
    var accessCode = ""
    var workoutPlanType = WorkoutPlanTypeProto.Value.fromValue(0)
    var workoutPlanId = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String
            2 -> workoutPlanType = fieldValue as WorkoutPlanTypeProto.Value
            3 -> workoutPlanId = fieldValue as String
        }
    }
    return WorkoutPlanAssignedProto(
        accessCode = accessCode,
        workoutPlanType = workoutPlanType,
        workoutPlanId = workoutPlanId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefault")
fun WorkoutPlanAssignedProto?.orDefault() = this ?: WorkoutPlanAssignedProto.defaultInstance

/**
 * For a message of this type, plus's field values win and both unknown-field maps are joined, with
 * plus winning on equal keys; otherwise this is returned.
 */
internal fun WorkoutPlanAssignedProto.protoMergeImpl(plus: Message?): WorkoutPlanAssignedProto = (plus as? WorkoutPlanAssignedProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this
