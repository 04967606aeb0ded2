/*
 * Wraps one optional question identifier string as a protobuf message; null means it was never
 * set. Instances come from the constructor or decodeWith and are combined with plus.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Written from its decoder and merge in Buyflow.kt.
 */
@Export
data class BuyflowQuestionSkippedProto(
    val questionId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): BuyflowQuestionSkippedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<BuyflowQuestionSkippedProto> get() = Companion.descriptor
    /**
     * Cached on first read; a 10-byte ASCII questionId gives 12, that is tag 0x0A, length byte 10
     * and the bytes, while null gives 0 when there are no unknown fields.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<BuyflowQuestionSkippedProto> {
        /**
         * Its questionId is null, so it encodes to nothing.
         */
        val defaultInstance: BuyflowQuestionSkippedProto by lazy { BuyflowQuestionSkippedProto() }
        override fun decodeWith(u: MessageDecoder): BuyflowQuestionSkippedProto = BuyflowQuestionSkippedProto.decodeWithImpl(u)

        /**
         * The reference this::descriptor is needed because the descriptor is still under
         * construction when the field is listed.
         */
        override val descriptor: MessageDescriptor<BuyflowQuestionSkippedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.buyflow.BuyflowQuestionSkippedProto",
            messageClass = BuyflowQuestionSkippedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "question_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "questionId",
                    value = BuyflowQuestionSkippedProto::questionId
                )
            )
        )
    }
}
