/*
 * Defines an immutable protobuf response message that carries one optional nested user profile,
 * described to pbandk through its companion descriptor. Decoding goes through decodeWith and
 * merging through plus, and both are driven by the single field descriptor listed below. A missing
 * profile stays null instead of falling back to an empty profile.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetUserProfileResponseProto(
    val userProfile: UserProfileProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached, which holds because every
     * property is a val and cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetUserProfileResponseProto> {
        val defaultInstance by lazy { GetUserProfileResponseProto() }
        override fun decodeWith(u: MessageDecoder) =
            GetUserProfileResponseProto.decodeWithImpl(u)
        /**
         * Field number 1 and the name user_profile set the wire and JSON identity, so renaming or
         * renumbering them would stop peers that use the old schema from decoding this field.
         */
        override val descriptor: MessageDescriptor<GetUserProfileResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.community.api.GetUserProfileResponseProto",
            messageClass = GetUserProfileResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "user_profile",
                    number = 1,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = UserProfileProto
                    ),
                    jsonName = "userProfile",
                    value = GetUserProfileResponseProto::userProfile
                )
            )
        )
    }
}
