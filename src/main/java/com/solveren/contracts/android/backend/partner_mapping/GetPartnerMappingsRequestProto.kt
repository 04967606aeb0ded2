/*
 * Defines a protobuf request message that carries one string, the access code, for pbandk to
 * encode and decode. The companion's descriptor declares field 1 as access_code, with the JSON
 * name accessCode. The instance's descriptor property returns that same companion object, so
 * merging, size calculation and decoding all read the field through it. Wire fields the descriptor
 * does not declare are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.partner_mapping

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetPartnerMappingsRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetPartnerMappingsRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetPartnerMappingsRequestProto> get() = Companion.descriptor
    /**
     * The size is computed once on first access and then cached, which relies on every property of
     * this data class being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetPartnerMappingsRequestProto> {
        override val descriptor: MessageDescriptor<GetPartnerMappingsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.partner_mapping.GetPartnerMappingsRequestProto",
                messageCompanion = this,
                messageClass = GetPartnerMappingsRequestProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = GetPartnerMappingsRequestProto::accessCode
                    )
                )
            )

        /**
         * Built lazily, once, with all defaults: an empty access code and no unknown fields.
         */
        val defaultInstance: GetPartnerMappingsRequestProto by lazy { GetPartnerMappingsRequestProto() }

        override fun decodeWith(u: MessageDecoder): GetPartnerMappingsRequestProto = GetPartnerMappingsRequestProto.decodeWithImpl(u)
    }
}
