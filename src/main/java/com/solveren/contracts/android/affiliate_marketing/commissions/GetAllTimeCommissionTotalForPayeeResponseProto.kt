/*
 * Defines a protobuf response message, built on the pbandk runtime, that carries one optional
 * money amount as field 1. The companion's descriptor maps the Kotlin property to its wire number,
 * type and JSON name. Decoding, merging and sizing all work from that descriptor. Fields read from
 * the wire that the descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.affiliate_marketing.commissions

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetAllTimeCommissionTotalForPayeeResponseProto(
    val allTimeCommissionTotal: MoneyProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object : Message.Companion<GetAllTimeCommissionTotalForPayeeResponseProto> {
        /**
         * Each field descriptor takes a property reference to this descriptor rather than its
         * value, because the descriptor is still being built when the field list is created.
         */
        override val descriptor: MessageDescriptor<GetAllTimeCommissionTotalForPayeeResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.affiliate_marketing.commissions.GetAllTimeCommissionTotalForPayeeResponseProto",
                messageClass = GetAllTimeCommissionTotalForPayeeResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "all_time_commission_total",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = MoneyProto),
                        value = GetAllTimeCommissionTotalForPayeeResponseProto::allTimeCommissionTotal,
                        jsonName = "allTimeCommissionTotal"
                    )
                )
            )
        override fun decodeWith(u: MessageDecoder): GetAllTimeCommissionTotalForPayeeResponseProto =
            decodeWithImpl(u)

        /**
         * Built on first access and then shared; every field is at its default, so the amount is
         * null.
         */
        val defaultInstance by lazy { GetAllTimeCommissionTotalForPayeeResponseProto() }
    }
    override operator fun plus(other: Message?): GetAllTimeCommissionTotalForPayeeResponseProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetAllTimeCommissionTotalForPayeeResponseProto>
        get() = GetAllTimeCommissionTotalForPayeeResponseProto.descriptor

    /**
     * Computed on first read and cached for this instance, so encoding the same message again does
     * not measure it a second time.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
