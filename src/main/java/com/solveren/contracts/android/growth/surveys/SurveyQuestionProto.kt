/*
 * Defines a pbandk protobuf message with two string fields: the question id as field 1 and its
 * text as field 2, plus unknown fields kept from decoding. Both strings default to empty when they
 * are absent. The companion's descriptor maps each field number to its JSON name (questionId,
 * questionText) and to its property. pbandk uses this mapping to encode, decode and merge the
 * message.
 */
package com.solveren.contracts.android.growth.surveys

import pbandk.Export

// A survey question with its id and text.
@Export
data class SurveyQuestionProto(
    val questionId: String = "",
    val questionText: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): SurveyQuestionProto = protoMergeImpl(other)
    /**
     * Each instance returns the companion's shared descriptor instead of building its own.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once on first access and then reused.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<SurveyQuestionProto> {
        /**
         * Decoding from the given decoder is handed to decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): SurveyQuestionProto = SurveyQuestionProto.decodeWithImpl(u)

        /**
         * The instance with both strings empty is built only when it is first read.
         */
        val defaultInstance by lazy { SurveyQuestionProto() }
        override val descriptor: pbandk.MessageDescriptor<SurveyQuestionProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.growth.surveys.SurveyQuestionProto",
                messageClass = SurveyQuestionProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "question_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "questionId",
                        value = SurveyQuestionProto::questionId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "question_text",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "questionText",
                        value = SurveyQuestionProto::questionText
                    )
                )
            )
    }
}
