/*
 * Defines an immutable protobuf message for one chat message payload (id, custom type, creation
 * time, optional text, file name, content type, URL and nested message data), built on the pbandk
 * runtime. The companion's descriptor lists each field's wire number, type and JSON name, and the
 * generic encode, decode, merge and size code works from that list. Decoding enters through the
 * companion's decodeWith. Tags the descriptor does not list are kept in unknownFields rather than
 * dropped.
 */
package com.solveren.contracts.android.sendbird

import com.solveren.contracts.android.backend.chat.MessageDataProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Tags run 1 to 7, then jump to 13 for the nested data, and constructor order differs from tag
 * order (created-at is tag 7). Any tag 8 to 12 met while decoding ends up in unknownFields. Id,
 * custom type and created-at have no presence, so 0 and "" count as unset. The nullable strings do
 * have presence, so null means absent while "" is a real value.
 */
@Export
data class PayloadProto(
    val sendbirdMessageId: Long = 0,
    val sendbirdMessageCustomType: String = "",
    val sendbirdMessageCreatedAt: Long = 0L,
    val sendbirdMessageData: MessageDataProto? = null,
    val sendbirdMessage: String? = null,
    val sendbirdMessageFilename: String? = null,
    val sendbirdMessageContentType: String? = null,
    val sendbirdMessageUrl: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, which returns a new PayloadProto and leaves this
     * instance unchanged.
     */
    override operator fun plus(other: Message?): PayloadProto = protoMergeImpl(other)
    /**
     * Every field is a val, so the encoded size cannot change after construction and is worked out
     * once, on first read, then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Each instance returns the companion's single descriptor instead of building its own.
     */
    override val descriptor: MessageDescriptor<PayloadProto>
        get() = PayloadProto.descriptor

    /**
     * The companion is the Message.Companion that the nested-message type in other schemas points
     * to, and it supplies both decoding and the descriptor.
     */
    companion object : Message.Companion<PayloadProto> {
        /**
         * Equal to a PayloadProto built with every default: id 0, empty custom type and every
         * nullable field null.
         */
        val defaultInstance: PayloadProto by lazy { PayloadProto() }
        /**
         * Decoding is handed to decodeWithImpl, which works from the field list in the descriptor
         * below.
         */
        override fun decodeWith(u: MessageDecoder): PayloadProto = PayloadProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor gets this@Companion::descriptor as a property reference, not the
         * value, so it can point back to the descriptor while that descriptor is still being
         * built. UInt64 fields are held in a signed Long, so a wire value above Long.MAX_VALUE
         * reads as negative, for example 2^64 - 1 reads as -1.
         */
        override val descriptor: MessageDescriptor<PayloadProto> =
            MessageDescriptor(
                fullName = "noom_contracts.sendbird.PayloadProto",
                messageClass = PayloadProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sendbird_message_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.UInt64(hasPresence = false),
                        jsonName = "sendbirdMessageId",
                        value = PayloadProto::sendbirdMessageId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sendbird_message_custom_type",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "sendbirdMessageCustomType",
                        value = PayloadProto::sendbirdMessageCustomType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sendbird_message",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "sendbirdMessage",
                        value = PayloadProto::sendbirdMessage
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sendbird_message_filename",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "sendbirdMessageFilename",
                        value = PayloadProto::sendbirdMessageFilename
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sendbird_message_content_type",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "sendbirdMessageContentType",
                        value = PayloadProto::sendbirdMessageContentType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sendbird_message_url",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "sendbirdMessageUrl",
                        value = PayloadProto::sendbirdMessageUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sendbird_message_created_at",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.UInt64(hasPresence = false),
                        jsonName = "sendbirdMessageCreatedAt",
                        value = PayloadProto::sendbirdMessageCreatedAt
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sendbird_message_data",
                        number = 13,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = MessageDataProto.Companion
                        ),
                        jsonName = "sendbirdMessageData",
                        value = PayloadProto::sendbirdMessageData
                    )

                )
            )
    }
}
