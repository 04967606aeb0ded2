/*
 * Models a pbandk protobuf message with two string fields: a user access code and an external
 * channel id. The companion descriptor binds field numbers 1 and 2 to these properties and gives
 * their proto and JSON names, which pbandk uses to encode, decode, merge and print the message.
 */
package com.solveren.contracts.android.backend.messaging.message_forwarding.service

import pbandk.Export

@Export
public data class GetUserMessageForwardingRecipientTypesRequestProto(
    val userAccessCode: String = "",
    val externalChannelId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override val descriptor: pbandk.MessageDescriptor<GetUserMessageForwardingRecipientTypesRequestProto> get() = Companion.descriptor
    override operator fun plus(other: pbandk.Message?): GetUserMessageForwardingRecipientTypesRequestProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<GetUserMessageForwardingRecipientTypesRequestProto> {
        /**
         * The instance is built once, on first use, and equals any instance whose two strings are
         * empty and whose unknownFields map is empty, because data-class equality compares all
         * three.
         */
        public val defaultInstance: GetUserMessageForwardingRecipientTypesRequestProto by lazy { GetUserMessageForwardingRecipientTypesRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetUserMessageForwardingRecipientTypesRequestProto = GetUserMessageForwardingRecipientTypesRequestProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor refers back through the property reference this::descriptor, so it
         * can be created while the descriptor is still being built. The string fields declare no
         * presence, so after decoding an empty string can't be told apart from a field that was
         * never set. JSON uses the camelCase keys userAccessCode and externalChannelId, and the
         * proto names are snake_case.
         */
        override val descriptor: pbandk.MessageDescriptor<GetUserMessageForwardingRecipientTypesRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.messaging.message_forwarding.service.GetUserMessageForwardingRecipientTypesRequestProto",
                messageClass = GetUserMessageForwardingRecipientTypesRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = GetUserMessageForwardingRecipientTypesRequestProto::userAccessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_channel_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "externalChannelId",
                        value = GetUserMessageForwardingRecipientTypesRequestProto::externalChannelId
                    )
                )
            )
    }
}
