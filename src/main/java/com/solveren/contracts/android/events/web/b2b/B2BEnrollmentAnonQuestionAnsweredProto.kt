/*
 * Defines the protobuf message for an event where an anonymous user answers a question during B2B
 * enrollment, carrying a page id, a question id and two repeated string lists of answer ids and
 * answer texts. The companion's descriptor ties each property to its wire field number and JSON
 * name. Decoding goes through decodeWith and merging through plus, which delegate to
 * decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each default matches the proto3 default: an empty string or an empty list. unknownFields holds
 * wire fields not in the descriptor, keyed by field number.
 */
@Suppress("UNCHECKED_CAST")
@Export
public data class B2BEnrollmentAnonQuestionAnsweredProto(
    public val pageId: String = "",
    public val questionId: String = "",
    public val answerIds: List<String> = emptyList(),
    public val answerTexts: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * other is nullable. The merge is handed to protoMergeImpl.
     */
    public override operator fun plus(other: Message?): B2BEnrollmentAnonQuestionAnsweredProto =
        protoMergeImpl(other)

    /**
     * Every instance returns the one descriptor held by the companion object.
     */
    public override val descriptor: MessageDescriptor<B2BEnrollmentAnonQuestionAnsweredProto>
        get() = Companion.descriptor

    /**
     * The size is computed once per instance, on first access. All constructor properties are
     * vals, so the cached value is not recomputed.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    @Suppress("DEPRECATION")
    public companion object : Message.Companion<B2BEnrollmentAnonQuestionAnsweredProto> {
        /**
         * The instance with every field at its default is built lazily, once.
         */
        public val defaultInstance: B2BEnrollmentAnonQuestionAnsweredProto by lazy {
            B2BEnrollmentAnonQuestionAnsweredProto() }

        public override fun decodeWith(u: MessageDecoder): B2BEnrollmentAnonQuestionAnsweredProto =
            B2BEnrollmentAnonQuestionAnsweredProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 4 are the wire tags, so changing them breaks already encoded data.
         * messageDescriptor is passed as a property reference because this descriptor is still
         * being built when the list is created.
         */
        public override val descriptor:
                MessageDescriptor<B2BEnrollmentAnonQuestionAnsweredProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.events.web.b2b.B2BEnrollmentAnonQuestionAnsweredProto",
                messageClass = B2BEnrollmentAnonQuestionAnsweredProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "page_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "pageId",
                        value =
                            B2BEnrollmentAnonQuestionAnsweredProto::pageId
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "question_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "questionId",
                        value =
                            B2BEnrollmentAnonQuestionAnsweredProto::questionId
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "answer_ids",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(valueType =
                            FieldDescriptor.Type.Primitive.String()),
                        jsonName = "answerIds",
                        value =
                            B2BEnrollmentAnonQuestionAnsweredProto::answerIds
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "answer_texts",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated(valueType =
                            FieldDescriptor.Type.Primitive.String()),
                        jsonName = "answerTexts",
                        value =
                            B2BEnrollmentAnonQuestionAnsweredProto::answerTexts
                    )
                )
            )
    }
}
