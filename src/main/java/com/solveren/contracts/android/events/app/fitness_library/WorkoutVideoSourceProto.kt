/*
 * Defines a protobuf message with no declared fields that keeps only unknown fields, plus a nested
 * enum of four named values. The message decodes through the companion's decodeWith and merges
 * through plus. Its descriptor registers the full type name with an empty field list.
 */
package com.solveren.contracts.android.events.app.fitness_library

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class WorkoutVideoSourceProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): WorkoutVideoSourceProto = protoMergeImpl(other)

    /**
     * Computed on first read and then cached; the message is immutable, so the size cannot change
     * afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<WorkoutVideoSourceProto>
        get() = Companion.descriptor

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(2) equals MOVEMENT_TRACKER.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "WorkoutVideoSourceProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object FITNESS_LIBRARY : Value(1, "FITNESS_LIBRARY")
        object MOVEMENT_TRACKER : Value(2, "MOVEMENT_TRACKER")
        object MOVEMENT_DETAILS : Value(3, "MOVEMENT_DETAILS")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, FITNESS_LIBRARY, MOVEMENT_TRACKER, MOVEMENT_DETAILS) }
            /**
             * An unlisted number such as 7 yields UNRECOGNIZED(7) instead of failing, whereas
             * fromName throws for an unlisted name.
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<WorkoutVideoSourceProto> {
        val defaultInstance: WorkoutVideoSourceProto by lazy { WorkoutVideoSourceProto() }
        override fun decodeWith(u: MessageDecoder): WorkoutVideoSourceProto = WorkoutVideoSourceProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<WorkoutVideoSourceProto> =
            MessageDescriptor(
                "noom_contracts.events.app.fitness_library.WorkoutVideoSourceProto",
                WorkoutVideoSourceProto::class, Companion,
                buildList<FieldDescriptor<WorkoutVideoSourceProto, *>>(0) { }
            )
    }
}
