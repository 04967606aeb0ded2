/*
 * Declares a fieldless protobuf message, via pbandk, whose only data is the unknown fields carried
 * through decoding, and which groups a nested Value enum of feedback levels. Value maps wire
 * integers to singleton objects and wraps unlisted numbers in UNRECOGNIZED, so those numbers are
 * kept rather than lost.
 */
package com.solveren.contracts.android.backend.contextual_ai_insights.model

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AiInsightFeedbackTypeProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {
    override operator fun plus(other: Message?): AiInsightFeedbackTypeProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached, which relies on every property being a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null): Message.Enum {
        /**
         * Equality and hashing look only at the numeric value, so UNRECOGNIZED(2) equals SHORT.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Value && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        override fun toString(): kotlin.String = "AiInsightFeedbackTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object NONE : Value(1, "NONE")
        object SHORT : Value(2, "SHORT")
        object DETAILED : Value(3, "DETAILED")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, NONE, SHORT, DETAILED) }
            /**
             * Scans the four known values in order; an input such as 7 yields UNRECOGNIZED(7),
             * never null.
             */
            override fun fromValue(value: kotlin.Int) = values.firstOrNull { it.value == value }  ?: UNRECOGNIZED(value)
            /**
             * Unknown names throw instead of wrapping; UNRECOGNIZED has a null name, so it can
             * never match here.
             */
            override fun fromName(name: kotlin.String) = values.firstOrNull { it.name == name } ?: throw kotlin.IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<AiInsightFeedbackTypeProto> {
        val defaultInstance: AiInsightFeedbackTypeProto by lazy { AiInsightFeedbackTypeProto() }
        override fun decodeWith(u: MessageDecoder): AiInsightFeedbackTypeProto = AiInsightFeedbackTypeProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<AiInsightFeedbackTypeProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.contextual_ai_insights.model.AiInsightFeedbackTypeProto",
                messageClass = AiInsightFeedbackTypeProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
