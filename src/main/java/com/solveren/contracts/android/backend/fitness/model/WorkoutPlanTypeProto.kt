/*
 * Represents a protobuf message with no declared fields that carries only unknown fields, plus a
 * nested enum of workout plan types. Decoding goes through the companion's decodeWith into
 * decodeWithImpl, which keeps every field read as an unknown field, and plus merges two messages
 * by joining their unknown-field maps.
 */
package com.solveren.contracts.android.backend.fitness.model

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class WorkoutPlanTypeProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {

    /**
     * Computed once on first read, then cached.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * A null or non-matching message returns this unchanged; on a duplicate field number the other
     * message's entry wins.
     */
    override fun plus(other: Message?): WorkoutPlanTypeProto = protoMergeImpl(other)

    companion object : Message.Companion<WorkoutPlanTypeProto> {
        val defaultInstance: WorkoutPlanTypeProto by lazy { WorkoutPlanTypeProto() }

        override val descriptor: MessageDescriptor<WorkoutPlanTypeProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.fitness.model.WorkoutPlanTypeProto",
                messageClass = WorkoutPlanTypeProto::class,
                messageCompanion = this,
                fields = listOf()
            )

        override fun decodeWith(u: MessageDecoder): WorkoutPlanTypeProto = decodeWithImpl(u)
    }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object FITON : Value(1, "FITON")
        class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality uses only the number, so UNRECOGNIZED(1) equals FITON.
         */
        override fun equals(other: Any?) = other is Value && other.value == value

        override fun hashCode() = value.hashCode()

        override fun toString() = "WorkoutPlanTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, FITON) }
            /**
             * For example 1 gives FITON while 7 gives UNRECOGNIZED(7), so unlisted numbers never
             * throw.
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) =
                values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
