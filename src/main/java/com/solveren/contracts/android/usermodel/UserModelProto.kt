/*
 * Defines an immutable protobuf message with two optional sub-messages, baselined as field 1 and
 * experimental as field 2, plus the unknown fields kept from decoding. Decoding and merging are
 * handed to decodeWithImpl and protoMergeImpl. The companion's descriptor maps field numbers to
 * properties for the pbandk runtime. protoSize is computed once on first access, which holds
 * because no property can change.
 */
package com.solveren.contracts.android.usermodel

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UserModelProto(
    val baselined: BaselinedProto? = null,
    val experimental: ExperimentalProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with null, or with a message of another type, returns this unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor
    companion object : Message.Companion<UserModelProto> {
        /**
         * Shared all-defaults instance, built on first use, that orDefault returns for a null
         * UserModelProto.
         */
        val defaultInstance by lazy { UserModelProto() }
        override fun decodeWith(u: MessageDecoder) = UserModelProto.decodeWithImpl(u)

        /**
         * These field numbers must agree with the when branches in decodeWithImpl, which casts
         * each decoded value according to its number.
         */
        override val descriptor: MessageDescriptor<UserModelProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.UserModelProto",
                messageClass = UserModelProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "baselined",
                        number = 1,
                        type = FieldDescriptor.Type.Message(BaselinedProto),
                        value = UserModelProto::baselined,
                        jsonName = "baselined"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "experimental",
                        number = 2,
                        type = FieldDescriptor.Type.Message(ExperimentalProto),
                        value = UserModelProto::experimental,
                        jsonName = "experimental"
                    )
                )
            )
    }
}
