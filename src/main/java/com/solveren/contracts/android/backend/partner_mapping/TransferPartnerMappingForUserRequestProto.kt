/*
 * Wraps one optional PartnerUserMappingTransferProto as field 1 of a request message, with pbandk
 * handling protobuf encoding, decoding and merging. The companion's descriptor links body to the
 * inner type's companion, so decoding this message passes the nested field to
 * PartnerUserMappingTransferProto's decoding.
 */
package com.solveren.contracts.android.backend.partner_mapping

import pbandk.Export

@Export
public data class TransferPartnerMappingForUserRequestProto(
    val body: PartnerUserMappingTransferProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    /**
     * Delegates combining with another message to protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?): TransferPartnerMappingForUserRequestProto {
        return protoMergeImpl(other)
    }
    /**
     * Cached after the first computation, and it includes the encoded size of body when body is
     * present.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<TransferPartnerMappingForUserRequestProto>
        get() = Companion.descriptor

    companion object :
        pbandk.Message.Companion<TransferPartnerMappingForUserRequestProto> {
        override fun decodeWith(
            u: pbandk.MessageDecoder
        ): TransferPartnerMappingForUserRequestProto {
            return TransferPartnerMappingForUserRequestProto.decodeWithImpl(u)
        }

        override val descriptor: pbandk.MessageDescriptor<TransferPartnerMappingForUserRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.partner_mapping.TransferPartnerMappingForUserRequestProto",
                messageClass = TransferPartnerMappingForUserRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = PartnerUserMappingTransferProto
                        ),
                        jsonName = "body",
                        value = TransferPartnerMappingForUserRequestProto::body
                    )
                )
            )
        /**
         * All-defaults instance with a null body, created on first access and reused afterwards.
         */
        val defaultInstance by lazy { TransferPartnerMappingForUserRequestProto() }
    }
}
