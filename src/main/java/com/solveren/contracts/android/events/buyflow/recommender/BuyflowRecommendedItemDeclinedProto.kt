/*
 * Declares a pbandk protobuf message with a single optional RecommendationContextProto at wire
 * number 1, under the JSON key recommendationContext. The companion supplies the descriptor used
 * for every encode, decode and merge. Wire fields that the descriptor does not list are kept in
 * unknownFields rather than dropped.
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
data class BuyflowRecommendedItemDeclinedProto(
    val recommendationContext: RecommendationContextProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is cached on first access, which is valid only because no property can change after
     * construction.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : Message.Companion<BuyflowRecommendedItemDeclinedProto> {
        val defaultInstance by lazy { BuyflowRecommendedItemDeclinedProto() }
        /**
         * Decoding is handed to decodeWithImpl, and the property default means an absent field 1
         * leaves recommendationContext null.
         */
        override fun decodeWith(u: MessageDecoder) = BuyflowRecommendedItemDeclinedProto.decodeWithImpl(u)

        /**
         * Passing this::descriptor defers the lookup, because the descriptor is not yet assigned
         * while this expression runs.
         */
        override val descriptor: MessageDescriptor<BuyflowRecommendedItemDeclinedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.recommender.BuyflowRecommendedItemDeclinedProto",
                messageClass = BuyflowRecommendedItemDeclinedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "recommendation_context",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = RecommendationContextProto.Companion),
                        jsonName = "recommendationContext",
                        value = BuyflowRecommendedItemDeclinedProto::recommendationContext
                    )
                )
            )

    }
}
