/*
 * Defines an immutable protobuf message, built on the pbandk runtime, whose only declared field is
 * an optional recommendation context. The companion's descriptor maps field number 1 to that
 * property. Decoding goes through the companion's decodeWith to decodeWithImpl, and merging with
 * plus goes to protoMergeImpl. Both are extension functions in the same package.
 */
package com.solveren.contracts.android.events.buyflow.recommender

import com.solveren.contracts.android.recommender.RecommendationContextProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BuyflowRecommendedItemViewedProto(
    val recommendationContext: RecommendationContextProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Returns this unchanged when other is null or is not this message type.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Uses the Message default size calculation, run once on first access and then cached; this is
     * sound only because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<BuyflowRecommendedItemViewedProto> {
        /**
         * An empty instance with no context and no unknown fields, created on first use and
         * returned by orDefault for a null receiver.
         */
        val defaultInstance by lazy { BuyflowRecommendedItemViewedProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Each field descriptor refers back through this::descriptor, a property reference,
         * because the descriptor object is still being built at this point.
         */
        override val descriptor: MessageDescriptor<BuyflowRecommendedItemViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.recommender.BuyflowRecommendedItemViewedProto",
                messageClass = BuyflowRecommendedItemViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "recommendation_context",
                        number = 1,
                        type = FieldDescriptor.Type.Message(RecommendationContextProto),
                        jsonName = "recommendationContext",
                        value = BuyflowRecommendedItemViewedProto::recommendationContext
                    )
                )
            )
    }
}
