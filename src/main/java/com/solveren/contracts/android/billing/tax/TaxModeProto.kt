/*
 * Defines a protobuf message with no fields of its own that serves as a namespace for the Mode
 * enum, which the tax request body decodes from field 6. The message's size is computed once and
 * cached. Merging and decoding go to the protoMergeImpl and decodeWithImpl extensions. Mode maps
 * wire integers to singleton entries and keeps any unlisted number as UNRECOGNIZED.
 */
package com.solveren.contracts.android.billing.tax

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TaxModeProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed on first read and reused afterwards, which holds because every property of this
     * class is a val.
     */
    override val protoSize by lazy { super.protoSize }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    companion object : Message.Companion<TaxModeProto> {
        val defaultInstance by lazy { TaxModeProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<TaxModeProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.tax.TaxModeProto",
                messageClass = TaxModeProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    sealed class Mode(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Mode(0, "UNKNOWN")
        object SALES_TAX : Mode(1, "SALES_TAX")
        object USE_TAX : Mode(2, "USE_TAX")
        class UNRECOGNIZED(value: Int) : Mode(value)

        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(1) equals SALES_TAX, and two
         * separate UNRECOGNIZED(7) instances are equal.
         */
        override fun equals(other: Any?) = other is Mode && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "TaxModeProto.Mode.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Mode> {
            val values: List<Mode> by lazy { listOf(UNKNOWN, SALES_TAX, USE_TAX) }
            /**
             * Unlisted numbers are kept rather than rejected: fromValue(7) yields UNRECOGNIZED(7),
             * which prints as TaxModeProto.Mode.UNRECOGNIZED(value=7).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * UNRECOGNIZED is not in values, so a name lookup for it throws like any other unknown
             * name.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Mode with name: $name")
        }
    }
}
