/*
 * Defines a protobuf message with one optional FieldMask for the pbandk runtime. The companion's
 * descriptor lists the field for encoding, decoding and JSON mapping, decodeWith hands decoders to
 * decodeWithImpl, and plus hands merging to protoMergeImpl.
 */
package com.solveren.contracts.android.example

import pbandk.Export

@Export
data class MessageWithFieldMaskProto(
    val updateMask: pbandk.wkt.FieldMask? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

    override fun plus(other: pbandk.Message?) = protoMergeImpl(other)

    /**
     * Computed by the base implementation on first read, then reused for later reads of this
     * instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<MessageWithFieldMaskProto> {

        val defaultInstance by lazy { MessageWithFieldMaskProto() }

        override fun decodeWith(u: pbandk.MessageDecoder) = MessageWithFieldMaskProto.decodeWithImpl(u)

        /**
         * Field descriptors take this::descriptor as a property reference because this descriptor
         * is still being built while the list is evaluated. update_mask uses wire tag 1 and JSON
         * key updateMask.
         */
        override val descriptor: pbandk.MessageDescriptor<MessageWithFieldMaskProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.example.MessageWithFieldMaskProto",
                messageClass = MessageWithFieldMaskProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "update_mask",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.FieldMask),
                        jsonName = "updateMask",
                        value = MessageWithFieldMaskProto::updateMask
                    )
                )
            )
    }
}
