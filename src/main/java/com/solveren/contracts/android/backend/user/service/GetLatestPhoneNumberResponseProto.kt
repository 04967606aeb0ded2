/*
 * A pbandk protobuf response message carrying one string phone number, plus any fields the decoder
 * did not recognize. The companion's descriptor maps field 1 (named phone_number on the wire and
 * phoneNumber in JSON) to the property. Merging and decoding are delegated to protoMergeImpl and
 * decodeWithImpl.
 */
package com.solveren.contracts.android.backend.user.service

@pbandk.Export
data class GetLatestPhoneNumberResponseProto(
    val phoneNumber: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetLatestPhoneNumberResponseProto = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first read and then reused, which works because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetLatestPhoneNumberResponseProto> {
        
        /**
         * Built lazily, with an empty phone number and no unknown fields.
         */
        val defaultInstance: GetLatestPhoneNumberResponseProto by lazy {
            GetLatestPhoneNumberResponseProto()
        }

        override val descriptor: pbandk.MessageDescriptor<GetLatestPhoneNumberResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.user.service.GetLatestPhoneNumberResponseProto",
                messageClass = GetLatestPhoneNumberResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "phone_number",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "phoneNumber",
                        value = GetLatestPhoneNumberResponseProto::phoneNumber
                    )
                )
            )

        override fun decodeWith(u: pbandk.MessageDecoder): GetLatestPhoneNumberResponseProto =
            decodeWithImpl(u)
    }
}
