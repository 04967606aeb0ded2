/*
 * Defines a protobuf request message on the pbandk runtime, whose only field is an optional nested
 * Body holding two access-code strings. Each class's companion holds a MessageDescriptor listing
 * each field's name, number, type, getter and JSON name, which the runtime uses to encode, decode
 * and merge. The descriptor property on each instance returns that shared companion descriptor.
 * Reading starts at decodeWith on a companion, and merging goes through the plus operator.
 */
package com.solveren.contracts.android.backend.messaging.channels.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UserChannelsByUfcRequestProto(
    public val body: Body? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): UserChannelsByUfcRequestProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<UserChannelsByUfcRequestProto> get() = Companion.descriptor

    /**
     * The size is computed once per instance on first use, which holds up because every property
     * of this data class is read-only.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public data class Body(
        public val userAccessCode: String = "",
        public val ufcAccessCode: String = "",
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor

        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Body> {
            public val defaultInstance: Body by lazy { Body() }
            public override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.backend.messaging.channels.service.UserChannelsByUfcRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<Body, *>>(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = UserChannelsByUfcRequestProto.Body::userAccessCode,
                            jsonName = "userAccessCode"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "ufc_access_code",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = UserChannelsByUfcRequestProto.Body::ufcAccessCode,
                            jsonName = "ufcAccessCode"
                        )
                    )
                }
            )

            public override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)
        }
    }

    public companion object : Message.Companion<UserChannelsByUfcRequestProto> {
        /**
         * The default message is lazy, so it is built only when first requested.
         */
        public val defaultInstance: UserChannelsByUfcRequestProto by lazy {
            UserChannelsByUfcRequestProto()
        }

        public override val descriptor: MessageDescriptor<UserChannelsByUfcRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.messaging.channels.service.UserChannelsByUfcRequestProto",
            messageClass = UserChannelsByUfcRequestProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<UserChannelsByUfcRequestProto, *>>(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = UserChannelsByUfcRequestProto.Body),
                        value = UserChannelsByUfcRequestProto::body,
                        jsonName = "body"
                    )
                )
            }
        )

        public override fun decodeWith(u: MessageDecoder): UserChannelsByUfcRequestProto = decodeWithImpl(u)
    }
}
