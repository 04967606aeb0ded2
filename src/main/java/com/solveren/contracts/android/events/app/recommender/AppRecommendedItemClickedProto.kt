/*
 * Defines an immutable pbandk message that carries one optional recommendation context. Merging
 * and decoding are handed to protoMergeImpl and decodeWithImpl, and the companion's descriptor
 * holds the schema. That descriptor maps field 1 to the property under both its proto name and its
 * JSON name.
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
data class AppRecommendedItemClickedProto(
    val recommendationContext: RecommendationContextProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): AppRecommendedItemClickedProto = protoMergeImpl(plus = other)
    /**
     * The size is computed once, on first access, and caching it holds because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<AppRecommendedItemClickedProto> {
        override fun decodeWith(u: MessageDecoder): AppRecommendedItemClickedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<AppRecommendedItemClickedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.recommender.AppRecommendedItemClickedProto",
                messageClass = AppRecommendedItemClickedProto::class,
                messageCompanion = this@Companion,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            number = 1,
                            name = "recommendation_context",
                            type = FieldDescriptor.Type.Message(RecommendationContextProto),
                            jsonName = "recommendationContext",
                            value = AppRecommendedItemClickedProto::recommendationContext
                        )
                    )
                }
            )

        /**
         * Shared instance with every field at its default, built on first use.
         */
        val defaultInstance: AppRecommendedItemClickedProto by lazy { AppRecommendedItemClickedProto() }
    }
}
