/*
 * Holds a protobuf request to update one notification, built on pbandk: the caller's access code,
 * the notification id and an optional Body carrying a read flag. Instances are immutable data
 * classes, and each companion's descriptor lists field names, numbers, wire types and JSON names.
 * Decoding and merging are handed to decodeWithImpl and protoMergeImpl, and these work from that
 * descriptor.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export

@Export
public data class UpdateNotificationRequestProto(
    public val accessCode: String = "",
    public val notificationId: String = "",
    public val body: Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message
 {
    // Merging goes through protoMergeImpl, which takes the field layout from the descriptor below,
    // so a field left out of that list is not merged.
    override operator fun plus(other: pbandk.Message?): UpdateNotificationRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<UpdateNotificationRequestProto> get() = Companion.descriptor
    // by lazy computes the encoded size only once, on first use; this holds because every property
    // is a val and cannot change afterwards.
    override val protoSize: Int by lazy { super.protoSize }

    // A nested message whose only field is read, which defaults to false.
    public data class Body(
        public val read: Boolean = false,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message
     {
        override operator fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : pbandk.Message.Companion<Body> {
            /**
             * The instance is built only on first access, and each of its fields keeps its default
             * value.
             */
            public val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: pbandk.MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Field 1 is bound to Body::read, so encoding reads the property through that
             * reference and decoding fills it in by number.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.backend.community.api.UpdateNotificationRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "read",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "read",
                            value = Body::read
                        )
                    )
                )
        }
    }

    public companion object : pbandk.Message.Companion<UpdateNotificationRequestProto> {
        /**
         * Matches a request with an empty access code and notification id and a null body.
         */
        public val defaultInstance: UpdateNotificationRequestProto by lazy { UpdateNotificationRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): UpdateNotificationRequestProto = UpdateNotificationRequestProto.decodeWithImpl(u)

        /**
         * Field numbers 1–3 identify each value on the wire, so changing one breaks compatibility
         * with peers that use this schema. The body field's type names Body's companion, which is
         * how nested bytes are decoded into a Body; a null body is simply left out.
         */
        override val descriptor: pbandk.MessageDescriptor<UpdateNotificationRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.UpdateNotificationRequestProto",
                messageClass = UpdateNotificationRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = UpdateNotificationRequestProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "notification_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "notificationId",
                        value = UpdateNotificationRequestProto::notificationId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(UpdateNotificationRequestProto.Body),
                        jsonName = "body",
                        value = UpdateNotificationRequestProto::body
                    )
                )
            )
    }
}
