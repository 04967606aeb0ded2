/*
 * Defines a protobuf request message for the pbandk library, carrying an access code string, an
 * optional field mask string, and any unknown fields kept from decoding. The companion's
 * descriptor lists both fields by wire number and JSON name for the library to encode, decode and
 * size them, while decodeWith and plus hand off to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.usermodel.service.v3

import pbandk.Export

@Export
data class GetUserModelRequestProto(
    val accessCode: String = "",
    val fieldMask: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges another message into this one through protoMergeImpl, with the return type narrowed
     * to this message type.
     */
    override operator fun plus(other: pbandk.Message?): GetUserModelRequestProto = protoMergeImpl(other)
    /**
     * The library computes the size from the descriptor on first read, and this instance then
     * keeps that value.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<GetUserModelRequestProto> get() = Companion.descriptor

    companion object : pbandk.Message.Companion<GetUserModelRequestProto> {
        val defaultInstance: GetUserModelRequestProto by lazy { GetUserModelRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetUserModelRequestProto = GetUserModelRequestProto.decodeWithImpl(u)

        /**
         * access_code has no presence, so its default value and an unset field are not told apart,
         * while field_mask tracks presence and maps an absent field to null.
         */
        override val descriptor: pbandk.MessageDescriptor<GetUserModelRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.usermodel.service.v3.GetUserModelRequestProto",
                messageClass = GetUserModelRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "accessCode",
                        value = GetUserModelRequestProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "field_mask",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "fieldMask",
                        value = GetUserModelRequestProto::fieldMask
                    )
                )
            )
    }
}
