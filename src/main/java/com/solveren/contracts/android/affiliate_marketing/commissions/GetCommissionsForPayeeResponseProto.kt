/*
 * Defines a protobuf response message, built on pbandk, that carries a list of commission records
 * as field 1 and an optional page token as field 2. The companion's descriptor maps each property
 * to its wire number, type and JSON name. Decoding, merging and size calculation all work from
 * that descriptor. Fields not listed in the descriptor are kept in unknownFields.
 */
package com.solveren.contracts.android.affiliate_marketing.commissions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetCommissionsForPayeeResponseProto(
    val commissionRecords: List<CommissionProto> = emptyList(),
    val pageToken: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object : Message.Companion<GetCommissionsForPayeeResponseProto> {
        override val descriptor: MessageDescriptor<GetCommissionsForPayeeResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.affiliate_marketing.commissions.GetCommissionsForPayeeResponseProto",
                messageClass = GetCommissionsForPayeeResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "commission_records",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(messageCompanion = CommissionProto)
                        ),
                        value = GetCommissionsForPayeeResponseProto::commissionRecords,
                        jsonName = "commissionRecords"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "page_token",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        value = GetCommissionsForPayeeResponseProto::pageToken,
                        jsonName = "pageToken"
                    )
                )
            )
        override fun decodeWith(u: MessageDecoder): GetCommissionsForPayeeResponseProto =
            decodeWithImpl(u)

        /**
         * A shared instance, built on first access, with an empty record list and a null page
         * token.
         */
        val defaultInstance by lazy { GetCommissionsForPayeeResponseProto() }
    }
    override operator fun plus(other: Message?): GetCommissionsForPayeeResponseProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetCommissionsForPayeeResponseProto>
        get() = GetCommissionsForPayeeResponseProto.descriptor

    /**
     * Computed on first read and cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
