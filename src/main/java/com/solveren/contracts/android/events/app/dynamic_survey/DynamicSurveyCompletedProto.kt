/*
 * Defines a nested protobuf message tree with pbandk for a dynamic-survey completion event. The
 * top-level message holds a list of completed surveys, and each survey holds a list of
 * per-question answers. Each level is an immutable data class whose companion supplies a lazy
 * default instance, a decoder and a MessageDescriptor. pbandk uses the descriptor's field list to
 * map wire tags and JSON names onto properties during encoding, decoding and merging. Tags the
 * descriptor does not know are kept in unknownFields, so they survive a decode and re-encode.
 */
package com.solveren.contracts.android.events.app.dynamic_survey

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DynamicSurveyCompletedProto(
    val surveysCompleted: List<SurveyCompleted> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Combines this message with another by delegating to protoMergeImpl; the receiver is not
     * altered because every property is a val.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Encoded size is computed on first access and cached for the instance's lifetime, which holds
     * only because the properties are vals set at construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<DynamicSurveyCompletedProto> {
        /**
         * Created on first use; it has no surveys and no unknown fields.
         */
        val defaultInstance by lazy { DynamicSurveyCompletedProto() }

        override fun decodeWith(u: MessageDecoder): DynamicSurveyCompletedProto = decodeWithImpl(u)

        /**
         * The first argument is the fully qualified protobuf type name and must match the schema
         * for name-based lookups. The field list fixes each property's tag, wire type and JSON
         * name.
         */
        override val descriptor: MessageDescriptor<DynamicSurveyCompletedProto> =
            MessageDescriptor(
                "noom_contracts.events.app.dynamic_survey.DynamicSurveyCompletedProto",
                DynamicSurveyCompletedProto::class,
                this,
                buildList<FieldDescriptor<DynamicSurveyCompletedProto, *>>(1) {
                    // Tag 1 is the wire identity of surveysCompleted; renumbering it would send
                    // previously encoded data to the wrong field or into unknownFields. The
                    // descriptor is passed as a property reference because it is still being
                    // constructed at this point.
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "surveys_completed",
                            1,
                            FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(SurveyCompleted.Companion)),
                            DynamicSurveyCompletedProto::surveysCompleted,
                            jsonName = "surveysCompleted"
                        )
                    )
                }
            )
    }

    /**
     * One finished survey with its id, its experience slug and its answers; every field defaults
     * to empty, as proto3 scalars do.
     */
    data class SurveyCompleted(
        val surveyId: String = "",
        val surveyExperienceSlug: String = "",
        val surveyAnswers: List<SurveyAnswer> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<SurveyCompleted> {
            val defaultInstance by lazy { SurveyCompleted() }

            /**
             * Reached when a parent descriptor's Message type decodes a nested SurveyCompleted
             * element.
             */
            override fun decodeWith(u: MessageDecoder): SurveyCompleted = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<SurveyCompleted> =
                MessageDescriptor(
                    "noom_contracts.events.app.dynamic_survey.DynamicSurveyCompletedProto.SurveyCompleted",
                    SurveyCompleted::class,
                    this,
                    buildList<FieldDescriptor<SurveyCompleted, *>>(3) {
                        add(
                            FieldDescriptor(
                                this@Companion::descriptor,
                                "survey_id",
                                1,
                                FieldDescriptor.Type.Primitive.String(),
                                SurveyCompleted::surveyId,
                                jsonName = "surveyId"
                            )
                        )
                        add(
                            FieldDescriptor(
                                this@Companion::descriptor,
                                "survey_experience_slug",
                                2,
                                FieldDescriptor.Type.Primitive.String(),
                                SurveyCompleted::surveyExperienceSlug,
                                jsonName = "surveyExperienceSlug"
                            )
                        )
                        // Each list element is decoded through SurveyAnswer.Companion, and list
                        // order follows the order in which elements appear on the wire.
                        add(
                            FieldDescriptor(
                                this@Companion::descriptor,
                                "survey_answers",
                                3,
                                FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(SurveyAnswer.Companion)),
                                SurveyCompleted::surveyAnswers,
                                jsonName = "surveyAnswers"
                            )
                        )
                    }
                )
        }

        /**
         * Holds the answer to one question, keyed by questionId, as zero or more slugs plus a
         * nullable text value.
         */
        data class SurveyAnswer(
            val questionId: String = "",
            val answerSlugs: List<String> = emptyList(),
            val answerText: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {

            override operator fun plus(other: Message?) = protoMergeImpl(other)
            override val protoSize by lazy { super.protoSize }

            companion object : Message.Companion<SurveyAnswer> {
                val defaultInstance by lazy { SurveyAnswer() }

                override fun decodeWith(u: MessageDecoder): SurveyAnswer =
                    decodeWithImpl(u)

                override val descriptor: MessageDescriptor<SurveyAnswer> =
                    MessageDescriptor(
                        "noom_contracts.events.app.dynamic_survey.DynamicSurveyCompletedProto.SurveyCompleted.SurveyAnswer",
                        SurveyAnswer::class,
                        this,
                        buildList<FieldDescriptor<SurveyAnswer, *>>(3) {
                            add(
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "question_id",
                                    1,
                                    FieldDescriptor.Type.Primitive.String(),
                                    SurveyAnswer::questionId,
                                    jsonName = "questionId"
                                )
                            )
                            // Repeated strings keep their order and duplicates, so a list such as
                            // ["a", "a"] stays two entries after a round trip.
                            add(
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "answer_slugs",
                                    2,
                                    FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                                    SurveyAnswer::answerSlugs,
                                    jsonName = "answerSlugs"
                                )
                            )
                            // With presence tracked, null means the field was never set, while ""
                            // is encoded and decoded as a set value. Callers can therefore tell
                            // missing text from blank text, which a plain String() with a ""
                            // default could not do.
                            add(
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "answer_text",
                                    3,
                                    // optional field: tracks presence
                                    FieldDescriptor.Type.Primitive.String(true),
                                    SurveyAnswer::answerText,
                                    jsonName = "answerText"
                                )
                            )
                        }
                    )
            }
        }
    }
}
