/*
 * Defines an immutable protobuf message for a forwarded chat message, together with the metadata
 * pbandk uses to encode, decode and print it. The companion supplies a lazily built default
 * instance and sends decoding to decodeWithImpl. It also holds one MessageDescriptor that lists
 * the five fields by proto number. The instance-level descriptor forwards to the companion, and
 * the plus operator forwards to protoMergeImpl.
 */
package com.solveren.contracts.android.events.chat

import com.solveren.contracts.android.backend.messaging.message_forwarding.service.ForwardToRecipientTypeProto
import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Event to track when a chat message was forwarded.
 */
@Export
data class MessageForwardedProto(
    /**
     * UFC of marked-forwarded message.
     */
    val forwardingUfc: String = "",
    /**
     * Access code of the user for whom the message was forwarded and stored.
     */
    val userAccessCode: String = "",
    /**
     * Type of channel - defines which channel's message has been forwarded to the new destination chat.
     */
    val fromChannelType: ChatChannelTypeProto.Value = ChatChannelTypeProto.Value.fromValue(0),
    /**
     * Recipient type, defines how message forwarding recipient has been found.
     */
    val toRecipientType: ForwardToRecipientTypeProto.Value = ForwardToRecipientTypeProto.Value.fromValue(0),
    /**
     * UFC of recipient.
     */
    val recipientUfc: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Because every property is a val, the size computed by the default implementation cannot
     * change, so it is cached on first access and reused for later encodes.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<MessageForwardedProto> {
        /**
         * Built on first use with every field at its default: empty strings, enum value 0, a null
         * recipientUfc and no unknown fields.
         */
        val defaultInstance by lazy { MessageForwardedProto() }
        override fun decodeWith(u: MessageDecoder): MessageForwardedProto = MessageForwardedProto.decodeWithImpl(u)

        /**
         * Field numbers follow the wire format, not constructor order: recipient_ufc is number 3
         * although it is the fifth property. Each FieldDescriptor refers back through a property
         * reference rather than a value, because descriptor is still being built while this list
         * is assembled.
         */
        override val descriptor: MessageDescriptor<MessageForwardedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.chat.MessageForwardedProto",
            messageClass = MessageForwardedProto::class,
            messageCompanion = this,
            fields = buildList(5) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "forwarding_ufc",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "forwardingUfc",
                        value = MessageForwardedProto::forwardingUfc
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = MessageForwardedProto::userAccessCode
                    )
                )
                // hasPresence marks recipientUfc as optional, so a null value can be told apart
                // from an empty string and left out of the output.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "recipient_ufc",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "recipientUfc",
                        value = MessageForwardedProto::recipientUfc
                    )
                )
                // Enum fields carry the value companion so that raw numbers read from the wire can
                // be mapped back to ChatChannelTypeProto values.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "from_channel_type",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(ChatChannelTypeProto.Value.Companion),
                        jsonName = "fromChannelType",
                        value = MessageForwardedProto::fromChannelType
                    )
                )
                // Unlike recipientUfc, this enum field has no presence flag, so an unset value
                // reads back as enum value 0.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "to_recipient_type",
                        number = 5,
                        type = FieldDescriptor.Type.Enum(ForwardToRecipientTypeProto.Value.Companion),
                        jsonName = "toRecipientType",
                        value = MessageForwardedProto::toRecipientType
                    )
                )
            }
        )
    }

    /**
     * Returns the companion's descriptor, so every instance shares one field list instead of
     * building its own.
     */
    override val descriptor: MessageDescriptor<MessageForwardedProto>
        get() = MessageForwardedProto.descriptor
}
