/*
 * A pbandk protobuf message with no fields, used as a holder for the Value enum that tags an LLM
 * as completion or chat. The companion gives the descriptor and decoding, and any bytes read are
 * kept as unknownFields.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class LlmTypeProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached after the first read, which holds because unknownFields is the only, immutable
     * property.
     */
    override val protoSize by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String?) : Message.Enum {
        /**
         * Matching is by number alone, so UNRECOGNIZED(2) equals CHAT and both hash alike.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "LlmTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object COMPLETION : Value(1, "COMPLETION")
        object CHAT : Value(2, "CHAT")
        /**
         * Wraps codes the list lacks, so decoding a newer number does not fail; with a null name
         * it prints as UNRECOGNIZED.
         */
        class UNRECOGNIZED(value: Int) : Value(value, null)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, COMPLETION, CHAT) }
            /**
             * Scans the three constants: fromValue(1) yields COMPLETION, and fromValue(9) yields
             * UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * An unknown name throws IllegalArgumentException instead of producing UNRECOGNIZED.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<LlmTypeProto> {
        val defaultInstance by lazy { LlmTypeProto() }
        override val descriptor: MessageDescriptor<LlmTypeProto> =
            MessageDescriptor(
                "noom_contracts.data_eng.ml_platform.LlmTypeProto",
                LlmTypeProto::class,
                Companion,
                emptyList()
            )

        override fun decodeWith(u: MessageDecoder): LlmTypeProto = decodeWithImpl(u)
    }
}
