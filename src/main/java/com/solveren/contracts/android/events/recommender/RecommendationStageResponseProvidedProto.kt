/*
 * Defines an immutable protobuf message on the pbandk runtime that carries a recommendation stage
 * name in field 1 and an optional nested predicted-items response in field 2. pbandk reads the
 * companion's descriptor to encode, decode, merge, size and map the message to JSON. The
 * constructor properties and the descriptor's field list must therefore change together.
 */
package com.solveren.contracts.android.events.recommender

import com.solveren.contracts.android.recommender.PredictedItemsV1ResponseProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property is a val with a default, so a no-argument call gives the empty message.
 * unknownFields keeps fields whose numbers the descriptor does not list, keyed by field number, so
 * they survive a decode and re-encode.
 */
@Export
public data class RecommendationStageResponseProvidedProto(
    val recommendationStage: String = "",
    val recommendationStageResponse: PredictedItemsV1ResponseProto? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Combines this message with other through protoMergeImpl, following pbandk's merge rules for
     * the two declared fields.
     */
    public override operator fun plus(other: Message?): RecommendationStageResponseProvidedProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<RecommendationStageResponseProvidedProto>
        get() = Companion.descriptor

    /**
     * The encoded size is computed on first access and then cached per instance, which stays
     * correct only because every property is a val.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object :
        Message.Companion<RecommendationStageResponseProvidedProto> {
        /**
         * A single all-defaults instance, created on first use and shared by every caller.
         */
        public val defaultInstance: RecommendationStageResponseProvidedProto by lazy { RecommendationStageResponseProvidedProto() }

        public override fun decodeWith(u: MessageDecoder): RecommendationStageResponseProvidedProto =
            RecommendationStageResponseProvidedProto.decodeWithImpl(u)

        /**
         * Built once when the companion initialises; the instance descriptor getter above returns
         * this same object.
         */
        public override val descriptor: MessageDescriptor<RecommendationStageResponseProvidedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.recommender.RecommendationStageResponseProvidedProto",
                messageClass = RecommendationStageResponseProvidedProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<RecommendationStageResponseProvidedProto, *>>(2) {
                    // messageDescriptor is passed as a property reference rather than a value,
                    // because descriptor is still being assigned while this list is built. Field
                    // number 1 with type string forms the wire tag, so renumbering or retyping it
                    // breaks reading of data already encoded.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "recommendation_stage",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "recommendationStage",
                            value = RecommendationStageResponseProvidedProto::recommendationStage
                        )
                    )
                    // Field 2 is a nested message read through PredictedItemsV1ResponseProto's
                    // companion; when it is absent from the input, the property stays null rather
                    // than holding an empty message.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "recommendation_stage_response",
                            number = 2,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = PredictedItemsV1ResponseProto
                            ),
                            jsonName = "recommendationStageResponse",
                            value = RecommendationStageResponseProvidedProto::recommendationStageResponse
                        )
                    )
                }
            )
    }
}
