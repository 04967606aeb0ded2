/*
 * Defines the wire contract for a request asking for the workout video catalog, as a pbandk
 * message whose only field, number 1, is a nested Body carrying an access code string. Decoding
 * runs through the companion's decodeWith, which uses the field descriptors to fill a new
 * instance. Encoding, sizing and merging go through the same descriptors. Fields the descriptor
 * does not list are kept in unknownFields, so they survive a decode followed by a re-encode.
 */
package com.solveren.contracts.android.backend.fitness.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetWorkoutVideosCatalogRequestProto(
    public val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override val descriptor: MessageDescriptor<GetWorkoutVideosCatalogRequestProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first use and then cached, which holds because every property is a
     * val and the encoded size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging follows protobuf rules: a body set on other is merged into this one field by field
     * rather than simply replacing it.
     */
    override operator fun plus(other: Message?): GetWorkoutVideosCatalogRequestProto = protoMergeImpl(other)

    public companion object : Message.Companion<GetWorkoutVideosCatalogRequestProto> {
        public val defaultInstance: GetWorkoutVideosCatalogRequestProto by lazy {
            GetWorkoutVideosCatalogRequestProto()
        }

        override val descriptor: MessageDescriptor<GetWorkoutVideosCatalogRequestProto> =
                MessageDescriptor(
            fullName =
                    "noom_contracts.backend.fitness.service.GetWorkoutVideosCatalogRequestProto",
            messageClass = GetWorkoutVideosCatalogRequestProto::class,
            messageCompanion = this,
            fields =
                    listOf(FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                                messageCompanion = Body.Companion),
                        value = GetWorkoutVideosCatalogRequestProto::body,
                        jsonName = "body")))

        override fun decodeWith(u: MessageDecoder): GetWorkoutVideosCatalogRequestProto =
                decodeWithImpl(u)
    }

    /**
     * When body is absent on the wire, it decodes to null in the outer message.
     */
    public data class Body(
        public val accessCode: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        public companion object : Message.Companion<Body> {
            public val defaultInstance: Body by lazy { Body() }

            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName =
                        "noom_contracts.backend.fitness.service.GetWorkoutVideosCatalogRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields =
                        listOf(FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = Body::accessCode,
                            jsonName = "accessCode")))

            override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)
        }
    }
}
