/*
 * Models a protobuf response whose body is a oneof holding either a user policy option or an
 * error, encoded and decoded through pbandk. The sealed Body wrapper stores whichever case is set,
 * and the error and userPolicyOption getters unwrap it, returning null for the other case or when
 * body is null. The companion's descriptor binds field 1 and field 2 to those getters, so
 * serialization reads the oneof through them, while merging and decoding go through protoMergeImpl
 * and decodeWithImpl.
 */
package com.solveren.contracts.android.backend.privacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PostUserPolicyOptionsV3ResponseProto(
    val body: Body<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Operator form lets two responses be combined as a + b, with the result typed as this class.
     */
    override operator fun plus(other: Message?): PostUserPolicyOptionsV3ResponseProto =
        protoMergeImpl(other)
    /**
     * Size is computed on first access and then cached, which holds because every property is a
     * val.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Non-null only when body is the Error case, so at most one of error and userPolicyOption is
     * non-null at a time.
     */
    val error: UserPolicyOptionsErrorProto?
        get() = (body as? Body.Error)?.value

    val userPolicyOption: UserPolicyOptionProto?
        get() = (body as? Body.UserPolicyOption)?.value

    /**
     * Each subclass wraps one oneof case, and body holds a single instance, so only one case can
     * be set at once.
     */
    sealed class Body<V>(value: V) : Message.OneOf<V>(value) {
        class Error(error: UserPolicyOptionsErrorProto) : Body<UserPolicyOptionsErrorProto>(error)
        class UserPolicyOption(userPolicyOption: UserPolicyOptionProto) : Body<UserPolicyOptionProto>(userPolicyOption)
    }

    companion object : Message.Companion<PostUserPolicyOptionsV3ResponseProto> {
        val defaultInstance by lazy { PostUserPolicyOptionsV3ResponseProto() }
        override fun decodeWith(u: MessageDecoder): PostUserPolicyOptionsV3ResponseProto = decodeWithImpl(u)

        /**
         * Both fields are marked oneofMember and read through the body-backed getters, so they
         * share body rather than having separate storage.
         */
        override val descriptor: MessageDescriptor<PostUserPolicyOptionsV3ResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.privacy.PostUserPolicyOptionsV3ResponseProto",
                messageClass = PostUserPolicyOptionsV3ResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_policy_option",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = UserPolicyOptionProto),
                        oneofMember = true,
                        jsonName = "userPolicyOption",
                        value = PostUserPolicyOptionsV3ResponseProto::userPolicyOption
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "error",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = UserPolicyOptionsErrorProto),
                        oneofMember = true,
                        jsonName = "error",
                        value = PostUserPolicyOptionsV3ResponseProto::error
                    )
                )
            )
    }
}
