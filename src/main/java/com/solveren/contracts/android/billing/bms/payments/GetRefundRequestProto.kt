/*
 * Models a pbandk protobuf request holding one refund identifier string as field 1. Encoding and
 * JSON mapping read the companion descriptor, whose single field entry points at refundId. Merge
 * and decode go through protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.billing.bms.payments

import pbandk.Export

@Export
data class GetRefundRequestProto(
    val refundId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor
    companion object : pbandk.Message.Companion<GetRefundRequestProto> {
        /**
         * Built lazily on first access and then reused, giving one shared empty message for
         * callers.
         */
        val defaultInstance by lazy { GetRefundRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<GetRefundRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.billing.bms.payments.GetRefundRequestProto",
            messageClass = GetRefundRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "refund_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "refundId",
                    value = GetRefundRequestProto::refundId
                )
            )
        )
    }
}
