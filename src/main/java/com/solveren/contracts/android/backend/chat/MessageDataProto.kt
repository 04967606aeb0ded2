/*
 * Defines a protobuf message for pbandk that holds four optional nested messages: display options,
 * link preview, carousel data and bot metadata. The companion's descriptor lists each field's wire
 * number, proto name, JSON name and property getter, which pbandk's reflection-based encoding,
 * decoding and JSON support read. Decoding enters through the companion's decodeWith, and merging
 * goes through plus.
 */
package com.solveren.contracts.android.backend.chat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property defaults to null or empty, so MessageDataProto() is the message with no fields
 * set, which is what defaultInstance holds.
 */
@Export
data class MessageDataProto(
    val displayOptions: DisplayOptionsProto? = null,
    val linkPreview: LinkPreviewProto? = null,
    val carouselData: CarouselDataProto? = null,
    val onWriteBotMetadata: OnWriteBotMetadataProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl; a null other is accepted by the signature.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached; because every property is a val, the
     * cached value matches the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MessageDataProto> {
        /**
         * It is built lazily on first use and shared, so all callers see the same empty instance.
         */
        val defaultInstance: MessageDataProto by lazy { MessageDataProto() }

        /**
         * Reading the wire data is handed to decodeWithImpl, which is the companion's entry point.
         */
        override fun decodeWith(u: MessageDecoder): MessageDataProto = MessageDataProto.decodeWithImpl(u)

        /**
         * The field numbers 1 to 4 are the wire tags, so changing one makes previously encoded
         * data decode into the wrong field or be dropped.
         */
        override val descriptor: MessageDescriptor<MessageDataProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.chat.MessageDataProto",
                messageClass = MessageDataProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = MessageDataProto::descriptor,
                        name = "display_options",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = DisplayOptionsProto.Companion
                        ),
                        jsonName = "displayOptions",
                        value = MessageDataProto::displayOptions
                    ),
                    FieldDescriptor(
                        messageDescriptor = MessageDataProto::descriptor,
                        name = "link_preview",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = LinkPreviewProto.Companion
                        ),
                        jsonName = "linkPreview",
                        value = MessageDataProto::linkPreview
                    ),
                    FieldDescriptor(
                        messageDescriptor = MessageDataProto::descriptor,
                        name = "carousel_data",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = CarouselDataProto.Companion
                        ),
                        jsonName = "carouselData",
                        value = MessageDataProto::carouselData
                    ),
                    FieldDescriptor(
                        messageDescriptor = MessageDataProto::descriptor,
                        name = "on_write_bot_metadata",
                        number = 4,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = OnWriteBotMetadataProto.Companion
                        ),
                        jsonName = "onWriteBotMetadata",
                        value = MessageDataProto::onWriteBotMetadata
                    )
                )
            )
    }
}
