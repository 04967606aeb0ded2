/*
 * Defines an immutable protobuf message for the pbandk runtime that carries one string, a batch
 * passcode. The companion's descriptor maps that property to field number 1. The library's
 * encoding, decoding and merging are driven by that descriptor, and decodeWith and plus hand their
 * work to library-side helpers.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GenerateUpidRequestProto(
    public val batchPasscode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GenerateUpidRequestProto = protoMergeImpl(other)
    /**
     * Cached on first access, which works only because every property is a val, so the encoded
     * size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }

    public companion object : Message.Companion<GenerateUpidRequestProto> {
        val defaultInstance: GenerateUpidRequestProto by lazy { GenerateUpidRequestProto() }
        override fun decodeWith(u: MessageDecoder): GenerateUpidRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GenerateUpidRequestProto> =
            MessageDescriptor<GenerateUpidRequestProto>(
                fullName = "noom_contracts.backend.enrollment.deployments.GenerateUpidRequestProto",
                messageClass = GenerateUpidRequestProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<GenerateUpidRequestProto, *>>(1) {
                    add(
                        FieldDescriptor<GenerateUpidRequestProto, String>(
                            messageDescriptor = this@Companion::descriptor,
                            name = "batch_passcode",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "batchPasscode",
                            value = GenerateUpidRequestProto::batchPasscode
                        )
                    )
                }
            )
    }
}
