/*
 * Models a protobuf event recording that a recommended item was viewed, holding one optional
 * recommendation-context message plus any unknown fields kept from decoding. The companion's
 * descriptor maps field 1, "recommendation_context", to that property, and pbandk uses it for
 * encoding, size computation and JSON names.
 */
package com.solveren.contracts.android.events.recommender

import com.solveren.contracts.android.recommender.RecommendationContextProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RecommendedItemViewedProto(
    val recommendationContext: RecommendationContextProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to the protoMergeImpl extension, so `a + b` follows its rules for
     * nested and unknown fields.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed once, on first access, and then cached; this is sound because every
     * property is a read-only val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<RecommendedItemViewedProto> {
        /**
         * Built on first use, with a null context and no unknown fields.
         */
        val defaultInstance by lazy { RecommendedItemViewedProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<RecommendedItemViewedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.recommender.RecommendedItemViewedProto",
            messageClass = RecommendedItemViewedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    number = 1,
                    name = "recommendation_context",
                    type = FieldDescriptor.Type.Message(RecommendationContextProto),
                    jsonName = "recommendationContext",
                    value = RecommendedItemViewedProto::recommendationContext
                )
            )
        )
    }
}
