/*
 * Defines a pbandk protobuf request message whose single field, body, nests a Body message
 * carrying one string access code. Each class's companion holds a MessageDescriptor listing its
 * fields, and pbandk's Message interface drives encoding, decoding, merging and size computation
 * from that descriptor. The outer field's type names Body's companion, so decoding the outer
 * message descends into Body through that companion.
 */
package com.solveren.contracts.android.backend.messaging.authentication.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Contract for UFC Token Request
 */
@Export
data class UfcTokenRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Nested payload message; ufcAccessCode is a string field with no presence tracking, so a
     * default value is not told apart from an unset one.
     */
    data class Body(
        val ufcAccessCode: kotlin.String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * Merging delegates to protoMergeImpl, which combines this message with other.
         */
        public override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor

        /**
         * The size is computed once on first access and then reused, since every property here is
         * a read-only val.
         */
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Body> {
            /**
             * Created lazily on first use and shared afterwards.
             */
            val defaultInstance: Body by lazy { Body() }

            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * The field's number 1 is its wire tag, so changing it breaks reading of data already
             * encoded. The descriptor refers to itself through the property reference
             * this::descriptor, which is resolved later rather than read while it is still being
             * built.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.backend.messaging.authentication.service.UfcTokenRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields =
                        listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "ufc_access_code",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                                jsonName = "ufcAccessCode",
                                value = Body::ufcAccessCode,
                            ))
                )
        }
    }

    /**
     * Merges the top-level message by delegating to protoMergeImpl.
     */
    public override operator fun plus(other: Message?): UfcTokenRequestProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<UfcTokenRequestProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<UfcTokenRequestProto> {
        val defaultInstance: UfcTokenRequestProto by lazy { UfcTokenRequestProto() }

        /**
         * Decodes by delegating to decodeWithImpl; body stays null when the encoded data holds no
         * field 1.
         */
        override fun decodeWith(u: MessageDecoder): UfcTokenRequestProto = UfcTokenRequestProto.decodeWithImpl(u)

        /**
         * Field 1 is typed by Body's companion, which tells pbandk how to decode and encode the
         * nested message.
         */
        override val descriptor: MessageDescriptor<UfcTokenRequestProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.backend.messaging.authentication.service.UfcTokenRequestProto",
                messageClass = UfcTokenRequestProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "body",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = Body),
                            jsonName = "body",
                            value = UfcTokenRequestProto::body,
                        )),
            )
    }
}
