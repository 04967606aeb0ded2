/*
 * Carries one predicted eltv number and a request id as an immutable pbandk protobuf message. The
 * companion's field table tells pbandk how to encode, decode and map the message to JSON.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GrowthEltvV1ResponseProto(
    val predictedEltv: Double = 0.0,
    val requestId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging with another message, which may be null, is delegated to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Every instance returns the companion's single shared descriptor.
     */
    override val descriptor get() = GrowthEltvV1ResponseProto.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GrowthEltvV1ResponseProto> {
        override fun decodeWith(u: MessageDecoder) = GrowthEltvV1ResponseProto.decodeWithImpl(u)

        /**
         * predictedEltv is a double with no presence, so 0.0 is not written and a missing field
         * decodes as 0.0. A real prediction of zero therefore can't be told apart from an unset
         * one. Numbers 1 and 2 are the wire tags and must stay fixed for data that is already
         * encoded.
         */
        override val descriptor: MessageDescriptor<GrowthEltvV1ResponseProto> =
            MessageDescriptor(
                messageCompanion = this,
                messageClass = GrowthEltvV1ResponseProto::class,
                fullName = "noom_contracts.data_eng.ml_platform.GrowthEltvV1ResponseProto",
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "predicted_eltv",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Double(hasPresence = false),
                        jsonName = "predictedEltv",
                        value = GrowthEltvV1ResponseProto::predictedEltv
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "request_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "requestId",
                        value = GrowthEltvV1ResponseProto::requestId
                    )
                )
            )
        /**
         * Built lazily on first access, with predictedEltv 0.0 and an empty requestId.
         */
        val defaultInstance: GrowthEltvV1ResponseProto by lazy { GrowthEltvV1ResponseProto() }
    }
}
