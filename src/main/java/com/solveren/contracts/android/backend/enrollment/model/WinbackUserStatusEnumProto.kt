/*
 * Defines a protobuf message with no declared fields, whose meaningful part is the nested Value
 * enum. The message itself only carries unknown fields, decoding through decodeWithImpl and
 * merging through protoMergeImpl. Value maps integer numbers to four named constants and wraps any
 * other number in UNRECOGNIZED rather than rejecting it.
 */
package com.solveren.contracts.android.backend.enrollment.model

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class WinbackUserStatusEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor

    /**
     * Computed on first read and then reused, which works because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<WinbackUserStatusEnumProto> {
        override fun decodeWith(u: MessageDecoder): WinbackUserStatusEnumProto = decodeWithImpl(u)

        val defaultInstance by lazy { WinbackUserStatusEnumProto() }

        /**
         * The empty field list means the descriptor declares no fields to encode or decode.
         */
        override val descriptor: MessageDescriptor<WinbackUserStatusEnumProto> =
            MessageDescriptor(
                "noom_contracts.backend.enrollment.model.WinbackUserStatusEnumProto",
                WinbackUserStatusEnumProto::class,
                this,
                listOf()
            )
    }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")

        object NONE : Value(1, "NONE")

        object TRIAL : Value(2, "TRIAL")

        object ADVANCED : Value(3, "ADVANCED")

        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy {
                listOf(UNKNOWN, NONE, TRIAL, ADVANCED)
            }

            /**
             * fromValue(2) returns TRIAL, while fromValue(7) builds a new UNRECOGNIZED(7) whose
             * name is null.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unknown name throws. The name "UNRECOGNIZED" also throws,
             * because that class is not in values.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException(
                "No Value with name: $name"
            )
        }

        /**
         * Equality compares only the number, so two separate UNRECOGNIZED(7) instances are equal
         * and hash alike.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * For example, UNRECOGNIZED(7) prints as
         * WinbackUserStatusEnumProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString() =
            "WinbackUserStatusEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=${value})"
    }
}
