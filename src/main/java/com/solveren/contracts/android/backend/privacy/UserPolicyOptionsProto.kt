/*
 * Holds one protobuf message: a list of UserPolicyOptionProto entries, plus any unknown fields
 * kept from decoding. pbandk reads the companion's descriptor to decode, encode, size and merge
 * instances, and decodeWith and plus hand their work to its helper functions.
 */
package com.solveren.contracts.android.backend.privacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("NEW_INFERENCE_NO_INFORMATION_FOR_PARAMETER",
    "UNUSED_PARAMETER",
    "EXPERIMENTAL_API_USAGE_ERROR")
data class UserPolicyOptionsProto(
    val userPolicyOptions: List<UserPolicyOptionProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Computed once on first read and then cached, which is sound because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Under protobuf merge rules the repeated list is appended, so a message holding [a] plus one
     * holding [b] yields [a, b].
     */
    override operator fun plus(other: Message?): UserPolicyOptionsProto = protoMergeImpl(other)

    companion object : Message.Companion<UserPolicyOptionsProto> {
        val defaultInstance: UserPolicyOptionsProto by lazy { UserPolicyOptionsProto() }

        override fun decodeWith(u: MessageDecoder): UserPolicyOptionsProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<UserPolicyOptionsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.privacy.UserPolicyOptionsProto",
                messageClass = UserPolicyOptionsProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = UserPolicyOptionsProto.Companion::descriptor,
                        name = "user_policy_options",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(
                            messageCompanion = UserPolicyOptionProto.Companion
                        )),
                        jsonName = "userPolicyOptions",
                        value = UserPolicyOptionsProto::userPolicyOptions
                    )
                ),
            )
    }
}
