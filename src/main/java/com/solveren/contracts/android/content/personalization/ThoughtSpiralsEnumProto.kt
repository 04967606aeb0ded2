/*
 * Wraps a protobuf enum in a message with no fields of its own, so an instance carries only
 * unknown fields. The nested Value type maps wire integers 0 to 2 onto named objects and any other
 * integer onto UNRECOGNIZED. The companion supplies the descriptor, default instance and decoding
 * entry point that the pbandk runtime uses, and the instance descriptor getter returns that same
 * companion descriptor.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ThoughtSpiralsEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ThoughtSpiralsEnumProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ThoughtSpiralsEnumProto> get() = Companion.descriptor

    /**
     * Computed once on first read and then reused, since every property of this data class is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object THOUGHT_SPIRALS : Value(1, "THOUGHT_SPIRALS")
        object NO_THOUGHT_SPIRALS : Value(2, "NO_THOUGHT_SPIRALS")
        class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(1) equals THOUGHT_SPIRALS and
         * two separate UNRECOGNIZED(9) instances are equal.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * An unrecognized value has a null name, so the string falls back to the literal
         * UNRECOGNIZED, giving for example
         * TimeSinceIdealWeightEnumProto.Value.UNRECOGNIZED(value=8).
         */
        override fun toString() = "ThoughtSpiralsEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, THOUGHT_SPIRALS, NO_THOUGHT_SPIRALS) }
            /**
             * Scans the three known values in order, so fromValue(5) returns a new UNRECOGNIZED(5)
             * whose toString ends in UNRECOGNIZED(value=5).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<ThoughtSpiralsEnumProto> {
        val defaultInstance: ThoughtSpiralsEnumProto by lazy { ThoughtSpiralsEnumProto() }

        override fun decodeWith(u: MessageDecoder): ThoughtSpiralsEnumProto = ThoughtSpiralsEnumProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ThoughtSpiralsEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.personalization.ThoughtSpiralsEnumProto",
                messageClass = ThoughtSpiralsEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
