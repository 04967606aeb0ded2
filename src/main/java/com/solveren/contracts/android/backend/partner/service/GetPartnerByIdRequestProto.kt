/*
 * Holds a request that names one partner by numeric id, as a protobuf message for the pbandk
 * runtime. The companion's descriptor lists the single field, number 1, and every instance returns
 * that shared descriptor. pbandk reads it to encode, decode, size and merge the message.
 */
package com.solveren.contracts.android.backend.partner.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetPartnerByIdRequestProto(
    val partnerId: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetPartnerByIdRequestProto = protoMergeImpl(other)
    /**
     * The size is cached after the first read, which holds because both properties are immutable
     * vals and so the encoded size cannot change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPartnerByIdRequestProto) return false
        return partnerId == other.partnerId &&
            unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        // An Int's hash is the value itself, so partnerId 5 with no unknown fields gives 31 * 5 +
        // 0 = 155.
        var result = partnerId.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString(): String = "GetPartnerByIdRequestProto(partnerId=$partnerId, unknownFields=$unknownFields)"

    override val descriptor: MessageDescriptor<GetPartnerByIdRequestProto> get() = Companion.descriptor

    companion object : Message.Companion<GetPartnerByIdRequestProto> {
        val defaultInstance: GetPartnerByIdRequestProto by lazy { GetPartnerByIdRequestProto() }

        override fun decodeWith(u: MessageDecoder): GetPartnerByIdRequestProto =
            GetPartnerByIdRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetPartnerByIdRequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.partner.service.GetPartnerByIdRequestProto",
                GetPartnerByIdRequestProto::class,
                this,
                buildList(1) {
                    // The property reference is read later, which lets the field point back at the
                    // descriptor that is still being built here.
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "partner_id",
                            1,
                            FieldDescriptor.Type.Primitive.Int32(),
                            GetPartnerByIdRequestProto::partnerId,
                            jsonName = "partnerId"
                        )
                    )
                }
            )
    }
}
