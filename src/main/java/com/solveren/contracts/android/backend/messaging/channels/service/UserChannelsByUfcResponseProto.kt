/*
 * Defines an immutable protobuf message that holds a list of channel strings and a list of
 * UfcChatChannelMetadataProto entries, and keeps any fields its descriptor does not name in
 * unknownFields. The companion's descriptor ties field 1 and field 2 to these properties, and
 * pbandk uses it for decoding, merging and encoding.
 */
package com.solveren.contracts.android.backend.messaging.channels.service

import pbandk.Export

@Export
data class UserChannelsByUfcResponseProto(
   val channels: List<String> = emptyList(),
   val ufcChatChannelsMetadata: List<UfcChatChannelMetadataProto> = emptyList(),
   override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates merging with another message to protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Lazy, so the encoded size is worked out on first access and then reused.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor
    companion object : pbandk.Message.Companion<UserChannelsByUfcResponseProto> {
        /**
         * Shared instance in which both lists and unknownFields are empty.
         */
        val defaultInstance by lazy { UserChannelsByUfcResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = UserChannelsByUfcResponseProto.decodeWithImpl(u)
        /**
         * The number and jsonName values set the wire and JSON formats, so changing a number stops
         * this message from reading data encoded under the old one.
         */
        override val descriptor: pbandk.MessageDescriptor<UserChannelsByUfcResponseProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.messaging.channels.service.UserChannelsByUfcResponseProto",
            messageClass = UserChannelsByUfcResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "channels",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Primitive.String()),
                    jsonName = "channels",
                    value = UserChannelsByUfcResponseProto::channels
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "ufc_chat_channels_metadata",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(UfcChatChannelMetadataProto.Companion)),
                    jsonName = "ufcChatChannelsMetadata",
                    value = UserChannelsByUfcResponseProto::ufcChatChannelsMetadata
                )
            )
        )
    }
}
