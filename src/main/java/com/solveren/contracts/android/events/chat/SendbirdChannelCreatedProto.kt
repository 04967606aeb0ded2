/*
 * Declares the immutable message for a created channel event together with its protobuf
 * descriptor. Decoding and merging are delegated to decodeWithImpl and protoMergeImpl, defined
 * alongside orDefault. The descriptor gives each field's number, type and property accessor, which
 * the runtime uses to encode and size the message.
 */
package com.solveren.contracts.android.events.chat

import com.solveren.contracts.android.backend.chat.ChannelTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * channelName is nullable to record presence, matching hasPresence on field 3; the other
 * properties fall back to an empty string, an empty list or enum value 0.
 */
@Export
data class SendbirdChannelCreatedProto(
    val channelUrl: String = "",
    val channelType: ChannelTypeProto.Value = ChannelTypeProto.Value.fromValue(0),
    val participantAccessCodes: List<String> = emptyList(),
    val channelName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Writing a + b merges b over a by the rules in protoMergeImpl.
     */
    override operator fun plus(other: Message?): SendbirdChannelCreatedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SendbirdChannelCreatedProto> get() = Companion.descriptor

    /**
     * The size is computed once per instance on first use; caching holds because every constructor
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<SendbirdChannelCreatedProto> {
        /**
         * A shared instance with every field at its default, built on first access and returned by
         * orDefault for a null receiver.
         */
        val defaultInstance: SendbirdChannelCreatedProto by lazy { SendbirdChannelCreatedProto() }
        override fun decodeWith(u: MessageDecoder): SendbirdChannelCreatedProto = decodeWithImpl(u)

        /**
         * Fields are listed by number, which differs from the constructor's order.
         * messageDescriptor is a property reference, so each field can point back to this
         * descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<SendbirdChannelCreatedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.chat.SendbirdChannelCreatedProto",
                messageClass = SendbirdChannelCreatedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "channel_url",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = SendbirdChannelCreatedProto::channelUrl,
                        jsonName = "channelUrl"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "channel_type",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(ChannelTypeProto.Value.Companion),
                        value = SendbirdChannelCreatedProto::channelType,
                        jsonName = "channelType"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "channel_name",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = SendbirdChannelCreatedProto::channelName,
                        jsonName = "channelName"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "participant_access_codes",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated<String>(
                            valueType = FieldDescriptor.Type.Primitive.String()
                        ),
                        value = SendbirdChannelCreatedProto::participantAccessCodes,
                        jsonName = "participantAccessCodes"
                    )
                )
            )
    }
}
