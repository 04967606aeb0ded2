/*
 * Defines the immutable request message that carries one access code string. Its companion
 * supplies the shared default instance, the decode entry point and the descriptor that maps wire
 * field 1 to the property.
 */
package com.solveren.contracts.android.backend.messaging.authentication.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetTokenRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = GetTokenRequestProto.descriptor
    /**
     * Computed once on first use, which works because every property is a val and the size cannot
     * change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetTokenRequestProto> {
        val defaultInstance by lazy { GetTokenRequestProto() }
        /**
         * Delegates to the decodeWithImpl extension, which reads field 1 and builds the instance.
         */
        override fun decodeWith(u: MessageDecoder) = GetTokenRequestProto.decodeWithImpl(u)

        /**
         * Ties wire number 1 and the proto name access_code to the accessCode property and sets
         * accessCode as the JSON key.
         */
        override val descriptor: MessageDescriptor<GetTokenRequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.messaging.authentication.service.GetTokenRequestProto",
                GetTokenRequestProto::class,
                Companion,
                listOf(
                    FieldDescriptor(Companion::descriptor, "access_code", 1, FieldDescriptor.Type.Primitive.String(), GetTokenRequestProto::accessCode, jsonName ="accessCode")
                )
            )
    }
}
