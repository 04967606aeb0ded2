/*
 * Defines the immutable event recorded when a recommendation stage request is made: a stage name
 * plus an optional prediction request. The companion ties the class into the pbandk runtime by
 * supplying a default instance and a decode entry point. It also supplies a descriptor listing
 * each field's number, type, accessor and JSON name.
 */
package com.solveren.contracts.android.events.recommender

import com.solveren.contracts.android.recommender.PredictedItemsV1RequestProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RecommendationStageRequestMadeProto(
    val recommendationStage: String = "",
    val recommendationStageRequest: PredictedItemsV1RequestProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which receives other even when it is null or of a
     * different message type.
     */
    override operator fun plus(other: Message?): RecommendationStageRequestMadeProto = protoMergeImpl(other)

    /**
     * The size is computed once on first access and then cached. This is sound because every
     * property is a val, so the size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<RecommendationStageRequestMadeProto> {
        /**
         * Built on first use, with every field at its default: an empty stage, a null request and
         * no unknown fields.
         */
        val defaultInstance: RecommendationStageRequestMadeProto by lazy { RecommendationStageRequestMadeProto() }

        override fun decodeWith(u: MessageDecoder): RecommendationStageRequestMadeProto = decodeWithImpl(u)

        /**
         * Each field points back through this::descriptor, a property reference, so it does not
         * read descriptor while that property is still being initialized. Field 2 names
         * PredictedItemsV1RequestProto as its companion, so a nested message is decoded into that
         * type.
         */
        override val descriptor: MessageDescriptor<RecommendationStageRequestMadeProto> = MessageDescriptor(
            fullName = "noom_contracts.events.recommender.RecommendationStageRequestMadeProto",
            messageClass = RecommendationStageRequestMadeProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "recommendation_stage",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = RecommendationStageRequestMadeProto::recommendationStage,
                    jsonName = "recommendationStage"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "recommendation_stage_request",
                    number = 2,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = PredictedItemsV1RequestProto,
                    ),
                    value = RecommendationStageRequestMadeProto::recommendationStageRequest,
                    jsonName = "recommendationStageRequest"
                )
            )
        )
    }
}
