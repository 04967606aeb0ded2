/*
 * Models a protobuf error message that carries one text field, message, as field number 1, plus
 * any unknown fields kept from decoding. The companion supplies a lazily built default instance,
 * the decoding entry point, and the descriptor that ties field 1 to the message property for
 * binary and JSON use.
 */
package com.solveren.contracts.android.backend.privacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UserPolicyOptionsErrorProto(
    val message: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Cached once; the class is immutable, so the size cannot go stale.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<UserPolicyOptionsErrorProto> {
        val defaultInstance by lazy { UserPolicyOptionsErrorProto() }
        override fun decodeWith(u: MessageDecoder) = UserPolicyOptionsErrorProto.decodeWithImpl(u)

        /**
         * The field has no presence tracking, so an empty message is indistinguishable from an
         * unset one and equals the default instance.
         */
        override val descriptor: MessageDescriptor<UserPolicyOptionsErrorProto> =
            MessageDescriptor(
                "noom_contracts.backend.privacy.UserPolicyOptionsErrorProto",
                UserPolicyOptionsErrorProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "message",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "message",
                        value = UserPolicyOptionsErrorProto::message
                    )
                )
            )
    }
}
