/*
 * Defines an immutable protobuf message, built on the pbandk library, that carries one string
 * field for an analytics conversation id. The companion's descriptor gives that field's wire
 * number, type and JSON name, and pbandk uses the descriptor to size, encode, decode and merge
 * instances. unknownFields holds any fields the descriptor does not list.
 */
package com.solveren.contracts.android.events.app.ai_insight

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class AiInsightSuccessfullyLoadedProto(
    val analyticsConversationId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * The size is computed on first access and then reused, which works because every property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public override operator fun plus(other: Message?): AiInsightSuccessfullyLoadedProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<AiInsightSuccessfullyLoadedProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<AiInsightSuccessfullyLoadedProto> {
        public val defaultInstance: AiInsightSuccessfullyLoadedProto by lazy { AiInsightSuccessfullyLoadedProto() }

        override fun decodeWith(u: MessageDecoder): AiInsightSuccessfullyLoadedProto = decodeWithImpl(u)

        /**
         * Field number 1 ties the wire format to analyticsConversationId, so changing it breaks
         * decoding of messages that were already written.
         */
        override val descriptor: MessageDescriptor<AiInsightSuccessfullyLoadedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.ai_insight.AiInsightSuccessfullyLoadedProto",
                messageClass = AiInsightSuccessfullyLoadedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "analytics_conversation_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "analyticsConversationId",
                        value = AiInsightSuccessfullyLoadedProto::analyticsConversationId
                    )
                )
            )
    }
}
