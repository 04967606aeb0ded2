/*
 * Models a protobuf message with no declared fields, so its only state is the unknown fields kept
 * from decoding. It also nests the pricing enum Value, and its decoding and merging go through the
 * extensions in Pricing_type.kt.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

@pbandk.Export
data class PricingTypeProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): PricingTypeProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached, and every property is a val, so it
     * cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    abstract class Value private constructor (
        override val value: Int,
        override val name: String? = null,
    ) : pbandk.Message.Enum {
        object FREE: Value(0, "FREE")
        object PAID: Value(1, "PAID")
        object TEST: Value(2, "TEST")
        class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality and the hash use only the number, so UNRECOGNIZED(1) equals PAID, and two
         * UNRECOGNIZED(5) instances are equal.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String =
            "PricingTypeProto.Value." + (name ?: "UNRECOGNIZED") + "(value=$value)"

        companion object : pbandk.Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(FREE, PAID, TEST) }
            /**
             * Scans the three known constants, so fromValue(2) gives TEST, while fromValue(7)
             * gives UNRECOGNIZED(7) instead of failing.
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, this throws on a miss, and "UNRECOGNIZED" also misses because that
             * class has no name.
             */
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException(
                "No Value with name: $name"
            )
        }
    }
    companion object : pbandk.Message.Companion<PricingTypeProto> {
        val defaultInstance: PricingTypeProto by lazy { PricingTypeProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): PricingTypeProto = decodeWithImpl(u)

        /**
         * Because the field list is empty, every field read during decoding is kept as unknown.
         */
        override val descriptor: pbandk.MessageDescriptor<PricingTypeProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.enrollment.deployments.PricingTypeProto",
                messageClass = PricingTypeProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
