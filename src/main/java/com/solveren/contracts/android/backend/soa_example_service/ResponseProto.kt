/*
 * Defines a protobuf message holding one optional string, message, plus unknown fields kept from
 * decoding, wired into pbandk through its companion descriptor and decodeWith.
 */
package com.solveren.contracts.android.backend.soa_example_service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ResponseProto(
    val message: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<ResponseProto> {
        /**
         * Shared empty instance, with message null and no unknown fields, created on first use.
         */
        val defaultInstance by lazy { ResponseProto() }

        override val descriptor: MessageDescriptor<ResponseProto> = MessageDescriptor<ResponseProto>(
            fullName = "noom_contracts.backend.soa_example_service.ResponseProto",
            messageClass = ResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "message",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = ResponseProto::message,
                    jsonName = "message"
                )
            )
        )

        override fun decodeWith(u: MessageDecoder): ResponseProto = decodeWithImpl(u)
    }
}
