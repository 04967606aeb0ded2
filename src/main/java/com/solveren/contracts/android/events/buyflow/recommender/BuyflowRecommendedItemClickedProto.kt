/*
 * Defines an immutable pbandk protobuf message that holds one optional nested
 * RecommendationContextProto. The companion's descriptor drives encoding, decoding, merging and
 * JSON mapping, and ties wire field number 1 and the JSON key recommendationContext to that
 * property.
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
data class BuyflowRecommendedItemClickedProto(
    val recommendationContext: RecommendationContextProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed at most once per instance, and caching it is sound because every
     * property is a val of an immutable data class.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : Message.Companion<BuyflowRecommendedItemClickedProto> {
        /**
         * Built entirely from defaults, so recommendationContext is null and the unknown-field map
         * is empty.
         */
        val defaultInstance by lazy { BuyflowRecommendedItemClickedProto() }
        override fun decodeWith(u: MessageDecoder) = BuyflowRecommendedItemClickedProto.decodeWithImpl(u)

        /**
         * messageDescriptor receives a property reference rather than a value, because descriptor
         * is still being initialized here and reading it directly would give null.
         */
        override val descriptor: MessageDescriptor<BuyflowRecommendedItemClickedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.recommender.BuyflowRecommendedItemClickedProto",
                messageClass = BuyflowRecommendedItemClickedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "recommendation_context",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = RecommendationContextProto.Companion),
                        jsonName = "recommendationContext",
                        value = BuyflowRecommendedItemClickedProto::recommendationContext
                    )
                )
            )

    }
}
