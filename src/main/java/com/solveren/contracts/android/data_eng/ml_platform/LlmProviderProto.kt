/*
 * A pbandk protobuf message with no fields of its own, used as a holder for the Value enum of
 * provider codes. Its companion supplies the descriptor and the decode entry point, and decoded
 * data has nowhere to go but unknownFields.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class LlmProviderProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first access and then cached; this holds because the instance's only
     * property is an immutable val.
     */
    override val protoSize by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String?) : Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(1) equals OPEN_AI.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "LlmProviderProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object OPEN_AI : Value(1, "OPEN_AI")
        object VERTEX_AI : Value(2, "VERTEX_AI")
        /**
         * Holds numbers outside the known list so they can still be decoded; its null name makes
         * toString print UNRECOGNIZED.
         */
        class UNRECOGNIZED(value: Int) : Value(value, null)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, OPEN_AI, VERTEX_AI) }
            /**
             * Linear search of the three constants: fromValue(2) gives VERTEX_AI, while
             * fromValue(7) gives a new UNRECOGNIZED(7).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unmatched name throws instead of falling back to UNRECOGNIZED.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<LlmProviderProto> {
        val defaultInstance by lazy { LlmProviderProto() }
        override val descriptor: MessageDescriptor<LlmProviderProto> =
            MessageDescriptor(
                "noom_contracts.data_eng.ml_platform.LlmProviderProto",
                LlmProviderProto::class,
                Companion,
                emptyList()
            )

        override fun decodeWith(u: MessageDecoder): LlmProviderProto = decodeWithImpl(u)
    }
}
