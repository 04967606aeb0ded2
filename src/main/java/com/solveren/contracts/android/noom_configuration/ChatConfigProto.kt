/*
 * Defines a protobuf message with two optional nested chat configurations, at field numbers 1 and
 * 2, and keeps any unrecognized wire fields in unknownFields. Merging and decoding are handed to
 * protoMergeImpl and decodeWithImpl, which are driven by the companion's descriptor.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ChatConfigProto(
    val noom: NoomChatConfigProto? = null,
    val sendbird: SendbirdConfigProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null argument is allowed by the parameter type.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ChatConfigProto> get() = Companion.descriptor
    /**
     * Computed once on first access and then cached; every property is a val, so the cached size
     * stays consistent.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ChatConfigProto> {
        /**
         * Both fields are null and the unknown-field map is empty.
         */
        val defaultInstance by lazy { ChatConfigProto() }
        override fun decodeWith(u: MessageDecoder) = ChatConfigProto.decodeWithImpl(u)

        /**
         * Each field gets a property reference to this descriptor rather than its value, so the
         * descriptor can point to itself while it is still being built.
         */
        override val descriptor: MessageDescriptor<ChatConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.ChatConfigProto",
                messageClass = ChatConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "noom",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = NoomChatConfigProto),
                        jsonName = "noom",
                        value = ChatConfigProto::noom
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "sendbird",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = SendbirdConfigProto),
                        jsonName = "sendbird",
                        value = ChatConfigProto::sendbird
                    )
                )
            )
    }
}
