/*
 * Defines a pbandk protobuf message that holds an optional question, a repeated list of answers,
 * and any unknown fields kept from decoding. The companion's descriptor lists field 1 as the
 * nested question message and field 2 as repeated answer messages. pbandk uses these field
 * numbers, JSON names and property getters to encode, decode and merge the message. Decoding
 * enters through the companion's decodeWith, and merging goes through plus.
 */
package com.solveren.contracts.android.growth.surveys

import pbandk.Export

// A survey item: a question together with its answers.
@Export
data class SurveyItemProto(
    val question: SurveyQuestionProto? = null,
    val answers: List<SurveyAnswerProto> = listOf(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging with another message, which may be null, is handed to protoMergeImpl, and the result
     * is typed as a SurveyItemProto.
     */
    override operator fun plus(other: pbandk.Message?): SurveyItemProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<SurveyItemProto> get() = SurveyItemProto.descriptor
    /**
     * The encoded size is computed on first access and then reused, so later reads don't walk the
     * fields again.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<SurveyItemProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): SurveyItemProto = SurveyItemProto.decodeWithImpl(u)

        /**
         * The all-defaults instance, with a null question and no answers, is built only when it is
         * first read.
         */
        val defaultInstance by lazy { SurveyItemProto() }
        override val descriptor: pbandk.MessageDescriptor<SurveyItemProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.growth.surveys.SurveyItemProto",
                messageClass = SurveyItemProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "question",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = SurveyQuestionProto),
                        jsonName = "question",
                        value = SurveyItemProto::question
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "answers",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = SurveyAnswerProto)
                        ),
                        jsonName = "answers",
                        value = SurveyItemProto::answers
                    )
                )
            )
    }
}
