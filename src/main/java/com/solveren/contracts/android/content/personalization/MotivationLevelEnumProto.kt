/*
 * Declares a protobuf message with no fields of its own, carrying only preserved unknown fields.
 * It nests an enum that maps the numbers 0 to 2 to known levels. Numbers outside that set decode
 * to an UNRECOGNIZED wrapper rather than failing, while unknown names throw.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MotivationLevelEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached on first access, which holds because instances never change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<MotivationLevelEnumProto> {
        val defaultInstance by lazy { MotivationLevelEnumProto() }
        override fun decodeWith(u: MessageDecoder) = MotivationLevelEnumProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MotivationLevelEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.personalization.MotivationLevelEnumProto",
                messageClass = MotivationLevelEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    @Suppress("EqualsOrHashCode")
    sealed class Value private constructor(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Matches on the number alone, so an UNRECOGNIZED built directly with 1 would equal HIGH.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() =
            "MotivationLevelEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object HIGH : Value(1, "HIGH")
        object LOW : Value(2, "LOW")
        /**
         * Has no name, so toString prints UNRECOGNIZED in its place.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, HIGH, LOW) }
            /**
             * For example, 1 returns HIGH, while 9 returns a fresh UNRECOGNIZED(9) on each call.
             */
            override fun fromValue(value: Int) =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Uses an exact, case-sensitive match against the three listed names, so "high"
             * throws.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
