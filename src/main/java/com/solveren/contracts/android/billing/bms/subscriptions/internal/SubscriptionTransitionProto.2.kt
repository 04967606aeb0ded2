package com.solveren.contracts.android.billing.bms.subscriptions.internal

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Immutable: every property is a val, which is what lets protoSize be cached lazily. Use copy() to
 * change a field.
 */
@Export
data class SubscriptionTransitionProto(
    val type: Type = Type.fromValue(0),
    val transition: Transition<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Oneof holder for the transition payload. Each case wraps exactly one message type, so a
     * message carries at most one transition at a time. A null transition means no case is set.
     */
    sealed class Transition<V>(value: V) : Message.OneOf<V>(value) {
        class SubscriptionExpired(value: SubscriptionExpiredProto) : Transition<SubscriptionExpiredProto>(value)
        class SubscriptionCancelled(value: SubscriptionCancelledProto) : Transition<SubscriptionCancelledProto>(value)
        class RenewalEnabled(value: RenewalEnabledProto) : Transition<RenewalEnabledProto>(value)
        class RenewalDisabled(value: RenewalDisabledProto) : Transition<RenewalDisabledProto>(value)
        class ShippingAddressUpdated(value: ShippingAddressUpdatedProto) : Transition<ShippingAddressUpdatedProto>(value)
        class SubscriptionModificationReverted(value: SubscriptionModificationRevertedProto) : Transition<SubscriptionModificationRevertedProto>(value)
        class SubscriptionModifiedWithPayment(value: SubscriptionModifiedWithPaymentProto) : Transition<SubscriptionModifiedWithPaymentProto>(value)
        class FreeModificationTrialStarted(value: FreeModificationTrialStartedProto) : Transition<FreeModificationTrialStartedProto>(value)
        class FreeModificationTrialCancelled(value: FreeModificationTrialCancelledProto) : Transition<FreeModificationTrialCancelledProto>(value)
        class OldBillingCycleDetailsModified(value: OldBillingCycleDetailsModifiedProto) : Transition<OldBillingCycleDetailsModifiedProto>(value)
        class PaymentScheduleModified(value: PaymentScheduleModifiedProto) : Transition<PaymentScheduleModifiedProto>(value)
        class PaymentScheduleUpdated(value: PaymentScheduleUpdatedProto) : Transition<PaymentScheduleUpdatedProto>(value)
        class PaymentScheduleModificationScheduled(value: PaymentScheduleModificationScheduledProto) : Transition<PaymentScheduleModificationScheduledProto>(value)
        class PaymentScheduleUpdateReverted(value: PaymentScheduleUpdateRevertedProto) : Transition<PaymentScheduleUpdateRevertedProto>(value)
        class BillingCycleEndUpdated(value: BillingCycleEndUpdatedProto) : Transition<BillingCycleEndUpdatedProto>(value)
        class PaymentSucceeded(value: PaymentSucceededProto) : Transition<PaymentSucceededProto>(value)
        class PaymentFailed(value: PaymentFailedProto) : Transition<PaymentFailedProto>(value)
        class PaymentNotCollected(value: PaymentNotCollectedProto) : Transition<PaymentNotCollectedProto>(value)
        class PaymentNotRequired(value: PaymentNotRequiredProto) : Transition<PaymentNotRequiredProto>(value)
        class PaymentCreated(value: PaymentCreatedProto) : Transition<PaymentCreatedProto>(value)
        class InvoiceCollectionSucceeded(value: InvoiceCollectionSucceededProto) : Transition<InvoiceCollectionSucceededProto>(value)
        class InvoiceCollectionFailed(value: InvoiceCollectionFailedProto) : Transition<InvoiceCollectionFailedProto>(value)
        class InvoiceCreated(value: InvoiceCreatedProto) : Transition<InvoiceCreatedProto>(value)
        class InvoiceMovedToPastDue(value: InvoiceMovedToPastDueProto) : Transition<InvoiceMovedToPastDueProto>(value)
    }

    /**
     * The typed accessors below return the payload only when transition holds that exact case, and
     * null otherwise. Building a copy with another case makes the previous accessor return null.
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
     * The accessor still returns the payload when that case is set. Only the compiler warning
     * marks the field as deprecated.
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
     * Delegates to the companion's lateinit descriptor. Reading it before that descriptor is
     * assigned throws UninitializedPropertyAccessException.
     */
    override val descriptor: MessageDescriptor<SubscriptionTransitionProto> get() = Companion.descriptor

    // Computed once on first access.
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<SubscriptionTransitionProto> {
        /**
         * All fields are at their defaults, with no transition set. Being lazy, it is built only
         * on first use and then shared.
         */
        val defaultInstance: SubscriptionTransitionProto by lazy { SubscriptionTransitionProto() }

        /**
         * Decoding goes through decodeWithImpl. Any oneof case that appears later in the input
         * replaces an earlier one.
         */
        override fun decodeWith(u: MessageDecoder): SubscriptionTransitionProto = SubscriptionTransitionProto.decodeWithImpl(u)

        // Assigned together with the field descriptors of this message.
        override lateinit var descriptor: MessageDescriptor<SubscriptionTransitionProto>
    }
}
