/*
 * Declares a protobuf message with no fields that holds the nested Value enum of body scan modes.
 * The message is wired to pbandk like the others, with a descriptor whose field list is empty. Any
 * content decoded into it therefore lands in unknownFields. Value maps wire integers to the
 * constants UNKNOWN, NORMAL and ATHLETE. Any other integer is wrapped in UNRECOGNIZED, so unknown
 * numbers survive decoding.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BodyScanModeEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): BodyScanModeEnumProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<BodyScanModeEnumProto>
        get() = Companion.descriptor

    companion object : Message.Companion<BodyScanModeEnumProto> {
        val defaultInstance: BodyScanModeEnumProto by lazy { BodyScanModeEnumProto() }

        override fun decodeWith(u: MessageDecoder): BodyScanModeEnumProto =
            BodyScanModeEnumProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<BodyScanModeEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.external_measurements.body_scan.api.BodyScanModeEnumProto",
                messageClass = BodyScanModeEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    /**
     * Equality and hashing use only the integer, so UNRECOGNIZED(1) equals NORMAL. Two
     * UNRECOGNIZED(5) objects are also equal to each other.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * UNRECOGNIZED has a null name, so UNRECOGNIZED(7) prints as
         * BodyScanModeEnumProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): String =
            "BodyScanModeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(value = 0, name = "UNKNOWN")
        object NORMAL : Value(value = 1, name = "NORMAL")
        object ATHLETE : Value(value = 2, name = "ATHLETE")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            /**
             * Holds only the three named constants; UNRECOGNIZED is never in this list.
             */
            val values: List<Value> by lazy { listOf(UNKNOWN, NORMAL, ATHLETE) }
            /**
             * Never throws: fromValue(2) returns ATHLETE, and fromValue(9) returns a new
             * UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value }
                ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, this throws for an unmatched name. The match is exact and
             * case-sensitive, so "normal" and "UNRECOGNIZED" both throw.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
