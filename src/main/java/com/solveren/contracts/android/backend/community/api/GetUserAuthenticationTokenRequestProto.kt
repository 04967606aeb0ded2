/*
 * Holds a single string message, access_code as field 1, with the pbandk hooks that decode and
 * merge it. Decoding runs from the companion's decodeWith into decodeWithImpl, which builds a new
 * instance, and plus hands off to protoMergeImpl. Every property is a val, so a built instance
 * never changes.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export

@Export
data class GetUserAuthenticationTokenRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Worked out on first read and then cached, which holds because no field can change
     * afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetUserAuthenticationTokenRequestProto> {
        val defaultInstance: GetUserAuthenticationTokenRequestProto by lazy { GetUserAuthenticationTokenRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetUserAuthenticationTokenRequestProto = decodeWithImpl(u)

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

internal fun GetUserAuthenticationTokenRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetUserAuthenticationTokenRequestProto {
    // Defaults to empty, so input without field 1 yields an empty string, and a repeated field 1
    // keeps the last value read.
    var accessCode: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> accessCode = _fieldValue as String
        }
    }

    return GetUserAuthenticationTokenRequestProto(accessCode = accessCode, unknownFields = unknownFields)
}

/**
 * If plus is the same type, its accessCode wins even when empty, and the unknown maps are joined
 * with plus winning on shared numbers, so {5:a} + {5:b,6:c} gives {5:b,6:c}. Null or any other
 * type returns this unchanged.
 */
internal fun GetUserAuthenticationTokenRequestProto.protoMergeImpl(plus: pbandk.Message?): GetUserAuthenticationTokenRequestProto = (plus as? GetUserAuthenticationTokenRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
