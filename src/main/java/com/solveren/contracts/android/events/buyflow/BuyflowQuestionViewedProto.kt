/*
 * Defines an immutable protobuf message for a viewed buyflow question, holding three optional
 * string fields and a map of unrecognized fields. The companion's descriptor links each property
 * to its field number, wire type and JSON name. decodeWith hands decoding to decodeWithImpl, and
 * plus hands merging to protoMergeImpl.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each property is null when the field is absent. unknownFields keeps any decoded fields that this
 * descriptor does not list, keyed by field number.
 */
@Export
data class BuyflowQuestionViewedProto(
    val lastQuestionSeen: String? = null,
    val questionId: String? = null,
    val surveyName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached, which is only valid because every
     * property is a val and cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<BuyflowQuestionViewedProto> {
        val defaultInstance by lazy { BuyflowQuestionViewedProto() }
        override fun decodeWith(u: MessageDecoder) = BuyflowQuestionViewedProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor gets this::descriptor as a reference rather than the value, because
         * descriptor is still being built at this point. Field numbers 1 to 3 are the wire tags,
         * so changing them stops data that is already encoded from decoding.
         */
        override val descriptor: MessageDescriptor<BuyflowQuestionViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.BuyflowQuestionViewedProto",
                messageClass = BuyflowQuestionViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "last_question_seen",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "lastQuestionSeen",
                        value = BuyflowQuestionViewedProto::lastQuestionSeen
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "question_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "questionId",
                        value = BuyflowQuestionViewedProto::questionId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "survey_name",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "surveyName",
                        value = BuyflowQuestionViewedProto::surveyName
                    )
                )
            )
    }
}
