package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.SubscriptionModificationReasonProto
import com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
import com.solveren.contracts.android.billing.bms.common.SubscriptionItemsProto
import pbandk.Export
import pbandk.wkt.Timestamp

/**
 * Immutable protobuf message pairing an event time with a transition. All fields default to
 * absent, so an empty encoding decodes to defaultInstance.
 */
@Export
data class SubscriptionTransitionProto(
    val eventTime: Timestamp? = null,
    val transition: Transition<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Protobuf merge: returns a new message built from this one and other, and leaves both inputs
     * unchanged.
     */
    override operator fun plus(other: pbandk.Message?): SubscriptionTransitionProto = protoMergeImpl(other)
    /**
     * Every instance returns the single companion descriptor, so descriptor comparisons are by
     * identity.
     */
    override val descriptor: pbandk.MessageDescriptor<SubscriptionTransitionProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached. This works only because every field is
     * a val; a copy() gets its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<SubscriptionTransitionProto> {
        /**
         * An instance with every field at its default, built once on first use.
         */
        val defaultInstance: SubscriptionTransitionProto by lazy { SubscriptionTransitionProto() }

        /**
         * pbandk calls this both for top-level decoding and when this message appears nested
         * inside another one.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): SubscriptionTransitionProto = SubscriptionTransitionProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<SubscriptionTransitionProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto",
                messageClass = SubscriptionTransitionProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // This list drives generic encoding and decoding. A property with no entry
                    // here is not handled through this descriptor.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "event_time",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = Timestamp
                            ),
                            jsonName = "eventTime",
                            value = SubscriptionTransitionProto::eventTime
                        )
                    )
                }
            )
    }

    /**
     * Nested message; its fullName carries the parent's name as a prefix. Both timestamps are
     * optional messages, where null means not sent.
     */
    data class BillingCycleEndUpdatedProto(
        val eventTime: Timestamp? = null,
        val newBillingCycleEnd: Timestamp? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): BillingCycleEndUpdatedProto = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<BillingCycleEndUpdatedProto> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<BillingCycleEndUpdatedProto> {
            val defaultInstance: BillingCycleEndUpdatedProto by lazy { BillingCycleEndUpdatedProto() }

            override fun decodeWith(u: pbandk.MessageDecoder): BillingCycleEndUpdatedProto = BillingCycleEndUpdatedProto.decodeWithImpl(u)

            override val descriptor: pbandk.MessageDescriptor<BillingCycleEndUpdatedProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.BillingCycleEndUpdatedProto",
                    messageClass = BillingCycleEndUpdatedProto::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "event_time",
                                number = 1,
                                type = pbandk.FieldDescriptor.Type.Message(
                                    messageCompanion = Timestamp
                                ),
                                jsonName = "eventTime",
                                value = BillingCycleEndUpdatedProto::eventTime
                            )
                        )
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "new_billing_cycle_end",
                                number = 2,
                                type = pbandk.FieldDescriptor.Type.Message(
                                    messageCompanion = Timestamp
                                ),
                                jsonName = "newBillingCycleEnd",
                                value = BillingCycleEndUpdatedProto::newBillingCycleEnd
                            )
                        )
                    }
                )
        }
    }

    /**
     * Carries only the event time, so an encoding with no fields set still decodes to a valid,
     * though timeless, cancellation.
     */
    data class FreeModificationTrialCancelledProto(
        val eventTime: Timestamp? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): FreeModificationTrialCancelledProto = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<FreeModificationTrialCancelledProto> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<FreeModificationTrialCancelledProto> {
            val defaultInstance: FreeModificationTrialCancelledProto by lazy { FreeModificationTrialCancelledProto() }

            override fun decodeWith(u: pbandk.MessageDecoder): FreeModificationTrialCancelledProto = FreeModificationTrialCancelledProto.decodeWithImpl(u)

            override val descriptor: pbandk.MessageDescriptor<FreeModificationTrialCancelledProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.FreeModificationTrialCancelledProto",
                    messageClass = FreeModificationTrialCancelledProto::class,
                    messageCompanion = this,
                    fields = buildList(1) {
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "event_time",
                                number = 1,
                                type = pbandk.FieldDescriptor.Type.Message(
                                    messageCompanion = Timestamp
                                ),
                                jsonName = "eventTime",
                                value = FreeModificationTrialCancelledProto::eventTime
                            )
                        )
                    }
                )
        }
    }

    /**
     * Records the state a free modification trial starts with. Message-typed fields use null for
     * absent, scalar fields use their zero value, and the four ids use null.
     */
    data class FreeModificationTrialStartedProto(
        val eventTime: Timestamp? = null,
        val newPaymentSchedule: PaymentScheduleProto? = null,
        val newBillingCycleEnd: Timestamp? = null,
        val newBillingAnchor: Int = 0,
        val newSubscriptionItems: SubscriptionItemsProto? = null,
        val modificationReason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0),
        val orderId: String? = null,
        val creditNoteId: String? = null,
        val refundId: String? = null,
        val newShippingAddressId: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): FreeModificationTrialStartedProto = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<FreeModificationTrialStartedProto> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<FreeModificationTrialStartedProto> {
            val defaultInstance: FreeModificationTrialStartedProto by lazy { FreeModificationTrialStartedProto() }

            override fun decodeWith(u: pbandk.MessageDecoder): FreeModificationTrialStartedProto = FreeModificationTrialStartedProto.decodeWithImpl(u)

            override val descriptor: pbandk.MessageDescriptor<FreeModificationTrialStartedProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.FreeModificationTrialStartedProto",
                    messageClass = FreeModificationTrialStartedProto::class,
                    messageCompanion = this,
                    fields = buildList(10) {
                        // Field numbers run 1 to 10 without gaps; a new field needs an unused
                        // number.
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "event_time",
                                number = 1,
                                type = pbandk.FieldDescriptor.Type.Message(
                                    messageCompanion = Timestamp
                                ),
                                jsonName = "eventTime",
                                value = FreeModificationTrialStartedProto::eventTime
                            )
                        )
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "new_payment_schedule",
                                number = 2,
                                type = pbandk.FieldDescriptor.Type.Message(
                                    messageCompanion = PaymentScheduleProto
                                ),
                                jsonName = "newPaymentSchedule",
                                value = FreeModificationTrialStartedProto::newPaymentSchedule
                            )
                        )
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "new_billing_cycle_end",
                                number = 3,
                                type = pbandk.FieldDescriptor.Type.Message(
                                    messageCompanion = Timestamp
                                ),
                                jsonName = "newBillingCycleEnd",
                                value = FreeModificationTrialStartedProto::newBillingCycleEnd
                            )
                        )
                        // A plain int32 has no presence. A value of 0 is not written, so a decoded
                        // 0 cannot be told apart from a missing anchor.
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "new_billing_anchor",
                                number = 4,
                                type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                                jsonName = "newBillingAnchor",
                                value = FreeModificationTrialStartedProto::newBillingAnchor
                            )
                        )
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "new_subscription_items",
                                number = 5,
                                type = pbandk.FieldDescriptor.Type.Message(
                                    messageCompanion = SubscriptionItemsProto
                                ),
                                jsonName = "newSubscriptionItems",
                                value = FreeModificationTrialStartedProto::newSubscriptionItems
                            )
                        )
                        // Decoding goes through the enum companion. A number it does not list
                        // still has to map to some Value, so code switching on this field should
                        // not assume only known constants arrive.
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "modification_reason",
                                number = 6,
                                type = pbandk.FieldDescriptor.Type.Enum(
                                    enumCompanion = SubscriptionModificationReasonProto.Value
                                ),
                                jsonName = "modificationReason",
                                value = FreeModificationTrialStartedProto::modificationReason
                            )
                        )
                        // With presence, null means absent and is not written, while an empty
                        // string is still written. Fields 7 to 10 share this rule, so a reader can
                        // tell "not set" from "set to empty".
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "order_id",
                                number = 7,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "orderId",
                                value = FreeModificationTrialStartedProto::orderId
                            )
                        )
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "credit_note_id",
                                number = 8,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "creditNoteId",
                                value = FreeModificationTrialStartedProto::creditNoteId
                            )
                        )
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "refund_id",
                                number = 9,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "refundId",
                                value = FreeModificationTrialStartedProto::refundId
                            )
                        )
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "new_shipping_address_id",
                                number = 10,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "newShippingAddressId",
                                value = FreeModificationTrialStartedProto::newShippingAddressId
                            )
                        )
                    }
                )
        }
    }
}
