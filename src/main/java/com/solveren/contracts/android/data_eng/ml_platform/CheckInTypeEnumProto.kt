/*
 * Defines a field-less message whose only role is to hold the check-in type enum. Known wire
 * integers 0 to 3 map to singleton objects. Any other integer is kept as an UNRECOGNIZED instance
 * rather than dropped, so values sent by newer senders survive decoding.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Holder message for the check-in type enum [Value].
 */
@Export
data class CheckInTypeEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CheckInTypeEnumProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CheckInTypeEnumProto> get() = Companion.descriptor
    /**
     * Cached on first access; with no declared fields, only unknown fields can add to it.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CheckInTypeEnumProto> {
        val defaultInstance: CheckInTypeEnumProto by lazy { CheckInTypeEnumProto() }

        override fun decodeWith(u: MessageDecoder): CheckInTypeEnumProto = CheckInTypeEnumProto.decodeWithImpl(u)

        /**
         * The empty field list means any field on the wire is kept in unknownFields.
         */
        override val descriptor: MessageDescriptor<CheckInTypeEnumProto> =
            MessageDescriptor(
                "noom_contracts.data_eng.ml_platform.CheckInTypeEnumProto",
                CheckInTypeEnumProto::class,
                this@Companion,
                listOf()
            )
    }

    /**
     * Unknown integers fall back to UNRECOGNIZED, whose name is null.
     */
    sealed class Value(override val value: Int, override val name: kotlin.String? = null) : Message.Enum {
        /**
         * Equality compares only the integer, so UNRECOGNIZED(1) equals DAY_3.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * UNRECOGNIZED(9) prints as CheckInTypeEnumProto.Value.UNRECOGNIZED(value=9).
         */
        override fun toString(): kotlin.String =
            "CheckInTypeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object DAY_3 : Value(1, "DAY_3")
        object DAY_7 : Value(2, "DAY_7")
        object DAY_28 : Value(3, "DAY_28")

        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            /**
             * Lists the known values in wire-number order; both lookups below scan this list in a
             * linear search.
             */
            val values: List<Value> by lazy { listOf(UNKNOWN, DAY_3, DAY_7, DAY_28) }

            /**
             * Example: fromValue(2) returns DAY_7, while fromValue(9) builds a new
             * UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(
                value
            )

            /**
             * Only the four known names match. Passing "UNRECOGNIZED" or any other string throws
             * IllegalArgumentException.
             */
            override fun fromName(name: kotlin.String): Value = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
