/*
 * Defines an immutable protobuf message with one optional recommendation context, wired into
 * pbandk. Decoding and merging are handed to the companion extension functions decodeWithImpl and
 * protoMergeImpl. The descriptor tells the library the field's number, message type and JSON name.
 */
package com.solveren.contracts.android.events.app.recommender

import com.solveren.contracts.android.recommender.RecommendationContextProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AppRecommendedItemViewedProto(
    val recommendationContext: RecommendationContextProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null argument, or one of a different message type, leaves this message unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed once, on first access. The message is immutable, so the cached value
     * stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<AppRecommendedItemViewedProto> {
        val defaultInstance by lazy { AppRecommendedItemViewedProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * The field refers back through a property reference because the descriptor is still being
         * built when the field list is created.
         */
        override val descriptor: MessageDescriptor<AppRecommendedItemViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.recommender.AppRecommendedItemViewedProto",
                messageClass = AppRecommendedItemViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "recommendation_context",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = RecommendationContextProto),
                        jsonName = "recommendationContext",
                        value = AppRecommendedItemViewedProto::recommendationContext
                    )
                )
            )
    }
}
