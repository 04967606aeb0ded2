/*
 * Defines a protobuf message holding one string, name, for the pbandk library. The companion's
 * descriptor maps field number 1 to the name property, decodeWith builds instances from a
 * MessageDecoder, and plus merges another message into this one.
 */
package com.solveren.contracts.android.backend.partner.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export data class GetPartnerNameByAccessCodeResponseProto(
    val name: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl; this override only narrows the result type to this
     * class.
     */
    override operator fun plus(other: Message?): GetPartnerNameByAccessCodeResponseProto = protoMergeImpl(other)
    /**
     * The size is computed once on first access and then cached, which stays correct because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetPartnerNameByAccessCodeResponseProto> {
        val defaultInstance by lazy { GetPartnerNameByAccessCodeResponseProto() }

        override fun decodeWith(u: MessageDecoder): GetPartnerNameByAccessCodeResponseProto = GetPartnerNameByAccessCodeResponseProto.decodeWithImpl(u)

        /**
         * The FieldDescriptor reaches this descriptor through the property reference
         * this::descriptor, because the descriptor is still being built. Number 1 is the wire tag,
         * so changing it means messages encoded with the old number no longer fill name.
         */
        override val descriptor: MessageDescriptor<GetPartnerNameByAccessCodeResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.partner.service.GetPartnerNameByAccessCodeResponseProto",
                messageClass = GetPartnerNameByAccessCodeResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "name",
                        value = GetPartnerNameByAccessCodeResponseProto::name
                    )
                )
            )
    }
}
