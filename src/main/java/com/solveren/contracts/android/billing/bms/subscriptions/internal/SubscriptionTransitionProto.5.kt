package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.SubscriptionModificationReasonProto
import com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
import com.solveren.contracts.android.billing.bms.common.SubscriptionItemsProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * This is the outer message type. Its nested types are encoded and decoded on their own, each
 * through its own companion descriptor.
 */
@Export
public data class SubscriptionTransitionProto(
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Scalar fields without presence, such as newBillingAnchor, are not written when they hold
     * their default, so 0 and unset look the same after decoding. modificationReason defaults to
     * enum number 0, which is also what an absent field decodes to. The String? fields are
     * declared with hasPresence, so null means absent and stays distinct from an empty string.
     */
    public data class FreeModificationTrialStartedProto(
        public val eventTime: Timestamp? = null,
        /**
         * The new payment schedule.
         */
        public val newPaymentSchedule: PaymentScheduleProto? = null,
        public val newBillingCycleEnd: Timestamp? = null,
        public val newBillingAnchor: Int = 0,
        /**
         * The new subscription items state, wrapped in SubscriptionItemsProto.
         */
        public val newSubscriptionItems: SubscriptionItemsProto? = null,
        /**
         * The reason for the modification.
         */
        public val modificationReason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0),
        public val orderId: String? = null,
        public val creditNoteId: String? = null,
        public val refundId: String? = null,
        public val newShippingAddressId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * The merged result is a new instance built from this message and other, and neither input
         * is modified.
         */
        public override operator fun plus(other: Message?): FreeModificationTrialStartedProto = protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<FreeModificationTrialStartedProto>
            get() = Companion.descriptor

        /**
         * The size is computed on first access and then cached. This is only sound because every
         * field is a val, so the instance cannot change after construction.
         */
        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<FreeModificationTrialStartedProto> {
            /**
             * The default instance is built once and shared, which works because the message
             * cannot be changed.
             */
            public val defaultInstance: FreeModificationTrialStartedProto by lazy {
                FreeModificationTrialStartedProto()
            }

            /**
             * Decoding goes through the shared pbandk implementation, driven by the field list in
             * descriptor.
             */
            public override fun decodeWith(u: MessageDecoder): FreeModificationTrialStartedProto = decodeWithImpl(u)

            /**
             * Each field number is the wire tag. Renumbering a field, or reusing a number with
             * another type, breaks decoding of data already written with this schema. jsonName is
             * the key used for JSON, so renaming it changes the JSON form even though the binary
             * form stays the same.
             */
            public override val descriptor: MessageDescriptor<FreeModificationTrialStartedProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.FreeModificationTrialStartedProto",
                    messageCompanion = this,
                    messageClass = FreeModificationTrialStartedProto::class,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "event_time",
                            number = 1,
                            type = Type.Message<Timestamp>(
                                messageCompanion = Timestamp,
                            ),
                            jsonName = "eventTime",
                            value = FreeModificationTrialStartedProto::eventTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "new_payment_schedule",
                            number = 2,
                            type = Type.Message<PaymentScheduleProto>(
                                messageCompanion = PaymentScheduleProto,
                            ),
                            jsonName = "newPaymentSchedule",
                            value = FreeModificationTrialStartedProto::newPaymentSchedule
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "new_billing_cycle_end",
                            number = 3,
                            type = Type.Message<Timestamp>(
                                messageCompanion = Timestamp,
                            ),
                            jsonName = "newBillingCycleEnd",
                            value = FreeModificationTrialStartedProto::newBillingCycleEnd
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "new_billing_anchor",
                            number = 4,
                            type = Type.Primitive.Int32(),
                            jsonName = "newBillingAnchor",
                            value = FreeModificationTrialStartedProto::newBillingAnchor
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "new_subscription_items",
                            number = 5,
                            type = Type.Message<SubscriptionItemsProto>(
                                messageCompanion = SubscriptionItemsProto,
                            ),
                            jsonName = "newSubscriptionItems",
                            value = FreeModificationTrialStartedProto::newSubscriptionItems
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "modification_reason",
                            number = 6,
                            type = Type.Enum(
                                enumCompanion = SubscriptionModificationReasonProto.Value,
                            ),
                            jsonName = "modificationReason",
                            value = FreeModificationTrialStartedProto::modificationReason
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "order_id",
                            number = 7,
                            type = Type.Primitive.String(hasPresence = true),
                            jsonName = "orderId",
                            value = FreeModificationTrialStartedProto::orderId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "credit_note_id",
                            number = 8,
                            type = Type.Primitive.String(hasPresence = true),
                            jsonName = "creditNoteId",
                            value = FreeModificationTrialStartedProto::creditNoteId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "refund_id",
                            number = 9,
                            type = Type.Primitive.String(hasPresence = true),
                            jsonName = "refundId",
                            value = FreeModificationTrialStartedProto::refundId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "new_shipping_address_id",
                            number = 10,
                            type = Type.Primitive.String(hasPresence = true),
                            jsonName = "newShippingAddressId",
                            value = FreeModificationTrialStartedProto::newShippingAddressId
                        )
                    )
                )
        }
    }

    /**
     * invoiceId has no presence, so an empty string is not encoded and decodes back as "". Empty
     * and unset therefore cannot be told apart.
     */
    public data class InvoiceCollectionFailedProto(
        public val eventTime: Timestamp? = null,
        public val invoiceId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * The merged result is a new instance, and both inputs are left as they were.
         */
        public override operator fun plus(other: Message?): InvoiceCollectionFailedProto = protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<InvoiceCollectionFailedProto>
            get() = Companion.descriptor

        /**
         * The size is cached on first access, which relies on the instance never changing.
         */
        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<InvoiceCollectionFailedProto> {
            public val defaultInstance: InvoiceCollectionFailedProto by lazy {
                InvoiceCollectionFailedProto()
            }

            public override fun decodeWith(u: MessageDecoder): InvoiceCollectionFailedProto = decodeWithImpl(u)

            /**
             * Field numbers are wire tags and jsonName values are JSON keys. Changing either
             * breaks compatibility with data already encoded.
             */
            public override val descriptor: MessageDescriptor<InvoiceCollectionFailedProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.InvoiceCollectionFailedProto",
                    messageCompanion = this,
                    messageClass = InvoiceCollectionFailedProto::class,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "event_time",
                            number = 1,
                            type = Type.Message<Timestamp>(
                                messageCompanion = Timestamp,
                            ),
                            jsonName = "eventTime",
                            value = InvoiceCollectionFailedProto::eventTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "invoice_id",
                            number = 2,
                            type = Type.Primitive.String(),
                            jsonName = "invoiceId",
                            value = InvoiceCollectionFailedProto::invoiceId
                        )
                    )
                )
        }
    }

    public override operator fun plus(other: Message?): SubscriptionTransitionProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<SubscriptionTransitionProto>
        get() = Companion.descriptor

    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<SubscriptionTransitionProto> {
        public val defaultInstance: SubscriptionTransitionProto by lazy {
            SubscriptionTransitionProto()
        }

        public override fun decodeWith(u: MessageDecoder): SubscriptionTransitionProto = decodeWithImpl(u)

        /**
         * This message declares no fields of its own and acts as a scope for the nested messages.
         * Fields found on the wire are still kept in unknownFields, so they survive a decode and
         * re-encode.
         */
        public override val descriptor: MessageDescriptor<SubscriptionTransitionProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto",
                messageCompanion = this,
                messageClass = SubscriptionTransitionProto::class,
                fields = listOf()
            )
    }
}
