/*
 * Defines a pbandk protobuf request message: an outer message holding an optional nested Body,
 * which carries a channel id and an access code. Each class's companion supplies a descriptor
 * listing every field's proto name, number, type and JSON name. Encoding, decoding and merging are
 * driven by those descriptors. Fields the decoder does not recognise are kept in unknownFields.
 */
package com.solveren.contracts.android.coaching.csat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CsatSurveysForChannelRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merges another message into this one through protoMergeImpl; the argument may be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CsatSurveysForChannelRequestProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then reused, which holds because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    data class Body(
        val channelId: String = "",
        val accessCode: String = "",
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }
        companion object : Message.Companion<Body> {
            /**
             * Built on first use and then shared by every caller.
             */
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Each FieldDescriptor takes this::descriptor as a property reference, so fields can
             * point back to a descriptor that is still being constructed.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.coaching.csat.CsatSurveysForChannelRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "channel_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "channelId",
                            value = Body::channelId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "access_code",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = Body::accessCode
                        )
                    )
                )
        }
    }

    companion object : Message.Companion<CsatSurveysForChannelRequestProto> {
        val defaultInstance: CsatSurveysForChannelRequestProto by lazy { CsatSurveysForChannelRequestProto() }
        /**
         * Decoding goes through decodeWithImpl, which relies on the descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): CsatSurveysForChannelRequestProto =
            CsatSurveysForChannelRequestProto.decodeWithImpl(u)

        /**
         * Field 1 is typed as Message(Body), passing Body's companion so the nested bytes decode
         * as a Body.
         */
        override val descriptor: MessageDescriptor<CsatSurveysForChannelRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.coaching.csat.CsatSurveysForChannelRequestProto",
                messageClass = CsatSurveysForChannelRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(Body),
                        jsonName = "body",
                        value = CsatSurveysForChannelRequestProto::body
                    )
                )
            )
    }
}
