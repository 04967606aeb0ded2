/*
 * Immutable pbandk protobuf message holding the payment identifier from a create-payment action;
 * the companion decodes it and its descriptor maps paymentId to field 1, while unrecognised fields
 * stay in unknownFields.
 */
package com.solveren.contracts.android.billing.bms.orders

/**
 * Result of a create-payment action.
 */
@pbandk.Export
data class CreatePaymentActionResultProto(
    public val paymentId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): CreatePaymentActionResultProto = protoMergeImpl(other)
    /**
     * Lazy, so the encoded size is computed at most once per instance; caching it holds because
     * every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<CreatePaymentActionResultProto> {
        val defaultInstance: CreatePaymentActionResultProto by lazy { CreatePaymentActionResultProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = CreatePaymentActionResultProto.decodeWithImpl(u)

        /**
         * this::descriptor is passed as a property reference rather than read, because descriptor
         * is not yet assigned while this field list is being built.
         */
        override val descriptor: pbandk.MessageDescriptor<CreatePaymentActionResultProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.bms.orders.CreatePaymentActionResultProto",
                messageClass = CreatePaymentActionResultProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "paymentId",
                        value = CreatePaymentActionResultProto::paymentId
                    )
                )
            )
    }
}
