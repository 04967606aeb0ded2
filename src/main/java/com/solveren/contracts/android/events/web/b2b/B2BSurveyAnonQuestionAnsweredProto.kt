/*
 * Defines a protobuf event message for an answered survey question, read and written through
 * pbandk. The data class holds a page id, a question id, a list of answer ids and any unknown
 * fields kept from decoding. The companion's descriptor maps these to field numbers 1 to 3, and
 * pbandk relies on it for wire encoding, decoding, JSON keys and merging. All properties are
 * immutable vals, so the lazily cached size stays valid for the life of each instance.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class B2BSurveyAnonQuestionAnsweredProto(
    val pageId: String = "",
    val questionId: String = "",
    val answerIds: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    /**
     * Merging is handed to protoMergeImpl, and a null or differently typed argument goes through
     * that same call.
     */
    override fun plus(other: Message?): B2BSurveyAnonQuestionAnsweredProto =
        protoMergeImpl(other)

    /**
     * The size is computed once on first access and cached, since no property can change
     * afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<B2BSurveyAnonQuestionAnsweredProto> {
        override val descriptor: MessageDescriptor<B2BSurveyAnonQuestionAnsweredProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BSurveyAnonQuestionAnsweredProto",
                messageClass = B2BSurveyAnonQuestionAnsweredProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<B2BSurveyAnonQuestionAnsweredProto, *>>(3) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "page_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "pageId",
                            value = B2BSurveyAnonQuestionAnsweredProto::pageId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "question_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "questionId",
                            value = B2BSurveyAnonQuestionAnsweredProto::questionId
                        )
                    )
                    // Declared as Repeated with String elements, so each answer id is written as
                    // its own occurrence; for example, answerIds of a and b produces field 3
                    // twice.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "answer_ids",
                            number = 3,
                            type = FieldDescriptor.Type.Repeated<String>(
                                valueType = FieldDescriptor.Type.Primitive.String()
                            ),
                            jsonName = "answerIds",
                            value = B2BSurveyAnonQuestionAnsweredProto::answerIds
                        )
                    )
                }
            )

        /**
         * A shared instance with empty ids, no answers and no unknown fields, created only when
         * first read.
         */
        val defaultInstance: B2BSurveyAnonQuestionAnsweredProto by lazy {
            B2BSurveyAnonQuestionAnsweredProto()
        }

        /**
         * pbandk calls this to build a message from a decoder, and decodeWithImpl does the work.
         */
        override fun decodeWith(u: MessageDecoder): B2BSurveyAnonQuestionAnsweredProto =
            B2BSurveyAnonQuestionAnsweredProto.decodeWithImpl(u)
    }
}
