/*
 * Declares a protobuf message with no fields of its own and nests the Type enum that the
 * subsidiary mapping request and mapping messages use for their program type. Decoding and merging
 * are delegated through decodeWith and plus to decodeWithImpl and protoMergeImpl, and the
 * descriptor lists no fields, so the message carries only unknownFields.
 */
package com.solveren.contracts.android.billing.product_catalog

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("NESTED_CLASS_IN_EXTERNAL_INTERFACE")
public data class TelehealthProgramTypeEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    sealed class Type(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the numeric value, so UNRECOGNIZED(1) equals B2B, and two
         * UNRECOGNIZED instances with the same number are equal.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Type && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        /**
         * Only UNRECOGNIZED has a null name, so UNRECOGNIZED(7) prints as
         * TelehealthProgramTypeEnumProto.Type.UNRECOGNIZED(value=7).
         */
        override fun toString(): kotlin.String =
            "TelehealthProgramTypeEnumProto.Type.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN_VALUE : Type(0, "UNKNOWN_VALUE")
        object B2B : Type(1, "B2B")
        object B2C : Type(2, "B2C")
        /**
         * Keeps a wire number that is not in values, so decoding an unlisted number yields a value
         * instead of an error.
         */
        class UNRECOGNIZED(value: kotlin.Int) : Type(value)

        companion object : Message.Enum.Companion<Type> {
            val values: List<Type> by lazy { listOf(UNKNOWN_VALUE, B2B, B2C) }
            /**
             * Scans the three known constants by number: 2 gives B2C, and 5 gives a new
             * UNRECOGNIZED(5), never an exception.
             */
            override fun fromValue(value: kotlin.Int): Type = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unknown name throws, and since UNRECOGNIZED is not in values it
             * can never be found by name.
             */
            override fun fromName(name: kotlin.String): Type = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Type with name: $name")
        }
    }

    override operator fun plus(other: Message?): TelehealthProgramTypeEnumProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<TelehealthProgramTypeEnumProto>
        get() = Companion.descriptor

    /**
     * Computed on first read and then cached, which works because the message's only property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<TelehealthProgramTypeEnumProto> {
        /**
         * The shared empty instance that orDefault returns in place of null.
         */
        public val defaultInstance: TelehealthProgramTypeEnumProto by lazy { TelehealthProgramTypeEnumProto() }

        override fun decodeWith(u: MessageDecoder): TelehealthProgramTypeEnumProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<TelehealthProgramTypeEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.product_catalog.TelehealthProgramTypeEnumProto",
                messageClass = TelehealthProgramTypeEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
