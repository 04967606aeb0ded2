/*
 * Declares a field-less protobuf message whose role is to hold the nested Value enum describing
 * interest in positive content. Its only state is the unknownFields kept from decoding. Value
 * turns wire numbers 0 to 2 into named singletons and wraps any other number in UNRECOGNIZED. The
 * companion provides the descriptor and routes decoding through decodeWithImpl.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PositiveInterestEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PositiveInterestEnumProto> get() = Companion.descriptor
    /**
     * Computed once per instance on first access and then reused.
     */
    override val protoSize by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Comparison uses only the number, so UNRECOGNIZED(1) equals WANTS_POSITIVE and hashes
         * alike.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "PositiveInterestEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object WANTS_POSITIVE : Value(1, "WANTS_POSITIVE")
        object NEUTRAL_TO_POSITIVE : Value(2, "NEUTRAL_TO_POSITIVE")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, WANTS_POSITIVE, NEUTRAL_TO_POSITIVE) }
            /**
             * For example, fromValue(2) returns NEUTRAL_TO_POSITIVE, while fromValue(-1) yields
             * UNRECOGNIZED(-1) with a null name.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<PositiveInterestEnumProto> {
        val defaultInstance by lazy { PositiveInterestEnumProto() }
        override fun decodeWith(u: MessageDecoder) = PositiveInterestEnumProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PositiveInterestEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.personalization.PositiveInterestEnumProto",
                messageClass = PositiveInterestEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
