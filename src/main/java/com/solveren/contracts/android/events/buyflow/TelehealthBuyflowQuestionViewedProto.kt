/*
 * Holds three optional strings as one protobuf message, each null when unset and independent of
 * the others. Field numbers 1 to 3 in the companion descriptor fix where each lands on the wire,
 * decodeWith reads them back, and plus combines two messages.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A telehealth buyflow question was shown: which question, of which survey. Written from its decoder and merge in Buyflow.kt.
 */
@Export
data class TelehealthBuyflowQuestionViewedProto(
    val questionId: String? = null,
    val questionName: String? = null,
    val surveyName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Hands any Message or null to protoMergeImpl; the declared return type keeps the result a
     * member of this class.
     */
    override operator fun plus(other: Message?): TelehealthBuyflowQuestionViewedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TelehealthBuyflowQuestionViewedProto> get() = Companion.descriptor
    /**
     * Summed over set fields only: questionId "q1" and surveyName "s1" with questionName null give
     * 8 bytes, 4 per field for tag, length byte and two characters.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TelehealthBuyflowQuestionViewedProto> {
        /**
         * All three fields are null in this instance.
         */
        val defaultInstance: TelehealthBuyflowQuestionViewedProto by lazy { TelehealthBuyflowQuestionViewedProto() }
        override fun decodeWith(u: MessageDecoder): TelehealthBuyflowQuestionViewedProto = TelehealthBuyflowQuestionViewedProto.decodeWithImpl(u)

        /**
         * Field numbers must stay fixed once messages are stored or sent, since decoding matches
         * on number, not on name or order; the tags are 0x0A, 0x12 and 0x1A.
         */
        override val descriptor: MessageDescriptor<TelehealthBuyflowQuestionViewedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.buyflow.TelehealthBuyflowQuestionViewedProto",
            messageClass = TelehealthBuyflowQuestionViewedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "question_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "questionId",
                    value = TelehealthBuyflowQuestionViewedProto::questionId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "question_name",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "questionName",
                    value = TelehealthBuyflowQuestionViewedProto::questionName
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "survey_name",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "surveyName",
                    value = TelehealthBuyflowQuestionViewedProto::surveyName
                )
            )
        )
    }
}
