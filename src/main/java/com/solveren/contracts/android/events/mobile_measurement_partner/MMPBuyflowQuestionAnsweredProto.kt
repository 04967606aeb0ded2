/*
 * Holds a question id and an answer id as two plain strings in one protobuf message, without
 * presence, so a default value and an unset field look alike after decoding. The companion
 * descriptor places them at fields 1 and 2; decodeWith creates instances and plus merges them.
 */
package com.solveren.contracts.android.events.mobile_measurement_partner

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Written from its decoder and merge in Mmp_child_events.kt.
 */
@Export
data class MMPBuyflowQuestionAnsweredProto(
    val questionId: String = "",
    val answerId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Defers to protoMergeImpl and keeps the result typed to this class.
     */
    override operator fun plus(other: Message?): MMPBuyflowQuestionAnsweredProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MMPBuyflowQuestionAnsweredProto> get() = Companion.descriptor
    /**
     * Cached per instance: questionId "a" with answerId "bc" gives 7 bytes, 3 for field 1 and 4
     * for field 2.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MMPBuyflowQuestionAnsweredProto> {
        /**
         * Holds both ids at their defaults.
         */
        val defaultInstance: MMPBuyflowQuestionAnsweredProto by lazy { MMPBuyflowQuestionAnsweredProto() }
        override fun decodeWith(u: MessageDecoder): MMPBuyflowQuestionAnsweredProto = MMPBuyflowQuestionAnsweredProto.decodeWithImpl(u)

        /**
         * Plain String() types match the non-null properties; at its default, neither field is
         * written.
         */
        override val descriptor: MessageDescriptor<MMPBuyflowQuestionAnsweredProto> = MessageDescriptor(
            fullName = "noom_contracts.events.mobile_measurement_partner.MMPBuyflowQuestionAnsweredProto",
            messageClass = MMPBuyflowQuestionAnsweredProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "question_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "questionId",
                    value = MMPBuyflowQuestionAnsweredProto::questionId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "answer_id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "answerId",
                    value = MMPBuyflowQuestionAnsweredProto::answerId
                )
            )
        )
    }
}
