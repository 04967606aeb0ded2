package com.solveren.contracts.android.billing.bms.subscriptions.internal

import pbandk.Export
import pbandk.Message

@Export
public data class SubscriptionTransitionProto(
    val transitionId: String = "",
    val type: Type = Type.fromValue(0),
    val date: Timestamp? = null,
    val invoiceId: String = "",
    val amount: MoneyProto? = null,
    val paymentScheduleCohort: String = "",
    val deferredEventId: Long = 0L,
    val transitionDetails: TransitionDetails? = null,
    val state: SubscriptionState? = null,
    val eventMetadata: EventMetadataProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {

    public sealed class Type(override val value: Int, override val name: String? = null) : Message.Enum {
        // Two types are equal when their numeric values match, so UNRECOGNIZED(n) equals the known type with value n
        override fun equals(other: Any?): Boolean = other is Type && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "SubscriptionTransitionProto.Type.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Type(0, "UNKNOWN")

        public object PAYMENT_CREATED : Type(1, "PAYMENT_CREATED")

        public companion object : Message.Enum.Companion<Type> {
            /**
             * Never throws: a number with no matching object becomes UNRECOGNIZED carrying that
             * number, so unknown wire values are kept rather than lost.
             */
            override fun fromValue(value: Int): Type = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, this throws IllegalArgumentException for an unmatched name.
             * UNRECOGNIZED has a null name, so no name string ever yields it.
             */
            override fun fromName(name: String): Type = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Type with name: $name")
            /**
             * Lazy so the list isn't built while Type itself is still initialising, when the
             * nested objects may not exist yet. Order here is not numeric order. A new Type object
             * must also be added here, or fromValue returns UNRECOGNIZED for its number.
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

        public object OLD_BILLING_CYCLE_DETAILS_MODIFIED : Type(24, "OLD_BILLING_CYCLE_DETAILS_MODIFIED")

        /**
         * Name stays null, so toString shows "UNRECOGNIZED" while value still holds the raw
         * number.
         */
        public class UNRECOGNIZED(value: Int) : Type(value)
    }
}
