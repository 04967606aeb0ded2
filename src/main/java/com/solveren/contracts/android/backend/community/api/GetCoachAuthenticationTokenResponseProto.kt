/*
 * Defines an immutable protobuf message that carries one authentication token string, plus any
 * unrecognised wire fields. The companion descriptor maps field 1 to the property. decodeWith
 * builds instances through decodeWithImpl, and plus merges two instances through protoMergeImpl.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetCoachAuthenticationTokenResponseProto(
    val authenticationToken: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetCoachAuthenticationTokenResponseProto> get() = Companion.descriptor
    /**
     * The size is computed once on first use and then cached, which holds because every property
     * is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetCoachAuthenticationTokenResponseProto> {
        /**
         * Shared all-default instance, with the default token and no unknown fields, created on
         * first access.
         */
        val defaultInstance by lazy { GetCoachAuthenticationTokenResponseProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetCoachAuthenticationTokenResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.GetCoachAuthenticationTokenResponseProto",
                messageClass = GetCoachAuthenticationTokenResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "authentication_token",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "authenticationToken",
                            value = GetCoachAuthenticationTokenResponseProto::authenticationToken
                        )
                    )
                }
            )
    }
}

internal fun GetCoachAuthenticationTokenResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetCoachAuthenticationTokenResponseProto {
    var authenticationToken: String = ""

    // readMessage calls the lambda once for each field it reads, so a repeated field 1 keeps the
    // last value. Other field numbers are ignored here, and the map that readMessage returns
    // becomes unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> authenticationToken = _fieldValue as String
        }
    }

    return GetCoachAuthenticationTokenResponseProto(authenticationToken = authenticationToken, unknownFields = unknownFields)
}

/**
 * Merging with another instance of this type keeps the other instance's token and combines both
 * unknown-field maps, and the other's entries win on equal keys; so merging token A with token B
 * gives B. A null message or a different message type returns this unchanged.
 */
internal fun GetCoachAuthenticationTokenResponseProto.protoMergeImpl(plus: pbandk.Message?): GetCoachAuthenticationTokenResponseProto = (plus as? GetCoachAuthenticationTokenResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
