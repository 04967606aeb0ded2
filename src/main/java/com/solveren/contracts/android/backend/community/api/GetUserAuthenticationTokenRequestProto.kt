package com.solveren.contracts.android.backend.community.api

import pbandk.Export

/**
 * An empty accessCode is the proto3 default and is not written to the wire, so an unset field and
 * "" decode the same.
 */
@Export
data class GetUserAuthenticationTokenRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once per instance and cached, which holds because every field is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetUserAuthenticationTokenRequestProto> {
        val defaultInstance: GetUserAuthenticationTokenRequestProto by lazy { GetUserAuthenticationTokenRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetUserAuthenticationTokenRequestProto = decodeWithImpl(u)

        /**
         * The wire format depends on field number 1 and the type lookup depends on fullName, so
         * changing either breaks peers that use this schema.
         */
        @Suppress("UNCHECKED_CAST")
        override val descriptor: pbandk.MessageDescriptor<GetUserAuthenticationTokenRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.GetUserAuthenticationTokenRequestProto",
                messageClass = GetUserAuthenticationTokenRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = GetUserAuthenticationTokenRequestProto::accessCode
                    )
                )
            )
    }
}
