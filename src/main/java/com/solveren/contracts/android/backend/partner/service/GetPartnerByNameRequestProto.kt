/*
 * Carries a request that looks up a partner by name, as a one-field protobuf message for pbandk.
 * The name string sits under field number 1, as "partner_name" in proto and "partnerName" in JSON.
 * pbandk drives encoding, decoding, merging and sizing through the shared companion descriptor.
 */
package com.solveren.contracts.android.backend.partner.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetPartnerByNameRequestProto(
    val partnerName: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl together with the other message, which may be null.
     */
    override operator fun plus(other: Message?): GetPartnerByNameRequestProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPartnerByNameRequestProto) return false
        // Only the declared properties are compared, so the lazily cached protoSize never affects
        // equality.
        return partnerName == other.partnerName &&
            unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        // For partnerName "ab" the string hash is 97 * 31 + 98 = 3105, so with no unknown fields
        // the result is 31 * 3105 = 96255.
        var result = partnerName.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString(): String = "GetPartnerByNameRequestProto(partnerName=$partnerName, unknownFields=$unknownFields)"

    override val descriptor: MessageDescriptor<GetPartnerByNameRequestProto> get() = Companion.descriptor

    companion object : Message.Companion<GetPartnerByNameRequestProto> {
        /**
         * It is built on first access and then reused, giving one shared empty request.
         */
        val defaultInstance: GetPartnerByNameRequestProto by lazy { GetPartnerByNameRequestProto() }

        override fun decodeWith(u: MessageDecoder): GetPartnerByNameRequestProto =
            GetPartnerByNameRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetPartnerByNameRequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.partner.service.GetPartnerByNameRequestProto",
                GetPartnerByNameRequestProto::class,
                this,
                buildList(1) {
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "partner_name",
                            1,
                            FieldDescriptor.Type.Primitive.String(),
                            GetPartnerByNameRequestProto::partnerName,
                            jsonName = "partnerName"
                        )
                    )
                }
            )
    }
}
