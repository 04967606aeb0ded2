/*
 * Defines an immutable protobuf request message for predicted items on the pbandk runtime: an
 * outer message holding one optional Body, which carries the surface, user, input features,
 * candidate items, date, id and result count. Each class pairs plain Kotlin properties with a
 * companion whose MessageDescriptor maps each property to a wire field number, type and JSON name.
 * Decoding, merging and size calculation are delegated to pbandk helpers. unknownFields holds any
 * field numbers the descriptor does not list.
 */
package com.solveren.contracts.android.recommender

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null body means the field was absent, which is distinct from an all-default Body such as
 * Body.defaultInstance.
 */
@Export
public data class PredictedItemsV1RequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The size is computed on first read and cached per instance; every property is a val, so a
     * copy() is a new instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Property order differs from field numbering: recommendationId is declared sixth but is field
     * 1, so only the descriptor fixes the wire numbers. The defaults are enum value 0 for the
     * surface, null for optional fields and empty lists for repeated ones.
     */
    @Export
    public data class Body(
        val recommendationSurface: RecommendationSurfaceProto.Value = RecommendationSurfaceProto.Value.fromValue(0),
        val userIdentifier: UserIdProto? = null,
        val inputFeatures: List<FeatureProto> = emptyList(),
        val items: List<PredictedItemProto> = emptyList(),
        val recommendationDate: CivilDateTimeProto? = null,
        val recommendationId: String? = null,
        val numResults: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Cached the same way as the outer protoSize, on first read per instance.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Delegates to protoMergeImpl and returns a new Body typed for this class, since both
         * operands are immutable.
         */
        override operator fun plus(other: Message?): Body =
            this.protoMergeImpl(other)

        public companion object : Message.Companion<Body> {
            // Delegates to decodeWithImpl, which builds a Body from the fields the decoder yields.
            override fun decodeWith(u: MessageDecoder): Body =
                Body.decodeWithImpl(u)

            // Created on first access and shared; it equals Body() under data-class equality.
            val defaultInstance: Body by lazy { Body() }

            // Each FieldDescriptor refers back through the property reference this::descriptor
            // rather than the value, because the value is still being built. recommendation_id and
            // num_results set hasPresence = true to match their nullable types, so null means
            // unset and an explicit 0 or empty string stays distinguishable. input_features and
            // items are repeated message fields that map to Lists.
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.recommender.PredictedItemsV1RequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "recommendation_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "recommendationId",
                            value = Body::recommendationId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "recommendation_surface",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(enumCompanion = RecommendationSurfaceProto.Value),
                            jsonName = "recommendationSurface",
                            value = Body::recommendationSurface
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "user_identifier",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = UserIdProto),
                            jsonName = "userIdentifier",
                            value = Body::userIdentifier
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "input_features",
                            number = 4,
                            type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = FeatureProto)),
                            jsonName = "inputFeatures",
                            value = Body::inputFeatures
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "items",
                            number = 5,
                            type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = PredictedItemProto)),
                            jsonName = "items",
                            value = Body::items
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "recommendation_date",
                            number = 6,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto),
                            jsonName = "recommendationDate",
                            value = Body::recommendationDate
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "num_results",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "numResults",
                            value = Body::numResults
                        )
                    )
                )
        }
    }

    /**
     * Merges through protoMergeImpl and returns a new outer message typed for this class.
     */
    override operator fun plus(other: Message?): PredictedItemsV1RequestProto =
        this.protoMergeImpl(other)

    public companion object : Message.Companion<PredictedItemsV1RequestProto> {
        // Delegates to decodeWithImpl; the nested body is read through Body's companion as listed
        // in the descriptor.
        override fun decodeWith(u: MessageDecoder): PredictedItemsV1RequestProto =
            PredictedItemsV1RequestProto.decodeWithImpl(u)

        // Created on first access and shared; its body is null.
        val defaultInstance: PredictedItemsV1RequestProto by lazy { PredictedItemsV1RequestProto() }

        // Lists a single field, body, as number 1 of message type Body, so Body's own descriptor
        // governs everything nested inside it.
        override val descriptor: MessageDescriptor<PredictedItemsV1RequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.recommender.PredictedItemsV1RequestProto",
                messageClass = PredictedItemsV1RequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Body),
                        jsonName = "body",
                        value = PredictedItemsV1RequestProto::body
                    )
                )
            )
    }
}
