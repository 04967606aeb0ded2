/*
 * Defines a pbandk protobuf message for a response that carries either user policy options or an
 * error, never both. The choice is held in one nullable oneof `body`. Two computed getters unwrap
 * that oneof, and the companion's descriptor reads those getters when it maps wire fields 1 and 2.
 * Decoding and merging are passed to `decodeWithImpl` and `protoMergeImpl`.
 */
package com.solveren.contracts.android.backend.privacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetUserPolicyOptionsV3ResponseProto(
    val body: Body<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is passed to `protoMergeImpl`, and `other` may be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached. Every property is a `val`, so the
     * cached value stays valid for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * This is non-null only when `body` is the `Error` case. A null `body` or the options case
     * gives null.
     */
    val error: UserPolicyOptionsErrorProto? get() = (body as? Body.Error)?.value

    val userPolicyOptions: UserPolicyOptionsProto? get() = (body as? Body.UserPolicyOptions)?.value

    /**
     * Each subclass wraps one alternative. Because `body` holds a single instance, setting one
     * alternative excludes the other.
     */
    sealed class Body<V>(value: V) : Message.OneOf<V>(value) {
        class UserPolicyOptions(userPolicyOptions: UserPolicyOptionsProto) : Body<UserPolicyOptionsProto>(userPolicyOptions)
        class Error(error: UserPolicyOptionsErrorProto) : Body<UserPolicyOptionsErrorProto>(error)
    }

    companion object : Message.Companion<GetUserPolicyOptionsV3ResponseProto> {
        /**
         * This instance has a null `body` and no unknown fields, and it is built once, lazily.
         */
        val defaultInstance: GetUserPolicyOptionsV3ResponseProto by lazy { GetUserPolicyOptionsV3ResponseProto() }

        override fun decodeWith(u: MessageDecoder): GetUserPolicyOptionsV3ResponseProto = GetUserPolicyOptionsV3ResponseProto.decodeWithImpl(u)

        /**
         * Both fields are marked `oneofMember`, and their `value` getters read through `body`. At
         * most one of fields 1 and 2 is ever non-null.
         */
        override val descriptor: MessageDescriptor<GetUserPolicyOptionsV3ResponseProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.privacy.GetUserPolicyOptionsV3ResponseProto",
                    messageClass = GetUserPolicyOptionsV3ResponseProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "user_policy_options",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = UserPolicyOptionsProto
                            ),
                            oneofMember = true,
                            jsonName = "userPolicyOptions",
                            value = GetUserPolicyOptionsV3ResponseProto::userPolicyOptions
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "error",
                            number = 2,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = UserPolicyOptionsErrorProto
                            ),
                            oneofMember = true,
                            jsonName = "error",
                            value = GetUserPolicyOptionsV3ResponseProto::error
                        )
                    )
                )
    }
}
