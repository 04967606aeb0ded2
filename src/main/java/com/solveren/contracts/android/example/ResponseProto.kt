/*
 * Defines a protobuf message with one optional string field, number 1, for the pbandk runtime.
 * Each instance hands merging and size to the runtime. The companion's descriptor lists the field
 * so the runtime can encode it, decode it and map it to JSON.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.Message

@Export
data class ResponseProto(
    val message: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): ResponseProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST")
    override val descriptor: pbandk.MessageDescriptor<ResponseProto>
        get() = Companion.descriptor

    companion object: Message.Companion<ResponseProto> {
        val defaultInstance: ResponseProto by lazy { ResponseProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): ResponseProto = ResponseProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.example.ResponseProto",
                messageClass = ResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "message",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "message",
                        value = ResponseProto::message
                    )
                )
            )
    }
}
