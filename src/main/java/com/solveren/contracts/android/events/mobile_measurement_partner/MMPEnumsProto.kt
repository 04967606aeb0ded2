/*
 * Declares an empty pbandk protobuf message that serves only as a holder for the nested
 * NoomProduct enum, which maps wire integers to named products. Decoding an unknown integer yields
 * an UNRECOGNIZED instance instead of failing, while lookup by an unknown name throws.
 */
package com.solveren.contracts.android.events.mobile_measurement_partner

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MMPEnumsProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once on first access; the instance is immutable, so the size cannot change
     * afterwards.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<MMPEnumsProto> get() = Companion.descriptor

    sealed class NoomProduct(override val value: Int, override val name: String? = null) : Message.Enum {
        object PRODUCT_UNKNOWN : NoomProduct(0, "PRODUCT_UNKNOWN")
        object MED_TIER : NoomProduct(1, "MED_TIER")
        object WEIGHT : NoomProduct(2, "WEIGHT")
        class UNRECOGNIZED(value: Int) : NoomProduct(value)

        /**
         * Equality compares only the number, so UNRECOGNIZED(1) equals MED_TIER.
         */
        override fun equals(other: Any?) = other is NoomProduct && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "MMPEnumsProto.NoomProduct.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<NoomProduct> {
            val values: List<NoomProduct> by lazy { listOf(PRODUCT_UNKNOWN, MED_TIER, WEIGHT) }
            /**
             * fromValue(2) returns WEIGHT; fromValue(7) builds a new UNRECOGNIZED(7) whose name is
             * null.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Throws even for "UNRECOGNIZED", because values holds only the three named objects.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No NoomProduct with name: $name")
        }
    }

    companion object : Message.Companion<MMPEnumsProto> {
        val defaultInstance: MMPEnumsProto by lazy { MMPEnumsProto() }
        override fun decodeWith(u: MessageDecoder): MMPEnumsProto = MMPEnumsProto.decodeWithImpl(u)

        /**
         * The descriptor lists no fields, so the message has no known fields of its own.
         */
        override val descriptor: MessageDescriptor<MMPEnumsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.mobile_measurement_partner.MMPEnumsProto",
                messageClass = MMPEnumsProto::class,
                messageCompanion = this,
                fields = listOf()
                )
    }
}
