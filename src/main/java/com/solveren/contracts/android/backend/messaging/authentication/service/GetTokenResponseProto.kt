/*
 * Defines an immutable pbandk protocol-buffer message carrying a user id, a token and an optional
 * expiry Timestamp. Encoding, decoding and merging all run through pbandk helpers that read the
 * companion's descriptor, so the descriptor's field list must match the constructor properties.
 * Fields that are not in the descriptor stay in unknownFields.
 */
package com.solveren.contracts.android.backend.messaging.authentication.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Both strings default to empty and the expiry defaults to null, so a message that lacks a field
 * still builds. An empty string cannot be told apart from an absent field.
 */
@Export
public data class GetTokenResponseProto(
    public val sendbirdUserId: String = "",
    public val sendbirdToken: String = "",
    public val sendbirdTokenExpirationTime: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which combines this message's fields with other's.
     */
    override operator fun plus(other: Message?): GetTokenResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetTokenResponseProto>
        get() = Companion.descriptor

    /**
     * The size is computed once, on first access, and then cached. This holds because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetTokenResponseProto> {
        /**
         * Equals GetTokenResponseProto() with every property at its default.
         */
        public val defaultInstance: GetTokenResponseProto by lazy { GetTokenResponseProto() }
        override fun decodeWith(u: MessageDecoder): GetTokenResponseProto = decodeWithImpl(u)

        /**
         * Numbers 1, 2 and 3 are the wire tags, so renumbering breaks already-encoded data. Tag 3
         * is read as a nested Timestamp message, and each value reference supplies the property to
         * encode.
         */
        override val descriptor: MessageDescriptor<GetTokenResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.messaging.authentication.service.GetTokenResponseProto",
                messageClass = GetTokenResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sendbird_user_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "sendbirdUserId",
                        value = GetTokenResponseProto::sendbirdUserId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sendbird_token",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "sendbirdToken",
                        value = GetTokenResponseProto::sendbirdToken
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sendbird_token_expiration_time",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp
                        ),
                        jsonName = "sendbirdTokenExpirationTime",
                        value = GetTokenResponseProto::sendbirdTokenExpirationTime
                    )
                )
            )
    }
}
