/*
 * Wraps a single string, authentication_token on field 1, as a pbandk message. The companion's
 * descriptor gives the library the field's number, type and JSON name. decodeWith delegates to
 * decodeWithImpl and plus delegates to protoMergeImpl, so both paths produce new instances rather
 * than altering one.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export

@Export
data class GetUserAuthenticationTokenResponseProto(
    val authenticationToken: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetUserAuthenticationTokenResponseProto> {
        /**
         * Built lazily once and then shared; its token is empty and it has no unknown fields.
         */
        val defaultInstance: GetUserAuthenticationTokenResponseProto by lazy { GetUserAuthenticationTokenResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetUserAuthenticationTokenResponseProto = decodeWithImpl(u)

        @Suppress("UNCHECKED_CAST")
        override val descriptor: pbandk.MessageDescriptor<GetUserAuthenticationTokenResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.GetUserAuthenticationTokenResponseProto",
                messageClass = GetUserAuthenticationTokenResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "authentication_token",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "authenticationToken",
                        value = GetUserAuthenticationTokenResponseProto::authenticationToken
                    )
                )
            )
    }
}

internal fun GetUserAuthenticationTokenResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetUserAuthenticationTokenResponseProto {
    // Stays empty when the input lacks field 1, and if the field appears more than once, the last
    // assignment sticks.
    var authenticationToken: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The cast relies on the descriptor declaring field 1 as a string.
            1 -> authenticationToken = _fieldValue as String
        }
    }

    return GetUserAuthenticationTokenResponseProto(authenticationToken = authenticationToken, unknownFields = unknownFields)
}

/**
 * For a matching message, the result is a copy of plus: its token replaces this one's, and unknown
 * fields from both are combined, with plus's entries taking precedence. Any other argument, null
 * included, returns this.
 */
internal fun GetUserAuthenticationTokenResponseProto.protoMergeImpl(plus: pbandk.Message?): GetUserAuthenticationTokenResponseProto = (plus as? GetUserAuthenticationTokenResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
