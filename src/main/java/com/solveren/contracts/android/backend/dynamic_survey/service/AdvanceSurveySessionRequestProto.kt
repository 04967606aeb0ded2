/*
 * Models the request that advances a survey session as nested, immutable pbandk protocol buffer
 * messages. The request holds a session id and an optional body; the body lists answered
 * questions, and each answer may carry a slug, free text, both or neither. Each class keeps its
 * data as constructor vals and has a companion whose MessageDescriptor gives every field's number,
 * wire type, JSON name and getter. pbandk's generic encoder and decoder read those descriptors
 * instead of using code written for each field. Decoding starts at a companion's decodeWith and
 * moves into nested messages through the companions named in the field types.
 */
package com.solveren.contracts.android.backend.dynamic_survey.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Instances never change, so a changed value comes from copy() or plus. unknownFields keeps wire
 * fields whose numbers match no entry in the descriptor below.
 */
@Export
data class AdvanceSurveySessionRequestProto(
    val surveySessionId: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message is delegated to protoMergeImpl. The result is a new instance,
     * because every property is a val.
     */
    override operator fun plus(other: Message?): AdvanceSurveySessionRequestProto = protoMergeImpl(other)
    /**
     * This is a getter rather than a stored field, so every instance reads the one descriptor held
     * by the companion.
     */
    override val descriptor: MessageDescriptor<AdvanceSurveySessionRequestProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first read and then cached. This is only valid because all
     * fields are vals. A copy() gets its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<AdvanceSurveySessionRequestProto> {
        /**
         * A shared instance holding only defaults: an empty id, a null body and no unknown fields.
         * It is created on first use.
         */
        val defaultInstance: AdvanceSurveySessionRequestProto by lazy { AdvanceSurveySessionRequestProto() }
        /**
         * The parsing entry point. The decoder provides the raw fields, and decodeWithImpl builds
         * the instance from them.
         */
        override fun decodeWith(u: MessageDecoder): AdvanceSurveySessionRequestProto = AdvanceSurveySessionRequestProto.decodeWithImpl(u)

        /**
         * Built eagerly when the companion initializes. Each field's messageDescriptor is a
         * property reference, not a value, because descriptor is still unassigned while this list
         * is being built. Reading it directly here would give null.
         */
        override val descriptor: MessageDescriptor<AdvanceSurveySessionRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.dynamic_survey.service.AdvanceSurveySessionRequestProto",
                messageClass = AdvanceSurveySessionRequestProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Field 1 is a proto3 string without presence, so an empty id cannot be told
                    // apart from an unset one. Its options hold a custom field option with number
                    // 1052, kept as raw unknown-field bytes.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "survey_session_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "surveySessionId",
                            value = AdvanceSurveySessionRequestProto::surveySessionId,
                            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))
                        )
                    )
                    // Field 2 is a nested message, and null means it is absent. Numbers 1 and 2
                    // identify these fields on the wire. Renaming a property leaves the encoding
                    // unchanged, but changing a number breaks exchange with peers that still use
                    // the old number.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = Body),
                            jsonName = "body",
                            value = AdvanceSurveySessionRequestProto::body
                        )
                    )
                }
            )
    }

    /**
     * Collects the answered questions for one advance request. By protobuf rules, an empty list
     * writes no bytes for field 1.
     */
    data class Body(
        val questionAnswers: List<QuestionAnswer> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Follows the same pattern as the outer companion. The descriptor is built eagerly, and
         * each field links back to it through a property reference.
         */
        companion object : Message.Companion<Body> {
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.dynamic_survey.service.AdvanceSurveySessionRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = buildList(1) {
                        // A repeated message field. Each element is written as its own field-1
                        // entry, and decoded entries are appended in wire order. For example,
                        // three QuestionAnswer values produce three length-delimited field-1
                        // records.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "question_answers",
                                number = 1,
                                type = FieldDescriptor.Type.Repeated<QuestionAnswer>(valueType = FieldDescriptor.Type.Message(messageCompanion = QuestionAnswer)),
                                jsonName = "questionAnswers",
                                value = Body::questionAnswers
                            )
                        )
                    }
                )
        }

        /**
         * Pairs one question id with its answers. An empty answer list writes nothing for field 2,
         * so on the wire it looks the same as leaving the field out.
         */
        data class QuestionAnswer(
            val questionId: String = "",
            val answer: List<Answer> = emptyList(),
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): QuestionAnswer = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<QuestionAnswer> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<QuestionAnswer> {
                val defaultInstance: QuestionAnswer by lazy { QuestionAnswer() }
                override fun decodeWith(u: MessageDecoder): QuestionAnswer = QuestionAnswer.decodeWithImpl(u)

                override val descriptor: MessageDescriptor<QuestionAnswer> =
                    MessageDescriptor(
                        fullName = "noom_contracts.backend.dynamic_survey.service.AdvanceSurveySessionRequestProto.Body.QuestionAnswer",
                        messageClass = QuestionAnswer::class,
                        messageCompanion = this,
                        fields = buildList(2) {
                            // A string without presence, like the session id, so an empty
                            // questionId is not written at all.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "question_id",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "questionId",
                                    value = QuestionAnswer::questionId
                                )
                            )
                            // Repeated like questionAnswers one level up. Its element type
                            // resolves through Answer's companion.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "answer",
                                    number = 2,
                                    type = FieldDescriptor.Type.Repeated<Answer>(valueType = FieldDescriptor.Type.Message(messageCompanion = Answer)),
                                    jsonName = "answer",
                                    value = QuestionAnswer::answer
                                )
                            )
                        }
                    )
            }

            /**
             * Both fields are nullable and have explicit presence. Null means the field is not
             * sent, while "" is an empty string that is sent. For example, Answer(text = "")
             * writes field 2 with length zero, but Answer() writes nothing. No code here requires
             * exactly one of the two fields to be set.
             */
            data class Answer(
                val answerSlug: String? = null,
                val text: String? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                override operator fun plus(other: Message?): Answer = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<Answer> get() = Companion.descriptor
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<Answer> {
                    val defaultInstance: Answer by lazy { Answer() }
                    override fun decodeWith(u: MessageDecoder): Answer = Answer.decodeWithImpl(u)

                    override val descriptor: MessageDescriptor<Answer> =
                        MessageDescriptor(
                            fullName = "noom_contracts.backend.dynamic_survey.service.AdvanceSurveySessionRequestProto.Body.QuestionAnswer.Answer",
                            messageClass = Answer::class,
                            messageCompanion = this,
                            fields = buildList(2) {
                                // hasPresence = true matches the nullable String? property. The
                                // descriptor flag and the property type have to agree for null to
                                // mean absent.
                                add(
                                    FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "answer_slug",
                                        number = 1,
                                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                        jsonName = "answerSlug",
                                        value = Answer::answerSlug
                                    )
                                )
                                // Same presence rules as answerSlug. Setting text does not clear
                                // answerSlug, so both can be sent together.
                                add(
                                    FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "text",
                                        number = 2,
                                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                        jsonName = "text",
                                        value = Answer::text
                                    )
                                )
                            }
                        )
                }
            }
        }
    }
}
