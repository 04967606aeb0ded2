/*
 * Wraps one optional private message as a protobuf response for the pbandk runtime. The
 * companion's descriptor maps field number 1 to privateMessage, and decoding and merging are
 * delegated to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.backend.private_message

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PrivateMessageResponseProto(
    val privateMessage: PrivateMessageProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Encoded size is computed on first access and then cached, which is valid because every
     * property is a read-only val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PrivateMessageResponseProto> {
        /**
         * Built lazily once and shared, so every caller that needs an empty response gets the same
         * instance.
         */
        val defaultInstance by lazy { PrivateMessageResponseProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PrivateMessageResponseProto> =
            MessageDescriptor(
                "noom_contracts.backend.private_message.PrivateMessageResponseProto",
                PrivateMessageResponseProto::class, this, listOf(
                    FieldDescriptor(
                        this::descriptor, "private_message", 1, FieldDescriptor.Type.Message(
                            PrivateMessageProto
                        ), PrivateMessageResponseProto::privateMessage, jsonName = "privateMessage"
                    )
                )
            )
    }
}
