/*
 * Defines a protobuf request for submitting a satisfaction survey. The outer message optionally
 * wraps a Body carrying the survey id, access code, rating and optional free-text feedback. Both
 * classes plug into pbandk through their companions. decodeWith builds an instance from a
 * MessageDecoder, and each descriptor lists the field numbers, wire types and JSON names that the
 * library uses to encode, decode, merge and size messages.
 */
package com.solveren.contracts.android.coaching.csat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null body means field 1 was absent, so decoding an empty byte array yields an instance whose
 * body is null.
 */
@Export
public data class SubmitCsatSurveyRequestProto(
    public val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Under proto3 rules, the three plain fields are not written when they hold 0 or an empty
     * string, so a rating of 0 reads back the same as an unset rating, unlike textFeedback.
     */
    public data class Body(
        public val surveyId: Int = 0,
        public val accessCode: String = "",
        public val rating: Int = 0,
        public val textFeedback: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * protoMergeImpl combines the two messages field by field, with values set in other taking
         * precedence. A null other leaves this Body's values in place.
         */
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Body.descriptor
        /**
         * The encoded size is computed on first access and then cached, which holds because every
         * property is a val.
         */
        override val protoSize: Int by lazy { super.protoSize }
        public companion object : Message.Companion<Body> {
            /**
             * Created lazily so the shared empty Body is only built when first requested.
             */
            public val defaultInstance: Body by lazy { Body() }

            override fun decodeWith(u: MessageDecoder): Body =
                Body.decodeWithImpl(
                    u
                )

            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.coaching.csat.SubmitCsatSurveyRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = buildList(4) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "survey_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "surveyId",
                            value = Body::surveyId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = Body::accessCode
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "rating",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "rating",
                            value = Body::rating
                        )
                    )
                    // Optional field: presence is tracked, so null means unset
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "text_feedback",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "textFeedback",
                            value = Body::textFeedback
                        )
                    )
                }
            )
        }
    }

    /**
     * Merges like Body.plus, and a body present in both messages is merged recursively rather than
     * replaced.
     */
    override operator fun plus(other: Message?): SubmitCsatSurveyRequestProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<SubmitCsatSurveyRequestProto> get() = SubmitCsatSurveyRequestProto.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<SubmitCsatSurveyRequestProto> {
        public val defaultInstance: SubmitCsatSurveyRequestProto by lazy { SubmitCsatSurveyRequestProto() }

        override fun decodeWith(u: MessageDecoder): SubmitCsatSurveyRequestProto =
            SubmitCsatSurveyRequestProto.decodeWithImpl(u)

        /**
         * fullName is the package-qualified protobuf type name, and it must match the schema so
         * the type resolves by name.
         */
        override val descriptor: MessageDescriptor<SubmitCsatSurveyRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.coaching.csat.SubmitCsatSurveyRequestProto",
            messageClass = SubmitCsatSurveyRequestProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                        jsonName = "body",
                        value = SubmitCsatSurveyRequestProto::body
                    )
                )
            }
        )
    }
}
