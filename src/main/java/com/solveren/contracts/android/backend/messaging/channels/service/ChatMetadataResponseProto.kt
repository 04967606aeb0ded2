/*
 * Defines an immutable pbandk message that wraps a repeated list of ChatChannelMetadataProto
 * entries under field number 1. The companion's descriptor binds that field's name, wire number,
 * element type, getter and JSON name. Decoding goes through decodeWith and merging through plus,
 * and both hand off to helpers that read this descriptor.
 */
package com.solveren.contracts.android.backend.messaging.channels.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ChatMetadataResponseProto(
    val channelMetadata: List<ChatChannelMetadataProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {
    /**
     * pbandk's merge operator, delegated entirely to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first access and then kept for the instance; this holds because every property
     * is a val, so the encoded size cannot change after construction.
     */
    override val protoSize by lazy { super<Message>.protoSize }

    companion object : Message.Companion<ChatMetadataResponseProto> {
        val defaultInstance by lazy { ChatMetadataResponseProto() }

        override fun decodeWith(u: MessageDecoder): ChatMetadataResponseProto = ChatMetadataResponseProto.decodeWithImpl(u)

        /**
         * Field number 1 is the wire tag. Renumbering it would stop this class from reading data
         * that was encoded earlier.
         */
        override val descriptor: MessageDescriptor<ChatMetadataResponseProto> =
            MessageDescriptor(
                "noom_contracts.backend.messaging.channels.service.ChatMetadataResponseProto",
                ChatMetadataResponseProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        Companion::descriptor,
                        "channel_metadata",
                        1,
                        FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Message(ChatChannelMetadataProto.Companion)
                        ),
                        ChatMetadataResponseProto::channelMetadata,
                        jsonName = "channelMetadata"
                    )
                )
            )
    }
}
