/*
 * Defines an immutable protobuf message that holds one string, the analytics conversation id, as
 * field 1. The companion's descriptor lists that field with its proto and JSON names.
 * decodeWithImpl and protoMergeImpl work from that descriptor to read and merge the message.
 * Unknown fields read from the input are kept in unknownFields.
 */
package com.solveren.contracts.android.events.app.ai_insight

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AiInsightDismissedProto(
    val analyticsConversationId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) :
    Message {
    override fun plus(other: Message?): AiInsightDismissedProto {
        return protoMergeImpl(other)
    }

    override val descriptor: MessageDescriptor<AiInsightDismissedProto> get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object :
        Message.Companion<AiInsightDismissedProto> {
        override fun decodeWith(u: MessageDecoder): AiInsightDismissedProto =
            decodeWithImpl(u)

        override val descriptor: MessageDescriptor<AiInsightDismissedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.ai_insight.AiInsightDismissedProto",
                messageClass = AiInsightDismissedProto::class,
                messageCompanion = this,
                fields = listOf<FieldDescriptor<AiInsightDismissedProto, *>>(FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "analytics_conversation_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "analyticsConversationId",
                    value = AiInsightDismissedProto::analyticsConversationId
                ))
            )

        /**
         * An all-defaults instance that is built lazily once and then shared.
         */
        val defaultInstance: AiInsightDismissedProto by lazy {
            AiInsightDismissedProto()
        }
    }
}
