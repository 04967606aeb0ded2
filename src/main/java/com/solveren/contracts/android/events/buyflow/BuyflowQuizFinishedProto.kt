/*
 * Defines an immutable protobuf message for a finished buyflow quiz, holding an optional quiz id,
 * an optional double score and any unrecognized fields. Its companion's descriptor drives decoding
 * and merging in the same way as in the question-viewed message.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * quizScore is a presence-tracked double, so null means no score was set, which is kept distinct
 * from a score of 0.0.
 */
@Export
data class BuyflowQuizFinishedProto(
    val quizId: String? = null,
    val quizScore: Double? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The cached size stays correct only because both fields and unknownFields are vals.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<BuyflowQuizFinishedProto> {
        val defaultInstance by lazy { BuyflowQuizFinishedProto() }
        override fun decodeWith(u: MessageDecoder) =
            BuyflowQuizFinishedProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 are wire tags and must stay fixed for existing encoded data to
         * decode. this::descriptor is passed as a reference because descriptor is not yet assigned
         * while this list is built.
         */
        override val descriptor: MessageDescriptor<BuyflowQuizFinishedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.BuyflowQuizFinishedProto",
                messageClass = BuyflowQuizFinishedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "quiz_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "quizId",
                        value = BuyflowQuizFinishedProto::quizId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "quiz_score",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "quizScore",
                        value = BuyflowQuizFinishedProto::quizScore
                    )
                )
            )
    }
}
