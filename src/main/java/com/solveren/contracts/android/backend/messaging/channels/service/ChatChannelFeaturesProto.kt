/*
 * Defines a protobuf message whose only field is a repeated list of ChatFilterProto messages,
 * using pbandk. The descriptor pairs that list with ChatFilterProto's companion, so the runtime
 * can decode each nested element with it. Unrecognised fields are kept in unknownFields. An empty
 * list is the default.
 */
package com.solveren.contracts.android.backend.messaging.channels.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ChatChannelFeaturesProto(val filters: List<ChatFilterProto> = listOf(), override val unknownFields: Map<Int, UnknownField> = mapOf()): Message {
    /**
     * Merging is handed to pbandk's protoMergeImpl, which works from the descriptor below.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ChatChannelFeaturesProto> get() = Companion.descriptor
    /**
     * The size is cached on first access, which is valid because the list and map are fixed at
     * construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object: Message.Companion<ChatChannelFeaturesProto> {
        /**
         * Field 1 is repeated, so each filter is written as its own field-1 entry and decoding
         * appends every entry it reads.
         */
        override val descriptor: MessageDescriptor<ChatChannelFeaturesProto> = MessageDescriptor(
            "noom_contracts.backend.messaging.channels.service.ChatChannelFeaturesProto",
            ChatChannelFeaturesProto::class,
            this,
            listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "filters",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated(
                        valueType = FieldDescriptor.Type.Message(
                            messageCompanion = ChatFilterProto.Companion
                        )
                    ),
                    jsonName = "filters",
                    value = ChatChannelFeaturesProto::filters
                )
            )
        )

        /**
         * The shared default holds an empty filter list and is built lazily.
         */
        val defaultInstance: ChatChannelFeaturesProto by lazy { ChatChannelFeaturesProto() }

        /**
         * Decoding is delegated to decodeWithImpl, which uses the descriptor above.
         */
        override fun decodeWith(u: MessageDecoder): ChatChannelFeaturesProto = decodeWithImpl(u)
    }
}
