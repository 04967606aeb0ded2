/*
 * Defines a pbandk protobuf message that holds a list of ForwardToRecipientTypeProto entries in
 * field 1, and keeps any unrecognized wire fields so they survive a round trip. The companion's
 * descriptor drives encoding, decoding, merging and JSON naming, and the instance members route
 * through it.
 */
package com.solveren.contracts.android.backend.messaging.message_forwarding.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetUserMessageForwardingRecipientTypesResponseProto(
    val toRecipientTypes: List<ForwardToRecipientTypeProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * The size is computed on first access and then cached, which holds because every property is
     * a val.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Follows protobuf merge rules, so repeated entries from other are appended to this list.
     */
    override operator fun plus(other: Message?): GetUserMessageForwardingRecipientTypesResponseProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetUserMessageForwardingRecipientTypesResponseProto>
        get() = Companion.descriptor

    companion object : Message.Companion<GetUserMessageForwardingRecipientTypesResponseProto> {

        override fun decodeWith(u: MessageDecoder): GetUserMessageForwardingRecipientTypesResponseProto =
            decodeWithImpl(u)

        /**
         * Empty instance with no recipient types and no unknown fields.
         */
        val defaultInstance: GetUserMessageForwardingRecipientTypesResponseProto by lazy {
            GetUserMessageForwardingRecipientTypesResponseProto()
        }

        /**
         * Field number 1 must match the wire schema. Message-typed repeated fields cannot be
         * packed, so packed is false.
         */
        override val descriptor: MessageDescriptor<GetUserMessageForwardingRecipientTypesResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.messaging.message_forwarding.service.GetUserMessageForwardingRecipientTypesResponseProto",
            messageClass = GetUserMessageForwardingRecipientTypesResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "to_recipient_types",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated(
                        FieldDescriptor.Type.Message(ForwardToRecipientTypeProto),
                        packed = false
                    ),
                    value = GetUserMessageForwardingRecipientTypesResponseProto::toRecipientTypes,
                    jsonName = "toRecipientTypes"
                )
            )
        )
    }
}
