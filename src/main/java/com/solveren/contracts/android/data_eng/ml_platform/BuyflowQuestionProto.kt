/*
 * Defines an immutable pbandk protobuf message pairing a question text with an answer text, and
 * keeps unrecognised wire fields in unknownFields. Encoding, decoding and merging all follow the
 * field list in the companion's descriptor, so that list must match the constructor properties.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BuyflowQuestionProto(
    val questionText: String = "",
    val answerText: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * The merge runs through protoMergeImpl, and the result is typed as this class, so a chain
     * such as a + b + c stays a BuyflowQuestionProto.
     */
    override operator fun plus(other: Message?): BuyflowQuestionProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<BuyflowQuestionProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST")
    companion object : Message.Companion<BuyflowQuestionProto> {
        /**
         * The instance is built on first use with every field at its default, and then all callers
         * share that one instance.
         */
        val defaultInstance: BuyflowQuestionProto by lazy { BuyflowQuestionProto() }

        override fun decodeWith(u: MessageDecoder): BuyflowQuestionProto = BuyflowQuestionProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<BuyflowQuestionProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.BuyflowQuestionProto",
                messageClass = BuyflowQuestionProto::class,
                messageCompanion = Companion,
                fields = listOf(
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "question_text", number = 1, type = FieldDescriptor.Type.Primitive.String(), jsonName = "questionText", value = BuyflowQuestionProto::questionText),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "answer_text", number = 2, type = FieldDescriptor.Type.Primitive.String(), jsonName = "answerText", value = BuyflowQuestionProto::answerText)
                )
            )

    }
}
