/*
 * Defines a field-less protobuf message type for the pbandk runtime, together with a sealed class
 * of ten named product codes. Decoding and merging are forwarded to ProductKt and only ever touch
 * unknownFields, which also feeds the cached size. Value converts between integers and singletons:
 * known codes resolve to their object, and any other integer is wrapped in UNRECOGNIZED so the
 * number is not lost.
 */
package com.solveren.contracts.android.backend.common.userdata

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ProductEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed once, on first read, and then cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<ProductEnumProto> get() = Companion.descriptor

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    companion object : Message.Companion<ProductEnumProto> {
        override fun decodeWith(u: MessageDecoder): ProductEnumProto = ProductEnumProto.decodeWithImpl(u)

        // Lazily built single empty instance, returned by orDefault when the receiver is null.
        val defaultInstance: ProductEnumProto by lazy { ProductEnumProto() }

        override val descriptor: MessageDescriptor<ProductEnumProto> =
            MessageDescriptor(
                "noom_contracts.backend.common.userdata.ProductEnumProto",
                ProductEnumProto::class,
                this,
                buildList(0) {
                }
            )
    }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Only the number counts, so COACH_DASHBOARD and UNRECOGNIZED(4) compare equal and hash
         * alike.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * Falls back to the UNRECOGNIZED label because such values have no name.
         */
        override fun toString(): String = "ProductEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object COACH : ProductEnumProto.Value(0, "COACH")

        object HEALTH : ProductEnumProto.Value(1, "HEALTH")

        object HEALTH_ALLIANZ : ProductEnumProto.Value(2, "HEALTH_ALLIANZ")

        object HEALTH_DEMO : ProductEnumProto.Value(3, "HEALTH_DEMO")

        object COACH_DASHBOARD : ProductEnumProto.Value(4, "COACH_DASHBOARD")

        object PHILIPS_JOVIA : ProductEnumProto.Value(5, "PHILIPS_JOVIA")

        object USER_PORTAL : ProductEnumProto.Value(6, "USER_PORTAL")

        object ECT : ProductEnumProto.Value(7, "ECT")

        object COMMUNITY : ProductEnumProto.Value(8, "COMMUNITY")

        object MANATEE : ProductEnumProto.Value(9, "MANATEE")

        /**
         * Passes no name, so name stays null. Each call to fromValue with an unknown number
         * creates a new instance of this class.
         */
        class UNRECOGNIZED(value: Int) : ProductEnumProto.Value(value)

        companion object : Message.Enum.Companion<ProductEnumProto.Value> {
            /**
             * Built on first use. Lookups match on value or name rather than position, so the
             * order only matters if two entries ever shared a number or name.
             */
            val values: List<ProductEnumProto.Value> by lazy {
                listOf(
                    COACH,
                    HEALTH,
                    HEALTH_ALLIANZ,
                    HEALTH_DEMO,
                    COACH_DASHBOARD,
                    PHILIPS_JOVIA,
                    USER_PORTAL,
                    ECT,
                    COMMUNITY,
                    MANATEE
                )
            }


            /**
             * For example, 7 returns ECT, while 10 or -1 returns UNRECOGNIZED holding that number.
             */
            override fun fromValue(value: Int): ProductEnumProto.Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Matching is exact, so "coach" throws, and so does "UNRECOGNIZED".
             */
            override fun fromName(name: String): ProductEnumProto.Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
