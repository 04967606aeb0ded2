/*
 * Decodes and merges protobuf messages that describe subscription billing events, and supplies
 * null-to-default helpers for each message type. Each decodeWithImpl collects field values from
 * MessageDecoder.readMessage into local variables that start at proto3 defaults, then builds the
 * immutable message once at the end. Each protoMergeImpl returns a new message that combines this
 * with another message of the same type, or returns this unchanged when the other is null or of a
 * different type. SubscriptionEventProto wraps shared properties plus at most one event variant.
 * Every variant holds at least one SubscriptionProto, so both decoding and merging recurse from
 * the event down into the subscription and its billing sub-messages.
 */
package com.solveren.contracts.android.events.billing

import com.solveren.contracts.android.billing.BillingIntervalProto
import com.solveren.contracts.android.billing.SubscriptionModificationReasonProto
import com.solveren.contracts.android.billing.bms.invoices.InvoiceProto
import com.solveren.contracts.android.billing.revrec.model.DiscountInfoProto
import com.solveren.contracts.android.billing.tax.SaleItemWithTaxesProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the receiver, or the shared default instance when the receiver is null, so callers can
 * read fields without null checks. The JsName and Export pair gives this overload its own exported
 * name, because every helper of this kind in the file shares the Kotlin name orDefault.
 */
@JsName(name = "orDefaultSubscriptionEventProto")
@Export(name = "orDefaultSubscriptionEventProto")
public fun SubscriptionEventProto?.orDefault(): SubscriptionEventProto =
    this ?: SubscriptionEventProto.Companion.defaultInstance

/**
 * Reads one SubscriptionEventProto. Field 1 holds the shared properties, and each number from 2 to
 * 12 selects one event variant, which is wrapped in the matching EventType subclass.
 */
internal fun SubscriptionEventProto.Companion.decodeWithImpl(decoder: MessageDecoder):
        SubscriptionEventProto {
    // Stays null when field 1 is absent, so the decoded message has no shared properties rather
    // than a default instance.
    var sharedProperties: SubscriptionEventProto.SharedPropertiesProto? = null
    // Fields 2 to 12 all write this one variable. When a stream carries more than one of them, the
    // last one read wins: for example, field 2 followed by field 5 leaves SubscriptionPastDue.
    var eventType: SubscriptionEventProto.EventType<*>? = null

    // The lambda runs for each field as it is read, and numbers not listed in the when are ignored
    // here. The map that readMessage returns is kept as unknownFields.
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The cast relies on the decoder yielding the type that belongs to this field number;
            // any other type would throw ClassCastException.
            1 ->
                sharedProperties = fieldValue as
                        SubscriptionEventProto.SharedPropertiesProto
            // Every variant branch from here to 12 has the same shape: cast the payload, then wrap
            // it, so a new variant needs both a number here and a branch in protoMergeImpl.
            2 ->
                eventType = SubscriptionEventProto.EventType.SubscriptionStarted(fieldValue as
                        SubscriptionStartedProto)
            3 ->
                eventType = SubscriptionEventProto.EventType.SubscriptionCanceled(fieldValue as
                        SubscriptionCanceledProto)
            4 ->
                eventType = SubscriptionEventProto.EventType.SubscriptionCharged(fieldValue as
                        SubscriptionChargedProto)
            5 ->
                eventType = SubscriptionEventProto.EventType.SubscriptionPastDue(fieldValue as
                        SubscriptionPastDueProto)
            6 ->
                eventType = SubscriptionEventProto.EventType.SubscriptionEnded(fieldValue as
                        SubscriptionEndedProto)
            7 ->
                eventType = SubscriptionEventProto.EventType.AutoRenewalDisabled(fieldValue as
                        AutoRenewalDisabledProto)
            8 ->
                eventType = SubscriptionEventProto.EventType.AutoRenewalEnabled(fieldValue as
                        AutoRenewalEnabledProto)
            9 ->
                eventType = SubscriptionEventProto.EventType.SubscriptionModified(fieldValue as
                        SubscriptionModifiedProto)
            10 ->
                eventType = 
                                    SubscriptionEventProto.EventType.NextBillingCyclesModified(fieldValue
                                    as NextBillingCyclesModifiedProto)
            11 ->
                eventType = 
                                    SubscriptionEventProto.EventType.NewBillingCycleStarted(fieldValue as
                                    NewBillingCycleStartedProto)
            12 ->
                eventType = SubscriptionEventProto.EventType.NewTrialPeriodStarted(fieldValue as
                        NewTrialPeriodStartedProto)
        }
    }

    // With no event field in the stream, eventType is null rather than some default variant.
    return SubscriptionEventProto(sharedProperties, eventType, unknownFields)
}

// Events of the same kind are merged; otherwise the other message's event wins when set.
@Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
internal fun SubscriptionEventProto.protoMergeImpl(other: Message?):
        SubscriptionEventProto =
    (other as? SubscriptionEventProto)?.let {
        // sharedProperties uses the same rule as every nested message in this file: when this side
        // is set it is combined with other's through plus; otherwise other's is taken as is, and
        // two nulls stay null.
        SubscriptionEventProto(
            sharedProperties = this.sharedProperties?.plus(other.sharedProperties)
                    ?: other.sharedProperties,
            eventType = when {
                // A branch applies only when both sides hold the same variant. The two payloads
                // are then joined with plus inside a fresh wrapper: for example, two
                // SubscriptionCharged events yield one SubscriptionCharged built from both
                // payloads.
                this.eventType is
                        SubscriptionEventProto.EventType.SubscriptionStarted && other.eventType is
                        SubscriptionEventProto.EventType.SubscriptionStarted ->
                    SubscriptionEventProto.EventType.SubscriptionStarted(
                    (this.eventType as
                            SubscriptionEventProto.EventType.SubscriptionStarted).value +
                            (other.eventType as
                                    SubscriptionEventProto.EventType.SubscriptionStarted).value)
                this.eventType is
                        SubscriptionEventProto.EventType.SubscriptionCanceled && other.eventType is
                        SubscriptionEventProto.EventType.SubscriptionCanceled ->
                    SubscriptionEventProto.EventType.SubscriptionCanceled(
                    (this.eventType as
                            SubscriptionEventProto.EventType.SubscriptionCanceled).value +
                            (other.eventType as
                                    SubscriptionEventProto.EventType.SubscriptionCanceled).value)
                this.eventType is
                        SubscriptionEventProto.EventType.SubscriptionCharged && other.eventType is
                        SubscriptionEventProto.EventType.SubscriptionCharged ->
                    SubscriptionEventProto.EventType.SubscriptionCharged(
                    (this.eventType as
                            SubscriptionEventProto.EventType.SubscriptionCharged).value +
                            (other.eventType as
                                    SubscriptionEventProto.EventType.SubscriptionCharged).value)
                this.eventType is
                        SubscriptionEventProto.EventType.SubscriptionPastDue && other.eventType is
                        SubscriptionEventProto.EventType.SubscriptionPastDue ->
                    SubscriptionEventProto.EventType.SubscriptionPastDue(
                    (this.eventType as
                            SubscriptionEventProto.EventType.SubscriptionPastDue).value +
                            (other.eventType as
                                    SubscriptionEventProto.EventType.SubscriptionPastDue).value)
                this.eventType is SubscriptionEventProto.EventType.SubscriptionEnded && other.eventType is
                        SubscriptionEventProto.EventType.SubscriptionEnded ->
                    SubscriptionEventProto.EventType.SubscriptionEnded(
                    (this.eventType as
                            SubscriptionEventProto.EventType.SubscriptionEnded).value +
                            (other.eventType as
                                    SubscriptionEventProto.EventType.SubscriptionEnded).value)
                this.eventType is
                        SubscriptionEventProto.EventType.AutoRenewalDisabled && other.eventType is
                        SubscriptionEventProto.EventType.AutoRenewalDisabled ->
                    SubscriptionEventProto.EventType.AutoRenewalDisabled(
                    (this.eventType as
                            SubscriptionEventProto.EventType.AutoRenewalDisabled).value +
                            (other.eventType as
                                    SubscriptionEventProto.EventType.AutoRenewalDisabled).value)
                this.eventType is SubscriptionEventProto.EventType.AutoRenewalEnabled && other.eventType
                        is SubscriptionEventProto.EventType.AutoRenewalEnabled ->
                    SubscriptionEventProto.EventType.AutoRenewalEnabled(
                    (this.eventType as
                            SubscriptionEventProto.EventType.AutoRenewalEnabled).value +
                            (other.eventType as
                                    SubscriptionEventProto.EventType.AutoRenewalEnabled).value)
                this.eventType is
                        SubscriptionEventProto.EventType.SubscriptionModified && other.eventType is
                        SubscriptionEventProto.EventType.SubscriptionModified ->
                    SubscriptionEventProto.EventType.SubscriptionModified(
                    (this.eventType as
                            SubscriptionEventProto.EventType.SubscriptionModified).value +
                            (other.eventType as
                                    SubscriptionEventProto.EventType.SubscriptionModified).value)
                this.eventType is
                        SubscriptionEventProto.EventType.NextBillingCyclesModified && other.eventType is
                        SubscriptionEventProto.EventType.NextBillingCyclesModified ->
                    SubscriptionEventProto.EventType.NextBillingCyclesModified(
                    (this.eventType as
                            SubscriptionEventProto.EventType.NextBillingCyclesModified).value +
                            (other.eventType as
                                    SubscriptionEventProto.EventType.NextBillingCyclesModified).value)
                this.eventType is
                        SubscriptionEventProto.EventType.NewBillingCycleStarted && other.eventType is
                        SubscriptionEventProto.EventType.NewBillingCycleStarted ->
                    SubscriptionEventProto.EventType.NewBillingCycleStarted(
                    (this.eventType as
                            SubscriptionEventProto.EventType.NewBillingCycleStarted).value +
                            (other.eventType as
                                    SubscriptionEventProto.EventType.NewBillingCycleStarted).value)
                // When the variants differ, or one side is empty, the else branch applies. It
                // takes other's variant if set and otherwise keeps this one: this Started with
                // other Canceled gives Canceled, and this Started with other null keeps Started.
                this.eventType is
                        SubscriptionEventProto.EventType.NewTrialPeriodStarted && other.eventType is
                        SubscriptionEventProto.EventType.NewTrialPeriodStarted ->
                    SubscriptionEventProto.EventType.NewTrialPeriodStarted(
                    (this.eventType as
                            SubscriptionEventProto.EventType.NewTrialPeriodStarted).value +
                            (other.eventType as
                                    SubscriptionEventProto.EventType.NewTrialPeriodStarted).value)
                else -> other.eventType ?: this.eventType
            },
            unknownFields = this.unknownFields + other.unknownFields
        )
    } ?: this

/**
 * A null receiver maps to the shared SharedPropertiesProto default instance.
 */
@Export(name = "orDefaultSubscriptionEventProtoSharedPropertiesProto")
@JsName(name = "orDefaultSubscriptionEventProtoSharedPropertiesProto")
public fun SubscriptionEventProto.SharedPropertiesProto?.orDefault():
        SubscriptionEventProto.SharedPropertiesProto =
    this ?: SubscriptionEventProto.SharedPropertiesProto.Companion.defaultInstance

@Export(name = "orDefaultSubscriptionProto")
@JsName(name = "orDefaultSubscriptionProto")
public fun SubscriptionProto?.orDefault(): SubscriptionProto =
    this ?: SubscriptionProto.Companion.defaultInstance

@Export(name = "orDefaultSubscriptionStartedProto")
@JsName(name = "orDefaultSubscriptionStartedProto")
public fun SubscriptionStartedProto?.orDefault(): SubscriptionStartedProto =
    this ?: SubscriptionStartedProto.Companion.defaultInstance

/**
 * Reads the three shared properties. All are plain scalars, so an absent field leaves the empty
 * string or zero, and presence cannot be told apart from a default value.
 */
internal fun SubscriptionEventProto.SharedPropertiesProto.Companion.decodeWithImpl(decoder:
        MessageDecoder): SubscriptionEventProto.SharedPropertiesProto {
    var userId: String = ""
    var logTimestamp: Int = 0
    var noomUserId: Int = 0

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each later occurrence of the same number overwrites the earlier value.
            1 -> userId = fieldValue as String
            2 -> logTimestamp = fieldValue as Int
            3 -> noomUserId = fieldValue as Int
        }
    }

    // These arguments are positional and follow the field numbers 1 to 3. Two of them are Int, so
    // the compiler would not catch a swap.
    return SubscriptionEventProto.SharedPropertiesProto(userId, logTimestamp, noomUserId,
            unknownFields)
}

@Export(name = "orDefaultSubscriptionCanceledProto")
@JsName(name = "orDefaultSubscriptionCanceledProto")
public fun SubscriptionCanceledProto?.orDefault(): SubscriptionCanceledProto =
    this ?: SubscriptionCanceledProto.Companion.defaultInstance

@Export(name = "orDefaultSubscriptionChargedProto")
@JsName(name = "orDefaultSubscriptionChargedProto")
public fun SubscriptionChargedProto?.orDefault(): SubscriptionChargedProto =
    this ?: SubscriptionChargedProto.Companion.defaultInstance

@Export(name = "orDefaultSubscriptionPastDueProto")
@JsName(name = "orDefaultSubscriptionPastDueProto")
public fun SubscriptionPastDueProto?.orDefault(): SubscriptionPastDueProto =
    this ?: SubscriptionPastDueProto.Companion.defaultInstance

@Export(name = "orDefaultSubscriptionEndedProto")
@JsName(name = "orDefaultSubscriptionEndedProto")
public fun SubscriptionEndedProto?.orDefault(): SubscriptionEndedProto =
    this ?: SubscriptionEndedProto.Companion.defaultInstance

@Export(name = "orDefaultAutoRenewalDisabledProto")
@JsName(name = "orDefaultAutoRenewalDisabledProto")
public fun AutoRenewalDisabledProto?.orDefault(): AutoRenewalDisabledProto =
    this ?: AutoRenewalDisabledProto.Companion.defaultInstance

/**
 * Reads a subscription snapshot. Message and string fields start null, so an absent field can be
 * told apart from an empty one. The boolean at field 11 defaults to false.
 */
internal fun SubscriptionProto.Companion.decodeWithImpl(decoder: MessageDecoder): SubscriptionProto {
    var saleItemId: String? = null
    // Fields 2 and 3 share the type SaleItemWithTaxesProto, and 6 and 7 share InvoiceProto, so
    // only the field number tells them apart.
    var subscriptionTaxEntry: SaleItemWithTaxesProto? = null
    var trialTaxEntry: SaleItemWithTaxesProto? = null
    var subscriptionDiscountInfo: DiscountInfoProto? = null
    var legacySalesTaxZipcode: String? = null
    var currentInvoice: InvoiceProto? = null
    var upcomingInvoice: InvoiceProto? = null
    var productName: String? = null
    var billingInterval: BillingIntervalProto? = null
    var nextChargeAmount: MoneyProto? = null
    var isGooglePlaySubscription: Boolean = false

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Strings are nullable here; an absent field leaves null rather than an empty string.
            1 -> saleItemId = fieldValue as String
            2 -> subscriptionTaxEntry = fieldValue as SaleItemWithTaxesProto
            3 -> trialTaxEntry = fieldValue as SaleItemWithTaxesProto
            4 -> subscriptionDiscountInfo = fieldValue as DiscountInfoProto
            5 -> legacySalesTaxZipcode = fieldValue as String
            6 -> currentInvoice = fieldValue as InvoiceProto
            7 -> upcomingInvoice = fieldValue as InvoiceProto
            8 -> productName = fieldValue as String
            9 -> billingInterval = fieldValue as BillingIntervalProto
            10 -> nextChargeAmount = fieldValue as MoneyProto
            // A plain Boolean, so an absent field and false decode alike.
            11 -> isGooglePlaySubscription = fieldValue as Boolean
        }
    }

    // The constructor's positional order differs from the field numbers: the seven messages come
    // first, then the boolean, then the three strings. Neighbours that share a type (two tax
    // entries, two invoices, three strings) would still compile if swapped, but the values would
    // land in the wrong fields.
    return SubscriptionProto(subscriptionTaxEntry, trialTaxEntry, subscriptionDiscountInfo,
            currentInvoice, upcomingInvoice, billingInterval, nextChargeAmount,
            isGooglePlaySubscription, saleItemId, legacySalesTaxZipcode, productName, unknownFields)
}

@Export(name = "orDefaultAutoRenewalEnabledProto")
@JsName(name = "orDefaultAutoRenewalEnabledProto")
public fun AutoRenewalEnabledProto?.orDefault(): AutoRenewalEnabledProto =
    this ?: AutoRenewalEnabledProto.Companion.defaultInstance

@Export(name = "orDefaultSubscriptionModifiedProto")
@JsName(name = "orDefaultSubscriptionModifiedProto")
public fun SubscriptionModifiedProto?.orDefault(): SubscriptionModifiedProto =
    this ?: SubscriptionModifiedProto.Companion.defaultInstance

@Export(name = "orDefaultNextBillingCyclesModifiedProto")
@JsName(name = "orDefaultNextBillingCyclesModifiedProto")
public fun NextBillingCyclesModifiedProto?.orDefault(): NextBillingCyclesModifiedProto =
    this ?: NextBillingCyclesModifiedProto.Companion.defaultInstance

@Export(name = "orDefaultNewBillingCycleStartedProto")
@JsName(name = "orDefaultNewBillingCycleStartedProto")
public fun NewBillingCycleStartedProto?.orDefault(): NewBillingCycleStartedProto =
    this ?: NewBillingCycleStartedProto.Companion.defaultInstance

@Export(name = "orDefaultNewTrialPeriodStartedProto")
@JsName(name = "orDefaultNewTrialPeriodStartedProto")
public fun NewTrialPeriodStartedProto?.orDefault(): NewTrialPeriodStartedProto =
    this ?: NewTrialPeriodStartedProto.Companion.defaultInstance

/**
 * Field 1 is the referral code and field 2 is the subscription, which is the reverse of the
 * constructor order used at the return.
 */
internal fun SubscriptionStartedProto.Companion.decodeWithImpl(decoder: MessageDecoder):
        SubscriptionStartedProto {
    var subscription: SubscriptionProto? = null
    var referralCode: String? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> referralCode = fieldValue as String
            2 -> subscription = fieldValue as SubscriptionProto
        }
    }

    // Both fields stay null when absent, and only unknownFields is always non-null.
    return SubscriptionStartedProto(subscription, referralCode, unknownFields)
}

// Only the unknown fields are combined; all other fields come from the other message.
@Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
internal fun SubscriptionEventProto.SharedPropertiesProto.protoMergeImpl(other: Message?):
        SubscriptionEventProto.SharedPropertiesProto = (other as?
                SubscriptionEventProto.SharedPropertiesProto)?.let {
                        // Example: this with userId "a" merged with other holding userId "b" gives
                        // "b", while unknownFields carries entries from both messages.
                        other.copy(
                                unknownFields = this.unknownFields + other.unknownFields
                                )
                        } ?: this

/**
 * Reads a cancellation. isImmediate is false when field 1 is absent, and subscription is null when
 * field 2 is absent.
 */
internal fun SubscriptionCanceledProto.Companion.decodeWithImpl(decoder: MessageDecoder):
        SubscriptionCanceledProto {
    var isImmediate: Boolean = false
    var subscription: SubscriptionProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> isImmediate = fieldValue as Boolean
            2 -> subscription = fieldValue as SubscriptionProto
        }
    }

    return SubscriptionCanceledProto(isImmediate, subscription, unknownFields)
}

// Nested messages are merged, the flag comes from the other message and strings fall back to this one.
@Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
internal fun SubscriptionProto.protoMergeImpl(other: Message?): SubscriptionProto =
    (other as? SubscriptionProto)?.let {
        // Every nested message here uses the set-then-plus, else-other pattern. Each string takes
        // other's value only when it is non-null: other saleItemId null with this "s1" keeps "s1",
        // and other "s2" gives "s2".
        other.copy(
            subscriptionTaxEntry = this.subscriptionTaxEntry?.plus(other.subscriptionTaxEntry)
                    ?: other.subscriptionTaxEntry,
            trialTaxEntry = this.trialTaxEntry?.plus(other.trialTaxEntry) ?: other.trialTaxEntry,
            subscriptionDiscountInfo = this.subscriptionDiscountInfo?.plus(
                    other.subscriptionDiscountInfo) ?: other.subscriptionDiscountInfo,
            currentInvoice = this.currentInvoice?.plus(other.currentInvoice) ?: other.currentInvoice,
            upcomingInvoice = this.upcomingInvoice?.plus(other.upcomingInvoice)
                    ?: other.upcomingInvoice,
            billingInterval = this.billingInterval?.plus(other.billingInterval)
                    ?: other.billingInterval,
            nextChargeAmount = this.nextChargeAmount?.plus(other.nextChargeAmount)
                    ?: other.nextChargeAmount,
            saleItemId = other.saleItemId ?: this.saleItemId,
            legacySalesTaxZipcode = other.legacySalesTaxZipcode ?: this.legacySalesTaxZipcode,
            productName = other.productName ?: this.productName,
            unknownFields = this.unknownFields + other.unknownFields
        )
    } ?: this

/**
 * Reads a charge. Both fields are messages, so either can stay null, and chargeAmount is null
 * whenever field 2 is missing.
 */
internal fun SubscriptionChargedProto.Companion.decodeWithImpl(decoder: MessageDecoder):
        SubscriptionChargedProto {
    var subscription: SubscriptionProto? = null
    var chargeAmount: MoneyProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> subscription = fieldValue as SubscriptionProto
            2 -> chargeAmount = fieldValue as MoneyProto
        }
    }

    return SubscriptionChargedProto(subscription, chargeAmount, unknownFields)
}

/**
 * This message reads only field 1, as a SubscriptionProto, and the same single-field shape repeats
 * in the ended and both auto-renewal decoders below.
 */
internal fun SubscriptionPastDueProto.Companion.decodeWithImpl(decoder: MessageDecoder):
        SubscriptionPastDueProto {
    var subscription: SubscriptionProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> subscription = fieldValue as SubscriptionProto
        }
    }

    // A stream carrying only unknown numbers still yields a message, with subscription null and
    // the rest kept in unknownFields.
    return SubscriptionPastDueProto(subscription, unknownFields)
}

/**
 * Same single-field decode as the past-due message: field 1 is the subscription.
 */
internal fun SubscriptionEndedProto.Companion.decodeWithImpl(decoder: MessageDecoder):
        SubscriptionEndedProto {
    var subscription: SubscriptionProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> subscription = fieldValue as SubscriptionProto
        }
    }

    return SubscriptionEndedProto(subscription, unknownFields)
}

/**
 * Same single-field decode: field 1 is the subscription, and any other number goes to
 * unknownFields.
 */
internal fun AutoRenewalDisabledProto.Companion.decodeWithImpl(decoder: MessageDecoder):
        AutoRenewalDisabledProto {
    var subscription: SubscriptionProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> subscription = fieldValue as SubscriptionProto
        }
    }

    return AutoRenewalDisabledProto(subscription, unknownFields)
}

/**
 * Merges a start event field by field into a fresh instance rather than a copy.
 */
@Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
internal fun SubscriptionStartedProto.protoMergeImpl(other: Message?): SubscriptionStartedProto =
    (other as? SubscriptionStartedProto)?.let {
        // The subscription merges through plus when this side has one, else takes other's.
        // referralCode takes other's value when it is non-null: this "r1" with other null stays
        // "r1".
        SubscriptionStartedProto(
            subscription = this.subscription?.plus(other.subscription) ?: other.subscription,
            referralCode = other.referralCode ?: this.referralCode,
            unknownFields = this.unknownFields + other.unknownFields
        )
    } ?: this

/**
 * Same single-field decode as the auto-renewal-disabled message.
 */
internal fun AutoRenewalEnabledProto.Companion.decodeWithImpl(decoder: MessageDecoder):
        AutoRenewalEnabledProto {
    var subscription: SubscriptionProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> subscription = fieldValue as SubscriptionProto
        }
    }

    return AutoRenewalEnabledProto(subscription, unknownFields)
}

/**
 * Merges a cancellation.
 */
@Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
internal fun SubscriptionCanceledProto.protoMergeImpl(other: Message?): SubscriptionCanceledProto =
    (other as? SubscriptionCanceledProto)?.let {
        // Because the base is other.copy, isImmediate is other's value outright, including false;
        // only the subscription is recombined.
        other.copy(
            subscription = this.subscription?.plus(other.subscription) ?: other.subscription,
            unknownFields = this.unknownFields + other.unknownFields
        )
    } ?: this

/**
 * Reads a modification with a before and an after snapshot, plus the reason for the change.
 */
internal fun SubscriptionModifiedProto.Companion.decodeWithImpl(decoder: MessageDecoder):
        SubscriptionModifiedProto {
    var previousSubscription: SubscriptionProto? = null
    var updatedSubscription: SubscriptionProto? = null
    // An absent reason falls back to the enum entry for number 0 via fromValue, which is the
    // proto3 default for enums.
    var modificationReasonProto: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0)

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> previousSubscription = fieldValue as SubscriptionProto
            2 -> updatedSubscription = fieldValue as SubscriptionProto
            3 ->
                modificationReasonProto =
                        fieldValue as SubscriptionModificationReasonProto.Value
        }
    }

    // The previous snapshot is passed before the updated one, matching field numbers 1 and 2. Both
    // are SubscriptionProto, so the compiler would not catch a swap.
    return SubscriptionModifiedProto(previousSubscription, updatedSubscription,
            modificationReasonProto, unknownFields)
}

/**
 * Merges a charge event.
 */
@Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
internal fun SubscriptionChargedProto.protoMergeImpl(other: Message?): SubscriptionChargedProto =
    (other as? SubscriptionChargedProto)?.let {
        // Every value that the decoder's constructor call takes is assigned here, so starting from
        // this.copy or other.copy gives the same result. The charge amounts combine through plus,
        // like the subscriptions.
        this.copy(
            subscription = this.subscription?.plus(other.subscription) ?: other.subscription,
            chargeAmount = this.chargeAmount?.plus(other.chargeAmount) ?: other.chargeAmount,
            unknownFields = this.unknownFields + other.unknownFields
        )
    } ?: this

/**
 * Reads a change to upcoming billing cycles: a current and an updated snapshot, the reason, and a
 * cycle count.
 */
internal fun NextBillingCyclesModifiedProto.Companion.decodeWithImpl(decoder: MessageDecoder):
        NextBillingCyclesModifiedProto {
    var currentSubscription: SubscriptionProto? = null
    var updatedSubscription: SubscriptionProto? = null
    var modificationReasonProto: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0)
    // The count defaults to 0 when field 4 is absent.
    var nextBillingCyclesCount: Int = 0

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> currentSubscription = fieldValue as SubscriptionProto
            2 -> updatedSubscription = fieldValue as SubscriptionProto
            3 ->
                modificationReasonProto =
                        fieldValue as SubscriptionModificationReasonProto.Value
            4 -> nextBillingCyclesCount = fieldValue as Int
        }
    }

    // Arguments follow field numbers 1 to 4. The two SubscriptionProto values come first and must
    // stay in that order.
    return NextBillingCyclesModifiedProto(currentSubscription, updatedSubscription,
            modificationReasonProto, nextBillingCyclesCount, unknownFields)
}

/**
 * Merges a past-due event.
 */
@Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
internal fun SubscriptionPastDueProto.protoMergeImpl(other: Message?): SubscriptionPastDueProto =
    (other as? SubscriptionPastDueProto)?.let {
        // Only subscription and unknownFields are named, and they are all the decoder passes, so
        // the copy base does not change the result.
        this.copy(
            subscription = this.subscription?.plus(other.subscription) ?: other.subscription,
            unknownFields = this.unknownFields + other.unknownFields
        )
    } ?: this

/**
 * Reads the start of a billing cycle.
 */
internal fun NewBillingCycleStartedProto.Companion.decodeWithImpl(decoder: MessageDecoder):
        NewBillingCycleStartedProto {
    var subscription: SubscriptionProto? = null
    // Defaults to false when field 2 is absent.
    var hasAddedOrRemovedFreeMonthToNextCycle: Boolean = false

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> subscription = fieldValue as SubscriptionProto
            2 -> hasAddedOrRemovedFreeMonthToNextCycle = fieldValue as Boolean
        }
    }

    // The subscription comes before the flag, matching field numbers 1 and 2.
    return NewBillingCycleStartedProto(subscription, hasAddedOrRemovedFreeMonthToNextCycle,
            unknownFields)
}

/**
 * Merges an ended event: the subscription combines through plus when this side has one, else
 * other's is taken.
 */
@Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
internal fun SubscriptionEndedProto.protoMergeImpl(other: Message?): SubscriptionEndedProto =
    (other as? SubscriptionEndedProto)?.let {
        this.copy(
            subscription = this.subscription?.plus(other.subscription) ?: other.subscription,
            unknownFields = this.unknownFields + other.unknownFields
        )
    } ?: this

/**
 * Reads the start of a trial period, with the same two-field layout as the billing-cycle start.
 */
internal fun NewTrialPeriodStartedProto.Companion.decodeWithImpl(decoder: MessageDecoder):
        NewTrialPeriodStartedProto {
    var subscription: SubscriptionProto? = null
    var hasAddedOrRemovedFreeMonthToTrialPeriod: Boolean = false

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> subscription = fieldValue as SubscriptionProto
            2 -> hasAddedOrRemovedFreeMonthToTrialPeriod = fieldValue as Boolean
        }
    }

    // The subscription comes before the flag, as in the decoder above.
    return NewTrialPeriodStartedProto(subscription, hasAddedOrRemovedFreeMonthToTrialPeriod,
            unknownFields)
}

/**
 * Merges an auto-renewal-disabled event by combining the subscriptions and the unknown fields.
 */
@Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
internal fun AutoRenewalDisabledProto.protoMergeImpl(other: Message?): AutoRenewalDisabledProto =
    (other as? AutoRenewalDisabledProto)?.let {
        this.copy(subscription = this.subscription?.plus(other.subscription) ?: other.subscription,
        unknownFields = this.unknownFields + other.unknownFields)
    } ?: this

/**
 * Mirrors the disabled merge above for the enabled event.
 */
@Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
internal fun AutoRenewalEnabledProto.protoMergeImpl(other: Message?): AutoRenewalEnabledProto =
    (other as? AutoRenewalEnabledProto)?.let {
        this.copy(subscription = this.subscription?.plus(other.subscription) ?: other.subscription,
        unknownFields = this.unknownFields + other.unknownFields)
    } ?: this

/**
 * Merges a modification event.
 */
@Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
internal fun SubscriptionModifiedProto.protoMergeImpl(other: Message?): SubscriptionModifiedProto =
    (other as? SubscriptionModifiedProto)?.let {
        // Because the base is other.copy, modificationReasonProto is other's value outright. The
        // two snapshots merge independently, each through plus when this side is set.
        other.copy(previousSubscription = this.previousSubscription?.plus(other.previousSubscription)
                        ?: other.previousSubscription,
                updatedSubscription = this.updatedSubscription?.plus(other.updatedSubscription)
                        ?: other.updatedSubscription,
                unknownFields = this.unknownFields + other.unknownFields)
    } ?: this

/**
 * Merges a change to upcoming billing cycles.
 */
@Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
internal fun NextBillingCyclesModifiedProto.protoMergeImpl(other: Message?):
        NextBillingCyclesModifiedProto =
    (other as? NextBillingCyclesModifiedProto)?.let {
        // The reason and nextBillingCyclesCount come from other outright: this count 3 with other
        // count 6 merges to 6. Both snapshots are recombined.
        other.copy(currentSubscription = this.currentSubscription?.plus(other.currentSubscription)
                        ?: other.currentSubscription,
                updatedSubscription = this.updatedSubscription?.plus(other.updatedSubscription)
                        ?: other.updatedSubscription,
                unknownFields = this.unknownFields + other.unknownFields)
    } ?: this

/**
 * Merges a billing-cycle start event.
 */
@Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
internal fun NewBillingCycleStartedProto.protoMergeImpl(other: Message?): NewBillingCycleStartedProto
        = (other as? NewBillingCycleStartedProto)?.let {
    // The free-month flag comes from other through the copy base; only the subscription and
    // unknownFields combine both sides.
    other.copy(subscription = this.subscription?.plus(other.subscription) ?: other.subscription,
    unknownFields = this.unknownFields + other.unknownFields)
} ?: this

/**
 * Merges a trial-period start event.
 */
@Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
internal fun NewTrialPeriodStartedProto.protoMergeImpl(other: Message?): NewTrialPeriodStartedProto =
    (other as? NewTrialPeriodStartedProto)?.let {
        // As with the billing-cycle start, the flag comes from other, and the subscription is
        // merged through plus when this side holds one.
        other.copy(subscription = this.subscription?.plus(other.subscription) ?: other.subscription,
        unknownFields = this.unknownFields + other.unknownFields)
    } ?: this
