/*
 * Models a chat message sender as an immutable protobuf message with three string fields, on the
 * pbandk runtime. The companion's descriptor lists each field's wire number, JSON name and
 * property getter, and the runtime uses that list to encode, decode and size instances. Decoding
 * enters through decodeWith, and merging goes through plus.
 */
package com.solveren.contracts.android.sendbird

import kotlin.collections.emptyMap
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.Export

@Export
public data class SenderProto(
    public val sendbirdSenderUserId: String = "",
    public val sendbirdSenderNickname: String = "",
    public val sendbirdSenderProfileUrl: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Size is computed on first access and then cached, which holds because every property is a
     * val and the encoded size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun plus(other: Message?): SenderProto = protoMergeImpl(other)

    /**
     * Every instance returns the one companion descriptor instead of building its own.
     */
    override val descriptor: MessageDescriptor<SenderProto> get() = Companion.descriptor

    public companion object : Message.Companion<SenderProto> {
        /**
         * Built lazily on first use, with all three strings empty and no unknown fields.
         */
        public val defaultInstance: SenderProto by lazy { SenderProto() }

        override fun decodeWith(u: MessageDecoder): SenderProto = SenderProto.decodeWithImpl(u)

        /**
         * With hasPresence = false, an empty string cannot be told apart from an unset field.
         * Numbers 1 to 3 identify fields on the wire, so changing them breaks reading of already
         * encoded data. Each field refers back through the property reference this::descriptor,
         * because the descriptor is still being built at that point.
         */
        override val descriptor: MessageDescriptor<SenderProto> =
            MessageDescriptor(
                fullName = "noom_contracts.sendbird.SenderProto",
                messageClass = SenderProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sendbird_sender_user_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "sendbirdSenderUserId",
                        value = SenderProto::sendbirdSenderUserId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sendbird_sender_nickname",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "sendbirdSenderNickname",
                        value = SenderProto::sendbirdSenderNickname
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sendbird_sender_profile_url",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "sendbirdSenderProfileUrl",
                        value = SenderProto::sendbirdSenderProfileUrl
                    )
                )
            )
    }
}
