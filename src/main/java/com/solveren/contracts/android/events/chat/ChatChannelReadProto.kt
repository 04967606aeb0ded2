/*
 * Models a chat channel read event as an immutable protobuf message that the pbandk runtime
 * encodes, decodes and converts to JSON. The companion's descriptor lists each field with its wire
 * number, proto name, JSON name and getter, and the runtime reads that list to serialize an
 * instance. Decoding enters through decodeWith, and plus merges another message into this one.
 * Tags that the descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.events.chat

import pbandk.Export

@Suppress("RedundantVisibilityModifier", "RemoveExplicitTypeArguments", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UnusedImport")
@Export public data class ChatChannelReadProto(
    val channelId: String = "",
    val channelIdProvider: String = "",
    val ufcOrUserAccessCode: String = "",
    val lastRead: pbandk.wkt.Timestamp? = null,
    val eventTimestamp: pbandk.wkt.Timestamp? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Hands the merge to protoMergeImpl; a null other is passed on as it is.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Every instance shares the one descriptor held by the companion.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and cached for each instance, which holds because every
     * field is a val; copy() builds a new instance with its own cache.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<ChatChannelReadProto> {

        /**
         * Built once, on first use, with every field at its default: empty strings, null
         * timestamps and no unknown fields.
         */
        val defaultInstance by lazy { ChatChannelReadProto() }
        /**
         * The runtime calls this to build an instance from a decoder.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = ChatChannelReadProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 5 are the wire tags, so changing one breaks data that is already
         * encoded, while renaming a Kotlin property does not. The three strings have no presence,
         * so an unset string reads back as its default. The two Timestamp fields are message
         * types, where null means absent. Each field points back through this::descriptor because
         * this property is still being initialized here.
         */
        override val descriptor: pbandk.MessageDescriptor<ChatChannelReadProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.chat.ChatChannelReadProto",
                messageClass = ChatChannelReadProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "channel_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "channelId",
                        value = ChatChannelReadProto::channelId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "channel_id_provider",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "channelIdProvider",
                        value = ChatChannelReadProto::channelIdProvider
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ufc_or_user_access_code",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "ufcOrUserAccessCode",
                        value = ChatChannelReadProto::ufcOrUserAccessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "last_read",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = pbandk.wkt.Timestamp
                        ),
                        jsonName = "lastRead",
                        value = ChatChannelReadProto::lastRead
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "event_timestamp",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = pbandk.wkt.Timestamp
                        ),
                        jsonName = "eventTimestamp",
                        value = ChatChannelReadProto::eventTimestamp
                    )
                )
            )
    }
}
