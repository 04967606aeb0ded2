/*
 * Defines a pbandk request message whose only field, number 1, is an optional nested Body message
 * holding an access code string. Encoding and decoding run through each companion's descriptor.
 * The outer descriptor points field 1 at Body.Companion, so decoding the outer message hands the
 * nested bytes to Body's decoder. A null body leaves field 1 out entirely, while a present Body
 * with an empty accessCode still writes field 1 with an empty payload.
 */
package com.solveren.contracts.android.backend.zumba

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class LinkVirtualPlusSubscriptionRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Nested message with one string field, number 1; accessCode defaults to empty, so Body() and
     * the shared defaultInstance carry no code.
     */
    data class Body(
        val accessCode: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            val defaultInstance: Body by lazy { Body() }

            /**
             * messageDescriptor takes a property reference rather than a value so the field can
             * point back to the descriptor while that descriptor is still being initialised.
             */
            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.backend.zumba.LinkVirtualPlusSubscriptionRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = Body::accessCode
                    )
                )
            )

            /**
             * Called both for a top-level Body and, through the outer descriptor's Message field
             * type, for the nested field 1.
             */
            override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)
        }
    }

    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<LinkVirtualPlusSubscriptionRequestProto> get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<LinkVirtualPlusSubscriptionRequestProto> {
        /**
         * Shared instance with body null, so it encodes no field 1.
         */
        val defaultInstance: LinkVirtualPlusSubscriptionRequestProto by lazy { LinkVirtualPlusSubscriptionRequestProto() }

        override val descriptor: MessageDescriptor<LinkVirtualPlusSubscriptionRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.zumba.LinkVirtualPlusSubscriptionRequestProto",
            messageClass = LinkVirtualPlusSubscriptionRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                    jsonName = "body",
                    value = LinkVirtualPlusSubscriptionRequestProto::body
                )
            )
        )

        override fun decodeWith(u: MessageDecoder): LinkVirtualPlusSubscriptionRequestProto = decodeWithImpl(u)
    }
}
