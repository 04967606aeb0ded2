/*
 * Defines an immutable protobuf message for an assigned workout plan, carrying an access code, a
 * plan type enum and a plan id, plus any fields the decoder did not recognize. The companion's
 * descriptor maps each property to its wire field number and JSON name, and pbandk reads it when
 * encoding, sizing and printing. Decoding and merging are handed to extension functions that
 * return new instances instead of changing this one.
 */
package com.solveren.contracts.android.events.backend.fitness

import com.solveren.contracts.android.backend.fitness.model.WorkoutPlanTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class WorkoutPlanAssignedProto(
    val accessCode: String = "",
    val workoutPlanType: WorkoutPlanTypeProto.Value = WorkoutPlanTypeProto.Value.fromValue(0),
    val workoutPlanId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first access, which holds because every property is a val, so the encoded
     * size cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Delegates to protoMergeImpl, so merging yields a new instance and leaves both operands
     * unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    companion object : Message.Companion<WorkoutPlanAssignedProto> {
        // Built lazily from the constructor defaults (empty strings, enum value 0, no unknown
        // fields), and shared by orDefault for null receivers.
        val defaultInstance by lazy { WorkoutPlanAssignedProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<WorkoutPlanAssignedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.backend.fitness.WorkoutPlanAssignedProto",
            messageClass = WorkoutPlanAssignedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "accessCode",
                    value = WorkoutPlanAssignedProto::accessCode
                ),
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "workout_plan_type",
                    number = 2,
                    type = FieldDescriptor.Type.Enum(enumCompanion = WorkoutPlanTypeProto.Value.Companion),
                    jsonName = "workoutPlanType",
                    value = WorkoutPlanAssignedProto::workoutPlanType
                ),
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "workout_plan_id",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "workoutPlanId",
                    value = WorkoutPlanAssignedProto::workoutPlanId
                )
            )
        )
    }
}
