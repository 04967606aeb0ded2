/*
 * Defines a protobuf message with no fields of its own that holds the nested Value enum for time
 * types. Value maps integer wire numbers to three named constants, and the enum companion turns
 * numbers or names back into constants. Numbers outside the list are kept as UNRECOGNIZED instead
 * of being dropped, and values compare by number alone.
 */
package com.solveren.contracts.android.backend.program.model

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TimeTypeEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): TimeTypeEnumProto = protoMergeImpl(other)

    /**
     * Computed on first read and then reused for the life of the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean = (other is TimeTypeEnumProto) &&
                unknownFields == other.unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "TimeTypeEnumProto(unknownFields=$unknownFields)"

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Only the number counts: UNRECOGNIZED(1) equals DAY_OF_PROGRAM, and two separate
         * UNRECOGNIZED(7) objects are equal.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * The name is null for UNRECOGNIZED, so such a value prints as
         * TimeTypeEnumProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "TimeTypeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Unknown
         */
        object UNKNOWN_TIME_TYPE : Value(0, "UNKNOWN_TIME_TYPE")

        object DAY_OF_PROGRAM : Value(1, "DAY_OF_PROGRAM")

        object DAY_INTERVAL : Value(2, "DAY_INTERVAL")

        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(
                UNKNOWN_TIME_TYPE,
                DAY_OF_PROGRAM,
                DAY_INTERVAL,
            ) }

            /**
             * Linear scan over values: fromValue(2) gives DAY_INTERVAL, while fromValue(9) never
             * throws and returns a new UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Exact, case-sensitive match; any name not in the list, including "UNRECOGNIZED",
             * throws.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<TimeTypeEnumProto> {
        val defaultInstance: TimeTypeEnumProto by lazy { TimeTypeEnumProto() }
        override fun decodeWith(u: MessageDecoder): TimeTypeEnumProto = TimeTypeEnumProto.decodeWithImpl(u)

        /**
         * With an empty field list, anything decoded into this message lands in unknownFields.
         */
        override val descriptor: MessageDescriptor<TimeTypeEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.program.model.TimeTypeEnumProto",
                messageClass = TimeTypeEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )

    }
}
