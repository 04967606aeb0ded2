/*
 * Carries a single access-code string as the request body for fetching a public profile, encoded
 * as a pbandk protobuf message. The companion descriptor binds field number 1 to the property; the
 * field is named ufc_access_code on the wire and ufcAccessCode in JSON. Decoding and merging both
 * work from that descriptor.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class GetPublicProfileRequestProto(
    val ufcAccessCode: String = """""",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging follows protobuf rules for a singular scalar field and combines the unknown fields
     * of both messages.
     */
    public override operator fun plus(other: Message?): GetPublicProfileRequestProto = protoMergeImpl(other)

    override val protoSize by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<GetPublicProfileRequestProto> get() = Companion.descriptor

    public companion object : Message.Companion<GetPublicProfileRequestProto> {
        /**
         * The default instance is built once, on first access, with every field at its default.
         */
        public val defaultInstance: GetPublicProfileRequestProto by lazy { GetPublicProfileRequestProto() }

        override val descriptor: MessageDescriptor<GetPublicProfileRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.coaching.getPublicProfileRequestProto",
            messageClass = GetPublicProfileRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "ufc_access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "ufcAccessCode",
                    value = GetPublicProfileRequestProto::ufcAccessCode,
                    // custom field option 1052 is kept as an unknown field
                    options = FieldOptions(
                        unknownFields = mapOf(
                            1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                        )
                    )
                )
            )
        )

        /**
         * Decoding reads fields by number through the descriptor. A field number other than 1 is
         * stored in unknownFields rather than causing decoding to fail.
         */
        public override fun decodeWith(u: MessageDecoder): GetPublicProfileRequestProto = decodeWithImpl(u)
    }
}
