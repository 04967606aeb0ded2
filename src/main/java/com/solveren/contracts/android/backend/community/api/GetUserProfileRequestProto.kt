/*
 * Declares a request message whose single string, access_code, travels as field 1. The companion
 * supplies the default instance, the decoder entry point, and the descriptor that pbandk reads to
 * encode and decode the message.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export

@Export
data class GetUserProfileRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached after the first computation, since the immutable fields keep the encoded size fixed.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetUserProfileRequestProto> {
        val defaultInstance: GetUserProfileRequestProto by lazy { GetUserProfileRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetUserProfileRequestProto = decodeWithImpl(u)

        /**
         * The descriptor lists field 1 as a string named access_code with JSON key accessCode; the
         * number and type fix its wire encoding.
         */
        @Suppress("UNCHECKED_CAST")
        override val descriptor: pbandk.MessageDescriptor<GetUserProfileRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.GetUserProfileRequestProto",
                messageClass = GetUserProfileRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = GetUserProfileRequestProto::accessCode
                    )
                )
            )
    }
}
