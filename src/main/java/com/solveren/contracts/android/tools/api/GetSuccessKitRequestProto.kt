/*
 * Defines the request message that carries one access code string, as an immutable pbandk message.
 * The companion's descriptor tells pbandk how to encode, decode and map the field to JSON.
 * Decoding and merging go through the companion's decodeWith and plus, which hand off to the Impl
 * helpers.
 */
package com.solveren.contracts.android.tools.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetSuccessKitRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Lazy caching works because the data class is immutable, so the size is computed at most once
     * per instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetSuccessKitRequestProto> {
        val defaultInstance by lazy { GetSuccessKitRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetSuccessKitRequestProto = GetSuccessKitRequestProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<GetSuccessKitRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.tools.api.GetSuccessKitRequestProto",
            messageClass = GetSuccessKitRequestProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                // Field number 1 links proto name access_code and JSON name accessCode to the
                // accessCode property; changing the number would break reading previously encoded
                // data.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = GetSuccessKitRequestProto::accessCode
                    )
                )
            }
        )
    }
}
