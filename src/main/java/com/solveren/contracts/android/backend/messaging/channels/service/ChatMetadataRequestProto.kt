/*
 * A request message whose only field, number 1, is an optional nested Body. The Body carries a
 * single string field, access_code, as its own field 1. Each class's companion builds a
 * MessageDescriptor that ties every property to its field number, type and JSON name. pbandk uses
 * these descriptors to encode, decode and merge the messages, and the outer descriptor decodes the
 * body through Body.Companion.
 */
package com.solveren.contracts.android.backend.messaging.channels.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("RedundantVisibilityModifier", "unused")
public data class ChatMetadataRequestProto(
    public val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ChatMetadataRequestProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<ChatMetadataRequestProto>
        get() = Companion.descriptor

    public data class Body(
        public val accessCode: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }
        override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor

        public companion object : Message.Companion<Body> {
            /**
             * Built on first use with every default: accessCode is "" and unknownFields is empty.
             */
            public val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)
            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.backend.messaging.channels.service.ChatMetadataRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = Body::accessCode
                    )
                )
            )
        }
    }

    public companion object : Message.Companion<ChatMetadataRequestProto> {
        /**
         * Its body is null, so it differs from ChatMetadataRequestProto(Body()).
         */
        public val defaultInstance: ChatMetadataRequestProto by lazy { ChatMetadataRequestProto() }
        override fun decodeWith(u: MessageDecoder): ChatMetadataRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ChatMetadataRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.messaging.channels.service.ChatMetadataRequestProto",
            messageClass = ChatMetadataRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 1,
                    type = FieldDescriptor.Type.Message(Body.Companion),
                    jsonName = "body",
                    value = ChatMetadataRequestProto::body
                )
            )
        )
    }
}
