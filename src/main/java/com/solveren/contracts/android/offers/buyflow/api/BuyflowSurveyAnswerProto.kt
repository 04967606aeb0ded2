/*
 * Holds one survey answer as an immutable protobuf message that pairs a question id with an answer
 * kept as a JSON string, and pbandk encodes and decodes it. pbandk's generic size, merge and
 * decode paths read the companion's descriptor, so the descriptor must stay in step with the
 * constructor properties.
 */
package com.solveren.contracts.android.offers.buyflow.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BuyflowSurveyAnswerProto(
    val questionId: String = "",
    val answerJson: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): BuyflowSurveyAnswerProto = protoMergeImpl(other)
    /**
     * The size is computed once per instance, and since every property is a val the cached value
     * stays valid.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor
    companion object : Message.Companion<BuyflowSurveyAnswerProto> {
        val defaultInstance by lazy { BuyflowSurveyAnswerProto() }
        override fun decodeWith(u: MessageDecoder): BuyflowSurveyAnswerProto = BuyflowSurveyAnswerProto.decodeWithImpl(u)
        /**
         * Field numbers 1 and 2 are the tags written on the wire, so renumbering breaks reading of
         * data encoded elsewhere. The descriptor is passed as a property reference because it is
         * not yet assigned while this list is built.
         */
        override val descriptor: MessageDescriptor<BuyflowSurveyAnswerProto> = MessageDescriptor(
            fullName = "noom_contracts.offers.buyflow.api.BuyflowSurveyAnswerProto",
            messageClass = BuyflowSurveyAnswerProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "question_id",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "questionId",
                value = BuyflowSurveyAnswerProto::questionId
            ),

                FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "answer_json",
                number = 2,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "answerJson",
                value = BuyflowSurveyAnswerProto::answerJson
            )
            )
        )
    }
}
