/*
 * Defines a protobuf message with no declared fields, carrying only preserved unknownFields, plus
 * a nested enum Value for the product kinds UNKNOWN, GIFT_CARD and CHARITY. The companion's
 * descriptor and decodeWith connect the message to the pbandk runtime for encoding and decoding.
 * Value maps wire integers to singleton objects and falls back to UNRECOGNIZED for numbers it does
 * not list.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ProductTypeProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed once on first read and then cached. This works because the data class
     * is immutable.
     */
    override val protoSize by lazy { super.protoSize }

    override fun equals(other: Any?) = other is ProductTypeProto && unknownFields == other.unknownFields
    override fun hashCode() = unknownFields.hashCode()
    override fun toString() = "ProductTypeProto(unknownFields=$unknownFields)"

    companion object : Message.Companion<ProductTypeProto> {
        val defaultInstance by lazy { ProductTypeProto() }
        override val descriptor: MessageDescriptor<ProductTypeProto> =
            MessageDescriptor(
                "noom_contracts.rewards.ProductTypeProto",
                ProductTypeProto::class,
                this,
                listOf(
                )
            )
        override fun decodeWith(u: MessageDecoder) = ProductTypeProto.decodeWithImpl(u)
        
    }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality compares only the numeric value, so UNRECOGNIZED(1) is equal to GIFT_CARD even
         * though they are different classes.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "ProductTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

            object UNKNOWN : Value(0, "UNKNOWN")

            object GIFT_CARD : Value(1, "GIFT_CARD")

            object CHARITY : Value(2, "CHARITY")

        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(
                      UNKNOWN,
                      GIFT_CARD,
                      CHARITY,
            ) }
            /**
             * Unlisted numbers never throw. For example, fromValue(7) returns UNRECOGNIZED(7),
             * which prints as ProductTypeProto.Value.UNRECOGNIZED(value=7).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * The name match is exact and case-sensitive. UNRECOGNIZED entries are not in values,
             * so their names can never be found here.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
