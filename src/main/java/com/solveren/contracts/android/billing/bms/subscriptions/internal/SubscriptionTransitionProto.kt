package com.solveren.contracts.android.billing.bms.subscriptions.internal

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * A subscription transition made of a type tag and at most one payload. type falls back to the
 * enum's zero value, which is also what a decode yields when field 1 is absent. transition is null
 * when no oneof member was set. Nothing in this class checks that type and the chosen payload
 * agree, so callers must not assume they do. Fields with numbers outside the descriptor are kept
 * in unknownFields, keyed by number, so a message encoded by a newer schema keeps them when
 * re-encoded here.
 */
@Export
class SubscriptionTransitionProto(
    val type: Type = Type.fromValue(0),
    val transition: Transition<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * The encoded size is computed once, on first access, and then cached. This is only correct
     * because every property is a val fixed at construction. Adding a mutable field would make the
     * cached size stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Lets two messages be combined with the plus operator, as protobuf message merging requires.
     * The work is delegated to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * The companion is the entry point the library uses to decode and describe this type without
     * an instance. For that reason it must implement Message.Companion for this exact class.
     */
    companion object : Message.Companion<SubscriptionTransitionProto> {
        // One shared all-default instance, built on first use. It matches what decoding an empty
        // input produces, so it can stand in for an unset message without allocating a new one
        // each time.
        val defaultInstance: SubscriptionTransitionProto by lazy { SubscriptionTransitionProto() }

        // Fields are matched by number while decoding. Numbers the descriptor does not list are
        // not dropped; they go to unknownFields.
        override fun decodeWith(u: MessageDecoder): SubscriptionTransitionProto = decodeWithImpl(u)

        // Each field's wire identity is its number, not its name, so numbers 1 to 25 must never be
        // reused or renumbered, or bytes already encoded will decode into the wrong field. Fields
        // 2 to 25 are all oneof members. A message carries at most one of them, and when several
        // appear on the wire the last one decoded wins, as protobuf oneof rules require. Field 13
        // is marked deprecated only as an option. It stays in the list, so data that still carries
        // it decodes normally. Each descriptor takes the function reference this::descriptor
        // rather than the value, because the value is still being built while this list is
        // evaluated. The jsonName values are the lowerCamelCase forms used by the protobuf JSON
        // mapping. Renaming them changes the JSON output even though the binary encoding stays the
        // same. The fullName has to match the package and message name in the schema, because type
        // lookups by name rely on it.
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
}
