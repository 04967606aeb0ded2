/*
 * Defines an immutable protobuf request message, via the pbandk library, that carries one payment
 * identifier string as field 1. The companion's descriptor names that field by wire number, proto
 * name and JSON name, and pbandk reads it to encode and decode. Merging goes through
 * protoMergeImpl and decoding through decodeWithImpl.
 */
package com.solveren.contracts.android.billing.bms.payments

import pbandk.Export

@Export
data class GetPaymentRequestProto(
    val paymentId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The size is computed once per instance on first read; caching it holds because every
     * property is a val, so the encoded size cannot change.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor
    companion object : pbandk.Message.Companion<GetPaymentRequestProto> {
        val defaultInstance by lazy { GetPaymentRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)
        /**
         * Number 1 is the wire tag and jsonName is the key in JSON form; changing either stops the
         * message from matching data already encoded with them.
         */
        override val descriptor: pbandk.MessageDescriptor<GetPaymentRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.billing.bms.payments.GetPaymentRequestProto",
            messageClass = GetPaymentRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "payment_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "paymentId",
                    value = GetPaymentRequestProto::paymentId
                )
            )
        )
    }
}
