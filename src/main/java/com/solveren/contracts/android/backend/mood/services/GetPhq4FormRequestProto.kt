/*
 * Defines an immutable protobuf message with one string field, accessCode, as field number 1. The
 * pbandk library reads the companion's descriptor to encode, decode and map it to JSON. Fields
 * with numbers it does not recognise are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.mood.services

import pbandk.Export

@Export
data class GetPhq4FormRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetPhq4FormRequestProto = protoMergeImpl(other)
    /**
     * The size is computed by pbandk's default on first read and then cached, which holds because
     * every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetPhq4FormRequestProto> {
        /**
         * Lazily built all-default instance, with an empty accessCode and no unknown fields.
         */
        val defaultInstance: GetPhq4FormRequestProto by lazy {
            GetPhq4FormRequestProto()
        }
        override fun decodeWith(u: pbandk.MessageDecoder): GetPhq4FormRequestProto = GetPhq4FormRequestProto.decodeWithImpl(u)
        /**
         * Maps proto field 1, named access_code, to accessCode. It refers to itself through the
         * this::descriptor property reference, not a direct value, while it is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<GetPhq4FormRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.mood.services.GetPhq4FormRequestProto",
                messageClass = GetPhq4FormRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = GetPhq4FormRequestProto::accessCode
                    )
                )
            )
    }
}
