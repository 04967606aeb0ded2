/*
 * Models a private-message-sent event as an immutable protobuf message for the pbandk runtime. The
 * data class holds the field values. Its companion publishes a MessageDescriptor that ties each
 * property to a protobuf field number, wire type and JSON name, and pbandk's generic encoding,
 * decoding, JSON mapping and size calculation work from that table. Instances are built with named
 * arguments or decoded through the companion's decodeWith, and two messages are combined with
 * plus. Wire fields whose numbers the descriptor does not list are kept in unknownFields, so
 * re-encoding a decoded message writes them back out.
 */
package com.solveren.contracts.android.events.backend.private_message

import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import com.solveren.contracts.android.mobile.chat.NoomGeneratedMessageKindEnumProto
import com.solveren.contracts.android.mobile.chat.NoomGeneratedMessageSourceEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * The six plain String fields default to the empty string and have no presence, so an unset value
 * and an empty one look the same. The nullable fields use null to mean unset. suggestedReplies
 * defaults to an empty list, which encodes to nothing on the wire.
 */
@Export
data class PrivateMessageSentProto(
    val `privateMessageUuid`: String = "",
    val `privateMessageInteractionType`: String = "",
    val `privateMessageType`: String = "",
    val `privateMessageContent`: String = "",
    val `fromAccessCode`: String = "",
    val `toAccessCode`: String = "",
    val `eventTimestamp`: Timestamp? = null,
    val `suggestedReplies`: List<String> = emptyList(),
    val `channelId`: String? = null,
    val `chatChannelType`: ChatChannelTypeProto.Value? = null,
    val `generatedMessageKind`: NoomGeneratedMessageKindEnumProto.NoomGeneratedMessageKind? = null,
    val `generatedMessageSource`: NoomGeneratedMessageSourceEnumProto.NoomGeneratedMessageSource? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl. The Message interface lets other be null or any
     * Message, and the return type is narrowed to PrivateMessageSentProto so callers can chain a +
     * b + c without casts.
     */
    override operator fun plus(other: Message?): PrivateMessageSentProto = this.protoMergeImpl(other)

    /**
     * The encoded size is computed by the Message default on first read and then reused for every
     * later read of this instance. This matters because encoding may ask for the size more than
     * once, for example when the message is nested inside another one and a length prefix is
     * needed.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Returns the companion's single descriptor, so every instance shares one field table instead
     * of building a new one per object.
     */
    override val descriptor: MessageDescriptor<PrivateMessageSentProto> get() = Companion.descriptor

    /**
     * The companion is the Message.Companion handle that pbandk takes wherever it needs this type
     * without an instance. The event_timestamp entry below refers to Timestamp.Companion in the
     * same way.
     */
    companion object : Message.Companion<PrivateMessageSentProto> {
        /**
         * An instance with every field at its default: empty strings, a null timestamp, an empty
         * list, null optionals and no unknown fields. It is built once, on first use, and then
         * shared.
         */
        val defaultInstance: PrivateMessageSentProto by lazy { PrivateMessageSentProto() }

        /**
         * This is the entry point that decoders use to read this message from a MessageDecoder.
         * The field-by-field work happens in decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): PrivateMessageSentProto = PrivateMessageSentProto.decodeWithImpl(
                u
        )

        /**
         * fullName is the protobuf package-qualified type name, which differs from the Kotlin
         * package. Each entry passes this::descriptor as a property reference because the
         * descriptor is still being built here, and reading the reference later avoids a
         * self-reference during initialisation. The presence flags decide what gets written. For
         * example, privateMessageType = "" is left off the wire and decodes back to "", but
         * channelId = "" has presence and is written, so it decodes to "" rather than null. Field
         * 8 is unpacked because strings cannot be packed, so each reply is written as its own
         * tagged record. Each jsonName is the camelCase form of the snake_case field name.
         */
        override val descriptor: MessageDescriptor<PrivateMessageSentProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.events.backend.private_message.PrivateMessageSentProto",
                        messageClass = PrivateMessageSentProto::class,
                        messageCompanion = this,
                        fields = listOf(
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "private_message_uuid",
                                        number = 1,
                                        type = FieldDescriptor.Type.Primitive.String(hasPresence =
                                                false),
                                        jsonName = "privateMessageUuid",
                                        value = PrivateMessageSentProto::privateMessageUuid
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "private_message_interaction_type",
                                        number = 2,
                                        type = FieldDescriptor.Type.Primitive.String(hasPresence =
                                                false),
                                        jsonName = "privateMessageInteractionType",
                                        value = PrivateMessageSentProto::privateMessageInteractionType
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "private_message_type",
                                        number = 3,
                                        type = FieldDescriptor.Type.Primitive.String(hasPresence =
                                                false),
                                        jsonName = "privateMessageType",
                                        value = PrivateMessageSentProto::privateMessageType
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "private_message_content",
                                        number = 4,
                                        type = FieldDescriptor.Type.Primitive.String(hasPresence =
                                                false),
                                        jsonName = "privateMessageContent",
                                        value = PrivateMessageSentProto::privateMessageContent
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "from_access_code",
                                        number = 5,
                                        type = FieldDescriptor.Type.Primitive.String(hasPresence =
                                                false),
                                        jsonName = "fromAccessCode",
                                        value = PrivateMessageSentProto::fromAccessCode
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "to_access_code",
                                        number = 6,
                                        type = FieldDescriptor.Type.Primitive.String(hasPresence =
                                                false),
                                        jsonName = "toAccessCode",
                                        value = PrivateMessageSentProto::toAccessCode
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "event_timestamp",
                                        number = 7,
                                        type = FieldDescriptor.Type.Message(messageCompanion =
                                                Timestamp.Companion),
                                        jsonName = "eventTimestamp",
                                        value = PrivateMessageSentProto::eventTimestamp
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "suggested_replies",
                                        number = 8,
                                        type =
                                                FieldDescriptor.Type.Repeated(valueType =
                                                        FieldDescriptor.Type.Primitive.String(hasPresence
                                                        = false), packed = false),
                                        jsonName = "suggestedReplies",
                                        value = PrivateMessageSentProto::suggestedReplies
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "channel_id",
                                        number = 9,
                                        type =
                                                FieldDescriptor.Type.Primitive.String(hasPresence =
                                                true),
                                        jsonName = "channelId",
                                        value = PrivateMessageSentProto::channelId
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "chat_channel_type",
                                        number = 10,
                                        type = FieldDescriptor.Type.Enum(enumCompanion =
                                                ChatChannelTypeProto.Value.Companion, hasPresence = true),
                                        jsonName = "chatChannelType",
                                        value = PrivateMessageSentProto::chatChannelType
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "generated_message_kind",
                                        number = 11,
                                        type = FieldDescriptor.Type.Enum(enumCompanion =
                                                NoomGeneratedMessageKindEnumProto.NoomGeneratedMessageKind.Companion,
                                                hasPresence = true),
                                        jsonName = "generatedMessageKind",
                                        value = PrivateMessageSentProto::generatedMessageKind
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "generated_message_source",
                                        number = 12,
                                        type = FieldDescriptor.Type.Enum(enumCompanion =
                                                NoomGeneratedMessageSourceEnumProto.NoomGeneratedMessageSource.Companion,
                                                hasPresence = true),
                                        jsonName = "generatedMessageSource",
                                        value = PrivateMessageSentProto::generatedMessageSource
                                )
                        )
                )
    }
}
