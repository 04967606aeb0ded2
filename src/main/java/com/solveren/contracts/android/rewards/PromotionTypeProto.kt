/*
 * Defines a field-less protobuf message whose only state is its unknownFields, used as the
 * container for a nested Value enum of promotion kinds. Serialization goes through the pbandk
 * runtime by way of the companion's descriptor and decodeWith. Value turns wire integers into the
 * singletons UNKNOWN or FIFTY_BONUS_VIBES, and wraps any other integer in UNRECOGNIZED so that
 * decoding never rejects a new number.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PromotionTypeProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is cached after its first computation, which is sound because nothing in the
     * instance can change.
     */
    override val protoSize by lazy { super.protoSize }

    override fun equals(other: Any?) = other is PromotionTypeProto && unknownFields == other.unknownFields
    override fun hashCode() = unknownFields.hashCode()
    override fun toString() = "PromotionTypeProto(unknownFields=$unknownFields)"

    companion object : Message.Companion<PromotionTypeProto> {
        val defaultInstance by lazy { PromotionTypeProto() }
        override val descriptor: MessageDescriptor<PromotionTypeProto> =
            MessageDescriptor(
                "noom_contracts.rewards.PromotionTypeProto",
                PromotionTypeProto::class,
                this,
                listOf(
                )
            )
        override fun decodeWith(u: MessageDecoder) = PromotionTypeProto.decodeWithImpl(u)
        
    }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Only the integer is compared, so two separate UNRECOGNIZED(5) instances are equal, and
         * UNRECOGNIZED(1) equals FIFTY_BONUS_VIBES.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "PromotionTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

            object UNKNOWN : Value(0, "UNKNOWN")

            object FIFTY_BONUS_VIBES : Value(1, "FIFTY_BONUS_VIBES")

        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(
                      UNKNOWN,
                      FIFTY_BONUS_VIBES,
            ) }
            /**
             * A lookup such as fromValue(1) returns the FIFTY_BONUS_VIBES object. fromValue(3)
             * builds a new UNRECOGNIZED(3) on each call.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unmatched name such as "fifty_bonus_vibes" throws
             * IllegalArgumentException, because the match is case-sensitive.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
