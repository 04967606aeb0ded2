/*
 * Defines an immutable protobuf request message, built on the pbandk runtime, that wraps a single
 * optional Body holding a recommendation type, a user id, survey answers, tracking parameters and
 * experiment entries. Each class pairs with a companion whose MessageDescriptor lists its fields
 * by name, wire number, type and JSON name, which the runtime's encoding, decoding and merging
 * rely on. Decoding enters through the companions' decodeWith, and the outer message reaches Body
 * through field 1.
 */
package com.solveren.contracts.android.offers.buyflow.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Fields the decoder does not recognise are kept in unknownFields instead of being dropped.
 */
@Export
data class GetRecommendedOffersRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the other message is passed along as given, null
     * included.
     */
    override operator fun plus(other: Message?): GetRecommendedOffersRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetRecommendedOffersRequestProto> get() = Companion.descriptor
    /**
     * The size is computed at most once per instance, on first read. Caching it holds only because
     * every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * A null trackingParams and empty lists or strings are the defaults, so a Body() built with no
     * arguments serves as the default instance.
     */
    data class Body(
        val recommendationType: String = "",
        val userId: String = "",
        val surveyAnswers: List<BuyflowSurveyAnswerProto> = listOf(),
        val trackingParams: TrackingParamsProto? = null,
        val experiments: List<MeristemExperimentInfoProto> = listOf(),
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            /**
             * Built lazily on first access, so each class load creates at most one shared default.
             */
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Each FieldDescriptor's number is the wire tag, and jsonName is the key used in JSON
             * form. Renumbering a field breaks compatibility with peers that encode or decode this
             * message, while renaming the Kotlin property alone does not.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.offers.buyflow.api.GetRecommendedOffersRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = buildList(5) {
                        // this@Companion::descriptor is passed as a property reference and not
                        // read here, because descriptor is still being built when this list is
                        // created.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "recommendation_type",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "recommendationType",
                                value = Body::recommendationType
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "user_id",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "userId",
                                value = Body::userId
                            )
                        )
                        // Repeated message type: each answer is encoded as its own nested
                        // BuyflowSurveyAnswerProto under tag 3.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "survey_answers",
                                number = 3,
                                type = FieldDescriptor.Type.Repeated<BuyflowSurveyAnswerProto>(valueType = FieldDescriptor.Type.Message(BuyflowSurveyAnswerProto.Companion)),
                                jsonName = "surveyAnswers",
                                value = Body::surveyAnswers
                            )
                        )
                        // A singular message field, so null on the Kotlin side means the field is
                        // absent.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "tracking_params",
                                number = 4,
                                type = FieldDescriptor.Type.Message(TrackingParamsProto.Companion),
                                jsonName = "trackingParams",
                                value = Body::trackingParams
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "experiments",
                                number = 5,
                                type = FieldDescriptor.Type.Repeated<MeristemExperimentInfoProto>(valueType = FieldDescriptor.Type.Message(MeristemExperimentInfoProto.Companion)),
                                jsonName = "experiments",
                                value = Body::experiments
                            )
                        )
                    }
                )
        }
    }

    companion object : Message.Companion<GetRecommendedOffersRequestProto> {
        val defaultInstance: GetRecommendedOffersRequestProto by lazy { GetRecommendedOffersRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetRecommendedOffersRequestProto = GetRecommendedOffersRequestProto.decodeWithImpl(u)

        /**
         * The capacity given to buildList matches the field count: 1 here and 5 in Body.
         */
        override val descriptor: MessageDescriptor<GetRecommendedOffersRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.offers.buyflow.api.GetRecommendedOffersRequestProto",
                messageClass = GetRecommendedOffersRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Body is nested under tag 1. A null body means the request carries no body at
                    // all, which is different from an empty Body().
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 1,
                            type = FieldDescriptor.Type.Message(Body.Companion),
                            jsonName = "body",
                            value = GetRecommendedOffersRequestProto::body
                        )
                    )
                }
            )
    }
}
