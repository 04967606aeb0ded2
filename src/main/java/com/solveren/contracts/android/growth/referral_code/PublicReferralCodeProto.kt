/*
 * Describes a protobuf message with two optional fields, a string access code and a flag for
 * accepting new users, serialized through pbandk. Both fields track presence, so null means the
 * field was not set and stays distinct from an explicit empty string or false. The instance
 * descriptor forwards to one companion descriptor. Decoding and merging go through decodeWith and
 * plus.
 */
package com.solveren.contracts.android.growth.referral_code

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

/**
 * With the null defaults, both fields are unset. unknownFields carries wire fields that the
 * descriptor does not list.
 */
@Export
public data class PublicReferralCodeProto(
    public val ufcAccessCode: String? = null,
    public val acceptingNewUsers: Boolean? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : Message {
    override val descriptor: MessageDescriptor<PublicReferralCodeProto> get() = Companion.descriptor
    /**
     * Merging is handed to protoMergeImpl, which accepts a null or foreign Message.
     */
    override operator fun plus(other: Message?): PublicReferralCodeProto = protoMergeImpl(other)

    public companion object : Message.Companion<PublicReferralCodeProto> {
        // Created lazily once and shared; both fields are null.
        public val defaultInstance: PublicReferralCodeProto by lazy { PublicReferralCodeProto() }

        override fun decodeWith(u: MessageDecoder): PublicReferralCodeProto = decodeWithImpl(u)

        // Setting hasPresence = true on both primitive fields ties them to the nullable Kotlin
        // types. name holds the snake_case proto name, and jsonName holds the camelCase JSON key.
        override val descriptor: MessageDescriptor<PublicReferralCodeProto> =
            MessageDescriptor(
                fullName = "noom_contracts.growth.referral_code.PublicReferralCodeProto",
                messageClass = PublicReferralCodeProto::class,
                messageCompanion = this,
                fields = listOf<FieldDescriptor<PublicReferralCodeProto, *>>(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ufc_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "ufcAccessCode",
                        value = PublicReferralCodeProto::ufcAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "accepting_new_users",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "acceptingNewUsers",
                        value = PublicReferralCodeProto::acceptingNewUsers
                    ),
                )
            )
    }
}
