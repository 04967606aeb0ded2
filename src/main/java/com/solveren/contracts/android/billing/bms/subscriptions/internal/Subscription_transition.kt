/*
 * Decodes and merges the protobuf messages for one subscription transition. The top-level message
 * holds a type enum and at most one of twenty-four payload kinds, and each payload is its own
 * message. Each decodeWithImpl receives fields one at a time from a pbandk MessageDecoder through
 * readMessage, keeps them in local variables that start at defaults, and builds the immutable
 * message only after the lambda has seen every field. Each protoMergeImpl starts from a copy of
 * the incoming message and overrides only the fields it names: nested messages are combined
 * through plus, and nullable ids or counts keep the current value when the incoming one is null.
 * The orDefault extensions turn a missing message into that type's defaultInstance.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.BillingIntervalProto

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.Transition
import pbandk.wkt.Timestamp

/**
 * Returns the receiver when it is present and the shared defaultInstance otherwise, so a caller
 * reading a nullable SubscriptionTransitionProto always gets a non-null message with default field
 * values. The function is inline but takes no lambda, which is why the NOTHING_TO_INLINE warning
 * is suppressed. JsName gives this overload its own exported name because every extension in this
 * block has the same Kotlin name, orDefault.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
@pbandk.Export
@pbandk.JsName("orDefaultForSubscriptionTransitionProto")
public inline fun SubscriptionTransitionProto?.orDefault(): SubscriptionTransitionProto = this ?: SubscriptionTransitionProto.defaultInstance

/**
 * Applies the same null-to-default rule to the PaymentCreated payload. The result alone does not
 * show whether the payload was absent or was sent with every field at its default, so callers that
 * need that difference must test for null before calling this.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
@pbandk.Export
@pbandk.JsName("orDefaultForPaymentCreatedProto")
public inline fun SubscriptionTransitionProto.PaymentCreatedProto?.orDefault(): SubscriptionTransitionProto.PaymentCreatedProto = this ?: SubscriptionTransitionProto.PaymentCreatedProto.defaultInstance

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
@pbandk.Export
@pbandk.JsName("orDefaultForPaymentSucceededProto")
public inline fun SubscriptionTransitionProto.PaymentSucceededProto?.orDefault(): SubscriptionTransitionProto.PaymentSucceededProto = this ?: SubscriptionTransitionProto.PaymentSucceededProto.defaultInstance

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
@pbandk.Export
@pbandk.JsName("orDefaultForPaymentFailedProto")
public inline fun SubscriptionTransitionProto.PaymentFailedProto?.orDefault(): SubscriptionTransitionProto.PaymentFailedProto = this ?: SubscriptionTransitionProto.PaymentFailedProto.defaultInstance

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
@pbandk.Export
@pbandk.JsName("orDefaultForPaymentNotCollectedProto")
public inline fun SubscriptionTransitionProto.PaymentNotCollectedProto?.orDefault(): SubscriptionTransitionProto.PaymentNotCollectedProto = this ?: SubscriptionTransitionProto.PaymentNotCollectedProto.defaultInstance

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
@pbandk.Export
@pbandk.JsName("orDefaultForRenewalDisabledProto")
public inline fun SubscriptionTransitionProto.RenewalDisabledProto?.orDefault(): SubscriptionTransitionProto.RenewalDisabledProto = this ?: SubscriptionTransitionProto.RenewalDisabledProto.defaultInstance

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
@pbandk.Export
@pbandk.JsName("orDefaultForRenewalEnabledProto")
public inline fun SubscriptionTransitionProto.RenewalEnabledProto?.orDefault(): SubscriptionTransitionProto.RenewalEnabledProto = this ?: SubscriptionTransitionProto.RenewalEnabledProto.defaultInstance

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
@pbandk.Export
@pbandk.JsName("orDefaultForSubscriptionCancelledProto")
public inline fun SubscriptionTransitionProto.SubscriptionCancelledProto?.orDefault(): SubscriptionTransitionProto.SubscriptionCancelledProto = this ?: SubscriptionTransitionProto.SubscriptionCancelledProto.defaultInstance

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
@pbandk.Export
@pbandk.JsName("orDefaultForSubscriptionExpiredProto")
public inline fun SubscriptionTransitionProto.SubscriptionExpiredProto?.orDefault(): SubscriptionTransitionProto.SubscriptionExpiredProto = this ?: SubscriptionTransitionProto.SubscriptionExpiredProto.defaultInstance

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
@pbandk.Export
@pbandk.JsName("orDefaultForPaymentNotRequiredProto")
public inline fun SubscriptionTransitionProto.PaymentNotRequiredProto?.orDefault(): SubscriptionTransitionProto.PaymentNotRequiredProto = this ?: SubscriptionTransitionProto.PaymentNotRequiredProto.defaultInstance

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
@pbandk.Export
@pbandk.JsName("orDefaultForShippingAddressUpdatedProto")
public inline fun SubscriptionTransitionProto.ShippingAddressUpdatedProto?.orDefault(): SubscriptionTransitionProto.ShippingAddressUpdatedProto = this ?: SubscriptionTransitionProto.ShippingAddressUpdatedProto.defaultInstance

/**
 * Each payload type has its own orDefault because each receiver type has its own defaultInstance.
 * A caller holding a Transition wrapper reads its value, which is not nullable there, so these
 * helpers matter mainly where a payload is held as a nullable reference.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
@pbandk.Export
@pbandk.JsName("orDefaultForSubscriptionModifiedWithPaymentProto")
public inline fun SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto?.orDefault(): SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto = this ?: SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto.defaultInstance

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
@pbandk.Export
@pbandk.JsName("orDefaultForPaymentScheduleUpdatedProto")
public inline fun SubscriptionTransitionProto.PaymentScheduleUpdatedProto?.orDefault(): SubscriptionTransitionProto.PaymentScheduleUpdatedProto = this ?: SubscriptionTransitionProto.PaymentScheduleUpdatedProto.defaultInstance

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
@pbandk.Export
@pbandk.JsName("orDefaultForSubscriptionModificationRevertedProto")
public inline fun SubscriptionTransitionProto.SubscriptionModificationRevertedProto?.orDefault(): SubscriptionTransitionProto.SubscriptionModificationRevertedProto = this ?: SubscriptionTransitionProto.SubscriptionModificationRevertedProto.defaultInstance

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
@pbandk.Export
@pbandk.JsName("orDefaultForFreeModificationTrialStartedProto")
public inline fun SubscriptionTransitionProto.FreeModificationTrialStartedProto?.orDefault(): SubscriptionTransitionProto.FreeModificationTrialStartedProto = this ?: SubscriptionTransitionProto.FreeModificationTrialStartedProto.defaultInstance

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
@pbandk.Export
@pbandk.JsName("orDefaultForFreeModificationTrialCancelledProto")
public inline fun SubscriptionTransitionProto.FreeModificationTrialCancelledProto?.orDefault(): SubscriptionTransitionProto.FreeModificationTrialCancelledProto = this ?: SubscriptionTransitionProto.FreeModificationTrialCancelledProto.defaultInstance

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
@pbandk.Export
@pbandk.JsName("orDefaultForPaymentScheduleUpdateRevertedProto")
public inline fun SubscriptionTransitionProto.PaymentScheduleUpdateRevertedProto?.orDefault(): SubscriptionTransitionProto.PaymentScheduleUpdateRevertedProto = this ?: SubscriptionTransitionProto.PaymentScheduleUpdateRevertedProto.defaultInstance

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
@pbandk.Export
@pbandk.JsName("orDefaultForBillingCycleEndUpdatedProto")
public inline fun SubscriptionTransitionProto.BillingCycleEndUpdatedProto?.orDefault(): SubscriptionTransitionProto.BillingCycleEndUpdatedProto = this ?: SubscriptionTransitionProto.BillingCycleEndUpdatedProto.defaultInstance

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
@pbandk.Export
@pbandk.JsName("orDefaultForInvoiceCreatedProto")
public inline fun SubscriptionTransitionProto.InvoiceCreatedProto?.orDefault(): SubscriptionTransitionProto.InvoiceCreatedProto = this ?: SubscriptionTransitionProto.InvoiceCreatedProto.defaultInstance

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
@pbandk.Export
@pbandk.JsName("orDefaultForInvoiceCollectionSucceededProto")
public inline fun SubscriptionTransitionProto.InvoiceCollectionSucceededProto?.orDefault(): SubscriptionTransitionProto.InvoiceCollectionSucceededProto = this ?: SubscriptionTransitionProto.InvoiceCollectionSucceededProto.defaultInstance

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
@pbandk.Export
@pbandk.JsName("orDefaultForInvoiceCollectionFailedProto")
public inline fun SubscriptionTransitionProto.InvoiceCollectionFailedProto?.orDefault(): SubscriptionTransitionProto.InvoiceCollectionFailedProto = this ?: SubscriptionTransitionProto.InvoiceCollectionFailedProto.defaultInstance

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
@pbandk.Export
@pbandk.JsName("orDefaultForInvoiceMovedToPastDueProto")
public inline fun SubscriptionTransitionProto.InvoiceMovedToPastDueProto?.orDefault(): SubscriptionTransitionProto.InvoiceMovedToPastDueProto = this ?: SubscriptionTransitionProto.InvoiceMovedToPastDueProto.defaultInstance

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
@pbandk.Export
@pbandk.JsName("orDefaultForPaymentScheduleModifiedProto")
public inline fun SubscriptionTransitionProto.PaymentScheduleModifiedProto?.orDefault(): SubscriptionTransitionProto.PaymentScheduleModifiedProto = this ?: SubscriptionTransitionProto.PaymentScheduleModifiedProto.defaultInstance

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
@pbandk.Export
@pbandk.JsName("orDefaultForPaymentScheduleModificationScheduledProto")
public inline fun SubscriptionTransitionProto.PaymentScheduleModificationScheduledProto?.orDefault(): SubscriptionTransitionProto.PaymentScheduleModificationScheduledProto = this ?: SubscriptionTransitionProto.PaymentScheduleModificationScheduledProto.defaultInstance

/**
 * Closes the block of null-to-default helpers. A new payload kind needs another extension of this
 * shape here, with its own distinct JsName so the exported names stay unique.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
@pbandk.Export
@pbandk.JsName("orDefaultForOldBillingCycleDetailsModifiedProto")
public inline fun SubscriptionTransitionProto.OldBillingCycleDetailsModifiedProto?.orDefault(): SubscriptionTransitionProto.OldBillingCycleDetailsModifiedProto = this ?: SubscriptionTransitionProto.OldBillingCycleDetailsModifiedProto.defaultInstance


/**
 * Builds a SubscriptionTransitionProto from the decoder. readMessage calls the lambda once per
 * decoded field, passing the field number and a value that is already typed. The locals collect
 * these values. The value readMessage returns is then passed as the constructor's last argument,
 * which is the slot the merge functions below treat as unknownFields. Fields 2 to 25 each wrap
 * their payload in the matching Transition subclass, so the payload choice is held as one
 * Transition value instead of twenty-four nullable fields.
 */
internal fun SubscriptionTransitionProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionTransitionProto {
    // Starts at the enum entry for wire value 0 and keeps it when field 1 never appears in the
    // input.
    var type: SubscriptionTransitionProto.Type = SubscriptionTransitionProto.Type.fromValue(0)
    // Stays null until one of fields 2 to 25 is read. If the input carries several payload fields,
    // each assignment replaces the previous one, so the last one read decides the transition. For
    // example, field 3 followed by field 21 leaves InvoiceCollectionFailed, and the
    // PaymentSucceeded payload is dropped.
    var transition: Transition<*>? = null

    // Field numbers with no branch in the when below leave every local unchanged.
    return u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            // The cast expects the decoder to deliver field 1 as a Type value and throws
            // ClassCastException otherwise. When field 1 repeats, the last value read is kept.
            1 -> type = value as SubscriptionTransitionProto.Type
            // Every occurrence of field 2 builds a fresh PaymentCreated wrapper around the payload
            // the decoder delivers for that occurrence.
            2 -> transition = Transition.PaymentCreated(value as SubscriptionTransitionProto.PaymentCreatedProto)
            3 -> transition = Transition.PaymentSucceeded(value as SubscriptionTransitionProto.PaymentSucceededProto)
            4 -> transition = Transition.PaymentFailed(value as SubscriptionTransitionProto.PaymentFailedProto)
            5 -> transition = Transition.PaymentNotCollected(value as SubscriptionTransitionProto.PaymentNotCollectedProto)
            6 -> transition = Transition.RenewalDisabled(value as SubscriptionTransitionProto.RenewalDisabledProto)
            7 -> transition = Transition.RenewalEnabled(value as SubscriptionTransitionProto.RenewalEnabledProto)
            8 -> transition = Transition.SubscriptionCancelled(value as SubscriptionTransitionProto.SubscriptionCancelledProto)
            9 -> transition = Transition.SubscriptionExpired(value as SubscriptionTransitionProto.SubscriptionExpiredProto)
            10 -> transition = Transition.PaymentNotRequired(value as SubscriptionTransitionProto.PaymentNotRequiredProto)
            11 -> transition = Transition.ShippingAddressUpdated(value as SubscriptionTransitionProto.ShippingAddressUpdatedProto)
            // Field 12 carries the largest payload. Its own decoder further down maps thirteen
            // field numbers that do not follow the order of its constructor arguments.
            12 -> transition = Transition.SubscriptionModifiedWithPayment(value as SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto)
            13 -> transition = Transition.PaymentScheduleUpdated(value as SubscriptionTransitionProto.PaymentScheduleUpdatedProto)
            14 -> transition = Transition.SubscriptionModificationReverted(value as SubscriptionTransitionProto.SubscriptionModificationRevertedProto)
            15 -> transition = Transition.FreeModificationTrialStarted(value as SubscriptionTransitionProto.FreeModificationTrialStartedProto)
            16 -> transition = Transition.FreeModificationTrialCancelled(value as SubscriptionTransitionProto.FreeModificationTrialCancelledProto)
            17 -> transition = Transition.PaymentScheduleUpdateReverted(value as SubscriptionTransitionProto.PaymentScheduleUpdateRevertedProto)
            18 -> transition = Transition.BillingCycleEndUpdated(value as SubscriptionTransitionProto.BillingCycleEndUpdatedProto)
            19 -> transition = Transition.InvoiceCreated(value as SubscriptionTransitionProto.InvoiceCreatedProto)
            20 -> transition = Transition.InvoiceCollectionSucceeded(value as SubscriptionTransitionProto.InvoiceCollectionSucceededProto)
            21 -> transition = Transition.InvoiceCollectionFailed(value as SubscriptionTransitionProto.InvoiceCollectionFailedProto)
            22 -> transition = Transition.InvoiceMovedToPastDue(value as SubscriptionTransitionProto.InvoiceMovedToPastDueProto)
            23 -> transition = Transition.PaymentScheduleModified(value as SubscriptionTransitionProto.PaymentScheduleModifiedProto)
            24 -> transition = Transition.PaymentScheduleModificationScheduled(value as SubscriptionTransitionProto.PaymentScheduleModificationScheduledProto)
            // Field 25 is the highest payload number handled. A new payload kind needs a branch
            // here, a branch in protoMergeImpl below and an orDefault extension above. Without
            // them it is skipped during decode and falls to the else branch during merge.
            25 -> transition = Transition.OldBillingCycleDetailsModified(value as SubscriptionTransitionProto.OldBillingCycleDetailsModifiedProto)
        }
    }.let { SubscriptionTransitionProto(type, transition, it) }
}

/**
 * Merges another message into this one. When plus is null or some other message type, the as? cast
 * yields null and the Elvis at the end returns this unchanged. Otherwise the result is a copy of
 * the incoming message, so type and every field not named in copy come from plus. Only transition
 * and unknownFields take values from both sides.
 */
internal fun SubscriptionTransitionProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionTransitionProto = (plus as? SubscriptionTransitionProto)?.let {
    // Copying it rather than this is what makes the incoming message the base of the result,
    // including its type even when that is the zero entry.
    it.copy(
        // Transitions of the same kind are merged; otherwise the incoming one wins, falling back to the current one.
        transition = when {
            // Each branch requires the same Transition subclass on both sides. The explicit casts
            // repeat the is-checks so that value can be read, and value + value combines the two
            // payloads of that kind, with the current payload on the left and the incoming one on
            // the right.
            transition is Transition.RenewalDisabled && it.transition is Transition.RenewalDisabled ->
                Transition.RenewalDisabled((transition as Transition.RenewalDisabled).value + (it.transition as Transition.RenewalDisabled).value)
            transition is Transition.RenewalEnabled && it.transition is Transition.RenewalEnabled ->
                Transition.RenewalEnabled((transition as Transition.RenewalEnabled).value + (it.transition as Transition.RenewalEnabled).value)
            transition is Transition.SubscriptionCancelled && it.transition is Transition.SubscriptionCancelled ->
                Transition.SubscriptionCancelled((transition as Transition.SubscriptionCancelled).value + (it.transition as Transition.SubscriptionCancelled).value)
            transition is Transition.SubscriptionExpired && it.transition is Transition.SubscriptionExpired ->
                Transition.SubscriptionExpired((transition as Transition.SubscriptionExpired).value + (it.transition as Transition.SubscriptionExpired).value)
            transition is Transition.PaymentNotRequired && it.transition is Transition.PaymentNotRequired ->
                Transition.PaymentNotRequired((transition as Transition.PaymentNotRequired).value + (it.transition as Transition.PaymentNotRequired).value)
            transition is Transition.ShippingAddressUpdated && it.transition is Transition.ShippingAddressUpdated ->
                Transition.ShippingAddressUpdated((transition as Transition.ShippingAddressUpdated).value + (it.transition as Transition.ShippingAddressUpdated).value)
            // For this kind, the payload merge combines three nested messages and six nullable
            // ids, as its protoMergeImpl further down lays out.
            transition is Transition.SubscriptionModifiedWithPayment && it.transition is Transition.SubscriptionModifiedWithPayment ->
                Transition.SubscriptionModifiedWithPayment((transition as Transition.SubscriptionModifiedWithPayment).value + (it.transition as Transition.SubscriptionModifiedWithPayment).value)
            transition is Transition.PaymentScheduleUpdated && it.transition is Transition.PaymentScheduleUpdated ->
                Transition.PaymentScheduleUpdated((transition as Transition.PaymentScheduleUpdated).value + (it.transition as Transition.PaymentScheduleUpdated).value)
            transition is Transition.SubscriptionModificationReverted && it.transition is Transition.SubscriptionModificationReverted ->
                Transition.SubscriptionModificationReverted((transition as Transition.SubscriptionModificationReverted).value + (it.transition as Transition.SubscriptionModificationReverted).value)
            transition is Transition.FreeModificationTrialStarted && it.transition is Transition.FreeModificationTrialStarted ->
                Transition.FreeModificationTrialStarted((transition as Transition.FreeModificationTrialStarted).value + (it.transition as Transition.FreeModificationTrialStarted).value)
            transition is Transition.FreeModificationTrialCancelled && it.transition is Transition.FreeModificationTrialCancelled ->
                Transition.FreeModificationTrialCancelled((transition as Transition.FreeModificationTrialCancelled).value + (it.transition as Transition.FreeModificationTrialCancelled).value)
            transition is Transition.PaymentScheduleUpdateReverted && it.transition is Transition.PaymentScheduleUpdateReverted ->
                Transition.PaymentScheduleUpdateReverted((transition as Transition.PaymentScheduleUpdateReverted).value + (it.transition as Transition.PaymentScheduleUpdateReverted).value)
            transition is Transition.BillingCycleEndUpdated && it.transition is Transition.BillingCycleEndUpdated ->
                Transition.BillingCycleEndUpdated((transition as Transition.BillingCycleEndUpdated).value + (it.transition as Transition.BillingCycleEndUpdated).value)
            transition is Transition.InvoiceCreated && it.transition is Transition.InvoiceCreated ->
                Transition.InvoiceCreated((transition as Transition.InvoiceCreated).value + (it.transition as Transition.InvoiceCreated).value)
            transition is Transition.InvoiceCollectionSucceeded && it.transition is Transition.InvoiceCollectionSucceeded ->
                Transition.InvoiceCollectionSucceeded((transition as Transition.InvoiceCollectionSucceeded).value + (it.transition as Transition.InvoiceCollectionSucceeded).value)
            transition is Transition.InvoiceCollectionFailed && it.transition is Transition.InvoiceCollectionFailed ->
                Transition.InvoiceCollectionFailed((transition as Transition.InvoiceCollectionFailed).value + (it.transition as Transition.InvoiceCollectionFailed).value)
            transition is Transition.InvoiceMovedToPastDue && it.transition is Transition.InvoiceMovedToPastDue ->
                Transition.InvoiceMovedToPastDue((transition as Transition.InvoiceMovedToPastDue).value + (it.transition as Transition.InvoiceMovedToPastDue).value)
            // The order of the branches does not change the result. The Transition kinds are
            // distinct classes, so at most one branch can match a given pair.
            transition is Transition.PaymentCreated && it.transition is Transition.PaymentCreated ->
                Transition.PaymentCreated((transition as Transition.PaymentCreated).value + (it.transition as Transition.PaymentCreated).value)
            transition is Transition.PaymentSucceeded && it.transition is Transition.PaymentSucceeded ->
                Transition.PaymentSucceeded((transition as Transition.PaymentSucceeded).value + (it.transition as Transition.PaymentSucceeded).value)
            transition is Transition.PaymentFailed && it.transition is Transition.PaymentFailed ->
                Transition.PaymentFailed((transition as Transition.PaymentFailed).value + (it.transition as Transition.PaymentFailed).value)
            transition is Transition.PaymentNotCollected && it.transition is Transition.PaymentNotCollected ->
                Transition.PaymentNotCollected((transition as Transition.PaymentNotCollected).value + (it.transition as Transition.PaymentNotCollected).value)
            transition is Transition.PaymentScheduleModified && it.transition is Transition.PaymentScheduleModified ->
                Transition.PaymentScheduleModified((transition as Transition.PaymentScheduleModified).value + (it.transition as Transition.PaymentScheduleModified).value)
            transition is Transition.PaymentScheduleModificationScheduled && it.transition is Transition.PaymentScheduleModificationScheduled ->
                Transition.PaymentScheduleModificationScheduled((transition as Transition.PaymentScheduleModificationScheduled).value + (it.transition as Transition.PaymentScheduleModificationScheduled).value)
            // The twenty-four branches cover every kind decoded above. Any pair of different
            // kinds, or a null on either side, reaches else. Merging an empty incoming transition
            // therefore keeps the current one, and two nulls give null.
            transition is Transition.OldBillingCycleDetailsModified && it.transition is Transition.OldBillingCycleDetailsModified ->
                Transition.OldBillingCycleDetailsModified((transition as Transition.OldBillingCycleDetailsModified).value + (it.transition as Transition.OldBillingCycleDetailsModified).value)

            else -> it.transition ?: transition
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes a PaymentCreatedProto. eventTime stays null when field 1 is absent, and paymentId keeps
 * its initial value when field 2 is absent. retryPolicy is gathered in a builder because field 3
 * may occur many times.
 */
internal fun SubscriptionTransitionProto.PaymentCreatedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionTransitionProto.PaymentCreatedProto {
    var eventTime: Timestamp? = null
    var paymentId: String = ""
    // Nullable so that no builder is created for input without field 3, in which case fixed
    // receives null. For example, field 3 arriving twice, first with two intervals and then with
    // one, leaves three intervals in the builder in arrival order, and fixed turns them into the
    // message's list.
    var retryPolicy: pbandk.ListWithSize.Builder<BillingIntervalProto>? = null

    return u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            // A second field 1 replaces the first Timestamp; only the last one read is kept.
            1 -> eventTime = value as Timestamp
            // paymentId is a non-null String here, so the decoded message cannot show whether
            // field 2 was present.
            2 -> paymentId = value as String
            // Repeated field: values accumulate across occurrences.
            3 -> retryPolicy = (retryPolicy ?: pbandk.ListWithSize.Builder()).apply { this += value as Sequence<BillingIntervalProto> }
        }
    }.let { SubscriptionTransitionProto.PaymentCreatedProto(eventTime, paymentId, pbandk.ListWithSize.Builder.fixed(retryPolicy), it) }
}

/**
 * Has the same shape as the PaymentCreated decoder without the retry list: two fields, each
 * overwritten if repeated, passed to the constructor in field-number order.
 */
internal fun SubscriptionTransitionProto.PaymentSucceededProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionTransitionProto.PaymentSucceededProto {
    var eventTime: Timestamp? = null
    var paymentId: String = ""

    return u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> eventTime = value as Timestamp
            2 -> paymentId = value as String
        }
    }.let { SubscriptionTransitionProto.PaymentSucceededProto(eventTime, paymentId, it) }
}

/**
 * Reads the same two fields as the PaymentSucceeded decoder, with the same numbers, into
 * PaymentFailedProto.
 */
internal fun SubscriptionTransitionProto.PaymentFailedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionTransitionProto.PaymentFailedProto {
    var eventTime: Timestamp? = null
    var paymentId: String = ""

    return u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> eventTime = value as Timestamp
            2 -> paymentId = value as String
        }
    }.let { SubscriptionTransitionProto.PaymentFailedProto(eventTime, paymentId, it) }
}

/**
 * Payloads that carry only an event time, such as this one, read just field 1. readMessage still
 * consumes any other field, but the lambda ignores it.
 */
internal fun SubscriptionTransitionProto.PaymentNotCollectedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionTransitionProto.PaymentNotCollectedProto {
    var eventTime: Timestamp? = null

    return u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> eventTime = value as Timestamp
        }
    }.let { SubscriptionTransitionProto.PaymentNotCollectedProto(eventTime, it) }
}

/**
 * Decodes only an event time. The renewal and expiry payloads below have this same single-field
 * shape.
 */
internal fun SubscriptionTransitionProto.RenewalDisabledProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionTransitionProto.RenewalDisabledProto {
    var eventTime: Timestamp? = null

    return u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> eventTime = value as Timestamp
        }
    }.let { SubscriptionTransitionProto.RenewalDisabledProto(eventTime, it) }
}

internal fun SubscriptionTransitionProto.RenewalEnabledProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionTransitionProto.RenewalEnabledProto {
    var eventTime: Timestamp? = null

    return u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> eventTime = value as Timestamp
        }
    }.let { SubscriptionTransitionProto.RenewalEnabledProto(eventTime, it) }
}

/**
 * Unlike paymentId in the payment payloads, orderId is nullable here. A missing field 2 decodes as
 * null, and the merge below uses that null to keep the current orderId.
 */
internal fun SubscriptionTransitionProto.SubscriptionCancelledProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionTransitionProto.SubscriptionCancelledProto {
    var eventTime: Timestamp? = null
    var orderId: String? = null

    return u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> eventTime = value as Timestamp
            2 -> orderId = value as String
        }
    }.let { SubscriptionTransitionProto.SubscriptionCancelledProto(eventTime, orderId, it) }
}

internal fun SubscriptionTransitionProto.SubscriptionExpiredProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionTransitionProto.SubscriptionExpiredProto {
    var eventTime: Timestamp? = null

    return u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> eventTime = value as Timestamp
        }
    }.let { SubscriptionTransitionProto.SubscriptionExpiredProto(eventTime, it) }
}

internal fun SubscriptionTransitionProto.PaymentNotRequiredProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionTransitionProto.PaymentNotRequiredProto {
    var eventTime: Timestamp? = null

    return u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> eventTime = value as Timestamp
        }
    }.let { SubscriptionTransitionProto.PaymentNotRequiredProto(eventTime, it) }
}

/**
 * shippingAddressId is nullable for the same reason as orderId in the cancellation payload, so an
 * absent field 2 is kept distinct from a sent one.
 */
internal fun SubscriptionTransitionProto.ShippingAddressUpdatedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionTransitionProto.ShippingAddressUpdatedProto {
    var eventTime: Timestamp? = null
    var shippingAddressId: String? = null

    return u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> eventTime = value as Timestamp
            2 -> shippingAddressId = value as String
        }
    }.let { SubscriptionTransitionProto.ShippingAddressUpdatedProto(eventTime, shippingAddressId, it) }
}

/**
 * Decodes the largest payload, with thirteen fields. The wire numbers do not follow the
 * constructor's argument order: field 2 is paymentId, which is passed last, and fields 8, 9 and 12
 * map to refundId, orderId and invoiceId. An edit here must match numbers to names, not to
 * positions.
 */
internal fun SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto {
    var eventTime: Timestamp? = null
    var newBillingCycleEnd: Timestamp? = null
    // This is a plain Int, as newIsRenewable is a plain Boolean. Their 0 and false defaults mean
    // an absent field 4 or 6 decodes the same as one sent with those values.
    var newBillingCycleLength: Int = 0
    var newSubscriptionItems: com.solveren.contracts.android.billing.bms.common.SubscriptionItemsProto? = null
    var newIsRenewable: Boolean = false
    var newPaymentSchedule: com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto? = null
    // Holds the enum entry for wire value 0 until field 11 is read.
    var reason: com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value = com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value.fromValue(0)
    var invoiceId: String? = null
    var creditNoteId: String? = null
    var refundId: String? = null
    var orderId: String? = null
    var newShippingAddressId: String? = null
    var paymentId: String? = null

    return u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> eventTime = value as Timestamp
            // paymentId is field 2, although it is declared last among the locals and passed last
            // to the constructor.
            2 -> paymentId = value as String
            3 -> newBillingCycleEnd = value as Timestamp
            4 -> newBillingCycleLength = value as Int
            5 -> newSubscriptionItems = value as com.solveren.contracts.android.billing.bms.common.SubscriptionItemsProto
            6 -> newIsRenewable = value as Boolean
            7 -> newPaymentSchedule = value as com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
            8 -> refundId = value as String
            9 -> orderId = value as String
            10 -> newShippingAddressId = value as String
            11 -> reason = value as com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value
            12 -> invoiceId = value as String
            // creditNoteId is field 13, the highest number here. The constructor call below lists
            // arguments in declaration order, ending with paymentId and the value readMessage
            // returns.
            13 -> creditNoteId = value as String
        }
    }.let { SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto(eventTime, newBillingCycleEnd, newBillingCycleLength, newSubscriptionItems, newIsRenewable, newPaymentSchedule, reason, invoiceId, creditNoteId, refundId, orderId, newShippingAddressId, paymentId, it) }
}

/**
 * The PaymentScheduleUpdated, PaymentScheduleModified and PaymentScheduleModificationScheduled
 * decoders read the same five fields under the same numbers. reason is field 5 but is passed third
 * to the constructor.
 */
internal fun SubscriptionTransitionProto.PaymentScheduleUpdatedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionTransitionProto.PaymentScheduleUpdatedProto {
    var eventTime: Timestamp? = null
    var newPaymentSchedule: com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto? = null
    var reason: com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value = com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value.fromValue(0)
    var orderId: String? = null
    var newShippingAddressId: String? = null

    return u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> eventTime = value as Timestamp
            2 -> newPaymentSchedule = value as com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
            3 -> orderId = value as String
            4 -> newShippingAddressId = value as String
            5 -> reason = value as com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value
        }
    }.let { SubscriptionTransitionProto.PaymentScheduleUpdatedProto(eventTime, newPaymentSchedule, reason, orderId, newShippingAddressId, it) }
}

/**
 * Reads only an event time. FreeModificationTrialCancelled and PaymentScheduleUpdateReverted below
 * follow the same single-field pattern.
 */
internal fun SubscriptionTransitionProto.SubscriptionModificationRevertedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionTransitionProto.SubscriptionModificationRevertedProto {
    var eventTime: Timestamp? = null

    return u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> eventTime = value as Timestamp
        }
    }.let { SubscriptionTransitionProto.SubscriptionModificationRevertedProto(eventTime, it) }
}

/**
 * Shares most fields with SubscriptionModifiedWithPayment but numbers them differently: here field
 * 2 is newPaymentSchedule and field 6 is orderId. There is no paymentId, invoiceId or
 * newIsRenewable.
 */
internal fun SubscriptionTransitionProto.FreeModificationTrialStartedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionTransitionProto.FreeModificationTrialStartedProto {
    var eventTime: Timestamp? = null
    var newPaymentSchedule: com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto? = null
    var newBillingCycleEnd: Timestamp? = null
    var newBillingCycleLength: Int = 0
    var newSubscriptionItems: com.solveren.contracts.android.billing.bms.common.SubscriptionItemsProto? = null
    var reason: com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value = com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value.fromValue(0)
    var orderId: String? = null
    var creditNoteId: String? = null
    var refundId: String? = null
    var newShippingAddressId: String? = null

    return u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> eventTime = value as Timestamp
            2 -> newPaymentSchedule = value as com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
            3 -> newBillingCycleEnd = value as Timestamp
            4 -> newBillingCycleLength = value as Int
            5 -> newSubscriptionItems = value as com.solveren.contracts.android.billing.bms.common.SubscriptionItemsProto
            6 -> orderId = value as String
            7 -> refundId = value as String
            8 -> newShippingAddressId = value as String
            9 -> reason = value as com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value
            // creditNoteId is field 10 but is passed eighth to the constructor, ahead of refundId
            // from field 7.
            10 -> creditNoteId = value as String
        }
    }.let { SubscriptionTransitionProto.FreeModificationTrialStartedProto(eventTime, newPaymentSchedule, newBillingCycleEnd, newBillingCycleLength, newSubscriptionItems, reason, orderId, creditNoteId, refundId, newShippingAddressId, it) }
}

internal fun SubscriptionTransitionProto.PaymentScheduleUpdateRevertedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionTransitionProto.PaymentScheduleUpdateRevertedProto {
    var eventTime: Timestamp? = null

    return u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> eventTime = value as Timestamp
        }
    }.let { SubscriptionTransitionProto.PaymentScheduleUpdateRevertedProto(eventTime, it) }
}

/**
 * Carries two independent Timestamps. Both stay null when absent, and the merge below combines
 * each one separately.
 */
internal fun SubscriptionTransitionProto.BillingCycleEndUpdatedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionTransitionProto.BillingCycleEndUpdatedProto {
    var eventTime: Timestamp? = null
    var newBillingCycleEnd: Timestamp? = null

    return u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> eventTime = value as Timestamp
            2 -> newBillingCycleEnd = value as Timestamp
        }
    }.let { SubscriptionTransitionProto.BillingCycleEndUpdatedProto(eventTime, newBillingCycleEnd, it) }
}

/**
 * invoiceId is a non-null String, so this decoder cannot record whether field 2 was present.
 */
internal fun SubscriptionTransitionProto.InvoiceCreatedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionTransitionProto.InvoiceCreatedProto {
    var eventTime: Timestamp? = null
    var invoiceId: String = ""

    return u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> eventTime = value as Timestamp
            2 -> invoiceId = value as String
        }
    }.let { SubscriptionTransitionProto.InvoiceCreatedProto(eventTime, invoiceId, it) }
}

/**
 * processedInvoiceEventCount is an Int? rather than Int, so an absent field 3 decodes as null
 * instead of 0. That null is what lets the merge keep the current count.
 */
internal fun SubscriptionTransitionProto.InvoiceCollectionSucceededProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionTransitionProto.InvoiceCollectionSucceededProto {
    var eventTime: Timestamp? = null
    var invoiceId: String = ""
    var processedInvoiceEventCount: Int? = null

    return u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> eventTime = value as Timestamp
            2 -> invoiceId = value as String
            3 -> processedInvoiceEventCount = value as Int
        }
    }.let { SubscriptionTransitionProto.InvoiceCollectionSucceededProto(eventTime, invoiceId, processedInvoiceEventCount, it) }
}

/**
 * Like InvoiceCreated, this reads an event time and a non-null invoiceId and has no count field.
 */
internal fun SubscriptionTransitionProto.InvoiceCollectionFailedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionTransitionProto.InvoiceCollectionFailedProto {
    var eventTime: Timestamp? = null
    var invoiceId: String = ""

    return u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> eventTime = value as Timestamp
            2 -> invoiceId = value as String
        }
    }.let { SubscriptionTransitionProto.InvoiceCollectionFailedProto(eventTime, invoiceId, it) }
}

/**
 * Reads the same three fields with the same numbers as the InvoiceCollectionSucceeded decoder,
 * including the nullable count in field 3.
 */
internal fun SubscriptionTransitionProto.InvoiceMovedToPastDueProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionTransitionProto.InvoiceMovedToPastDueProto {
    var eventTime: Timestamp? = null
    var invoiceId: String = ""
    var processedInvoiceEventCount: Int? = null

    return u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> eventTime = value as Timestamp
            2 -> invoiceId = value as String
            3 -> processedInvoiceEventCount = value as Int
        }
    }.let { SubscriptionTransitionProto.InvoiceMovedToPastDueProto(eventTime, invoiceId, processedInvoiceEventCount, it) }
}

/**
 * Uses the same numbering as PaymentScheduleUpdated: 2 is the schedule, 3 is orderId, 4 is
 * newShippingAddressId and 5 is reason.
 */
internal fun SubscriptionTransitionProto.PaymentScheduleModifiedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionTransitionProto.PaymentScheduleModifiedProto {
    var eventTime: Timestamp? = null
    var newPaymentSchedule: com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto? = null
    var reason: com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value = com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value.fromValue(0)
    var orderId: String? = null
    var newShippingAddressId: String? = null

    return u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> eventTime = value as Timestamp
            2 -> newPaymentSchedule = value as com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
            3 -> orderId = value as String
            4 -> newShippingAddressId = value as String
            5 -> reason = value as com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value
        }
    }.let { SubscriptionTransitionProto.PaymentScheduleModifiedProto(eventTime, newPaymentSchedule, reason, orderId, newShippingAddressId, it) }
}

/**
 * Uses the same five fields and numbers as the two schedule decoders above. Only the class it
 * constructs differs.
 */
internal fun SubscriptionTransitionProto.PaymentScheduleModificationScheduledProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionTransitionProto.PaymentScheduleModificationScheduledProto {
    var eventTime: Timestamp? = null
    var newPaymentSchedule: com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto? = null
    var reason: com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value = com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value.fromValue(0)
    var orderId: String? = null
    var newShippingAddressId: String? = null

    return u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> eventTime = value as Timestamp
            2 -> newPaymentSchedule = value as com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
            3 -> orderId = value as String
            4 -> newShippingAddressId = value as String
            5 -> reason = value as com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value
        }
    }.let { SubscriptionTransitionProto.PaymentScheduleModificationScheduledProto(eventTime, newPaymentSchedule, reason, orderId, newShippingAddressId, it) }
}

/**
 * Reads only field 1. The readMessage result still travels to the constructor as its last
 * argument.
 */
internal fun SubscriptionTransitionProto.FreeModificationTrialCancelledProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionTransitionProto.FreeModificationTrialCancelledProto {
    var eventTime: Timestamp? = null

    return u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> eventTime = value as Timestamp
        }
    }.let { SubscriptionTransitionProto.FreeModificationTrialCancelledProto(eventTime, it) }
}

/**
 * Here reason is field 3, not 5 as in the schedule payloads, and there are no id fields.
 */
internal fun SubscriptionTransitionProto.OldBillingCycleDetailsModifiedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionTransitionProto.OldBillingCycleDetailsModifiedProto {
    var eventTime: Timestamp? = null
    var newPaymentSchedule: com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto? = null
    var reason: com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value = com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value.fromValue(0)

    return u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> eventTime = value as Timestamp
            2 -> newPaymentSchedule = value as com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
            3 -> reason = value as com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value
        }
    }.let { SubscriptionTransitionProto.OldBillingCycleDetailsModifiedProto(eventTime, newPaymentSchedule, reason, it) }
}

/**
 * Merges PaymentFailed payloads. A null plus, or one of a different type, returns this. Otherwise
 * the copy starts from plus, so paymentId is the incoming one whatever it holds, and only
 * eventTime and unknownFields draw on both sides.
 */
internal fun SubscriptionTransitionProto.PaymentFailedProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionTransitionProto.PaymentFailedProto = (plus as? SubscriptionTransitionProto.PaymentFailedProto)?.let {
    // Rule used for every nullable nested message in the merges below: when the current value is
    // null, the incoming one is used as is. When the current value is present, it is combined with
    // the incoming one through plus, with the current value on the left.
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * retryPolicy merges by concatenation, with the current list first. For example, current [a, b]
 * and incoming [c] give [a, b, c], and an empty incoming list leaves [a, b]. eventTime follows the
 * nullable nested-message rule.
 */
internal fun SubscriptionTransitionProto.PaymentCreatedProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionTransitionProto.PaymentCreatedProto = (plus as? SubscriptionTransitionProto.PaymentCreatedProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        retryPolicy = retryPolicy + it.retryPolicy,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Only eventTime and unknownFields combine both sides. paymentId comes from plus.
 */
internal fun SubscriptionTransitionProto.PaymentSucceededProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionTransitionProto.PaymentSucceededProto = (plus as? SubscriptionTransitionProto.PaymentSucceededProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * newPaymentSchedule is merged like eventTime. orderId and newShippingAddressId take the incoming
 * value unless it is null: current x with incoming null keeps x, and current x with incoming y
 * gives y. reason is not named here, so it comes from plus.
 */
internal fun SubscriptionTransitionProto.PaymentScheduleUpdatedProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionTransitionProto.PaymentScheduleUpdatedProto = (plus as? SubscriptionTransitionProto.PaymentScheduleUpdatedProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        newPaymentSchedule = newPaymentSchedule?.plus(it.newPaymentSchedule) ?: it.newPaymentSchedule,
        orderId = it.orderId ?: orderId,
        newShippingAddressId = it.newShippingAddressId ?: newShippingAddressId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * For single-field payloads like this one, merging reduces to combining the two event times and
 * joining the unknown fields.
 */
internal fun SubscriptionTransitionProto.PaymentNotCollectedProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionTransitionProto.PaymentNotCollectedProto = (plus as? SubscriptionTransitionProto.PaymentNotCollectedProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun SubscriptionTransitionProto.RenewalDisabledProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionTransitionProto.RenewalDisabledProto = (plus as? SubscriptionTransitionProto.RenewalDisabledProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun SubscriptionTransitionProto.RenewalEnabledProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionTransitionProto.RenewalEnabledProto = (plus as? SubscriptionTransitionProto.RenewalEnabledProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * orderId keeps the current value only when the incoming one is null. For example, current o1 with
 * incoming null gives o1.
 */
internal fun SubscriptionTransitionProto.SubscriptionCancelledProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionTransitionProto.SubscriptionCancelledProto = (plus as? SubscriptionTransitionProto.SubscriptionCancelledProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        orderId = it.orderId ?: orderId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun SubscriptionTransitionProto.SubscriptionExpiredProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionTransitionProto.SubscriptionExpiredProto = (plus as? SubscriptionTransitionProto.SubscriptionExpiredProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun SubscriptionTransitionProto.PaymentNotRequiredProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionTransitionProto.PaymentNotRequiredProto = (plus as? SubscriptionTransitionProto.PaymentNotRequiredProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * shippingAddressId follows the same rule: the incoming value wins unless it is null.
 */
internal fun SubscriptionTransitionProto.ShippingAddressUpdatedProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionTransitionProto.ShippingAddressUpdatedProto = (plus as? SubscriptionTransitionProto.ShippingAddressUpdatedProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        shippingAddressId = it.shippingAddressId ?: shippingAddressId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Three nested messages are merged by the eventTime rule, and six nullable ids take the incoming
 * value unless it is null. newBillingCycleLength, newIsRenewable and reason are not named, so they
 * come from plus even when they hold their defaults. For example, current length 3 with incoming 0
 * gives 0, while current refundId r1 with incoming null keeps r1.
 */
internal fun SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto = (plus as? SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        newBillingCycleEnd = newBillingCycleEnd?.plus(it.newBillingCycleEnd) ?: it.newBillingCycleEnd,
        newSubscriptionItems = newSubscriptionItems?.plus(it.newSubscriptionItems) ?: it.newSubscriptionItems,
        newPaymentSchedule = newPaymentSchedule?.plus(it.newPaymentSchedule) ?: it.newPaymentSchedule,
        invoiceId = it.invoiceId ?: invoiceId,
        creditNoteId = it.creditNoteId ?: creditNoteId,
        refundId = it.refundId ?: refundId,
        orderId = it.orderId ?: orderId,
        newShippingAddressId = it.newShippingAddressId ?: newShippingAddressId,
        paymentId = it.paymentId ?: paymentId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun SubscriptionTransitionProto.SubscriptionModificationRevertedProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionTransitionProto.SubscriptionModificationRevertedProto = (plus as? SubscriptionTransitionProto.SubscriptionModificationRevertedProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Follows the same scheme as SubscriptionModifiedWithPayment without paymentId and invoiceId:
 * three nested messages merged, four ids taken from the incoming message unless null, and
 * newBillingCycleLength and reason taken from plus.
 */
internal fun SubscriptionTransitionProto.FreeModificationTrialStartedProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionTransitionProto.FreeModificationTrialStartedProto = (plus as? SubscriptionTransitionProto.FreeModificationTrialStartedProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        newPaymentSchedule = newPaymentSchedule?.plus(it.newPaymentSchedule) ?: it.newPaymentSchedule,
        newBillingCycleEnd = newBillingCycleEnd?.plus(it.newBillingCycleEnd) ?: it.newBillingCycleEnd,
        newSubscriptionItems = newSubscriptionItems?.plus(it.newSubscriptionItems) ?: it.newSubscriptionItems,
        orderId = it.orderId ?: orderId,
        creditNoteId = it.creditNoteId ?: creditNoteId,
        refundId = it.refundId ?: refundId,
        newShippingAddressId = it.newShippingAddressId ?: newShippingAddressId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun SubscriptionTransitionProto.PaymentScheduleUpdateRevertedProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionTransitionProto.PaymentScheduleUpdateRevertedProto = (plus as? SubscriptionTransitionProto.PaymentScheduleUpdateRevertedProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The two Timestamps merge independently. A null current newBillingCycleEnd takes the incoming one
 * even when the current eventTime is present.
 */
internal fun SubscriptionTransitionProto.BillingCycleEndUpdatedProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionTransitionProto.BillingCycleEndUpdatedProto = (plus as? SubscriptionTransitionProto.BillingCycleEndUpdatedProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        newBillingCycleEnd = newBillingCycleEnd?.plus(it.newBillingCycleEnd) ?: it.newBillingCycleEnd,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * invoiceId is not named, so the merged message carries the incoming invoiceId.
 */
internal fun SubscriptionTransitionProto.InvoiceCreatedProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionTransitionProto.InvoiceCreatedProto = (plus as? SubscriptionTransitionProto.InvoiceCreatedProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * processedInvoiceEventCount takes the incoming count unless it is null. For example, current 3
 * with incoming null gives 3, and current 3 with incoming 5 gives 5; counts are replaced, not
 * added. invoiceId comes from plus.
 */
internal fun SubscriptionTransitionProto.InvoiceCollectionSucceededProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionTransitionProto.InvoiceCollectionSucceededProto = (plus as? SubscriptionTransitionProto.InvoiceCollectionSucceededProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        processedInvoiceEventCount = it.processedInvoiceEventCount ?: processedInvoiceEventCount,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun SubscriptionTransitionProto.InvoiceCollectionFailedProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionTransitionProto.InvoiceCollectionFailedProto = (plus as? SubscriptionTransitionProto.InvoiceCollectionFailedProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Uses the same rules as the InvoiceCollectionSucceeded merge: the count is incoming unless null,
 * and invoiceId comes from plus.
 */
internal fun SubscriptionTransitionProto.InvoiceMovedToPastDueProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionTransitionProto.InvoiceMovedToPastDueProto = (plus as? SubscriptionTransitionProto.InvoiceMovedToPastDueProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        processedInvoiceEventCount = it.processedInvoiceEventCount ?: processedInvoiceEventCount,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Matches the PaymentScheduleUpdated merge: the schedule is combined, the two ids are incoming
 * unless null, and reason comes from plus.
 */
internal fun SubscriptionTransitionProto.PaymentScheduleModifiedProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionTransitionProto.PaymentScheduleModifiedProto = (plus as? SubscriptionTransitionProto.PaymentScheduleModifiedProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        newPaymentSchedule = newPaymentSchedule?.plus(it.newPaymentSchedule) ?: it.newPaymentSchedule,
        orderId = it.orderId ?: orderId,
        newShippingAddressId = it.newShippingAddressId ?: newShippingAddressId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Uses the same field rules as the two schedule merges above, applied to
 * PaymentScheduleModificationScheduledProto.
 */
internal fun SubscriptionTransitionProto.PaymentScheduleModificationScheduledProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionTransitionProto.PaymentScheduleModificationScheduledProto = (plus as? SubscriptionTransitionProto.PaymentScheduleModificationScheduledProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        newPaymentSchedule = newPaymentSchedule?.plus(it.newPaymentSchedule) ?: it.newPaymentSchedule,
        orderId = it.orderId ?: orderId,
        newShippingAddressId = it.newShippingAddressId ?: newShippingAddressId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Only the event times and unknown fields combine here; there is nothing else to merge.
 */
internal fun SubscriptionTransitionProto.FreeModificationTrialCancelledProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionTransitionProto.FreeModificationTrialCancelledProto = (plus as? SubscriptionTransitionProto.FreeModificationTrialCancelledProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * newPaymentSchedule is merged like eventTime. reason, which is not named, is taken from the
 * incoming message.
 */
internal fun SubscriptionTransitionProto.OldBillingCycleDetailsModifiedProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionTransitionProto.OldBillingCycleDetailsModifiedProto = (plus as? SubscriptionTransitionProto.OldBillingCycleDetailsModifiedProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        newPaymentSchedule = newPaymentSchedule?.plus(it.newPaymentSchedule) ?: it.newPaymentSchedule,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
