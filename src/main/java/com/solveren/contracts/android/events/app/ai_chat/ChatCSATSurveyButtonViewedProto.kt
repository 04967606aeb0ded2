/*
 * Defines an empty protobuf event message for pbandk. It declares no fields and carries only any
 * unknown fields kept from decoding. Its companion supplies the descriptor, default instance and
 * decoder that pbandk relies on.
 */
package com.solveren.contracts.android.events.app.ai_chat

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ChatCSATSurveyButtonViewedProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    /**
     * Computed on first access and then cached. This stays correct because every property is a
     * read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging is handed to protoMergeImpl, which returns this message's type.
     */
    override fun plus(other: Message?): ChatCSATSurveyButtonViewedProto = protoMergeImpl(other)

    companion object : Message.Companion<ChatCSATSurveyButtonViewedProto> {
        val defaultInstance: ChatCSATSurveyButtonViewedProto by lazy { ChatCSATSurveyButtonViewedProto() }
        override fun decodeWith(u: MessageDecoder): ChatCSATSurveyButtonViewedProto = ChatCSATSurveyButtonViewedProto.decodeWithImpl(u)

        // The empty field list means this message declares no data of its own.
        override val descriptor: MessageDescriptor<ChatCSATSurveyButtonViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.ai_chat.ChatCSATSurveyButtonViewedProto",
                messageClass = ChatCSATSurveyButtonViewedProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    override val descriptor: MessageDescriptor<ChatCSATSurveyButtonViewedProto>
        get() = ChatCSATSurveyButtonViewedProto.descriptor
}
