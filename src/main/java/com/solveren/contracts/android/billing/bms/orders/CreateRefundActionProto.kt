/*
 * Immutable pbandk protobuf message for an action that refunds the payment named by
 * refundedPaymentId (field 1), with an amount (field 2) that stays null when not set; the
 * companion decodes it, and its descriptor ties each property to its wire number and JSON name.
 */
package com.solveren.contracts.android.billing.bms.orders

import com.solveren.contracts.android.lib.MoneyProto

/**
 * Action that refunds a payment, with an optional amount.
 */
@pbandk.Export
data class CreateRefundActionProto(
    public val refundedPaymentId: String = "",
    public val amount: MoneyProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl; the signature lets other be null.
     */
    override operator fun plus(other: pbandk.Message?): CreateRefundActionProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<CreateRefundActionProto> {
        /**
         * Built once on first use, with an empty refundedPaymentId, a null amount and no unknown
         * fields.
         */
        val defaultInstance: CreateRefundActionProto by lazy { CreateRefundActionProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = CreateRefundActionProto.decodeWithImpl(u)

        /**
         * Field 2 is typed by MoneyProto's companion, so the amount is encoded as a nested
         * message; this::descriptor is a reference because descriptor is unassigned while the list
         * is built.
         */
        override val descriptor: pbandk.MessageDescriptor<CreateRefundActionProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.bms.orders.CreateRefundActionProto",
                messageClass = CreateRefundActionProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "refunded_payment_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "refundedPaymentId",
                        value = CreateRefundActionProto::refundedPaymentId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "amount",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(MoneyProto),
                        jsonName = "amount",
                        value = CreateRefundActionProto::amount
                    )
                )
            )
    }
}
