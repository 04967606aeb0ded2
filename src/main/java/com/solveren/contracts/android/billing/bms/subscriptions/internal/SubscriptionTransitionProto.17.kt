package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.SubscriptionModificationReasonProto
import com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
import com.solveren.contracts.android.billing.bms.common.SubscriptionItemsProto
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Silences warnings from references to the deprecated PaymentScheduleUpdated variant inside this
 * class.
 */
@Suppress(
    "DEPRECATION",
)
@Export
public class SubscriptionTransitionProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Cached on first read like the nested message's size. The only constructor property here is
     * unknownFields.
     */
    override val protoSize: Int by lazy { protoSizeImpl() }

    /**
     * Each id string is optional: null means the field is absent. newBillingAnchor defaults to 0
     * and isInTrial to false, so an unset value cannot be told apart from an explicit zero or
     * false. modificationReason falls back to UNKNOWN when not given.
     */
    public data class SubscriptionModifiedWithPaymentProto(
        public val eventTime: Timestamp? = null,
        public val newBillingCycleEnd: Timestamp? = null,
        public val newBillingAnchor: Int = 0,
        public val newSubscriptionItems: SubscriptionItemsProto? = null,
        public val isInTrial: Boolean = false,
        public val newPaymentSchedule: PaymentScheduleProto? = null,
        public val modificationReason: SubscriptionModificationReasonProto.Value =
            SubscriptionModificationReasonProto.Value.UNKNOWN,
        public val invoiceId: String? = null,
        public val creditNoteId: String? = null,
        public val refundId: String? = null,
        public val orderId: String? = null,
        public val newShippingAddressId: String? = null,
        public val paymentId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * All instances return the one descriptor held by the companion, so no per-instance
         * descriptor is built.
         */
        override val descriptor: MessageDescriptor<SubscriptionModifiedWithPaymentProto>
            get() = Companion.descriptor

        /**
         * Computed once on first read and then cached. Every constructor property is a val, so the
         * cached size matches the fields it was built from.
         */
        override val protoSize: Int by lazy { protoSizeImpl() }

        /**
         * Every field takes part in equality, including unknownFields. Two messages that differ
         * only in fields this code does not recognize are therefore unequal. Nullable fields
         * compare equal when both are null.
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
         * This must stay in step with equals: a field added to one must be added to the other.
         * Fields are folded in the same order equals lists them. Each step multiplies the running
         * value by 31 before adding the next hash. For example, after the first two steps the
         * value is 31 * hash(eventTime) + hash(newBillingCycleEnd). A null field contributes 0.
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

        public companion object : Message.Companion<SubscriptionModifiedWithPaymentProto> {
            /**
             * Created on first use with every field at its default: nested messages null, anchor
             * 0, trial false, reason UNKNOWN, no unknown fields.
             */
            public val defaultInstance: SubscriptionModifiedWithPaymentProto by lazy {
                SubscriptionModifiedWithPaymentProto()
            }

            /**
             * Entry point for reading this message from a decoder. Callers use this rather than
             * the constructor when parsing.
             */
            override fun decodeWith(u: MessageDecoder): SubscriptionModifiedWithPaymentProto =
                    SubscriptionModifiedWithPaymentProto.decodeWithImpl(u)

            /**
             * Built once, when the companion is first initialized, and shared by every instance.
             */
            override val descriptor: MessageDescriptor<SubscriptionModifiedWithPaymentProto> = descriptorImpl()
        }
    }

    // Oneof holder: each subclass wraps one kind of transition message.
    public sealed class Transition<V>(
        value: V,
    ) : Message.OneOf<V>(value) {
        public class RenewalEnabled(
            renewalEnabled: RenewalEnabledProto,
        ) : Transition<RenewalEnabledProto>(renewalEnabled)

        public class RenewalDisabled(
            renewalDisabled: RenewalDisabledProto,
        ) : Transition<RenewalDisabledProto>(renewalDisabled)

        public class FreeModificationTrialCancelled(
            freeModificationTrialCancelled: FreeModificationTrialCancelledProto,
        ) : Transition<FreeModificationTrialCancelledProto>(freeModificationTrialCancelled)

        public class SubscriptionModifiedWithPayment(
            subscriptionModifiedWithPayment: SubscriptionModifiedWithPaymentProto,
        ) : Transition<SubscriptionModifiedWithPaymentProto>(subscriptionModifiedWithPayment)

        public class SubscriptionExpired(
            subscriptionExpired: SubscriptionExpiredProto,
        ) : Transition<SubscriptionExpiredProto>(subscriptionExpired)

        public class SubscriptionCancelled(
            subscriptionCancelled: SubscriptionCancelledProto,
        ) : Transition<SubscriptionCancelledProto>(subscriptionCancelled)

        public class PaymentCreated(
            paymentCreated: PaymentCreatedProto,
        ) : Transition<PaymentCreatedProto>(paymentCreated)

        public class PaymentSucceeded(
            paymentSucceeded: PaymentSucceededProto,
        ) : Transition<PaymentSucceededProto>(paymentSucceeded)

        public class PaymentFailed(
            paymentFailed: PaymentFailedProto,
        ) : Transition<PaymentFailedProto>(paymentFailed)

        public class PaymentNotRequired(
            paymentNotRequired: PaymentNotRequiredProto,
        ) : Transition<PaymentNotRequiredProto>(paymentNotRequired)

        public class InvoiceCreated(
            invoiceCreated: InvoiceCreatedProto,
        ) : Transition<InvoiceCreatedProto>(invoiceCreated)

        public class InvoiceCollectionSucceeded(
            invoiceCollectionSucceeded: InvoiceCollectionSucceededProto,
        ) : Transition<InvoiceCollectionSucceededProto>(invoiceCollectionSucceeded)

        public class InvoiceCollectionFailed(
            invoiceCollectionFailed: InvoiceCollectionFailedProto,
        ) : Transition<InvoiceCollectionFailedProto>(invoiceCollectionFailed)

        public class InvoiceMovedToPastDue(
            invoiceMovedToPastDue: InvoiceMovedToPastDueProto,
        ) : Transition<InvoiceMovedToPastDueProto>(invoiceMovedToPastDue)

        public class BillingCycleEndUpdated(
            billingCycleEndUpdated: BillingCycleEndUpdatedProto,
        ) : Transition<BillingCycleEndUpdatedProto>(billingCycleEndUpdated)

        /**
         * Kept as a oneof variant so messages carrying this case still decode. Any use of it
         * outside this file raises a deprecation warning.
         */
        @Deprecated(message = "Field marked deprecated in example_contracts/billing/bms/subscriptions/internal/subscription_transition.proto")
        public class PaymentScheduleUpdated(
            paymentScheduleUpdated: PaymentScheduleUpdatedProto,
        ) : Transition<PaymentScheduleUpdatedProto>(paymentScheduleUpdated)

        public class FreeModificationTrialStarted(
            freeModificationTrialStarted: FreeModificationTrialStartedProto,
        ) : Transition<FreeModificationTrialStartedProto>(freeModificationTrialStarted)

        public class SubscriptionModificationReverted(
            subscriptionModificationReverted: SubscriptionModificationRevertedProto,
        ) : Transition<SubscriptionModificationRevertedProto>(subscriptionModificationReverted)

        public class ShippingAddressUpdated(
            shippingAddressUpdated: ShippingAddressUpdatedProto,
        ) : Transition<ShippingAddressUpdatedProto>(shippingAddressUpdated)

        public class PaymentNotCollected(
            paymentNotCollected: PaymentNotCollectedProto,
        ) : Transition<PaymentNotCollectedProto>(paymentNotCollected)

        public class PaymentScheduleModified(
            paymentScheduleModified: PaymentScheduleModifiedProto,
        ) : Transition<PaymentScheduleModifiedProto>(paymentScheduleModified)

        public class PaymentScheduleModificationScheduled(
            paymentScheduleModificationScheduled: PaymentScheduleModificationScheduledProto,
        ) : Transition<PaymentScheduleModificationScheduledProto>(paymentScheduleModificationScheduled)

        public class PaymentScheduleUpdateReverted(
            paymentScheduleUpdateReverted: PaymentScheduleUpdateRevertedProto,
        ) : Transition<PaymentScheduleUpdateRevertedProto>(paymentScheduleUpdateReverted)

        public class OldBillingCycleDetailsModified(
            oldBillingCycleDetailsModified: OldBillingCycleDetailsModifiedProto,
        ) : Transition<OldBillingCycleDetailsModifiedProto>(oldBillingCycleDetailsModified)
    }

    public companion object : Message.Companion<SubscriptionTransitionProto> {
        /**
         * Created on first use with no unknown fields, and then shared by all callers.
         */
        public val defaultInstance: SubscriptionTransitionProto by lazy {
            SubscriptionTransitionProto()
        }

        /**
         * Entry point for reading a transition from a decoder.
         */
        override fun decodeWith(u: MessageDecoder): SubscriptionTransitionProto =
                SubscriptionTransitionProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SubscriptionTransitionProto> = descriptorImpl()
    }
}
