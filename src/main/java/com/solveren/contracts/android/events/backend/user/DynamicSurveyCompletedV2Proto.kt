/*
 * Defines an immutable protobuf message on the pbandk library that records one or more completed
 * surveys, each carrying its answers. The nesting runs from the outer event, to SurveyCompleted
 * entries, to SurveyAnswer entries. Each level pairs a data class with a companion that owns its
 * descriptor. A descriptor lists each field's proto name, wire number, type and JSON name, and the
 * pbandk runtime works from these lists. Repeated message fields name the nested companion, so
 * each element is decoded as the right type.
 */
package com.solveren.contracts.android.events.backend.user

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * An event for tracking completion of DynamicSurveys.
 */
@Export
data class DynamicSurveyCompletedV2Proto(
    val dynamicSurveysCompleted: List<SurveyCompleted> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the result is a new instance rather than a
     * change to this one, because the class's properties are all vals.
     */
    override operator fun plus(other: Message?): DynamicSurveyCompletedV2Proto = protoMergeImpl(other)
    /**
     * The encoded size is computed on first read and then reused for this instance, so repeated
     * size queries while encoding don't walk the nested lists again.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Every instance returns the one descriptor held by the companion, so no per-instance
     * descriptor is stored.
     */
    override val descriptor: MessageDescriptor<DynamicSurveyCompletedV2Proto> get() = Companion.descriptor
    companion object : Message.Companion<DynamicSurveyCompletedV2Proto> {
        /**
         * Holds all defaults: an empty survey list and no unknown fields.
         */
        val defaultInstance by lazy { DynamicSurveyCompletedV2Proto() }
        /**
         * Entry point the pbandk runtime calls to build an instance from a decoder, for example
         * when this message is read from bytes.
         */
        override fun decodeWith(u: MessageDecoder): DynamicSurveyCompletedV2Proto = decodeWithImpl(u)
        /**
         * The fields list passes a property reference to this descriptor instead of its value,
         * because the descriptor is still being built while the list is filled.
         */
        override val descriptor: MessageDescriptor<DynamicSurveyCompletedV2Proto> =
                MessageDescriptor(
                        fullName = "noom_contracts.events.backend.user.DynamicSurveyCompletedV2Proto",
                        messageClass = DynamicSurveyCompletedV2Proto::class,
                        messageCompanion = this,
                        fields = buildList<FieldDescriptor<DynamicSurveyCompletedV2Proto, *>>(1) {
                            // Field number 1 is the wire tag, and changing it would break reading
                            // previously encoded data. A repeated message travels
                            // length-delimited, so each element is keyed (1<<3)|2 = 10.
                            add(FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "dynamic_surveys_completed",
                                    number = 1,
                                    type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = DynamicSurveyCompletedV2Proto.SurveyCompleted.Companion)),
                                    jsonName = "dynamicSurveysCompleted",
                                    value = DynamicSurveyCompletedV2Proto::dynamicSurveysCompleted
                            ))
                        }
                )
    }
    /**
     * One completed survey. The id and version default to empty strings, so an instance built
     * without them can't be told apart from one given explicit empty values.
     */
    data class SurveyCompleted(
        val surveyId: String = "",
        val surveyVersion: String = "",
        val surveyAnswers: List<SurveyAnswer> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging works the same as at the outer level, applied to this nested type.
         */
        override operator fun plus(other: Message?): SurveyCompleted = protoMergeImpl(other)
        /**
         * The cached size covers this entry's strings and its answer list, and it feeds the outer
         * message's size.
         */
        override val protoSize by lazy { super.protoSize }
        override val descriptor: MessageDescriptor<SurveyCompleted> get() = Companion.descriptor
        companion object : Message.Companion<SurveyCompleted> {
            /**
             * An entry with empty id, empty version and no answers.
             */
            val defaultInstance by lazy { SurveyCompleted() }
            /**
             * Called when a dynamic_surveys_completed element is decoded, because the outer field
             * descriptor names this companion.
             */
            override fun decodeWith(u: MessageDecoder): SurveyCompleted = decodeWithImpl(u)
            /**
             * The qualified name chains the outer message name, so the nesting is kept in the
             * schema identity.
             */
            override val descriptor: MessageDescriptor<SurveyCompleted> =
                    MessageDescriptor(
                            fullName = "noom_contracts.events.backend.user.DynamicSurveyCompletedV2Proto.SurveyCompleted",
                            messageClass = SurveyCompleted::class,
                            messageCompanion = this,
                            fields = buildList<FieldDescriptor<SurveyCompleted, *>>(3) {
                                // The proto name is snake_case, and jsonName gives the camelCase
                                // key used in protobuf JSON mapping.
                                add(FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "survey_id",
                                        number = 1,
                                        type = FieldDescriptor.Type.Primitive.String(),
                                        jsonName = "surveyId",
                                        value = SurveyCompleted::surveyId
                                ))
                                add(FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "survey_version",
                                        number = 2,
                                        type = FieldDescriptor.Type.Primitive.String(),
                                        jsonName = "surveyVersion",
                                        value = SurveyCompleted::surveyVersion
                                ))
                                // Wire number 3, length-delimited, so each answer is keyed
                                // (3<<3)|2 = 26. Elements are decoded through SurveyAnswer's
                                // companion.
                                add(FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "survey_answers",
                                        number = 3,
                                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = DynamicSurveyCompletedV2Proto.SurveyCompleted.SurveyAnswer.Companion)),
                                        jsonName = "surveyAnswers",
                                        value = SurveyCompleted::surveyAnswers
                                ))
                            }
                    )
        }
        /**
         * One question's answer. Slugs and texts are separate repeated fields, so a question can
         * hold several selected answers.
         */
        data class SurveyAnswer(
            val questionId: String = "",
            val questionText: String = "",
            val answerSlugs: List<String> = emptyList(),
            val answerTexts: List<String> = emptyList(),
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Merging is delegated in the same way as the enclosing types.
             */
            override operator fun plus(other: Message?): SurveyAnswer = protoMergeImpl(other)
            override val protoSize by lazy { super.protoSize }
            override val descriptor: MessageDescriptor<SurveyAnswer> get() = Companion.descriptor
            companion object : Message.Companion<SurveyAnswer> {
                /**
                 * An answer with empty question fields and no slugs or texts.
                 */
                val defaultInstance by lazy { SurveyAnswer() }
                override fun decodeWith(u: MessageDecoder): SurveyAnswer = decodeWithImpl(u)
                /**
                 * The capacity of 4 passed to buildList matches the four fields added below.
                 */
                override val descriptor: MessageDescriptor<SurveyAnswer> =
                        MessageDescriptor(
                                fullName = "noom_contracts.events.backend.user.DynamicSurveyCompletedV2Proto.SurveyCompleted.SurveyAnswer",
                                messageClass = SurveyAnswer::class,
                                messageCompanion = this,
                                fields = buildList<FieldDescriptor<SurveyAnswer, *>>(4) {
                                    add(FieldDescriptor(
                                            messageDescriptor = this@Companion::descriptor,
                                            name = "question_id",
                                            number = 1,
                                            type = FieldDescriptor.Type.Primitive.String(),
                                            jsonName = "questionId",
                                            value = SurveyAnswer::questionId
                                    ))
                                    add(FieldDescriptor(
                                            messageDescriptor = this@Companion::descriptor,
                                            name = "question_text",
                                            number = 2,
                                            type = FieldDescriptor.Type.Primitive.String(),
                                            jsonName = "questionText",
                                            value = SurveyAnswer::questionText
                                    ))
                                    // A repeated string is also length-delimited. Each slug is
                                    // keyed (3<<3)|2 = 26.
                                    add(FieldDescriptor(
                                            messageDescriptor = this@Companion::descriptor,
                                            name = "answer_slugs",
                                            number = 3,
                                            type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Primitive.String()),
                                            jsonName = "answerSlugs",
                                            value = SurveyAnswer::answerSlugs
                                    ))
                                    // Wire number 4 gives each text the key (4<<3)|2 = 34. The
                                    // number must stay distinct from the other three fields in
                                    // this message.
                                    add(FieldDescriptor(
                                            messageDescriptor = this@Companion::descriptor,
                                            name = "answer_texts",
                                            number = 4,
                                            type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Primitive.String()),
                                            jsonName = "answerTexts",
                                            value = SurveyAnswer::answerTexts
                                    ))
                                }
                        )
            }
        }
    }
}
