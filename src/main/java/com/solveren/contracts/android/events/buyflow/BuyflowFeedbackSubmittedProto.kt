/*
 * Represents a submitted-feedback event with two non-null string fields as a pbandk protobuf
 * message, with each field defaulting to the empty string. The companion's descriptor maps each
 * field to its wire number, JSON name and getter, and merging, decoding and size calculation all
 * run through that descriptor.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BuyflowFeedbackSubmittedProto(
    val feedback: String = "",
    val feedbackId: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): BuyflowFeedbackSubmittedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<BuyflowFeedbackSubmittedProto>
        get() = Companion.descriptor

    /**
     * Cached after the first calculation, which stays valid because the fields never change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<BuyflowFeedbackSubmittedProto> {
        /**
         * A shared instance with both strings empty, created only when it is first requested.
         */
        val defaultInstance: BuyflowFeedbackSubmittedProto by lazy { BuyflowFeedbackSubmittedProto() }
        override fun decodeWith(u: MessageDecoder): BuyflowFeedbackSubmittedProto = BuyflowFeedbackSubmittedProto.decodeWithImpl(u)

        /**
         * The 2 passed to buildList only sizes the list in advance. The order of the add calls
         * sets the order of the fields in the descriptor.
         */
        override val descriptor: MessageDescriptor<BuyflowFeedbackSubmittedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.BuyflowFeedbackSubmittedProto",
                messageClass = BuyflowFeedbackSubmittedProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Without hasPresence the field has implicit presence, so an empty string
                    // cannot be told apart from an unset field. The constructor default of "" is
                    // what the property holds when the field is missing.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "feedback",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "feedback",
                            value = BuyflowFeedbackSubmittedProto::feedback
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "feedback_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "feedbackId",
                            value = BuyflowFeedbackSubmittedProto::feedbackId
                        )
                    )
                }
            )
    }
}
