/*
 * Defines a protobuf message that declares no fields of its own, so an instance carries only the
 * unknown fields kept from its input. It also nests a Value enum with three named numbers.
 * Decoding goes through the companion's decodeWith, and merging goes through plus, and the
 * message's descriptor getter returns the companion's single descriptor. A number outside 0 to 2
 * becomes an UNRECOGNIZED instance that keeps the raw number.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PremiumWorkoutPlanEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): PremiumWorkoutPlanEnumProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PremiumWorkoutPlanEnumProto> get() = Companion.descriptor
    /**
     * Computed on first read and then cached, which holds only because the data class is
     * immutable.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PremiumWorkoutPlanEnumProto> {
        val defaultInstance: PremiumWorkoutPlanEnumProto by lazy { PremiumWorkoutPlanEnumProto() }
        override fun decodeWith(u: MessageDecoder): PremiumWorkoutPlanEnumProto = PremiumWorkoutPlanEnumProto.decodeWithImpl(u)

        // This message declares no fields of its own.
        override val descriptor: MessageDescriptor<PremiumWorkoutPlanEnumProto> = MessageDescriptor(
            fullName = "noom_contracts.content.personalization.PremiumWorkoutPlanEnumProto",
            messageClass = PremiumWorkoutPlanEnumProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )
    }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing look only at the number, so UNRECOGNIZED(1) equals INCLUDED and
         * both hash alike.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == this.value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "PremiumWorkoutPlanEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object INCLUDED : Value(1, "INCLUDED")
        object NOT_INCLUDED : Value(2, "NOT_INCLUDED")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, INCLUDED, NOT_INCLUDED) }
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unmatched name throws instead of giving UNRECOGNIZED. The name
             * "UNRECOGNIZED" also throws, because that class is not in values.
             */
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
