package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.SubscriptionModificationReasonProto
import com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
import com.solveren.contracts.android.billing.bms.common.SubscriptionItemsProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class SubscriptionTransitionProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one and returns a new instance; the receiver is not
     * modified because all of its properties are val.
     */
    override operator fun plus(other: Message?): SubscriptionTransitionProto = protoMergeImpl(other)
    /**
     * All instances share the single descriptor held by the companion.
     */
    override val descriptor: MessageDescriptor<SubscriptionTransitionProto> get() = Companion.descriptor
    /**
     * Every property is a val, so the encoded size cannot change after construction. It is
     * computed on first use and then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<SubscriptionTransitionProto> {
        /**
         * This is lazy, so it is built only on first use and its place in the companion does not
         * affect initialisation order.
         */
        val defaultInstance: SubscriptionTransitionProto by lazy { SubscriptionTransitionProto() }

        /**
         * Decoding is delegated to decodeWithImpl, which reads fields by number.
         */
        override fun decodeWith(u: MessageDecoder): SubscriptionTransitionProto = SubscriptionTransitionProto.decodeWithImpl(u)

        /**
         * This outer message declares no fields, so any field found while decoding it lands in
         * unknownFields. fullName is the protobuf type name and must stay in step with the schema,
         * since name-based lookups such as Any type URLs depend on it.
         */
        override val descriptor: MessageDescriptor<SubscriptionTransitionProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto",
                messageClass = SubscriptionTransitionProto::class,
                messageCompanion = this,
                fields = emptyList()
            )
    }

    /**
     * Constructor order does not follow field numbers: paymentId is declared last but is field 2
     * on the wire. Only the number in the descriptor identifies a field in encoded data, so
     * parameters can be reordered or renamed freely, but changing a number breaks existing
     * payloads.
     */
    data class SubscriptionModifiedWithPaymentProto(
        val eventTime: Timestamp? = null,
        val newBillingCycleEnd: Timestamp? = null,
        val newBillingAnchor: Int = 0,
        val newSubscriptionItems: SubscriptionItemsProto? = null,
        val isInTrial: Boolean = false,
        val newPaymentSchedule: PaymentScheduleProto? = null,
        val modificationReason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0),
        val invoiceId: String? = null,
        val creditNoteId: String? = null,
        val refundId: String? = null,
        val orderId: String? = null,
        val newShippingAddressId: String? = null,
        val paymentId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * String fields are declared with hasPresence = true, so null means unset.
         * newBillingAnchor and isInTrial have no presence, so 0 and false cannot be told apart
         * from unset.
         */
        override operator fun plus(other: Message?): SubscriptionModifiedWithPaymentProto = protoMergeImpl(other)
        /**
         * All instances share the single descriptor held by the companion.
         */
        override val descriptor: MessageDescriptor<SubscriptionModifiedWithPaymentProto> get() = Companion.descriptor
        /**
         * Every property is a val, so the encoded size is computed once and then reused, as in the
         * outer message.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<SubscriptionModifiedWithPaymentProto> {
            /**
             * Decoding is delegated to decodeWithImpl, which reads fields by number, so the
             * declaration order above plays no part.
             */
            override fun decodeWith(u: MessageDecoder): SubscriptionModifiedWithPaymentProto = SubscriptionModifiedWithPaymentProto.decodeWithImpl(u)

            /**
             * Each FieldDescriptor holds this::descriptor, a property reference, so it can point
             * back at the descriptor that is still being built without reading it during
             * initialisation.
             */
            override val descriptor: MessageDescriptor<SubscriptionModifiedWithPaymentProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto",
                    messageClass = SubscriptionModifiedWithPaymentProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "event_time",
                            number = 1,
                            type = FieldDescriptor.Type.Message(pbandk.wkt.Timestamp.Companion),
                            jsonName = "eventTime",
                            value = SubscriptionModifiedWithPaymentProto::eventTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "payment_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "paymentId",
                            value = SubscriptionModifiedWithPaymentProto::paymentId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_billing_cycle_end",
                            number = 3,
                            type = FieldDescriptor.Type.Message(pbandk.wkt.Timestamp.Companion),
                            jsonName = "newBillingCycleEnd",
                            value = SubscriptionModifiedWithPaymentProto::newBillingCycleEnd
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_billing_anchor",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                            jsonName = "newBillingAnchor",
                            value = SubscriptionModifiedWithPaymentProto::newBillingAnchor
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_subscription_items",
                            number = 5,
                            type = FieldDescriptor.Type.Message(com.solveren.contracts.android.billing.bms.common.SubscriptionItemsProto.Companion),
                            jsonName = "newSubscriptionItems",
                            value = SubscriptionModifiedWithPaymentProto::newSubscriptionItems
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "is_in_trial",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                            jsonName = "isInTrial",
                            value = SubscriptionModifiedWithPaymentProto::isInTrial
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_payment_schedule",
                            number = 7,
                            type = FieldDescriptor.Type.Message(com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto.Companion),
                            jsonName = "newPaymentSchedule",
                            value = SubscriptionModifiedWithPaymentProto::newPaymentSchedule
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "refund_id",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "refundId",
                            value = SubscriptionModifiedWithPaymentProto::refundId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "order_id",
                            number = 9,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "orderId",
                            value = SubscriptionModifiedWithPaymentProto::orderId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_shipping_address_id",
                            number = 10,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "newShippingAddressId",
                            value = SubscriptionModifiedWithPaymentProto::newShippingAddressId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "modification_reason",
                            number = 11,
                            type = FieldDescriptor.Type.Enum(SubscriptionModificationReasonProto.Value.Companion),
                            jsonName = "modificationReason",
                            value = SubscriptionModifiedWithPaymentProto::modificationReason
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "invoice_id",
                            number = 12,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "invoiceId",
                            value = SubscriptionModifiedWithPaymentProto::invoiceId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "credit_note_id",
                            number = 13,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "creditNoteId",
                            value = SubscriptionModifiedWithPaymentProto::creditNoteId
                        )
                    )
                )

            /**
             * This is lazy, so it is built only on first use and its place after the descriptor
             * does not affect initialisation order. It equals a message with every property at its
             * default, including modificationReason at enum value 0.
             */
            val defaultInstance: SubscriptionModifiedWithPaymentProto by lazy { SubscriptionModifiedWithPaymentProto() }
        }
    }
}
