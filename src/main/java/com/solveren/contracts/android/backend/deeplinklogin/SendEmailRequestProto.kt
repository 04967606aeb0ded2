/*
 * Defines a pbandk protobuf message whose only field is an optional nested Body, and Body's only
 * field is an optional email string. Each class gets its wire layout from the MessageDescriptor in
 * its companion, which gives the field's name, number, type and property getter. Decoding starts
 * at the companion's decodeWith, and the outer descriptor sends field 1 to Body's companion.
 * Fields that neither descriptor declares are stored in unknownFields.
 */
package com.solveren.contracts.android.backend.deeplinklogin

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SendEmailRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    data class Body(
        val email: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging is handed to protoMergeImpl, so the field list in the descriptor controls how
         * two Body values combine.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)

        /**
         * Computed on first access and then cached; since every field is a val, the cached size
         * stays correct.
         */
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            /**
             * Built once on first use, with email left null.
             */
            val defaultInstance by lazy { Body() }

            override fun decodeWith(u: MessageDecoder) = Body.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.backend.deeplinklogin.SendEmailRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Body.Companion::descriptor,
                        name = "email",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "email",
                        value = Body::email
                    )
                )
            )
        }
    }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<SendEmailRequestProto> {
        val defaultInstance by lazy { SendEmailRequestProto() }

        override fun decodeWith(u: MessageDecoder) = SendEmailRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SendEmailRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.deeplinklogin.SendEmailRequestProto",
            messageClass = SendEmailRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = SendEmailRequestProto.Companion::descriptor,
                    name = "body",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = Body),
                    jsonName = "body",
                    value = SendEmailRequestProto::body
                )
            )
        )
    }
}
