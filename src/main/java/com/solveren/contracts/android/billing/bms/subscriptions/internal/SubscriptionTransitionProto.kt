/*
 * Defines the protobuf message for one subscription state transition on the pbandk runtime. It
 * holds an enum Type as field 1 and a oneof, stored in transition, whose 24 alternatives occupy
 * fields 2 to 25. Each alternative wraps a nested message, and every one of those has eventTime as
 * field 1 plus data for that event. Each nested message follows one pattern: a data class with
 * defaulted properties, and a companion that decodes through decodeWithImpl, owns a
 * MessageDescriptor mapping numbers, proto names, JSON names and property references, and lazily
 * builds a default instance. Nothing here ties the Type value to the alternative that transition
 * holds.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import com.solveren.contracts.android.billing.SubscriptionModificationReasonProto
import com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
import com.solveren.contracts.android.billing.bms.common.SubscriptionItemsProto
import pbandk.wkt.Timestamp
import com.solveren.contracts.android.billing.BillingIntervalProto

/**
 * Top-level message. type is written as field 1 and defaults to fromValue(0), which resolves to
 * UNKNOWN. transition is the oneof holder, and null means no alternative is set. unknownFields
 * keeps, by field number, whatever decoding met that the descriptor does not list. It takes part
 * in equals and hashCode, so two messages with equal known content but different unknown fields
 * compare unequal.
 */
@Export
data class SubscriptionTransitionProto(
    val type: Type = Type.fromValue(0),
    val transition: Transition<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    /**
     * Caches the encoded size that the Message interface computes by default, so the work runs at
     * most once per instance. Caching holds only because every constructor property is a read-only
     * val. As a delegated body property it is left out of equals, hashCode and toString below.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merge operator required by pbandk's Message, used as a + b. This line only narrows the
     * result type to this class; all merging work is done by protoMergeImpl. The signature accepts
     * null for other.
     */
    override operator fun plus(other: Message?): SubscriptionTransitionProto =
        protoMergeImpl(other)

    /**
     * Companion implementing Message.Companion. It plays the same role the nested companions play
     * when the descriptor below passes them as messageCompanion. It holds the layout, the decode
     * entry point and the shared default instance.
     */
    companion object : Message.Companion<SubscriptionTransitionProto> {
        // Shared all-defaults instance: type UNKNOWN, no transition, no unknown fields. It is
        // built on first access and then reused. Because equals starts with an identity check,
        // comparing a message against it with == returns quickly when the two are the same object.
        val defaultInstance: SubscriptionTransitionProto by lazy { SubscriptionTransitionProto() }

        // Entry point the runtime calls to read this message from a MessageDecoder. The
        // field-by-field reading lives in decodeWithImpl; this override only exposes it under the
        // Message.Companion contract.
        override fun decodeWith(u: MessageDecoder): SubscriptionTransitionProto = decodeWithImpl(u)

        // Wire and JSON layout. Each FieldDescriptor pairs a number and proto name with a value
        // reference used to read the property from an instance. For fields 2 to 25 that reference
        // is one of the nullable accessors below, so for any message at most one of them yields a
        // payload. messageDescriptor is passed as this::descriptor, a property reference, because
        // this list is built while descriptor itself is still being initialized; reading it
        // directly here would not yet see a value. Changing a number or name changes the encoding,
        // while renaming the Kotlin property only changes the reference.
        override val descriptor: MessageDescriptor<SubscriptionTransitionProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto",
                messageClass = SubscriptionTransitionProto::class,
                messageCompanion = this,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = Type.Companion),
                        value = SubscriptionTransitionProto::type,
                        jsonName = "type",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_created",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = PaymentCreatedProto.Companion),
                        value = SubscriptionTransitionProto::paymentCreated,
                        oneofMember = true,
                        jsonName = "paymentCreated",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_succeeded",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = PaymentSucceededProto.Companion),
                        value = SubscriptionTransitionProto::paymentSucceeded,
                        oneofMember = true,
                        jsonName = "paymentSucceeded",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_failed",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = PaymentFailedProto.Companion),
                        value = SubscriptionTransitionProto::paymentFailed,
                        oneofMember = true,
                        jsonName = "paymentFailed",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_not_collected",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = PaymentNotCollectedProto.Companion),
                        value = SubscriptionTransitionProto::paymentNotCollected,
                        oneofMember = true,
                        jsonName = "paymentNotCollected",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "renewal_disabled",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = RenewalDisabledProto.Companion),
                        value = SubscriptionTransitionProto::renewalDisabled,
                        oneofMember = true,
                        jsonName = "renewalDisabled",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "renewal_enabled",
                        number = 7,
                        type = FieldDescriptor.Type.Message(messageCompanion = RenewalEnabledProto.Companion),
                        value = SubscriptionTransitionProto::renewalEnabled,
                        oneofMember = true,
                        jsonName = "renewalEnabled",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_cancelled",
                        number = 8,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionCancelledProto.Companion),
                        value = SubscriptionTransitionProto::subscriptionCancelled,
                        oneofMember = true,
                        jsonName = "subscriptionCancelled",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_expired",
                        number = 9,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionExpiredProto.Companion),
                        value = SubscriptionTransitionProto::subscriptionExpired,
                        oneofMember = true,
                        jsonName = "subscriptionExpired",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_not_required",
                        number = 10,
                        type = FieldDescriptor.Type.Message(messageCompanion = PaymentNotRequiredProto.Companion),
                        value = SubscriptionTransitionProto::paymentNotRequired,
                        oneofMember = true,
                        jsonName = "paymentNotRequired",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "shipping_address_updated",
                        number = 11,
                        type = FieldDescriptor.Type.Message(messageCompanion = ShippingAddressUpdatedProto.Companion),
                        value = SubscriptionTransitionProto::shippingAddressUpdated,
                        oneofMember = true,
                        jsonName = "shippingAddressUpdated",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_modified_with_payment",
                        number = 12,
                        type =
                        FieldDescriptor.Type.Message(
                            messageCompanion =
                            SubscriptionModifiedWithPaymentProto.Companion,
                        ),
                        value = SubscriptionTransitionProto::subscriptionModifiedWithPayment,
                        oneofMember = true,
                        jsonName = "subscriptionModifiedWithPayment",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_schedule_updated",
                        number = 13,
                        type = FieldDescriptor.Type.Message(messageCompanion = PaymentScheduleUpdatedProto.Companion),
                        value = SubscriptionTransitionProto::paymentScheduleUpdated,
                        oneofMember = true,
                        jsonName = "paymentScheduleUpdated",
                        options = FieldOptions(deprecated = true),
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_modification_reverted",
                        number = 14,
                        type =
                        FieldDescriptor.Type.Message(
                            messageCompanion =
                            SubscriptionModificationRevertedProto.Companion,
                        ),
                        value = SubscriptionTransitionProto::subscriptionModificationReverted,
                        oneofMember = true,
                        jsonName = "subscriptionModificationReverted",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "free_modification_trial_started",
                        number = 15,
                        type = FieldDescriptor.Type.Message(messageCompanion = FreeModificationTrialStartedProto.Companion),
                        value = SubscriptionTransitionProto::freeModificationTrialStarted,
                        oneofMember = true,
                        jsonName = "freeModificationTrialStarted",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "free_modification_trial_cancelled",
                        number = 16,
                        type = FieldDescriptor.Type.Message(messageCompanion = FreeModificationTrialCancelledProto.Companion),
                        value = SubscriptionTransitionProto::freeModificationTrialCancelled,
                        oneofMember = true,
                        jsonName = "freeModificationTrialCancelled",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_schedule_update_reverted",
                        number = 17,
                        type =
                        FieldDescriptor.Type.Message(
                            messageCompanion =
                            PaymentScheduleUpdateRevertedProto.Companion,
                        ),
                        value = SubscriptionTransitionProto::paymentScheduleUpdateReverted,
                        oneofMember = true,
                        jsonName = "paymentScheduleUpdateReverted",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "billing_cycle_end_updated",
                        number = 18,
                        type = FieldDescriptor.Type.Message(messageCompanion = BillingCycleEndUpdatedProto.Companion),
                        value = SubscriptionTransitionProto::billingCycleEndUpdated,
                        oneofMember = true,
                        jsonName = "billingCycleEndUpdated",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "invoice_created",
                        number = 19,
                        type = FieldDescriptor.Type.Message(messageCompanion = InvoiceCreatedProto.Companion),
                        value = SubscriptionTransitionProto::invoiceCreated,
                        oneofMember = true,
                        jsonName = "invoiceCreated",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "invoice_collection_succeeded",
                        number = 20,
                        type = FieldDescriptor.Type.Message(messageCompanion = InvoiceCollectionSucceededProto.Companion),
                        value = SubscriptionTransitionProto::invoiceCollectionSucceeded,
                        oneofMember = true,
                        jsonName = "invoiceCollectionSucceeded",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "invoice_collection_failed",
                        number = 21,
                        type = FieldDescriptor.Type.Message(messageCompanion = InvoiceCollectionFailedProto.Companion),
                        value = SubscriptionTransitionProto::invoiceCollectionFailed,
                        oneofMember = true,
                        jsonName = "invoiceCollectionFailed",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "invoice_moved_to_past_due",
                        number = 22,
                        type = FieldDescriptor.Type.Message(messageCompanion = InvoiceMovedToPastDueProto.Companion),
                        value = SubscriptionTransitionProto::invoiceMovedToPastDue,
                        oneofMember = true,
                        jsonName = "invoiceMovedToPastDue",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_schedule_modified",
                        number = 23,
                        type = FieldDescriptor.Type.Message(messageCompanion = PaymentScheduleModifiedProto.Companion),
                        value = SubscriptionTransitionProto::paymentScheduleModified,
                        oneofMember = true,
                        jsonName = "paymentScheduleModified",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_schedule_modification_scheduled",
                        number = 24,
                        type =
                        FieldDescriptor.Type.Message(
                            messageCompanion =
                            PaymentScheduleModificationScheduledProto.Companion,
                        ),
                        value = SubscriptionTransitionProto::paymentScheduleModificationScheduled,
                        oneofMember = true,
                        jsonName = "paymentScheduleModificationScheduled",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "old_billing_cycle_details_modified",
                        number = 25,
                        type = FieldDescriptor.Type.Message(messageCompanion = OldBillingCycleDetailsModifiedProto.Companion),
                        value = SubscriptionTransitionProto::oldBillingCycleDetailsModified,
                        oneofMember = true,
                        jsonName = "oldBillingCycleDetailsModified",
                    ),
                ),
            )
    }

    // Oneof holder: each subclass wraps one kind of transition message.
    public sealed class Transition<V>(
        value: V,
    ) : Message.OneOf<V>(value) {
        /**
         * The alternatives are declared in an order unrelated to their field numbers, because only
         * the descriptor fixes the numbering. To record an expired subscription, pass transition =
         * Transition.SubscriptionExpired(SubscriptionExpiredProto(eventTime = t)) together with
         * type = Type.SUBSCRIPTION_EXPIRED. The constructor sets the two properties independently.
         * The wrapped payload is exposed as value, inherited from Message.OneOf.
         */
        public class SubscriptionExpired(
            subscriptionExpired: SubscriptionExpiredProto,
        ) : Transition<SubscriptionExpiredProto>(subscriptionExpired)

        /**
         * Wraps field 8. The subscriptionCancelled accessor returns its payload only while this
         * subclass is the one held in transition; for any other subclass, or for null, it returns
         * null.
         */
        public class SubscriptionCancelled(
            subscriptionCancelled: SubscriptionCancelledProto,
        ) : Transition<SubscriptionCancelledProto>(subscriptionCancelled)


        public class RenewalEnabled(
            renewalEnabled: RenewalEnabledProto,
        ) : Transition<RenewalEnabledProto>(renewalEnabled)

        public class RenewalDisabled(
            renewalDisabled: RenewalDisabledProto,
        ) : Transition<RenewalDisabledProto>(renewalDisabled)

        public class ShippingAddressUpdated(
            shippingAddressUpdated: ShippingAddressUpdatedProto,
        ) : Transition<ShippingAddressUpdatedProto>(shippingAddressUpdated)

        public class SubscriptionModificationReverted(
            subscriptionModificationReverted: SubscriptionModificationRevertedProto,
        ) : Transition<SubscriptionModificationRevertedProto>(subscriptionModificationReverted)

        /**
         * Wraps field 12, whose payload is the largest in this message. It has thirteen declared
         * fields covering the new schedule, billing cycle end, anchor, items, trial flag, reason,
         * and optional payment, invoice, order, refund, credit note and shipping address ids.
         */
        public class SubscriptionModifiedWithPayment(
            subscriptionModifiedWithPayment: SubscriptionModifiedWithPaymentProto,
        ) : Transition<SubscriptionModifiedWithPaymentProto>(subscriptionModifiedWithPayment)

        public class FreeModificationTrialStarted(
            freeModificationTrialStarted: FreeModificationTrialStartedProto,
        ) : Transition<FreeModificationTrialStartedProto>(freeModificationTrialStarted)

        public class FreeModificationTrialCancelled(
            freeModificationTrialCancelled: FreeModificationTrialCancelledProto,
        ) : Transition<FreeModificationTrialCancelledProto>(freeModificationTrialCancelled)

        public class OldBillingCycleDetailsModified(
            oldBillingCycleDetailsModified: OldBillingCycleDetailsModifiedProto,
        ) : Transition<OldBillingCycleDetailsModifiedProto>(oldBillingCycleDetailsModified)

        public class PaymentScheduleModified(
            paymentScheduleModified: PaymentScheduleModifiedProto,
        ) : Transition<PaymentScheduleModifiedProto>(paymentScheduleModified)

        /**
         * Deprecated to match field 13, whose descriptor entry carries FieldOptions(deprecated =
         * true). The field still has a descriptor entry and accessor like the others, so messages
         * using it keep encoding and decoding. The annotation only makes Kotlin code that names
         * this class get a warning.
         */
        @Deprecated(message = "Field marked deprecated in example_contracts/billing/bms/subscriptions/internal/subscription_transition.proto")
        public class PaymentScheduleUpdated(
            paymentScheduleUpdated: PaymentScheduleUpdatedProto,
        ) : Transition<PaymentScheduleUpdatedProto>(paymentScheduleUpdated)

        public class PaymentScheduleModificationScheduled(
            paymentScheduleModificationScheduled: PaymentScheduleModificationScheduledProto,
        ) : Transition<PaymentScheduleModificationScheduledProto>(paymentScheduleModificationScheduled)

        public class PaymentScheduleUpdateReverted(
            paymentScheduleUpdateReverted: PaymentScheduleUpdateRevertedProto,
        ) : Transition<PaymentScheduleUpdateRevertedProto>(paymentScheduleUpdateReverted)

        public class BillingCycleEndUpdated(
            billingCycleEndUpdated: BillingCycleEndUpdatedProto,
        ) : Transition<BillingCycleEndUpdatedProto>(billingCycleEndUpdated)

        public class PaymentSucceeded(
            paymentSucceeded: PaymentSucceededProto,
        ) : Transition<PaymentSucceededProto>(paymentSucceeded)

        public class PaymentFailed(
            paymentFailed: PaymentFailedProto,
        ) : Transition<PaymentFailedProto>(paymentFailed)

        public class PaymentNotCollected(
            paymentNotCollected: PaymentNotCollectedProto,
        ) : Transition<PaymentNotCollectedProto>(paymentNotCollected)

        public class PaymentNotRequired(
            paymentNotRequired: PaymentNotRequiredProto,
        ) : Transition<PaymentNotRequiredProto>(paymentNotRequired)

        /**
         * Wraps field 2, the lowest-numbered alternative. Its payload is the only nested message
         * here with a repeated field, retryPolicy.
         */
        public class PaymentCreated(
            paymentCreated: PaymentCreatedProto,
        ) : Transition<PaymentCreatedProto>(paymentCreated)

        public class InvoiceCollectionSucceeded(
            invoiceCollectionSucceeded: InvoiceCollectionSucceededProto,
        ) : Transition<InvoiceCollectionSucceededProto>(invoiceCollectionSucceeded)

        public class InvoiceCollectionFailed(
            invoiceCollectionFailed: InvoiceCollectionFailedProto,
        ) : Transition<InvoiceCollectionFailedProto>(invoiceCollectionFailed)

        public class InvoiceCreated(
            invoiceCreated: InvoiceCreatedProto,
        ) : Transition<InvoiceCreatedProto>(invoiceCreated)

        public class InvoiceMovedToPastDue(
            invoiceMovedToPastDue: InvoiceMovedToPastDueProto,
        ) : Transition<InvoiceMovedToPastDueProto>(invoiceMovedToPastDue)
}

    /**
     * Each accessor narrows transition with a safe cast and unwraps value. It returns null both
     * when no alternative is set and when a different one is. For example, with transition =
     * Transition.PaymentFailed(p), paymentFailed returns p and every other accessor, including
     * paymentCreated, returns null. The descriptor uses these accessors as its value references,
     * which is how the single holder is spread across fields 2 to 25.
     */
    val billingCycleEndUpdated: BillingCycleEndUpdatedProto?
        get() = (transition as? Transition.BillingCycleEndUpdated)?.value

    val freeModificationTrialCancelled: FreeModificationTrialCancelledProto?
        get() = (transition as? Transition.FreeModificationTrialCancelled)?.value

    val freeModificationTrialStarted: FreeModificationTrialStartedProto?
        get() = (transition as? Transition.FreeModificationTrialStarted)?.value

    val invoiceCollectionFailed: InvoiceCollectionFailedProto?
        get() = (transition as? Transition.InvoiceCollectionFailed)?.value

    val invoiceCollectionSucceeded: InvoiceCollectionSucceededProto?
        get() = (transition as? Transition.InvoiceCollectionSucceeded)?.value

    val invoiceCreated: InvoiceCreatedProto?
        get() = (transition as? Transition.InvoiceCreated)?.value

    val invoiceMovedToPastDue: InvoiceMovedToPastDueProto?
        get() = (transition as? Transition.InvoiceMovedToPastDue)?.value

    val oldBillingCycleDetailsModified: OldBillingCycleDetailsModifiedProto?
        get() = (transition as? Transition.OldBillingCycleDetailsModified)?.value

    val paymentCreated: PaymentCreatedProto?
        get() = (transition as? Transition.PaymentCreated)?.value

    val paymentFailed: PaymentFailedProto?
        get() = (transition as? Transition.PaymentFailed)?.value

    val paymentNotCollected: PaymentNotCollectedProto?
        get() = (transition as? Transition.PaymentNotCollected)?.value

    val paymentNotRequired: PaymentNotRequiredProto?
        get() = (transition as? Transition.PaymentNotRequired)?.value

    val paymentScheduleModificationScheduled: PaymentScheduleModificationScheduledProto?
        get() = (transition as? Transition.PaymentScheduleModificationScheduled)?.value

    val paymentScheduleModified: PaymentScheduleModifiedProto?
        get() = (transition as? Transition.PaymentScheduleModified)?.value

    val paymentScheduleUpdateReverted: PaymentScheduleUpdateRevertedProto?
        get() = (transition as? Transition.PaymentScheduleUpdateReverted)?.value

    /**
     * Reads like every other accessor. The annotation only warns Kotlin callers, matching the
     * deprecated Transition subclass and the deprecated option on field 13.
     */
    @Deprecated(message = "Field marked deprecated in noom_contracts/billing/bms/subscriptions/internal/subscription_transition.proto")
    val paymentScheduleUpdated: PaymentScheduleUpdatedProto?
        get() = (transition as? Transition.PaymentScheduleUpdated)?.value

    val paymentSucceeded: PaymentSucceededProto?
        get() = (transition as? Transition.PaymentSucceeded)?.value

    val renewalDisabled: RenewalDisabledProto?
        get() = (transition as? Transition.RenewalDisabled)?.value

    val renewalEnabled: RenewalEnabledProto?
        get() = (transition as? Transition.RenewalEnabled)?.value

    val shippingAddressUpdated: ShippingAddressUpdatedProto?
        get() = (transition as? Transition.ShippingAddressUpdated)?.value

    val subscriptionCancelled: SubscriptionCancelledProto?
        get() = (transition as? Transition.SubscriptionCancelled)?.value

    val subscriptionExpired: SubscriptionExpiredProto?
        get() = (transition as? Transition.SubscriptionExpired)?.value

    val subscriptionModificationReverted: SubscriptionModificationRevertedProto?
        get() = (transition as? Transition.SubscriptionModificationReverted)?.value

    val subscriptionModifiedWithPayment: SubscriptionModifiedWithPaymentProto?
        get() = (transition as? Transition.SubscriptionModifiedWithPayment)?.value

    /**
     * Instance-level view of the companion's descriptor, so code holding any Message can reach the
     * layout without knowing the concrete class. A getter is used rather than a stored copy,
     * keeping one descriptor object per class.
     */
    override val descriptor: MessageDescriptor<SubscriptionTransitionProto> get() = Companion.descriptor

    /**
     * Payload for field 18: when the event happened and the new end of the billing cycle. Both are
     * nullable Timestamps that stay null when the field is absent, and no Kotlin-side check
     * requires either one after decoding.
     */
    data class BillingCycleEndUpdatedProto(
        val eventTime: Timestamp? = null,
        val newBillingCycleEnd: Timestamp? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): BillingCycleEndUpdatedProto = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<BillingCycleEndUpdatedProto> get() = Companion.descriptor
        /**
         * Same one-time size cache as the outer message. It is valid here for the same reason:
         * both payload properties and unknownFields are read-only.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<BillingCycleEndUpdatedProto> {
            val defaultInstance: BillingCycleEndUpdatedProto by lazy { BillingCycleEndUpdatedProto() }

            override fun decodeWith(u: pbandk.MessageDecoder): BillingCycleEndUpdatedProto = BillingCycleEndUpdatedProto.decodeWithImpl(u)

            /**
             * buildList(2) only pre-sizes the list; the field set is whatever the add calls inside
             * produce. A field added later needs only another add, although the hint is kept equal
             * to the count here. The full name nests this class under the outer message, which is
             * how it is identified by name independently of Kotlin.
             */
            override val descriptor: pbandk.MessageDescriptor<BillingCycleEndUpdatedProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.BillingCycleEndUpdatedProto",
                    messageClass = BillingCycleEndUpdatedProto::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        // Field 1. messageCompanion = Timestamp names the well-known type's
                        // companion so the nested value is read through it.
                        // this@Companion::descriptor is required because inside buildList the bare
                        // this is the list builder, not the companion.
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
                        // Field 2 shares the Timestamp type with field 1, so only number, names
                        // and property reference tell them apart. Swapping the two numbers would
                        // still compile but would exchange the values when existing encoded data
                        // is read.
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
     * Payload for field 16, carrying only the event time. A default-constructed instance has
     * eventTime null and no unknown fields, and it equals defaultInstance.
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

            /**
             * Calling decodeWithImpl on FreeModificationTrialCancelledProto makes the companion
             * the explicit receiver. Inside the companion, the unqualified form used elsewhere in
             * the file reaches the same receiver implicitly.
             */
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
     * Payload for field 15. Message-typed and String? properties are null when absent.
     * newBillingAnchor is a plain Int without presence, so 0 is both its default and what an unset
     * field reads as. modificationReason defaults to the enum entry for number 0 via fromValue(0).
     */
    data class FreeModificationTrialStartedProto(
        // timestamp of the event.
        val eventTime: Timestamp? = null,
        // state after the transition.
        val newPaymentSchedule: PaymentScheduleProto? = null,
        val newBillingCycleEnd: Timestamp? = null,
        val newBillingAnchor: Int = 0,
        val newSubscriptionItems: SubscriptionItemsProto? = null,
        val modificationReason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0),
        val orderId: String? = null,
        val creditNoteId: String? = null,
        val refundId: String? = null,
        val newShippingAddressId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        public override operator fun plus(other: Message?): FreeModificationTrialStartedProto = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<FreeModificationTrialStartedProto>
            get() = FreeModificationTrialStartedProto.descriptor

        public override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<FreeModificationTrialStartedProto> {
            override fun decodeWith(u: MessageDecoder): FreeModificationTrialStartedProto {
                return FreeModificationTrialStartedProto.decodeWithImpl(
                    u
                )
            }

            /**
             * Built eagerly with run when the companion initializes, then served by the descriptor
             * getter below. Field numbers do not follow property order. creditNoteId is declared
             * before refundId but is field 10, while refund_id is 7, new_shipping_address_id 8 and
             * modification_reason 9. Only these numbers decide the encoding.
             */
            private val descriptorValue: MessageDescriptor<FreeModificationTrialStartedProto> =
                run {
                    val kClass = FreeModificationTrialStartedProto::class
                    // MessageDescriptor is called positionally here, in its parameter order: full
                    // name, Kotlin class, companion, field list.
                    MessageDescriptor(
                        "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.FreeModificationTrialStartedProto",
                        kClass, FreeModificationTrialStartedProto.Companion,
                        buildList(10) {
                            // FieldDescriptor arguments are positional too, with only jsonName
                            // named: descriptor reference, proto name, number, type, value
                            // reference. this@Companion::descriptor goes through the getter to
                            // descriptorValue only when read, which happens after run has
                            // returned.
                            add(
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "event_time",
                                    1,
                                    FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                                    FreeModificationTrialStartedProto::eventTime,
                                    jsonName = "eventTime"
                                )
                            )
                            add(
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "new_payment_schedule",
                                    2,
                                    FieldDescriptor.Type.Message(messageCompanion = PaymentScheduleProto.Companion),
                                    FreeModificationTrialStartedProto::newPaymentSchedule,
                                    jsonName = "newPaymentSchedule"
                                )
                            )
                            add(
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "new_billing_cycle_end",
                                    3,
                                    FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                                    FreeModificationTrialStartedProto::newBillingCycleEnd,
                                    jsonName = "newBillingCycleEnd"
                                )
                            )
                            // Int32 without hasPresence matches the non-null Int = 0 property. A
                            // decoded message lacking field 4 and one that explicitly carried 0
                            // end up with the same newBillingAnchor and compare equal.
                            add(
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "new_billing_anchor",
                                    4,
                                    FieldDescriptor.Type.Primitive.Int32(),
                                    FreeModificationTrialStartedProto::newBillingAnchor,
                                    jsonName = "newBillingAnchor"
                                )
                            )
                            add(
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "new_subscription_items",
                                    5,
                                    FieldDescriptor.Type.Message(messageCompanion = SubscriptionItemsProto.Companion),
                                    FreeModificationTrialStartedProto::newSubscriptionItems,
                                    jsonName = "newSubscriptionItems"
                                )
                            )
                            // Strings with hasPresence = true pair with String? properties. null
                            // means the field was not set, which keeps any present id, even an
                            // empty one, distinct from a missing one.
                            add(
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "order_id",
                                    6,
                                    FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                    FreeModificationTrialStartedProto::orderId,
                                    jsonName = "orderId"
                                )
                            )
                            add(
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "refund_id",
                                    7,
                                    FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                    FreeModificationTrialStartedProto::refundId,
                                    jsonName = "refundId"
                                )
                            )
                            add(
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "new_shipping_address_id",
                                    8,
                                    FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                    FreeModificationTrialStartedProto::newShippingAddressId,
                                    jsonName = "newShippingAddressId"
                                )
                            )
                            // Enum field read and written through
                            // SubscriptionModificationReasonProto.Value.Companion. The property
                            // default, fromValue(0), stands for the enum's number 0.
                            add(
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "modification_reason",
                                    9,
                                    FieldDescriptor.Type.Enum(enumCompanion = SubscriptionModificationReasonProto.Value.Companion),
                                    FreeModificationTrialStartedProto::modificationReason,
                                    jsonName = "modificationReason"
                                )
                            )
                            add(
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "credit_note_id",
                                    10,
                                    FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                    FreeModificationTrialStartedProto::creditNoteId,
                                    jsonName = "creditNoteId"
                                )
                            )
                        })
                }

            /**
             * The default instance is split into a private Lazy and a forwarding getter. The
             * behaviour matches the by lazy form in the other companions: one instance, created on
             * first read of defaultInstance.
             */
            private val defaultInstanceDelegate = lazy { defaultInstanceLambda() }

            private fun defaultInstanceLambda(): FreeModificationTrialStartedProto {
                return FreeModificationTrialStartedProto()
            }

            val defaultInstance: FreeModificationTrialStartedProto
                get() = FreeModificationTrialStartedProto.defaultInstanceDelegate.value

            /**
             * Satisfies Message.Companion by returning the private descriptorValue. The getter
             * keeps the public property read-only while the value itself was built once during
             * companion initialization.
             */
            override val descriptor: MessageDescriptor<FreeModificationTrialStartedProto>
                get() = FreeModificationTrialStartedProto.descriptorValue
        }
}

    /**
     * Payload for field 21, naming the invoice whose collection failed. invoiceId is a non-null
     * String defaulting to the empty string and is described without presence, so a missing id
     * decodes to that default rather than to null. Code that needs to detect absence has to
     * compare against the default.
     */
    public data class InvoiceCollectionFailedProto(
        public val eventTime: Timestamp? = null,
        public val invoiceId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?): InvoiceCollectionFailedProto = protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<InvoiceCollectionFailedProto>
            get() = Companion.descriptor

        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<InvoiceCollectionFailedProto> {
            public val defaultInstance: InvoiceCollectionFailedProto by lazy {
                InvoiceCollectionFailedProto()
            }

            public override fun decodeWith(u: MessageDecoder): InvoiceCollectionFailedProto = decodeWithImpl(u)

            /**
             * Built with listOf directly in the companion, so this@Companion resolves to the same
             * object a bare this would. Timestamp is also given as an explicit type argument to
             * FieldDescriptor.Type.Message, which the siblings leave to inference.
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
                            type = FieldDescriptor.Type.Message<Timestamp>(
                                messageCompanion = Timestamp,
                            ),
                            jsonName = "eventTime",
                            value = InvoiceCollectionFailedProto::eventTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "invoice_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "invoiceId",
                            value = InvoiceCollectionFailedProto::invoiceId
                        )
                    )
                )
        }
    }

    /**
     * Payload for field 19: the invoice id and when it was created. It has the same shape as
     * InvoiceCollectionFailedProto, but the two are distinct data classes with distinct full
     * names. Data-class equals never matches across them, and each decodes only through its own
     * companion.
     */
    data class InvoiceCreatedProto(
        val eventTime: pbandk.wkt.Timestamp? = null,
        val invoiceId: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): InvoiceCreatedProto = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<InvoiceCreatedProto> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<InvoiceCreatedProto> {
            override fun decodeWith(u: pbandk.MessageDecoder): InvoiceCreatedProto = InvoiceCreatedProto.decodeWithImpl(u)

            /**
             * Declared after decodeWith, unlike most siblings. Companion property order only
             * affects initialization order, and this lazy does nothing until first read.
             */
            val defaultInstance: InvoiceCreatedProto by lazy { InvoiceCreatedProto() }

            override val descriptor: pbandk.MessageDescriptor<InvoiceCreatedProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.InvoiceCreatedProto",
                    messageClass = InvoiceCreatedProto::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "event_time",
                                number = 1,
                                type = pbandk.FieldDescriptor.Type.Message(
                                    messageCompanion = pbandk.wkt.Timestamp.Companion
                                ),
                                jsonName = "eventTime",
                                value = InvoiceCreatedProto::eventTime
                            )
                        )
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "invoice_id",
                                number = 2,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                jsonName = "invoiceId",
                                value = InvoiceCreatedProto::invoiceId
                            )
                        )
                    }
                )
        }

    }

    /**
     * Payload for field 20. processedInvoiceEventCount is Int? with presence, unlike the anchor
     * fields elsewhere. null means the count was not sent while 0 is a real count, so instances
     * with 0 and with null compare unequal.
     */
    data class InvoiceCollectionSucceededProto(
        val eventTime: pbandk.wkt.Timestamp? = null,
        val invoiceId: String = "",
        val processedInvoiceEventCount: Int? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): InvoiceCollectionSucceededProto = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<InvoiceCollectionSucceededProto> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<InvoiceCollectionSucceededProto> {
            override fun decodeWith(u: pbandk.MessageDecoder): InvoiceCollectionSucceededProto = InvoiceCollectionSucceededProto.decodeWithImpl(u)

            val defaultInstance: InvoiceCollectionSucceededProto by lazy { InvoiceCollectionSucceededProto() }

            /**
             * Three fields pre-sized with buildList(3). invoice_id uses String() with no presence
             * argument, the same non-presence form that InvoiceMovedToPastDueProto spells out as
             * hasPresence = false.
             */
            override val descriptor: pbandk.MessageDescriptor<InvoiceCollectionSucceededProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.InvoiceCollectionSucceededProto",
                    messageClass = InvoiceCollectionSucceededProto::class,
                    messageCompanion = this,
                    fields = buildList(3) {
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "event_time",
                                number = 1,
                                type = pbandk.FieldDescriptor.Type.Message(
                                    messageCompanion = pbandk.wkt.Timestamp.Companion
                                ),
                                jsonName = "eventTime",
                                value = InvoiceCollectionSucceededProto::eventTime
                            )
                        )
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "invoice_id",
                                number = 2,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                jsonName = "invoiceId",
                                value = InvoiceCollectionSucceededProto::invoiceId
                            )
                        )
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "processed_invoice_event_count",
                                number = 3,
                                type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                jsonName = "processedInvoiceEventCount",
                                value = InvoiceCollectionSucceededProto::processedInvoiceEventCount
                            )
                        )
                    }
                )
        }

    }

    // Nested Messages
    data class InvoiceMovedToPastDueProto(
        val eventTime: Timestamp? = null,
        val invoiceId: String = "",
        val processedInvoiceEventCount: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * The return type is inferred from protoMergeImpl rather than written out, so it follows
         * that function's declared type. The sibling classes state theirs explicitly.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<InvoiceMovedToPastDueProto> get() = Companion.descriptor
        /**
         * Size cache, as in the other payloads. lazy defaults to synchronized initialization, so
         * concurrent first reads compute the size at most once.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<InvoiceMovedToPastDueProto> {
            val defaultInstance: InvoiceMovedToPastDueProto by lazy { InvoiceMovedToPastDueProto() }
            override fun decodeWith(u: MessageDecoder): InvoiceMovedToPastDueProto = InvoiceMovedToPastDueProto.decodeWithImpl(u)

            /**
             * The field list names hasPresence on both primitives: invoiceId explicitly without
             * presence, the count with it. The net layout is the same three fields as
             * InvoiceCollectionSucceededProto under a different full name.
             */
            override val descriptor: MessageDescriptor<InvoiceMovedToPastDueProto> = MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.InvoiceMovedToPastDueProto",
                messageClass = InvoiceMovedToPastDueProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "event_time",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp.Companion
                        ),
                        jsonName = "eventTime",
                        value = InvoiceMovedToPastDueProto::eventTime
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "invoice_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "invoiceId",
                        value = InvoiceMovedToPastDueProto::invoiceId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "processed_invoice_event_count",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(
                            hasPresence = true
                        ),
                        jsonName = "processedInvoiceEventCount",
                        value = InvoiceMovedToPastDueProto::processedInvoiceEventCount
                    )
                )
            )
        }
    }

    /**
     * Payload for field 25, the highest oneof number: a replacement payment schedule and the
     * reason for it, with the event time. The companion is written first in the class body. Member
     * order does not change how the companion initializes, which runs its own properties top to
     * bottom: descriptor, then the default-instance delegate.
     */
    data class OldBillingCycleDetailsModifiedProto(val eventTime: Timestamp? = null, val newPaymentSchedule: PaymentScheduleProto? = null, val modificationReason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0), override val unknownFields: Map<Int, UnknownField> = mapOf()) : Message {
        companion object : Message.Companion<OldBillingCycleDetailsModifiedProto> {
            /**
             * run builds the field list first and the MessageDescriptor last. This run takes no
             * receiver, so this inside it is still the companion and messageCompanion = this
             * passes the companion.
             */
            override val descriptor: MessageDescriptor<OldBillingCycleDetailsModifiedProto> = run {
                val fields = buildList(3) {
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "event_time",
                        number = 1,
                        type = FieldDescriptor.Type.Message(Timestamp.Companion),
                        jsonName = "eventTime",
                        value = OldBillingCycleDetailsModifiedProto::eventTime
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "new_payment_schedule",
                        number = 2,
                        type = FieldDescriptor.Type.Message(PaymentScheduleProto.Companion),
                        jsonName = "newPaymentSchedule",
                        value = OldBillingCycleDetailsModifiedProto::newPaymentSchedule
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "modification_reason",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(SubscriptionModificationReasonProto.Value.Companion),
                        jsonName = "modificationReason",
                        value = OldBillingCycleDetailsModifiedProto::modificationReason
                    ))
                }

                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.OldBillingCycleDetailsModifiedProto",
                    messageClass = OldBillingCycleDetailsModifiedProto::class,
                    messageCompanion = this,
                    fields = fields
                )

            }

            override fun decodeWith(u: MessageDecoder): OldBillingCycleDetailsModifiedProto =
                OldBillingCycleDetailsModifiedProto.decodeWithImpl(u)

            /**
             * A stored Lazy that defaultInstance delegates to, giving the same one-time creation
             * as writing by lazy { } on the property itself.
             */
            private val defaultInstanceDelegate = lazy { OldBillingCycleDetailsModifiedProto() }
            val defaultInstance: OldBillingCycleDetailsModifiedProto by defaultInstanceDelegate
        }

        override operator fun plus(other: Message?): OldBillingCycleDetailsModifiedProto =
            protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        override val descriptor: MessageDescriptor<OldBillingCycleDetailsModifiedProto> get() = Companion.descriptor
    }

    /**
     * Payload for field 2: the payment id and its retry policy. retryPolicy is a List of
     * BillingIntervalProto defaulting to an empty list. Repeated fields carry no presence in
     * protobuf, so an empty list and an absent field read the same.
     */
    data class PaymentCreatedProto(val eventTime: Timestamp? = null, val paymentId: String = "", val retryPolicy: List<BillingIntervalProto> = listOf(), override val unknownFields: Map<Int, UnknownField> = mapOf()) : Message {
        companion object : Message.Companion<PaymentCreatedProto> {
            override val descriptor: MessageDescriptor<PaymentCreatedProto> = run {
                val fields = buildList(3) {
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "event_time",
                        number = 1,
                        type = FieldDescriptor.Type.Message(Timestamp.Companion),
                        jsonName = "eventTime",
                        value = PaymentCreatedProto::eventTime
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "payment_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "paymentId",
                        value = PaymentCreatedProto::paymentId
                    ))
                    // Repeated wraps the element type. Each list element is one
                    // BillingIntervalProto on the wire, and the list keeps the order in which
                    // elements appear.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "retry_policy",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(BillingIntervalProto.Companion)),
                        jsonName = "retryPolicy",
                        value = PaymentCreatedProto::retryPolicy
                    ))
                }

                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentCreatedProto",
                    messageClass = PaymentCreatedProto::class,
                    messageCompanion = this,
                    fields = fields
                )

            }

            override fun decodeWith(u: MessageDecoder): PaymentCreatedProto =
                PaymentCreatedProto.decodeWithImpl(u)

            /**
             * Private Lazy behind defaultInstance, so the empty PaymentCreatedProto, with its
             * empty retryPolicy list, is built once on first access.
             */
            private val defaultInstanceDelegate = lazy { PaymentCreatedProto() }
            val defaultInstance: PaymentCreatedProto by defaultInstanceDelegate
        }

        override operator fun plus(other: Message?): PaymentCreatedProto =
            protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        override val descriptor: MessageDescriptor<PaymentCreatedProto> get() = Companion.descriptor
    }

    /**
     * Payload for field 4. paymentId is non-null with no presence, the same convention as the
     * invoice ids, so eventTime is the only nullable property.
     */
    data class PaymentFailedProto(
        val eventTime: Timestamp? = null,
        val paymentId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {

        override fun plus(other: Message?): PaymentFailedProto = protoMergeImpl(other)

        // Computed once, as the message is immutable.
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<PaymentFailedProto> {

            val defaultInstance: PaymentFailedProto by lazy { PaymentFailedProto() }

            override fun decodeWith(u: MessageDecoder): PaymentFailedProto = decodeWithImpl(u)

            /**
             * Stored privately and exposed through the descriptor getter below. The explicit
             * element type on buildList makes the list's type FieldDescriptor<PaymentFailedProto,
             * *>, which the fields parameter expects.
             */
            private val messageDescriptor: MessageDescriptor<PaymentFailedProto> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentFailedProto",
                    messageClass = PaymentFailedProto::class,
                    messageCompanion = this,
                    fields =
                        buildList<FieldDescriptor<PaymentFailedProto, *>>(2) {
                            // ::descriptor has no explicit receiver; inside the companion it binds
                            // to the companion. It is therefore equivalent to
                            // this@Companion::descriptor in other classes, and it reads the
                            // getter, which returns messageDescriptor once that property is set.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = ::descriptor,
                                    name = "event_time",
                                    number = 1,
                                    type = FieldDescriptor.Type.Message(Timestamp.Companion),
                                    jsonName = "eventTime",
                                    value = PaymentFailedProto::eventTime,
                                )
                            )
                            add(
                                FieldDescriptor(
                                    messageDescriptor = ::descriptor,
                                    name = "payment_id",
                                    number = 2,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "paymentId",
                                    value = PaymentFailedProto::paymentId,
                                )
                            )
                        },
                )

            override val descriptor: MessageDescriptor<PaymentFailedProto>
                get() = messageDescriptor
        }

        override val descriptor: MessageDescriptor<PaymentFailedProto>
            get() = Companion.descriptor
    }

    /**
     * Payload for field 5, carrying only the event time. Its layout is field-for-field the same as
     * PaymentNotRequiredProto and other time-only payloads; only the full name and class keep them
     * apart.
     */
    data class PaymentNotCollectedProto(
        val eventTime: Timestamp? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {

        override fun plus(other: Message?): PaymentNotCollectedProto = protoMergeImpl(other)

        // Computed once, as the message is immutable.
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<PaymentNotCollectedProto> {

            val defaultInstance: PaymentNotCollectedProto by lazy { PaymentNotCollectedProto() }

            override fun decodeWith(u: MessageDecoder): PaymentNotCollectedProto =
                decodeWithImpl(u)

            /**
             * One-field list pre-sized to 1. Like PaymentFailedProto, the descriptor is stored
             * privately and read through an override getter.
             */
            private val messageDescriptor: MessageDescriptor<PaymentNotCollectedProto> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentNotCollectedProto",
                    messageClass = PaymentNotCollectedProto::class,
                    messageCompanion = this,
                    fields =
                        buildList<FieldDescriptor<PaymentNotCollectedProto, *>>(1) {
                            add(
                                FieldDescriptor(
                                    messageDescriptor = ::descriptor,
                                    name = "event_time",
                                    number = 1,
                                    type = FieldDescriptor.Type.Message(Timestamp.Companion),
                                    jsonName = "eventTime",
                                    value = PaymentNotCollectedProto::eventTime,
                                )
                            )
                        },
                )

            override val descriptor: MessageDescriptor<PaymentNotCollectedProto>
                get() = messageDescriptor
        }

        override val descriptor: MessageDescriptor<PaymentNotCollectedProto>
            get() = Companion.descriptor
    }

    /**
     * Payload for field 10, with the event time as its only field. Its Type counterpart is
     * PAYMENT_NOT_REQUIRED, value 9.
     */
    data class PaymentNotRequiredProto(
        val eventTime: Timestamp? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {

        override fun plus(other: Message?): PaymentNotRequiredProto = protoMergeImpl(other)

        // Computed once, as the message is immutable.
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<PaymentNotRequiredProto> {

            val defaultInstance: PaymentNotRequiredProto by lazy { PaymentNotRequiredProto() }

            override fun decodeWith(u: MessageDecoder): PaymentNotRequiredProto = decodeWithImpl(u)

            private val messageDescriptor: MessageDescriptor<PaymentNotRequiredProto> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentNotRequiredProto",
                    messageClass = PaymentNotRequiredProto::class,
                    messageCompanion = this,
                    fields =
                        buildList<FieldDescriptor<PaymentNotRequiredProto, *>>(1) {
                            add(
                                FieldDescriptor(
                                    messageDescriptor = ::descriptor,
                                    name = "event_time",
                                    number = 1,
                                    type = FieldDescriptor.Type.Message(Timestamp.Companion),
                                    jsonName = "eventTime",
                                    value = PaymentNotRequiredProto::eventTime,
                                )
                            )
                        },
                )

            override val descriptor: MessageDescriptor<PaymentNotRequiredProto>
                get() = messageDescriptor
        }

        override val descriptor: MessageDescriptor<PaymentNotRequiredProto>
            get() = Companion.descriptor
    }

    /**
     * Compares the three constructor properties after an identity shortcut. transition is compared
     * with its own equals; the Transition subclasses declare no equals, so the result for two
     * holders with equal payloads comes from Message.OneOf. protoSize is derived and left out.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionTransitionProto) return false
        return type == other.type &&
            transition == other.transition &&
            unknownFields == other.unknownFields
    }

    /**
     * Folds unknownFields, type and transition with factor 31, using 0 for a null transition. For
     * the default instance the empty map hashes to 0, UNKNOWN to its number 0 and the missing
     * transition to 0, so the result is 0. With type = PAYMENT_CREATED instead, (0 * 31 + 1) * 31
     * + 0 = 31. Every property used is also compared in equals, so equal messages share a hash.
     */
    override fun hashCode(): Int =
        ((unknownFields.hashCode() * 31 + type.hashCode()) * 31 +
            (transition?.hashCode() ?: 0))

    /**
     * Uses Type's own toString. A message whose type is PAYMENT_CREATED therefore prints
     * type=SubscriptionTransitionProto.Type.PAYMENT_CREATED(value=1), and transition prints
     * whatever Message.OneOf's toString yields.
     */
    override fun toString(): String =
        "SubscriptionTransitionProto(type=$type, " +
            "transition=$transition, " +
            "unknownFields=$unknownFields)"

    /**
     * Payload for field 24: a new payment schedule, the reason for it, and optional order and
     * shipping address ids. Unlike most payloads here, it spells out equals, hashCode and
     * toString, which cover the same six properties in constructor order.
     */
    public data class PaymentScheduleModificationScheduledProto(
        public val eventTime: Timestamp? = null,
        public val newPaymentSchedule: PaymentScheduleProto? = null,
        public val modificationReason: SubscriptionModificationReasonProto.Value =
            SubscriptionModificationReasonProto.Value.fromValue(0),
        public val orderId: String? = null,
        public val newShippingAddressId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        override val descriptor: MessageDescriptor<PaymentScheduleModificationScheduledProto>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?): PaymentScheduleModificationScheduledProto =
            protoMergeImpl(other)

        /**
         * Compares the five payload fields and unknownFields in declaration order after an
         * identity check. A message of any other class, including the identically shaped
         * PaymentScheduleModifiedProto, is unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaymentScheduleModificationScheduledProto) return false
            return eventTime == other.eventTime &&
                newPaymentSchedule == other.newPaymentSchedule &&
                modificationReason == other.modificationReason &&
                orderId == other.orderId &&
                newShippingAddressId == other.newShippingAddressId &&
                unknownFields == other.unknownFields
        }

        /**
         * Folds with factor 31 in constructor order, using 0 for null. If every nullable field is
         * null, unknownFields is empty and the reason hashes to r, this gives ((r * 31 + 0) * 31 +
         * 0) * 31 + 0 = 29791 * r, wrapping on Int overflow. Each earlier property is therefore
         * multiplied by a higher power of 31 than the later ones.
         */
        override fun hashCode(): Int =
            ((((((eventTime?.hashCode() ?: 0) * 31 + (newPaymentSchedule?.hashCode() ?: 0)) * 31 +
                modificationReason.hashCode()) * 31 +
                (orderId?.hashCode() ?: 0)) * 31 +
                (newShippingAddressId?.hashCode() ?: 0)) * 31 +
                unknownFields.hashCode())

        /**
         * Same layout a data class would print, listing all six properties by name.
         */
        override fun toString(): String =
            "PaymentScheduleModificationScheduledProto(eventTime=$eventTime, " +
                "newPaymentSchedule=$newPaymentSchedule, " +
                "modificationReason=$modificationReason, " +
                "orderId=$orderId, " +
                "newShippingAddressId=$newShippingAddressId, " +
                "unknownFields=$unknownFields)"

        /**
         * Named Companion explicitly, the same name Kotlin gives an unnamed companion, so
         * Companion.descriptor in the getter above resolves exactly as in the other classes.
         */
        public companion object Companion :
            Message.Companion<PaymentScheduleModificationScheduledProto> {
            /**
             * The descriptor lists order_id as field 3 and modification_reason as field 5,
             * although the constructor puts modificationReason third. These numbers govern the
             * encoding, not the declaration order.
             */
            override val descriptor: MessageDescriptor<PaymentScheduleModificationScheduledProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.subscriptions.internal." +
                        "SubscriptionTransitionProto.PaymentScheduleModificationScheduledProto",
                    messageClass = PaymentScheduleModificationScheduledProto::class,
                    messageCompanion = this,
                    fields = buildList(5) {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "event_time",
                                number = 1,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = Timestamp.Companion,
                                ),
                                jsonName = "eventTime",
                                value = PaymentScheduleModificationScheduledProto::eventTime,
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "new_payment_schedule",
                                number = 2,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = PaymentScheduleProto.Companion,
                                ),
                                jsonName = "newPaymentSchedule",
                                value = PaymentScheduleModificationScheduledProto::newPaymentSchedule,
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "order_id",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "orderId",
                                value = PaymentScheduleModificationScheduledProto::orderId,
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "new_shipping_address_id",
                                number = 4,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "newShippingAddressId",
                                value = PaymentScheduleModificationScheduledProto::newShippingAddressId,
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "modification_reason",
                                number = 5,
                                type = FieldDescriptor.Type.Enum(
                                    enumCompanion = SubscriptionModificationReasonProto.Value.Companion,
                                ),
                                jsonName = "modificationReason",
                                value = PaymentScheduleModificationScheduledProto::modificationReason,
                            )
                        )
                    },
                )

            /**
             * Typed as Lazy<PaymentScheduleModificationScheduledProto> and read through by, so the
             * instance is created once, on first access to defaultInstance.
             */
            private val defaultInstanceDelegate:
                Lazy<PaymentScheduleModificationScheduledProto> =
                lazy { PaymentScheduleModificationScheduledProto() }

            public val defaultInstance: PaymentScheduleModificationScheduledProto by
            defaultInstanceDelegate

            override fun decodeWith(u: MessageDecoder):
                PaymentScheduleModificationScheduledProto = decodeWithImpl(u)
        }
    }

  /**
   * Payload for field 23, with the same five fields and numbering as the scheduled variant:
   * modification_reason is field 5 here as well, after the order and shipping address ids.
   */
  public data class PaymentScheduleModifiedProto(
    val eventTime: Timestamp? = null,
    val newPaymentSchedule: PaymentScheduleProto? = null,
    val modificationReason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0),
    val orderId: String? = null,
    val newShippingAddressId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?): PaymentScheduleModifiedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PaymentScheduleModifiedProto> get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<PaymentScheduleModifiedProto> {
      /**
       * Every FieldDescriptor gives both type arguments, the message and the property's Kotlin
       * type, for example <PaymentScheduleModifiedProto, String?> for order_id. A value reference
       * of another type would then fail to compile.
       */
      override val descriptor: MessageDescriptor<PaymentScheduleModifiedProto> =
        MessageDescriptor<PaymentScheduleModifiedProto>(
          fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentScheduleModifiedProto",
          messageClass = PaymentScheduleModifiedProto::class,
          messageCompanion = this,
          fields = buildList<FieldDescriptor<PaymentScheduleModifiedProto, *>>(5) {
            add(
              FieldDescriptor<PaymentScheduleModifiedProto, Timestamp?>(
                messageDescriptor = this@Companion::descriptor,
                name = "event_time",
                number = 1,
                type = FieldDescriptor.Type.Message(Timestamp.Companion),
                jsonName = "eventTime",
                value = PaymentScheduleModifiedProto::eventTime
              )
            )
            add(
              FieldDescriptor<PaymentScheduleModifiedProto, PaymentScheduleProto?>(
                messageDescriptor = this@Companion::descriptor,
                name = "new_payment_schedule",
                number = 2,
                type = FieldDescriptor.Type.Message(PaymentScheduleProto.Companion),
                jsonName = "newPaymentSchedule",
                value = PaymentScheduleModifiedProto::newPaymentSchedule
              )
            )
            add(
              FieldDescriptor<PaymentScheduleModifiedProto, String?>(
                messageDescriptor = this@Companion::descriptor,
                name = "order_id",
                number = 3,
                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                jsonName = "orderId",
                value = PaymentScheduleModifiedProto::orderId
              )
            )
            add(
              FieldDescriptor<PaymentScheduleModifiedProto, String?>(
                messageDescriptor = this@Companion::descriptor,
                name = "new_shipping_address_id",
                number = 4,
                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                jsonName = "newShippingAddressId",
                value = PaymentScheduleModifiedProto::newShippingAddressId
              )
            )
            // The enum type receives SubscriptionModificationReasonProto.Value, which as an
            // expression denotes that class's companion object. It is the same argument the other
            // descriptors write as Value.Companion.
            add(
              FieldDescriptor<PaymentScheduleModifiedProto, SubscriptionModificationReasonProto.Value>(
                messageDescriptor = this@Companion::descriptor,
                name = "modification_reason",
                number = 5,
                type = FieldDescriptor.Type.Enum(SubscriptionModificationReasonProto.Value),
                jsonName = "modificationReason",
                value = PaymentScheduleModifiedProto::modificationReason
              )
            )
          }
        )

      override fun decodeWith(u: MessageDecoder): PaymentScheduleModifiedProto = decodeWithImpl(u)

      public val defaultInstance: PaymentScheduleModifiedProto by lazy {
        PaymentScheduleModifiedProto()
      }
    }
  }

  /**
   * Payload for field 17, carrying only the event time. It pairs with
   * Type.PAYMENT_SCHEDULE_UPDATE_REVERTED, value 16.
   */
  public data class PaymentScheduleUpdateRevertedProto(
    val eventTime: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?): PaymentScheduleUpdateRevertedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PaymentScheduleUpdateRevertedProto> get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<PaymentScheduleUpdateRevertedProto> {
      override val descriptor: MessageDescriptor<PaymentScheduleUpdateRevertedProto> =
        MessageDescriptor<PaymentScheduleUpdateRevertedProto>(
          fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentScheduleUpdateRevertedProto",
          messageClass = PaymentScheduleUpdateRevertedProto::class,
          messageCompanion = this,
          fields = buildList<FieldDescriptor<PaymentScheduleUpdateRevertedProto, *>>(1) {
            add(
              FieldDescriptor<PaymentScheduleUpdateRevertedProto, Timestamp?>(
                messageDescriptor = this@Companion::descriptor,
                name = "event_time",
                number = 1,
                type = FieldDescriptor.Type.Message(Timestamp.Companion),
                jsonName = "eventTime",
                value = PaymentScheduleUpdateRevertedProto::eventTime
              )
            )
          }
        )

      override fun decodeWith(u: MessageDecoder): PaymentScheduleUpdateRevertedProto = decodeWithImpl(u)

      public val defaultInstance: PaymentScheduleUpdateRevertedProto by lazy {
        PaymentScheduleUpdateRevertedProto()
      }
    }
  }

    /**
     * Payload for the deprecated field 13. None of its own fields carries a deprecated option in
     * its descriptor; only the outer oneof entry does.
     */
    data class PaymentScheduleUpdatedProto(
        val eventTime: Timestamp? = null,
        val newPaymentSchedule: PaymentScheduleProto? = null,
        val modificationReason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0),
        val orderId: String? = null,
        val newShippingAddressId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        companion object : Message.Companion<PaymentScheduleUpdatedProto> {

            override fun decodeWith(u: MessageDecoder): PaymentScheduleUpdatedProto {
                return decodeWithImpl(u)
            }

            /**
             * Declared without an initializer and assigned exactly once in the init block below,
             * which Kotlin permits for a val of the same object. The field descriptors take
             * Companion::descriptor as a reference, so they read it only after init has stored the
             * value.
             */
            override val descriptor: MessageDescriptor<PaymentScheduleUpdatedProto>

            /**
             * The lazy delegate is created before init runs, but the instance itself is built only
             * on first access to defaultInstance.
             */
            val defaultInstance: PaymentScheduleUpdatedProto by lazy { PaymentScheduleUpdatedProto() }

            init {
                // Holds the KClass that is passed as the second positional argument to
                // MessageDescriptor at the end of init.
                val orCreateKotlinClass = PaymentScheduleUpdatedProto::class
                // Built with listOf, so no capacity hint is involved. String(true) is the
                // positional form of hasPresence = true, pairing with the String? order and
                // shipping address ids.
                val list = listOf(
                    FieldDescriptor<PaymentScheduleUpdatedProto, Timestamp?>(
                        messageDescriptor = Companion::descriptor,
                        name = "event_time",
                        number = 1,
                        type = FieldDescriptor.Type.Message(Timestamp.Companion),
                        value = PaymentScheduleUpdatedProto::eventTime,
                        jsonName = "eventTime"
                    ),
                    FieldDescriptor<PaymentScheduleUpdatedProto, PaymentScheduleProto?>(
                        messageDescriptor = Companion::descriptor,
                        name = "new_payment_schedule",
                        number = 2,
                        type = FieldDescriptor.Type.Message(PaymentScheduleProto.Companion),
                        value = PaymentScheduleUpdatedProto::newPaymentSchedule,
                        jsonName = "newPaymentSchedule"
                    ),
                    FieldDescriptor<PaymentScheduleUpdatedProto, String?>(
                        messageDescriptor = Companion::descriptor,
                        name = "order_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        value = PaymentScheduleUpdatedProto::orderId,
                        jsonName = "orderId"
                    ),
                    FieldDescriptor<PaymentScheduleUpdatedProto, String?>(
                        messageDescriptor = Companion::descriptor,
                        name = "new_shipping_address_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        value = PaymentScheduleUpdatedProto::newShippingAddressId,
                        jsonName = "newShippingAddressId"
                    ),
                    FieldDescriptor<PaymentScheduleUpdatedProto, SubscriptionModificationReasonProto.Value>(
                        messageDescriptor = Companion::descriptor,
                        name = "modification_reason",
                        number = 5,
                        type = FieldDescriptor.Type.Enum(SubscriptionModificationReasonProto.Value.Companion),
                        value = PaymentScheduleUpdatedProto::modificationReason,
                        jsonName = "modificationReason"
                    )
                )
                // The single assignment of descriptor, with positional arguments: full name,
                // class, companion, field list.
                descriptor = MessageDescriptor<PaymentScheduleUpdatedProto>(
                    "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentScheduleUpdatedProto",
                    orCreateKotlinClass,
                    Companion,
                    list
                )
            }
        }

        override val descriptor: MessageDescriptor<PaymentScheduleUpdatedProto>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?): PaymentScheduleUpdatedProto {
            return protoMergeImpl(other)
        }
    }

    /**
     * Payload for field 3: the payment id and event time. paymentId has no presence and defaults
     * to the empty string.
     */
    public data class PaymentSucceededProto(
        public val eventTime: Timestamp? = null,
        public val paymentId: String = "",
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?): PaymentSucceededProto = protoMergeImpl(other)

        /**
         * The descriptor type uses the fully qualified class name. It denotes the same type as the
         * short form the siblings use.
         */
        public override val descriptor: MessageDescriptor<com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentSucceededProto>
            get() = Companion.descriptor

        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<PaymentSucceededProto> {
            public override fun decodeWith(u: MessageDecoder): PaymentSucceededProto = PaymentSucceededProto.decodeWithImpl(u)

            public val defaultInstance: PaymentSucceededProto by lazy { PaymentSucceededProto() }

            /**
             * listOf builds the two field entries inline. this::descriptor works here because the
             * enclosing this is the companion; there is no builder lambda in between.
             */
            public override val descriptor: MessageDescriptor<com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentSucceededProto> =
                    MessageDescriptor(
                        fullName =
                        "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentSucceededProto",
                        messageClass = PaymentSucceededProto::class,
                        messageCompanion = this, fields =
                        listOf(FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "event_time",
                            number = 1,
                            type = FieldDescriptor.Type.Message(Timestamp.Companion),
                            value = PaymentSucceededProto::eventTime,
                            jsonName = "eventTime"), FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "payment_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = PaymentSucceededProto::paymentId,
                            jsonName = "paymentId"))
                    )
        }
    }

    /**
     * Payload for field 6, carrying only the event time. RenewalEnabledProto at field 7 has the
     * identical layout, so the two differ only in class, full name and field number.
     */
    public data class RenewalDisabledProto(
        public val eventTime: Timestamp? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?): RenewalDisabledProto = protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.RenewalDisabledProto>
            get() = Companion.descriptor

        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<RenewalDisabledProto> {
            public override fun decodeWith(u: MessageDecoder): RenewalDisabledProto = RenewalDisabledProto.decodeWithImpl(u)

            public val defaultInstance: RenewalDisabledProto by lazy { RenewalDisabledProto() }

            public override val descriptor: MessageDescriptor<com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.RenewalDisabledProto> =
                    MessageDescriptor(
                        fullName =
                        "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.RenewalDisabledProto",
                        messageClass = RenewalDisabledProto::class,
                        messageCompanion = this,
                        fields = listOf(FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "event_time",
                            number = 1,
                            type = FieldDescriptor.Type.Message(Timestamp.Companion),
                            value = RenewalDisabledProto::eventTime,
                            jsonName = "eventTime"))
                    )
        }
    }

    /**
     * Payload for field 7, carrying only the event time. Its Type counterpart is RENEWAL_ENABLED,
     * value 6.
     */
    public data class RenewalEnabledProto(
        public val eventTime: Timestamp? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?): RenewalEnabledProto = protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.RenewalEnabledProto>
            get() = Companion.descriptor

        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<RenewalEnabledProto> {
            public override fun decodeWith(u: MessageDecoder): RenewalEnabledProto = RenewalEnabledProto.decodeWithImpl(u)

            public val defaultInstance: RenewalEnabledProto by lazy { RenewalEnabledProto() }

            public override val descriptor: MessageDescriptor<com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.RenewalEnabledProto> =
                    MessageDescriptor(
                        fullName =
                        "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.RenewalEnabledProto",
                        messageClass = RenewalEnabledProto::class,
                        messageCompanion = this, fields =
                        listOf(FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "event_time",
                            number = 1,
                            type = FieldDescriptor.Type.Message(Timestamp.Companion),
                            value = RenewalEnabledProto::eventTime,
                            jsonName = "eventTime"))
                    )
        }
    }

    /**
     * Payload for field 11. shippingAddressId is String? with presence, so a null value stays
     * distinct from any id that was sent.
     */
    public data class ShippingAddressUpdatedProto(
        public val eventTime: Timestamp? = null,
        public val shippingAddressId: String? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        public override val protoSize: Int by lazy { super.protoSize }

        /**
         * The return type is qualified with the outer class name. It is the same type as the short
         * ShippingAddressUpdatedProto.
         */
        public override operator fun plus(other: Message?): SubscriptionTransitionProto.ShippingAddressUpdatedProto =
            protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<SubscriptionTransitionProto.ShippingAddressUpdatedProto>
            get() = SubscriptionTransitionProto.ShippingAddressUpdatedProto.descriptor

        public companion object : Message.Companion<SubscriptionTransitionProto.ShippingAddressUpdatedProto> {

            public override fun decodeWith(u: MessageDecoder): SubscriptionTransitionProto.ShippingAddressUpdatedProto =
                decodeWithImpl(u)

            public val defaultInstance: SubscriptionTransitionProto.ShippingAddressUpdatedProto by
                lazy {
                    SubscriptionTransitionProto.ShippingAddressUpdatedProto()
                }

            /**
             * Built inside run, with FieldDescriptor arguments passed positionally; String(true)
             * means hasPresence = true. This run takes no receiver, so this is the companion and
             * this::descriptor refers to the property being initialized.
             */
            public override val descriptor: MessageDescriptor<SubscriptionTransitionProto.ShippingAddressUpdatedProto> =
                run {
                    val messageName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.ShippingAddressUpdatedProto"
                    val messageClass = SubscriptionTransitionProto.ShippingAddressUpdatedProto::class
                    val fields = listOf(
                        FieldDescriptor(this::descriptor, "event_time", 1, FieldDescriptor.Type.Message(Timestamp),
                            SubscriptionTransitionProto.ShippingAddressUpdatedProto::eventTime, jsonName = "eventTime", )
                        ,
                        FieldDescriptor(this::descriptor, "shipping_address_id", 2, FieldDescriptor.Type.Primitive.String(true),
                            SubscriptionTransitionProto.ShippingAddressUpdatedProto::shippingAddressId, jsonName = "shippingAddressId", )
                        )
                    // Positional MessageDescriptor call built from the three locals above, with
                    // the companion passed as this.
                    MessageDescriptor(messageName, messageClass, this, fields)
                }
        }
    }

    /**
     * Payload for field 8: the event time and an optional order id, which is null when not sent.
     */
    public data class SubscriptionCancelledProto(
        public val eventTime: Timestamp? = null,
        public val orderId: String? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        public override val protoSize: Int by lazy { super.protoSize }

        public override operator fun plus(other: Message?): SubscriptionTransitionProto.SubscriptionCancelledProto =
            protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<SubscriptionTransitionProto.SubscriptionCancelledProto>
            get() = SubscriptionTransitionProto.SubscriptionCancelledProto.descriptor

        public companion object : Message.Companion<SubscriptionTransitionProto.SubscriptionCancelledProto> {

            public override fun decodeWith(u: MessageDecoder): SubscriptionTransitionProto.SubscriptionCancelledProto =
                decodeWithImpl(u)

            public val defaultInstance: SubscriptionTransitionProto.SubscriptionCancelledProto by
                lazy {
                    SubscriptionTransitionProto.SubscriptionCancelledProto()
                }

            public override val descriptor: MessageDescriptor<SubscriptionTransitionProto.SubscriptionCancelledProto> =
                run {
                    // Full protobuf name, qualified by package and the outer message. Changing it
                    // changes how the type is identified by name, independently of the Kotlin
                    // class name.
                    val messageName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.SubscriptionCancelledProto"
                    val messageClass = SubscriptionTransitionProto.SubscriptionCancelledProto::class
                    val fields = listOf(
                        FieldDescriptor(this::descriptor, "event_time", 1, FieldDescriptor.Type.Message(Timestamp),
                            SubscriptionTransitionProto.SubscriptionCancelledProto::eventTime, jsonName = "eventTime", )
                        ,
                        FieldDescriptor(this::descriptor, "order_id", 2, FieldDescriptor.Type.Primitive.String(true),
                            SubscriptionTransitionProto.SubscriptionCancelledProto::orderId, jsonName = "orderId", )
                        )
                    MessageDescriptor(messageName, messageClass, this, fields)
                }
        }
    }

    /**
     * Payload for field 9, carrying only the event time. plus and descriptor have inferred types
     * here; descriptor's comes from Companion.descriptor, so it is
     * MessageDescriptor<SubscriptionExpiredProto>.
     */
    data class SubscriptionExpiredProto(
        val eventTime: Timestamp? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message 
    {

        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        companion object : Message.Companion<SubscriptionExpiredProto> {
            
            /**
             * The return type is inferred from decodeWithImpl rather than stated.
             */
            override fun decodeWith(u: MessageDecoder) = SubscriptionExpiredProto.decodeWithImpl(u)
            override val descriptor: MessageDescriptor<SubscriptionExpiredProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.SubscriptionExpiredProto",
            messageClass = SubscriptionExpiredProto::class,
            messageCompanion = this,
            fields = listOf<FieldDescriptor<SubscriptionExpiredProto, *>>(

            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "event_time",
                number = 1,
                type = FieldDescriptor.Type.Message(
                    messageCompanion = Timestamp.Companion
                ),
                jsonName = "eventTime",
                value = SubscriptionExpiredProto::eventTime
            )

            )
            )
            
            /**
             * The property type is inferred from the lambda as SubscriptionExpiredProto. It is
             * built on first access, like the other default instances.
             */
            val defaultInstance by lazy { SubscriptionExpiredProto() }
        }
        
    }

    /**
     * Payload for field 14, carrying only the event time. Its Type counterpart is
     * SUBSCRIPTION_MODIFICATION_REVERTED, value 13.
     */
    data class SubscriptionModificationRevertedProto(
        val eventTime: Timestamp? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message 
    {

        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        companion object : Message.Companion<SubscriptionModificationRevertedProto> {
            
            override fun decodeWith(u: MessageDecoder) = SubscriptionModificationRevertedProto.decodeWithImpl(u)
            override val descriptor: MessageDescriptor<SubscriptionModificationRevertedProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.SubscriptionModificationRevertedProto",
            messageClass = SubscriptionModificationRevertedProto::class,
            messageCompanion = this,
            fields = listOf<FieldDescriptor<SubscriptionModificationRevertedProto, *>>(

            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "event_time",
                number = 1,
                type = FieldDescriptor.Type.Message(
                    messageCompanion = Timestamp.Companion
                ),
                jsonName = "eventTime",
                value = SubscriptionModificationRevertedProto::eventTime
            )

            )
            )
            
            val defaultInstance by lazy { SubscriptionModificationRevertedProto() }
        }
        
    }

    /**
     * Each id string is optional: null means the field is absent. newBillingAnchor defaults to 0
     * and isInTrial to false, so an unset value cannot be told apart from an explicit zero or
     * false. modificationReason falls back to enum value 0 when not given.
     */
    public data class SubscriptionModifiedWithPaymentProto(
        public val eventTime: Timestamp? = null,
        public val newBillingCycleEnd: Timestamp? = null,
        public val newBillingAnchor: Int = 0,
        public val newSubscriptionItems: SubscriptionItemsProto? = null,
        public val isInTrial: Boolean = false,
        public val newPaymentSchedule: PaymentScheduleProto? = null,
        public val modificationReason: SubscriptionModificationReasonProto.Value =
            SubscriptionModificationReasonProto.Value.fromValue(0),
        public val invoiceId: String? = null,
        public val creditNoteId: String? = null,
        public val refundId: String? = null,
        public val orderId: String? = null,
        public val newShippingAddressId: String? = null,
        public val paymentId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {

        override operator fun plus(other: Message?): SubscriptionModifiedWithPaymentProto = protoMergeImpl(other)


        override val descriptor: MessageDescriptor<SubscriptionModifiedWithPaymentProto>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<SubscriptionModifiedWithPaymentProto> {
            override fun decodeWith(u: MessageDecoder): SubscriptionModifiedWithPaymentProto = SubscriptionModifiedWithPaymentProto.decodeWithImpl(u)

            /**
             * Field numbers do not follow constructor order. paymentId is declared last but is
             * field 2, and invoiceId and creditNoteId, declared right after modificationReason,
             * are fields 12 and 13. The Bool and Int32 entries state hasPresence = false, matching
             * their non-null Kotlin types, and every String entry has presence, matching String?.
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

            val defaultInstance: SubscriptionModifiedWithPaymentProto by lazy { SubscriptionModifiedWithPaymentProto() }
        }

        /**
         * Compares all thirteen payload properties and unknownFields with ==, which handles nulls.
         * As a single expression it returns false at once when other is of another class, and
         * there is no identity shortcut first.
         */
        override fun equals(other: Any?): Boolean =
            other is SubscriptionModifiedWithPaymentProto &&
                    this.eventTime == other.eventTime &&
                    this.newBillingCycleEnd == other.newBillingCycleEnd &&
                    this.newBillingAnchor == other.newBillingAnchor &&
                    this.newSubscriptionItems == other.newSubscriptionItems &&
                    this.isInTrial == other.isInTrial &&
                    this.newPaymentSchedule == other.newPaymentSchedule &&
                    this.modificationReason == other.modificationReason &&
                    this.invoiceId == other.invoiceId &&
                    this.creditNoteId == other.creditNoteId &&
                    this.refundId == other.refundId &&
                    this.orderId == other.orderId &&
                    this.newShippingAddressId == other.newShippingAddressId &&
                    this.paymentId == other.paymentId &&
                    this.unknownFields == other.unknownFields

        /**
         * Starts from 0 and folds each property as result = 31 * result + h. On nullable
         * properties, .hashCode() is Kotlin's Any?.hashCode() extension, which gives 0 for null,
         * so unset ids add nothing at their step. For example, if only eventTime hashed to e and
         * every other property gave 0, the result would be e * 31^13, wrapping on Int overflow.
         * paymentId is multiplied by 31 once and unknownFields not at all.
         */
        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + eventTime.hashCode()
            result = 31 * result + newBillingCycleEnd.hashCode()
            result = 31 * result + newBillingAnchor.hashCode()
            result = 31 * result + newSubscriptionItems.hashCode()
            result = 31 * result + isInTrial.hashCode()
            result = 31 * result + newPaymentSchedule.hashCode()
            result = 31 * result + modificationReason.hashCode()
            result = 31 * result + invoiceId.hashCode()
            result = 31 * result + creditNoteId.hashCode()
            result = 31 * result + refundId.hashCode()
            result = 31 * result + orderId.hashCode()
            result = 31 * result + newShippingAddressId.hashCode()
            result = 31 * result + paymentId.hashCode()
            result = 31 * result + unknownFields.hashCode()
            return result
        }
}



    /**
     * Enum for field 1. Each known value is an object with a fixed number and name; UNRECOGNIZED
     * covers any other number and has a null name. The numbers sit one below the matching oneof
     * field: PAYMENT_CREATED is 1 while payment_created is field 2, and
     * OLD_BILLING_CYCLE_DETAILS_MODIFIED is 24 against field 25. UNKNOWN, 0, has no oneof
     * counterpart.
     */
    public sealed class Type(override val value: Int, override val name: String? = null) : Message.Enum {
        // Two types are equal when their numeric values match, so UNRECOGNIZED(n) equals the known type with value n
        override fun equals(other: Any?): Boolean = other is Type && other.value == value
        /**
         * The hash is the number itself, consistent with the value-based equals: UNRECOGNIZED(7)
         * and SUBSCRIPTION_CANCELLED both hash to 7.
         */
        override fun hashCode(): Int = value.hashCode()
        /**
         * A known value prints its name, for example
         * SubscriptionTransitionProto.Type.RENEWAL_ENABLED(value=6). UNRECOGNIZED(30) prints
         * SubscriptionTransitionProto.Type.UNRECOGNIZED(value=30) because its name is null.
         */
        override fun toString(): String = "SubscriptionTransitionProto.Type.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Number 0. The type property's default, fromValue(0), resolves to this object.
         */
        public object UNKNOWN : Type(0, "UNKNOWN")

        public object PAYMENT_CREATED : Type(1, "PAYMENT_CREATED")

        public companion object : Message.Enum.Companion<Type> {
            /**
             * Linear search over values. fromValue(5) finds RENEWAL_DISABLED, while fromValue(99)
             * finds nothing and returns a new UNRECOGNIZED(99), so an out-of-range number is kept
             * rather than rejected.
             */
            override fun fromValue(value: Int): Type = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Looks up by exact name. fromName("RENEWAL_ENABLED") returns that object, while an
             * unknown or differently cased name throws IllegalArgumentException instead of
             * producing UNRECOGNIZED.
             */
            override fun fromName(name: String): Type = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Type with name: $name")
            /**
             * Lists all 25 known values, not in numeric order; lazy defers building the list until
             * the first lookup. A new enum object has to be added here too, or fromValue maps its
             * number to UNRECOGNIZED and fromName rejects its name.
             */
            val values: List<Type> by lazy { listOf(UNKNOWN, RENEWAL_DISABLED, RENEWAL_ENABLED, SUBSCRIPTION_CANCELLED, SUBSCRIPTION_EXPIRED, PAYMENT_NOT_REQUIRED, SHIPPING_ADDRESS_UPDATED, SUBSCRIPTION_MODIFIED_WITH_PAYMENT, PAYMENT_SCHEDULE_UPDATED, SUBSCRIPTION_MODIFICATION_REVERTED, FREE_MODIFICATION_TRIAL_STARTED, FREE_MODIFICATION_TRIAL_CANCELLED, PAYMENT_SCHEDULE_UPDATE_REVERTED, BILLING_CYCLE_END_UPDATED, INVOICE_CREATED, INVOICE_COLLECTION_SUCCEEDED, INVOICE_COLLECTION_FAILED, INVOICE_MOVED_TO_PAST_DUE, PAYMENT_CREATED, PAYMENT_SUCCEEDED, PAYMENT_FAILED, PAYMENT_NOT_COLLECTED, PAYMENT_SCHEDULE_MODIFIED, PAYMENT_SCHEDULE_MODIFICATION_SCHEDULED, OLD_BILLING_CYCLE_DETAILS_MODIFIED) }
        }

        public object PAYMENT_SUCCEEDED : Type(2, "PAYMENT_SUCCEEDED")

        public object PAYMENT_FAILED : Type(3, "PAYMENT_FAILED")

        public object PAYMENT_NOT_COLLECTED : Type(4, "PAYMENT_NOT_COLLECTED")

        public object RENEWAL_DISABLED : Type(5, "RENEWAL_DISABLED")

        public object RENEWAL_ENABLED : Type(6, "RENEWAL_ENABLED")

        public object SUBSCRIPTION_CANCELLED : Type(7, "SUBSCRIPTION_CANCELLED")

        public object SUBSCRIPTION_EXPIRED : Type(8, "SUBSCRIPTION_EXPIRED")

        public object PAYMENT_NOT_REQUIRED : Type(9, "PAYMENT_NOT_REQUIRED")

        public object SHIPPING_ADDRESS_UPDATED : Type(10, "SHIPPING_ADDRESS_UPDATED")

        public object SUBSCRIPTION_MODIFIED_WITH_PAYMENT : Type(11, "SUBSCRIPTION_MODIFIED_WITH_PAYMENT")

        /**
         * Value 12, paired with the deprecated oneof field 13. The enum entry itself carries no
         * deprecation annotation.
         */
        public object PAYMENT_SCHEDULE_UPDATED : Type(12, "PAYMENT_SCHEDULE_UPDATED")

        public object SUBSCRIPTION_MODIFICATION_REVERTED : Type(13, "SUBSCRIPTION_MODIFICATION_REVERTED")

        public object FREE_MODIFICATION_TRIAL_STARTED : Type(14, "FREE_MODIFICATION_TRIAL_STARTED")

        public object FREE_MODIFICATION_TRIAL_CANCELLED : Type(15, "FREE_MODIFICATION_TRIAL_CANCELLED")

        public object PAYMENT_SCHEDULE_UPDATE_REVERTED : Type(16, "PAYMENT_SCHEDULE_UPDATE_REVERTED")

        public object BILLING_CYCLE_END_UPDATED : Type(17, "BILLING_CYCLE_END_UPDATED")

        public object INVOICE_CREATED : Type(18, "INVOICE_CREATED")

        public object INVOICE_COLLECTION_SUCCEEDED : Type(19, "INVOICE_COLLECTION_SUCCEEDED")

        public object INVOICE_COLLECTION_FAILED : Type(20, "INVOICE_COLLECTION_FAILED")

        public object INVOICE_MOVED_TO_PAST_DUE : Type(21, "INVOICE_MOVED_TO_PAST_DUE")

        public object PAYMENT_SCHEDULE_MODIFIED : Type(22, "PAYMENT_SCHEDULE_MODIFIED")

        public object PAYMENT_SCHEDULE_MODIFICATION_SCHEDULED : Type(23, "PAYMENT_SCHEDULE_MODIFICATION_SCHEDULED")

        /**
         * Highest known number, 24. Any larger number decoded from data becomes UNRECOGNIZED
         * through fromValue.
         */
        public object OLD_BILLING_CYCLE_DETAILS_MODIFIED : Type(24, "OLD_BILLING_CYCLE_DETAILS_MODIFIED")

        /**
         * Carries any number not present in values. Its name stays null, so fromName can never
         * return it, and toString prints UNRECOGNIZED in place of a name.
         */
        public class UNRECOGNIZED(value: Int) : Type(value)
    }
}

