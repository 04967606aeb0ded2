/*
 * Reads and merges the protobuf state of a subscription for the pbandk runtime. A
 * SubscriptionStateProto carries a status plus a oneof of ten state messages, and six of them
 * embed a BillingCycleDetailsProto as oldBillingCycleDetails. Each decodeWithImpl takes field
 * values from MessageDecoder.readMessage and keeps them in locals keyed by field number. The
 * immutable message is built once, after the whole field stream is read. Each protoMergeImpl
 * starts from a copy of the incoming message and folds the receiver's values back in: nested
 * messages are merged, set nullable scalars are kept, and repeated lists are concatenated. The
 * orDefault helpers turn a null reference into the type's default instance.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.SubscriptionModificationReasonProto
import com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
import com.solveren.contracts.android.billing.bms.common.SubscriptionItemsProto
import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Returns the receiver when it is non-null and otherwise the shared defaultInstance, so callers
 * can read fields of an absent state without null checks. JsName gives each overload its own
 * exported JavaScript name, since JavaScript cannot tell overloads apart by receiver type.
 */
@Export
@JsName("orDefaultSubscriptionStateProto")
public fun SubscriptionStateProto?.orDefault(): SubscriptionStateProto = this ?: SubscriptionStateProto.defaultInstance
/**
 * Same null-to-default rule for the billing cycle details that several state messages carry as
 * oldBillingCycleDetails.
 */
@Export
@JsName("orDefaultBillingCycleDetailsProto")
public fun SubscriptionStateProto.BillingCycleDetailsProto?.orDefault(): SubscriptionStateProto.BillingCycleDetailsProto = this ?: SubscriptionStateProto.BillingCycleDetailsProto.defaultInstance
/**
 * The remaining helpers repeat this rule for each oneof state message, with one exported name per
 * type. Adding a state message needs a new helper with a unique JsName.
 */
@Export
@JsName("orDefaultPendingProto")
public fun SubscriptionStateProto.PendingProto?.orDefault(): SubscriptionStateProto.PendingProto = this ?: SubscriptionStateProto.PendingProto.defaultInstance
@Export
@JsName("orDefaultActiveProto")
public fun SubscriptionStateProto.ActiveProto?.orDefault(): SubscriptionStateProto.ActiveProto = this ?: SubscriptionStateProto.ActiveProto.defaultInstance
@Export
@JsName("orDefaultTerminatedProto")
public fun SubscriptionStateProto.TerminatedProto?.orDefault(): SubscriptionStateProto.TerminatedProto = this ?: SubscriptionStateProto.TerminatedProto.defaultInstance
@Export
@JsName("orDefaultPaymentPendingProto")
public fun SubscriptionStateProto.PaymentPendingProto?.orDefault(): SubscriptionStateProto.PaymentPendingProto = this ?: SubscriptionStateProto.PaymentPendingProto.defaultInstance
@Export
@JsName("orDefaultActiveNotRenewingProto")
public fun SubscriptionStateProto.ActiveNotRenewingProto?.orDefault(): SubscriptionStateProto.ActiveNotRenewingProto = this ?: SubscriptionStateProto.ActiveNotRenewingProto.defaultInstance
@Export
@JsName("orDefaultPastDueProto")
public fun SubscriptionStateProto.PastDueProto?.orDefault(): SubscriptionStateProto.PastDueProto = this ?: SubscriptionStateProto.PastDueProto.defaultInstance
@Export
@JsName("orDefaultPastDueNotRenewingProto")
public fun SubscriptionStateProto.PastDueNotRenewingProto?.orDefault(): SubscriptionStateProto.PastDueNotRenewingProto = this ?: SubscriptionStateProto.PastDueNotRenewingProto.defaultInstance
@Export
@JsName("orDefaultPastDueSwitchingNextCycleProto")
public fun SubscriptionStateProto.PastDueSwitchingNextCycleProto?.orDefault(): SubscriptionStateProto.PastDueSwitchingNextCycleProto = this ?: SubscriptionStateProto.PastDueSwitchingNextCycleProto.defaultInstance
@Export
@JsName("orDefaultActiveTrialingModificationProto")
public fun SubscriptionStateProto.ActiveTrialingModificationProto?.orDefault(): SubscriptionStateProto.ActiveTrialingModificationProto = this ?: SubscriptionStateProto.ActiveTrialingModificationProto.defaultInstance
@Export
@JsName("orDefaultActiveSwitchingNextCycleProto")
public fun SubscriptionStateProto.ActiveSwitchingNextCycleProto?.orDefault(): SubscriptionStateProto.ActiveSwitchingNextCycleProto = this ?: SubscriptionStateProto.ActiveSwitchingNextCycleProto.defaultInstance
/**
 * Decodes a SubscriptionStateProto by letting readMessage walk the field stream and hand each
 * field's value to the callback. The callback only records values in locals, and the message is
 * constructed after the stream ends.
 */
internal fun SubscriptionStateProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionStateProto {
        // Status starts at the enum entry for number 0, the proto3 default, so a message without
        // field 1 decodes to that status rather than to null.
        var status: SubscriptionStateProto.Status = SubscriptionStateProto.Status.fromValue(0)
        // Holds at most one oneof case; null means that no state field (numbers 2 to 11) was
        // present.
        var state: SubscriptionStateProto.State<*>? = null

        // Field numbers with no branch fall through the when untouched, and whatever readMessage
        // returns is passed on as the message's unknownFields. Each cast below expects the value
        // type the decoder produces for that field, and a value of another type throws
        // ClassCastException.
        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                // A repeated field 1 simply overwrites the local, so the last status on the wire
                // wins.
                1 -> { status = fieldValue as SubscriptionStateProto.Status }
                // Every state field reassigns the same variable, so if the stream holds several
                // cases the last one read wins. For example, field 3 followed by field 4 leaves a
                // Terminated state and drops the Active value.
                2 -> { state = SubscriptionStateProto.State.Pending(fieldValue as SubscriptionStateProto.PendingProto) }
                3 -> { state = SubscriptionStateProto.State.Active(fieldValue as SubscriptionStateProto.ActiveProto) }
                4 -> { state = SubscriptionStateProto.State.Terminated(fieldValue as SubscriptionStateProto.TerminatedProto) }
                5 -> { state = SubscriptionStateProto.State.PaymentPending(fieldValue as SubscriptionStateProto.PaymentPendingProto) }
                6 -> { state = SubscriptionStateProto.State.ActiveNotRenewing(fieldValue as SubscriptionStateProto.ActiveNotRenewingProto) }
                7 -> { state = SubscriptionStateProto.State.PastDue(fieldValue as SubscriptionStateProto.PastDueProto) }
                8 -> { state = SubscriptionStateProto.State.ActiveTrialingModification(fieldValue as SubscriptionStateProto.ActiveTrialingModificationProto) }
                9 -> { state = SubscriptionStateProto.State.ActiveSwitchingNextCycle(fieldValue as SubscriptionStateProto.ActiveSwitchingNextCycleProto) }
                10 -> { state = SubscriptionStateProto.State.PastDueNotRenewing(fieldValue as SubscriptionStateProto.PastDueNotRenewingProto) }
                // The wire number, not declaration order, picks the case: 8 is
                // ActiveTrialingModification, 10 is PastDueNotRenewing and 11 is
                // PastDueSwitchingNextCycle.
                11 -> { state = SubscriptionStateProto.State.PastDueSwitchingNextCycle(fieldValue as SubscriptionStateProto.PastDueSwitchingNextCycleProto) }
            }
        }
        // Arguments are positional, in the constructor's order: status, state, unknownFields.
        return SubscriptionStateProto(status, state, unknownFields)
    }
/**
 * Merges plus into this message. When plus is not a SubscriptionStateProto, including when it is
 * null, the trailing elvis returns the receiver unchanged. Otherwise the result starts from plus:
 * status comes from plus, the oneof is resolved case by case, and the unknown fields are joined
 * with +, with plus's side on the right.
 */
internal fun SubscriptionStateProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionStateProto = (plus as? SubscriptionStateProto)?.let {
    // Here it is plus, so every property not named in this copy, such as status, takes plus's
    // value outright.
    it.copy(
        // Same oneof case on both sides: merge the inner messages; otherwise the incoming case wins
        state = when {
            // Inside let, unqualified state is the receiver's own case and plus.state is the
            // incoming one. Each branch pairs identical case types and merges their two values
            // with the message + operator, so the nested merge for that state type applies.
            state is SubscriptionStateProto.State.Pending && plus.state is SubscriptionStateProto.State.Pending ->
                SubscriptionStateProto.State.Pending((state as SubscriptionStateProto.State.Pending).value + (plus.state as SubscriptionStateProto.State.Pending).value)
            state is SubscriptionStateProto.State.Active && plus.state is SubscriptionStateProto.State.Active ->
                SubscriptionStateProto.State.Active((state as SubscriptionStateProto.State.Active).value + (plus.state as SubscriptionStateProto.State.Active).value)
            state is SubscriptionStateProto.State.Terminated && plus.state is SubscriptionStateProto.State.Terminated ->
                SubscriptionStateProto.State.Terminated((state as SubscriptionStateProto.State.Terminated).value + (plus.state as SubscriptionStateProto.State.Terminated).value)
            state is SubscriptionStateProto.State.PaymentPending && plus.state is SubscriptionStateProto.State.PaymentPending ->
                SubscriptionStateProto.State.PaymentPending((state as SubscriptionStateProto.State.PaymentPending).value + (plus.state as SubscriptionStateProto.State.PaymentPending).value)
            state is SubscriptionStateProto.State.ActiveNotRenewing && plus.state is SubscriptionStateProto.State.ActiveNotRenewing ->
                SubscriptionStateProto.State.ActiveNotRenewing((state as SubscriptionStateProto.State.ActiveNotRenewing).value + (plus.state as SubscriptionStateProto.State.ActiveNotRenewing).value)
            state is SubscriptionStateProto.State.PastDue && plus.state is SubscriptionStateProto.State.PastDue ->
                SubscriptionStateProto.State.PastDue((state as SubscriptionStateProto.State.PastDue).value + (plus.state as SubscriptionStateProto.State.PastDue).value)
            state is SubscriptionStateProto.State.PastDueNotRenewing && plus.state is SubscriptionStateProto.State.PastDueNotRenewing ->
                SubscriptionStateProto.State.PastDueNotRenewing((state as SubscriptionStateProto.State.PastDueNotRenewing).value + (plus.state as SubscriptionStateProto.State.PastDueNotRenewing).value)
            state is SubscriptionStateProto.State.PastDueSwitchingNextCycle && plus.state is SubscriptionStateProto.State.PastDueSwitchingNextCycle ->
                SubscriptionStateProto.State.PastDueSwitchingNextCycle((state as SubscriptionStateProto.State.PastDueSwitchingNextCycle).value + (plus.state as SubscriptionStateProto.State.PastDueSwitchingNextCycle).value)
            state is SubscriptionStateProto.State.ActiveTrialingModification && plus.state is SubscriptionStateProto.State.ActiveTrialingModification ->
                SubscriptionStateProto.State.ActiveTrialingModification((state as SubscriptionStateProto.State.ActiveTrialingModification).value + (plus.state as SubscriptionStateProto.State.ActiveTrialingModification).value)
            // After the paired cases, the fallback keeps the receiver's case only when plus has
            // none. A receiver in Active with plus in Terminated gives Terminated, while a
            // receiver in Active with plus.state null stays Active.
            state is SubscriptionStateProto.State.ActiveSwitchingNextCycle && plus.state is SubscriptionStateProto.State.ActiveSwitchingNextCycle ->
                SubscriptionStateProto.State.ActiveSwitchingNextCycle((state as SubscriptionStateProto.State.ActiveSwitchingNextCycle).value + (plus.state as SubscriptionStateProto.State.ActiveSwitchingNextCycle).value)
            else ->
                plus.state ?: state
        },
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
/**
 * Decodes billing cycle details. The locals are declared in constructor order while the when below
 * runs by field number, so field 1 is paymentSchedule and field 6 is billingCycleStart.
 */
internal fun SubscriptionStateProto.BillingCycleDetailsProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionStateProto.BillingCycleDetailsProto {
        var billingCycleStart: Timestamp? = null
        var billingCycleEnd: Timestamp? = null
        var paymentSchedule: PaymentScheduleProto? = null
        // billingAnchor and isAutoRenew are non-null, with zero and false as their unset values,
        // so an absent field cannot be told apart from an explicit zero or false. The nullable
        // fields below keep that difference.
        var billingAnchor: Int = 0
        var isAutoRenew: Boolean = false
        var subscriptionItems: SubscriptionItemsProto? = null
        var invoiceId: String? = null
        // This is a nullable Int, so null means field 8 was absent, unlike billingAnchor above.
        var processedInvoiceEventCount: Int? = null

        // Same read loop as the top-level decoder: values are recorded per field number, and
        // readMessage's return becomes unknownFields.
        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                // Message-typed fields are assigned, not merged, so a second occurrence of the
                // same field replaces the value read here.
                1 -> { paymentSchedule = fieldValue as PaymentScheduleProto }
                2 -> { billingCycleEnd = fieldValue as Timestamp }
                3 -> { billingAnchor = fieldValue as Int }
                4 -> { isAutoRenew = fieldValue as Boolean }
                5 -> { subscriptionItems = fieldValue as SubscriptionItemsProto }
                6 -> { billingCycleStart = fieldValue as Timestamp }
                7 -> { invoiceId = fieldValue as String }
                8 -> { processedInvoiceEventCount = fieldValue as Int }
            }
        }
        // Positional arguments follow the constructor's property order (start before end), not
        // field numbers. Swapping two arguments of the same type would still compile and would
        // exchange their values.
        return SubscriptionStateProto.BillingCycleDetailsProto(billingCycleStart, billingCycleEnd, paymentSchedule, billingAnchor, isAutoRenew, subscriptionItems, invoiceId, processedInvoiceEventCount, unknownFields)
    }
/**
 * Merges details starting from plus. Timestamp and nested message fields are merged with + when
 * the receiver has one, and are otherwise taken from plus. invoiceId and
 * processedInvoiceEventCount keep the receiver's value only where plus's is null. billingAnchor
 * and isAutoRenew are not named, so plus's values replace the receiver's even when they are zero
 * or false.
 */
internal fun SubscriptionStateProto.BillingCycleDetailsProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionStateProto.BillingCycleDetailsProto = (plus as? SubscriptionStateProto.BillingCycleDetailsProto)?.let {
    // Example: a receiver invoiceId of "A" with a plus invoiceId of null yields "A"; a plus
    // invoiceId of "B" yields "B" whatever the receiver holds.
    it.copy(
        billingCycleStart = billingCycleStart?.plus(plus.billingCycleStart) ?: plus.billingCycleStart,
        billingCycleEnd = billingCycleEnd?.plus(plus.billingCycleEnd) ?: plus.billingCycleEnd,
        paymentSchedule = paymentSchedule?.plus(plus.paymentSchedule) ?: plus.paymentSchedule,
        subscriptionItems = subscriptionItems?.plus(plus.subscriptionItems) ?: plus.subscriptionItems,
        invoiceId = plus.invoiceId ?: invoiceId,
        processedInvoiceEventCount = plus.processedInvoiceEventCount ?: processedInvoiceEventCount,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
/**
 * Decodes the pending state from three optional fields, each of which stays null when its field
 * number never appears.
 */
internal fun SubscriptionStateProto.PendingProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionStateProto.PendingProto {
        var startTime: Timestamp? = null
        var paymentSchedule: PaymentScheduleProto? = null
        var shippingAddressId: String? = null

        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                1 -> { startTime = fieldValue as Timestamp }
                2 -> { paymentSchedule = fieldValue as PaymentScheduleProto }
                3 -> { shippingAddressId = fieldValue as String }
            }
        }
        // unknownFields is the last constructor argument here.
        return SubscriptionStateProto.PendingProto(startTime, paymentSchedule, shippingAddressId, unknownFields)
    }
/**
 * Merge for the pending state. startTime and paymentSchedule merge when the receiver has them,
 * shippingAddressId takes plus's value unless that value is null, and unknownFields are joined
 * with plus's on the right.
 */
internal fun SubscriptionStateProto.PendingProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionStateProto.PendingProto = (plus as? SubscriptionStateProto.PendingProto)?.let {
    it.copy(
        startTime = startTime?.plus(plus.startTime) ?: plus.startTime,
        paymentSchedule = paymentSchedule?.plus(plus.paymentSchedule) ?: plus.paymentSchedule,
        shippingAddressId = plus.shippingAddressId ?: shippingAddressId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
/**
 * Decodes the active state. Field numbers 1 to 10 map onto locals in a different order than the
 * constructor takes them: for example, field 1 is currentBillingCycleEnd and field 7 is
 * currentBillingCycleStart.
 */
internal fun SubscriptionStateProto.ActiveProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionStateProto.ActiveProto {
        var currentBillingCycleStart: Timestamp? = null
        var currentBillingCycleEnd: Timestamp? = null
        var paymentSchedule: PaymentScheduleProto? = null
        var isPending: Boolean = false
        var subscriptionItems: SubscriptionItemsProto? = null
        // Unlike in BillingCycleDetailsProto, billingAnchor is nullable here, so an absent field 4
        // stays null.
        var billingAnchor: Int? = null
        var shippingAddressId: String? = null
        var invoiceId: String? = null
        var processedInvoiceEventCount: Int? = null
        // isInTrial defaults to false and, like isPending, cannot record absence.
        var isInTrial: Boolean = false

        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                1 -> { currentBillingCycleEnd = fieldValue as Timestamp }
                2 -> { paymentSchedule = fieldValue as PaymentScheduleProto }
                3 -> { isPending = fieldValue as Boolean }
                4 -> { billingAnchor = fieldValue as Int }
                5 -> { shippingAddressId = fieldValue as String }
                6 -> { subscriptionItems = fieldValue as SubscriptionItemsProto }
                7 -> { currentBillingCycleStart = fieldValue as Timestamp }
                8 -> { invoiceId = fieldValue as String }
                9 -> { processedInvoiceEventCount = fieldValue as Int }
                10 -> { isInTrial = fieldValue as Boolean }
            }
        }
        // unknownFields comes before isInTrial in this constructor, so isInTrial must stay the
        // last positional argument.
        return SubscriptionStateProto.ActiveProto(currentBillingCycleStart, currentBillingCycleEnd, paymentSchedule, isPending, subscriptionItems, billingAnchor, shippingAddressId, invoiceId, processedInvoiceEventCount, unknownFields, isInTrial)
    }
/**
 * Merge for the active state. isPending and isInTrial are not named in the copy, so they come from
 * plus. Nullable scalars fall back to the receiver's value only when plus's is null. Timestamps,
 * paymentSchedule and subscriptionItems merge with + when the receiver has them.
 */
internal fun SubscriptionStateProto.ActiveProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionStateProto.ActiveProto = (plus as? SubscriptionStateProto.ActiveProto)?.let {
    it.copy(
        currentBillingCycleStart = currentBillingCycleStart?.plus(plus.currentBillingCycleStart) ?: plus.currentBillingCycleStart,
        currentBillingCycleEnd = currentBillingCycleEnd?.plus(plus.currentBillingCycleEnd) ?: plus.currentBillingCycleEnd,
        paymentSchedule = paymentSchedule?.plus(plus.paymentSchedule) ?: plus.paymentSchedule,
        subscriptionItems = subscriptionItems?.plus(plus.subscriptionItems) ?: plus.subscriptionItems,
        billingAnchor = plus.billingAnchor ?: billingAnchor,
        shippingAddressId = plus.shippingAddressId ?: shippingAddressId,
        invoiceId = plus.invoiceId ?: invoiceId,
        processedInvoiceEventCount = plus.processedInvoiceEventCount ?: processedInvoiceEventCount,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
/**
 * Decodes the terminated state, which holds an end time and a shipping address id, both optional.
 */
internal fun SubscriptionStateProto.TerminatedProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionStateProto.TerminatedProto {
        var endTime: Timestamp? = null
        var shippingAddressId: String? = null

        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                1 -> { endTime = fieldValue as Timestamp }
                2 -> { shippingAddressId = fieldValue as String }
            }
        }
        return SubscriptionStateProto.TerminatedProto(endTime, shippingAddressId, unknownFields)
    }
/**
 * Merge for the terminated state. endTime merges with + when the receiver has one and otherwise
 * takes plus's; shippingAddressId prefers plus's non-null value.
 */
internal fun SubscriptionStateProto.TerminatedProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionStateProto.TerminatedProto = (plus as? SubscriptionStateProto.TerminatedProto)?.let {
    it.copy(
        endTime = endTime?.plus(plus.endTime) ?: plus.endTime,
        shippingAddressId = plus.shippingAddressId ?: shippingAddressId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
/**
 * Decodes the payment-pending state, which, together with PastDueProto, is the only message in
 * this file that carries the repeated retryPolicy field.
 */
internal fun SubscriptionStateProto.PaymentPendingProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionStateProto.PaymentPendingProto {
        var currentBillingCycleStart: Timestamp? = null
        var currentBillingCycleEnd: Timestamp? = null
        var paymentSchedule: PaymentScheduleProto? = null
        var isAutoRenew: Boolean = false
        var subscriptionItems: SubscriptionItemsProto? = null
        var oldBillingCycleDetails: SubscriptionStateProto.BillingCycleDetailsProto? = null
        // The builder stays null until field 4 is first seen, so no list builder is allocated for
        // messages without a retry policy.
        var retryPolicy: pbandk.ListWithSize.Builder<Int>? = null
        var invoiceId: String? = null
        var creditNoteId: String? = null
        var refundId: String? = null
        var billingAnchor: Int? = null
        var shippingAddressId: String? = null
        var paymentId: String? = null

        // Fields 3 (paymentId), 9 (refundId) and 13 (creditNoteId) are interleaved with the
        // billing fields, so the numbers, not the order of the locals, drive this mapping.
        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                1 -> { currentBillingCycleEnd = fieldValue as Timestamp }
                2 -> { paymentSchedule = fieldValue as PaymentScheduleProto }
                3 -> { paymentId = fieldValue as String }
                // Each occurrence of field 4 arrives as a Sequence of ints and is appended to one
                // builder, so values split across several occurrences end up in one list in wire
                // order. For example, chunks [1, 2] then [3] give [1, 2, 3].
                4 -> { retryPolicy = (retryPolicy ?: pbandk.ListWithSize.Builder()).apply { this.plusAssign(fieldValue as Sequence<Int>) } }
                5 -> { isAutoRenew = fieldValue as Boolean }
                6 -> { billingAnchor = fieldValue as Int }
                7 -> { shippingAddressId = fieldValue as String }
                8 -> { subscriptionItems = fieldValue as SubscriptionItemsProto }
                9 -> { refundId = fieldValue as String }
                10 -> { oldBillingCycleDetails = fieldValue as SubscriptionStateProto.BillingCycleDetailsProto }
                11 -> { currentBillingCycleStart = fieldValue as Timestamp }
                12 -> { invoiceId = fieldValue as String }
                13 -> { creditNoteId = fieldValue as String }
            }
        }
        // Builder.fixed turns the accumulated builder into the list stored on the message. The
        // other arguments follow constructor order, which differs from field order: paymentId is
        // field 3 but sits just before unknownFields.
        return SubscriptionStateProto.PaymentPendingProto(currentBillingCycleStart, currentBillingCycleEnd, paymentSchedule, isAutoRenew, subscriptionItems, oldBillingCycleDetails, pbandk.ListWithSize.Builder.fixed(retryPolicy), invoiceId, creditNoteId, refundId, billingAnchor, shippingAddressId, paymentId, unknownFields)
    }
/**
 * Merge for the payment-pending state. Nested messages, including oldBillingCycleDetails, merge
 * with +. Nullable ids and billingAnchor prefer plus's non-null value. isAutoRenew is not named,
 * so it comes from plus.
 */
internal fun SubscriptionStateProto.PaymentPendingProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionStateProto.PaymentPendingProto = (plus as? SubscriptionStateProto.PaymentPendingProto)?.let {
    // retryPolicy is concatenated with the receiver's entries first: [1, 2] merged with [3] gives
    // [1, 2, 3], so merging two messages that share entries repeats those entries.
    it.copy(
        currentBillingCycleStart = currentBillingCycleStart?.plus(plus.currentBillingCycleStart) ?: plus.currentBillingCycleStart,
        currentBillingCycleEnd = currentBillingCycleEnd?.plus(plus.currentBillingCycleEnd) ?: plus.currentBillingCycleEnd,
        paymentSchedule = paymentSchedule?.plus(plus.paymentSchedule) ?: plus.paymentSchedule,
        subscriptionItems = subscriptionItems?.plus(plus.subscriptionItems) ?: plus.subscriptionItems,
        oldBillingCycleDetails = oldBillingCycleDetails?.plus(plus.oldBillingCycleDetails) ?: plus.oldBillingCycleDetails,
        retryPolicy = retryPolicy + plus.retryPolicy,
        invoiceId = plus.invoiceId ?: invoiceId,
        creditNoteId = plus.creditNoteId ?: creditNoteId,
        refundId = plus.refundId ?: refundId,
        billingAnchor = plus.billingAnchor ?: billingAnchor,
        shippingAddressId = plus.shippingAddressId ?: shippingAddressId,
        paymentId = plus.paymentId ?: paymentId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
/**
 * Decodes the active-not-renewing state with the same field numbers and types as ActiveProto:
 * field 1 is currentBillingCycleEnd and field 7 is currentBillingCycleStart.
 */
internal fun SubscriptionStateProto.ActiveNotRenewingProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionStateProto.ActiveNotRenewingProto {
        var currentBillingCycleStart: Timestamp? = null
        var currentBillingCycleEnd: Timestamp? = null
        var paymentSchedule: PaymentScheduleProto? = null
        var isPending: Boolean = false
        var subscriptionItems: SubscriptionItemsProto? = null
        var billingAnchor: Int? = null
        var shippingAddressId: String? = null
        var invoiceId: String? = null
        var processedInvoiceEventCount: Int? = null
        var isInTrial: Boolean = false

        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                1 -> { currentBillingCycleEnd = fieldValue as Timestamp }
                2 -> { paymentSchedule = fieldValue as PaymentScheduleProto }
                3 -> { isPending = fieldValue as Boolean }
                4 -> { billingAnchor = fieldValue as Int }
                5 -> { shippingAddressId = fieldValue as String }
                6 -> { subscriptionItems = fieldValue as SubscriptionItemsProto }
                7 -> { currentBillingCycleStart = fieldValue as Timestamp }
                8 -> { invoiceId = fieldValue as String }
                9 -> { processedInvoiceEventCount = fieldValue as Int }
                10 -> { isInTrial = fieldValue as Boolean }
            }
        }
        // As in ActiveProto, isInTrial follows unknownFields in the constructor.
        return SubscriptionStateProto.ActiveNotRenewingProto(currentBillingCycleStart, currentBillingCycleEnd, paymentSchedule, isPending, subscriptionItems, billingAnchor, shippingAddressId, invoiceId, processedInvoiceEventCount, unknownFields, isInTrial)
    }
/**
 * This merge follows the active state's rule. isPending and isInTrial come from plus, optional ids
 * and counts come from plus unless they are null, and nested messages are merged with +.
 */
internal fun SubscriptionStateProto.ActiveNotRenewingProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionStateProto.ActiveNotRenewingProto = (plus as? SubscriptionStateProto.ActiveNotRenewingProto)?.let {
    it.copy(
        currentBillingCycleStart = currentBillingCycleStart?.plus(plus.currentBillingCycleStart) ?: plus.currentBillingCycleStart,
        currentBillingCycleEnd = currentBillingCycleEnd?.plus(plus.currentBillingCycleEnd) ?: plus.currentBillingCycleEnd,
        paymentSchedule = paymentSchedule?.plus(plus.paymentSchedule) ?: plus.paymentSchedule,
        subscriptionItems = subscriptionItems?.plus(plus.subscriptionItems) ?: plus.subscriptionItems,
        billingAnchor = plus.billingAnchor ?: billingAnchor,
        shippingAddressId = plus.shippingAddressId ?: shippingAddressId,
        invoiceId = plus.invoiceId ?: invoiceId,
        processedInvoiceEventCount = plus.processedInvoiceEventCount ?: processedInvoiceEventCount,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
/**
 * Decodes the past-due state, which adds lastPaymentAttempt and a repeated retryPolicy to the
 * billing cycle fields.
 */
internal fun SubscriptionStateProto.PastDueProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionStateProto.PastDueProto {
        var currentBillingCycleStart: Timestamp? = null
        var currentBillingCycleEnd: Timestamp? = null
        var paymentSchedule: PaymentScheduleProto? = null
        var isAutoRenew: Boolean = false
        var subscriptionItems: SubscriptionItemsProto? = null
        var oldBillingCycleDetails: SubscriptionStateProto.BillingCycleDetailsProto? = null
        // lastPaymentAttempt is field 6, and the merge below treats it as a nested message like
        // the other timestamps.
        var lastPaymentAttempt: Timestamp? = null
        var retryPolicy: pbandk.ListWithSize.Builder<Int>? = null
        var invoiceId: String? = null
        var billingAnchor: Int? = null
        var shippingAddressId: String? = null
        var paymentId: String? = null
        var processedInvoiceEventCount: Int? = null
        var isInTrial: Boolean = false

        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                1 -> { currentBillingCycleEnd = fieldValue as Timestamp }
                2 -> { paymentSchedule = fieldValue as PaymentScheduleProto }
                3 -> { paymentId = fieldValue as String }
                // Same accumulation as in PaymentPendingProto: every occurrence of field 4 appends
                // its ints to one builder in wire order.
                4 -> { retryPolicy = (retryPolicy ?: pbandk.ListWithSize.Builder()).apply { this.plusAssign(fieldValue as Sequence<Int>) } }
                5 -> { isAutoRenew = fieldValue as Boolean }
                6 -> { lastPaymentAttempt = fieldValue as Timestamp }
                7 -> { billingAnchor = fieldValue as Int }
                8 -> { shippingAddressId = fieldValue as String }
                9 -> { subscriptionItems = fieldValue as SubscriptionItemsProto }
                10 -> { oldBillingCycleDetails = fieldValue as SubscriptionStateProto.BillingCycleDetailsProto }
                11 -> { currentBillingCycleStart = fieldValue as Timestamp }
                12 -> { invoiceId = fieldValue as String }
                13 -> { processedInvoiceEventCount = fieldValue as Int }
                14 -> { isInTrial = fieldValue as Boolean }
            }
        }
        // The positional order ends with processedInvoiceEventCount, unknownFields, isInTrial, so
        // isInTrial again comes after unknownFields.
        return SubscriptionStateProto.PastDueProto(currentBillingCycleStart, currentBillingCycleEnd, paymentSchedule, isAutoRenew, subscriptionItems, oldBillingCycleDetails, lastPaymentAttempt, pbandk.ListWithSize.Builder.fixed(retryPolicy), invoiceId, billingAnchor, shippingAddressId, paymentId, processedInvoiceEventCount, unknownFields, isInTrial)
    }
/**
 * Merge for the past-due state. lastPaymentAttempt merges like the other timestamps, and
 * retryPolicy concatenates the receiver's entries, then plus's. isAutoRenew and isInTrial come
 * from plus.
 */
internal fun SubscriptionStateProto.PastDueProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionStateProto.PastDueProto = (plus as? SubscriptionStateProto.PastDueProto)?.let {
    it.copy(
        currentBillingCycleStart = currentBillingCycleStart?.plus(plus.currentBillingCycleStart) ?: plus.currentBillingCycleStart,
        currentBillingCycleEnd = currentBillingCycleEnd?.plus(plus.currentBillingCycleEnd) ?: plus.currentBillingCycleEnd,
        paymentSchedule = paymentSchedule?.plus(plus.paymentSchedule) ?: plus.paymentSchedule,
        subscriptionItems = subscriptionItems?.plus(plus.subscriptionItems) ?: plus.subscriptionItems,
        oldBillingCycleDetails = oldBillingCycleDetails?.plus(plus.oldBillingCycleDetails) ?: plus.oldBillingCycleDetails,
        lastPaymentAttempt = lastPaymentAttempt?.plus(plus.lastPaymentAttempt) ?: plus.lastPaymentAttempt,
        retryPolicy = retryPolicy + plus.retryPolicy,
        invoiceId = plus.invoiceId ?: invoiceId,
        billingAnchor = plus.billingAnchor ?: billingAnchor,
        shippingAddressId = plus.shippingAddressId ?: shippingAddressId,
        paymentId = plus.paymentId ?: paymentId,
        processedInvoiceEventCount = plus.processedInvoiceEventCount ?: processedInvoiceEventCount,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
/**
 * Decodes the past-due-not-renewing state. Unlike the states above, field 1 is
 * currentBillingCycleStart and field 2 is currentBillingCycleEnd.
 */
internal fun SubscriptionStateProto.PastDueNotRenewingProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionStateProto.PastDueNotRenewingProto {
        var currentBillingCycleStart: Timestamp? = null
        var currentBillingCycleEnd: Timestamp? = null
        var paymentSchedule: PaymentScheduleProto? = null
        var isAutoRenew: Boolean = false
        // paymentId and invoiceId are non-null strings with a fixed initial value, so an absent
        // field cannot be told apart from a sent one that holds that same value.
        var paymentId: String = ""
        var billingAnchor: Int? = null
        var shippingAddressId: String? = null
        var subscriptionItems: SubscriptionItemsProto? = null
        var oldBillingCycleDetails: SubscriptionStateProto.BillingCycleDetailsProto? = null
        var processedInvoiceEventCount: Int? = null
        var isInTrial: Boolean = false
        // invoiceId is field 12 and the last constructor argument, after isInTrial.
        var invoiceId: String = ""

        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                1 -> { currentBillingCycleStart = fieldValue as Timestamp }
                2 -> { currentBillingCycleEnd = fieldValue as Timestamp }
                3 -> { paymentSchedule = fieldValue as PaymentScheduleProto }
                4 -> { isAutoRenew = fieldValue as Boolean }
                5 -> { paymentId = fieldValue as String }
                6 -> { billingAnchor = fieldValue as Int }
                7 -> { shippingAddressId = fieldValue as String }
                8 -> { subscriptionItems = fieldValue as SubscriptionItemsProto }
                9 -> { oldBillingCycleDetails = fieldValue as SubscriptionStateProto.BillingCycleDetailsProto }
                10 -> { processedInvoiceEventCount = fieldValue as Int }
                11 -> { isInTrial = fieldValue as Boolean }
                12 -> { invoiceId = fieldValue as String }
            }
        }
        // Constructor order differs from field order: subscriptionItems and oldBillingCycleDetails
        // come before billingAnchor and shippingAddressId, followed by processedInvoiceEventCount,
        // unknownFields, isInTrial and invoiceId.
        return SubscriptionStateProto.PastDueNotRenewingProto(currentBillingCycleStart, currentBillingCycleEnd, paymentSchedule, isAutoRenew, paymentId, subscriptionItems, oldBillingCycleDetails, billingAnchor, shippingAddressId, processedInvoiceEventCount, unknownFields, isInTrial, invoiceId)
    }
/**
 * Merge for the past-due-not-renewing state. paymentId, invoiceId, isAutoRenew and isInTrial are
 * not named in the copy, so all four come from plus even where the receiver set them. Nullable
 * fields and nested messages follow the usual rule.
 */
internal fun SubscriptionStateProto.PastDueNotRenewingProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionStateProto.PastDueNotRenewingProto = (plus as? SubscriptionStateProto.PastDueNotRenewingProto)?.let {
    it.copy(
        currentBillingCycleStart = currentBillingCycleStart?.plus(plus.currentBillingCycleStart) ?: plus.currentBillingCycleStart,
        currentBillingCycleEnd = currentBillingCycleEnd?.plus(plus.currentBillingCycleEnd) ?: plus.currentBillingCycleEnd,
        paymentSchedule = paymentSchedule?.plus(plus.paymentSchedule) ?: plus.paymentSchedule,
        subscriptionItems = subscriptionItems?.plus(plus.subscriptionItems) ?: plus.subscriptionItems,
        oldBillingCycleDetails = oldBillingCycleDetails?.plus(plus.oldBillingCycleDetails) ?: plus.oldBillingCycleDetails,
        billingAnchor = plus.billingAnchor ?: billingAnchor,
        shippingAddressId = plus.shippingAddressId ?: shippingAddressId,
        processedInvoiceEventCount = plus.processedInvoiceEventCount ?: processedInvoiceEventCount,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
/**
 * Decodes the past-due-switching-next-cycle state. Fields 1 to 9 are numbered as in
 * PastDueNotRenewingProto, with modificationReason added at 10 and processedInvoiceEventCount at
 * 11.
 */
internal fun SubscriptionStateProto.PastDueSwitchingNextCycleProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionStateProto.PastDueSwitchingNextCycleProto {
        var currentBillingCycleStart: Timestamp? = null
        var currentBillingCycleEnd: Timestamp? = null
        var paymentSchedule: PaymentScheduleProto? = null
        var isAutoRenew: Boolean = false
        var paymentId: String = ""
        var billingAnchor: Int? = null
        var shippingAddressId: String? = null
        var subscriptionItems: SubscriptionItemsProto? = null
        var oldBillingCycleDetails: SubscriptionStateProto.BillingCycleDetailsProto? = null
        // modificationReason starts at the enum entry for number 0, so an absent field 10 reads as
        // that entry.
        var modificationReason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0)
        var processedInvoiceEventCount: Int? = null

        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                1 -> { currentBillingCycleStart = fieldValue as Timestamp }
                2 -> { currentBillingCycleEnd = fieldValue as Timestamp }
                3 -> { paymentSchedule = fieldValue as PaymentScheduleProto }
                4 -> { isAutoRenew = fieldValue as Boolean }
                5 -> { paymentId = fieldValue as String }
                6 -> { billingAnchor = fieldValue as Int }
                7 -> { shippingAddressId = fieldValue as String }
                8 -> { subscriptionItems = fieldValue as SubscriptionItemsProto }
                9 -> { oldBillingCycleDetails = fieldValue as SubscriptionStateProto.BillingCycleDetailsProto }
                10 -> { modificationReason = fieldValue as SubscriptionModificationReasonProto.Value }
                11 -> { processedInvoiceEventCount = fieldValue as Int }
            }
        }
        // In the constructor, modificationReason sits between oldBillingCycleDetails and
        // billingAnchor, and unknownFields comes last.
        return SubscriptionStateProto.PastDueSwitchingNextCycleProto(currentBillingCycleStart, currentBillingCycleEnd, paymentSchedule, isAutoRenew, paymentId, subscriptionItems, oldBillingCycleDetails, modificationReason, billingAnchor, shippingAddressId, processedInvoiceEventCount, unknownFields)
    }
/**
 * Merge for this state. modificationReason, paymentId and isAutoRenew come from plus. Nested
 * messages merge with +, and nullable scalars keep the receiver's value only where plus's is null.
 */
internal fun SubscriptionStateProto.PastDueSwitchingNextCycleProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionStateProto.PastDueSwitchingNextCycleProto = (plus as? SubscriptionStateProto.PastDueSwitchingNextCycleProto)?.let {
    it.copy(
        currentBillingCycleStart = currentBillingCycleStart?.plus(plus.currentBillingCycleStart) ?: plus.currentBillingCycleStart,
        currentBillingCycleEnd = currentBillingCycleEnd?.plus(plus.currentBillingCycleEnd) ?: plus.currentBillingCycleEnd,
        paymentSchedule = paymentSchedule?.plus(plus.paymentSchedule) ?: plus.paymentSchedule,
        subscriptionItems = subscriptionItems?.plus(plus.subscriptionItems) ?: plus.subscriptionItems,
        oldBillingCycleDetails = oldBillingCycleDetails?.plus(plus.oldBillingCycleDetails) ?: plus.oldBillingCycleDetails,
        billingAnchor = plus.billingAnchor ?: billingAnchor,
        shippingAddressId = plus.shippingAddressId ?: shippingAddressId,
        processedInvoiceEventCount = plus.processedInvoiceEventCount ?: processedInvoiceEventCount,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
/**
 * Merge for the active-trialing-modification state. This state has no boolean or enum fields, so
 * every property is named here and resolved by the shared rules; refundId and creditNoteId take
 * plus's non-null value.
 */
internal fun SubscriptionStateProto.ActiveTrialingModificationProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionStateProto.ActiveTrialingModificationProto = (plus as? SubscriptionStateProto.ActiveTrialingModificationProto)?.let {
    it.copy(
        currentBillingCycleStart = currentBillingCycleStart?.plus(plus.currentBillingCycleStart) ?: plus.currentBillingCycleStart,
        currentBillingCycleEnd = currentBillingCycleEnd?.plus(plus.currentBillingCycleEnd) ?: plus.currentBillingCycleEnd,
        paymentSchedule = paymentSchedule?.plus(plus.paymentSchedule) ?: plus.paymentSchedule,
        subscriptionItems = subscriptionItems?.plus(plus.subscriptionItems) ?: plus.subscriptionItems,
        oldBillingCycleDetails = oldBillingCycleDetails?.plus(plus.oldBillingCycleDetails) ?: plus.oldBillingCycleDetails,
        billingAnchor = plus.billingAnchor ?: billingAnchor,
        shippingAddressId = plus.shippingAddressId ?: shippingAddressId,
        refundId = plus.refundId ?: refundId,
        creditNoteId = plus.creditNoteId ?: creditNoteId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
/**
 * Decodes the active-trialing-modification state. Field 1 is paymentSchedule and field 8 is
 * currentBillingCycleStart, so the when order does not follow the constructor.
 */
internal fun SubscriptionStateProto.ActiveTrialingModificationProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionStateProto.ActiveTrialingModificationProto {
        var currentBillingCycleStart: Timestamp? = null
        var currentBillingCycleEnd: Timestamp? = null
        var paymentSchedule: PaymentScheduleProto? = null
        var subscriptionItems: SubscriptionItemsProto? = null
        var oldBillingCycleDetails: SubscriptionStateProto.BillingCycleDetailsProto? = null
        var billingAnchor: Int? = null
        var shippingAddressId: String? = null
        var refundId: String? = null
        var creditNoteId: String? = null

        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                1 -> { paymentSchedule = fieldValue as PaymentScheduleProto }
                2 -> { currentBillingCycleEnd = fieldValue as Timestamp }
                3 -> { billingAnchor = fieldValue as Int }
                4 -> { shippingAddressId = fieldValue as String }
                5 -> { subscriptionItems = fieldValue as SubscriptionItemsProto }
                6 -> { oldBillingCycleDetails = fieldValue as SubscriptionStateProto.BillingCycleDetailsProto }
                7 -> { refundId = fieldValue as String }
                8 -> { currentBillingCycleStart = fieldValue as Timestamp }
                9 -> { creditNoteId = fieldValue as String }
            }
        }
        // Every field here is optional, so a field that never appears reaches the constructor as
        // null.
        return SubscriptionStateProto.ActiveTrialingModificationProto(currentBillingCycleStart, currentBillingCycleEnd, paymentSchedule, subscriptionItems, oldBillingCycleDetails, billingAnchor, shippingAddressId, refundId, creditNoteId, unknownFields)
    }
/**
 * Merge for the active-switching-next-cycle state. isAutoRenew and modificationReason are not
 * named, so they come from plus. The rest follow the shared rule: nested messages are merged, and
 * plus's non-null scalars are preferred.
 */
internal fun SubscriptionStateProto.ActiveSwitchingNextCycleProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionStateProto.ActiveSwitchingNextCycleProto = (plus as? SubscriptionStateProto.ActiveSwitchingNextCycleProto)?.let {
    it.copy(
        currentBillingCycleStart = currentBillingCycleStart?.plus(plus.currentBillingCycleStart) ?: plus.currentBillingCycleStart,
        currentBillingCycleEnd = currentBillingCycleEnd?.plus(plus.currentBillingCycleEnd) ?: plus.currentBillingCycleEnd,
        paymentSchedule = paymentSchedule?.plus(plus.paymentSchedule) ?: plus.paymentSchedule,
        subscriptionItems = subscriptionItems?.plus(plus.subscriptionItems) ?: plus.subscriptionItems,
        oldBillingCycleDetails = oldBillingCycleDetails?.plus(plus.oldBillingCycleDetails) ?: plus.oldBillingCycleDetails,
        billingAnchor = plus.billingAnchor ?: billingAnchor,
        shippingAddressId = plus.shippingAddressId ?: shippingAddressId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
/**
 * Decodes the active-switching-next-cycle state, where modificationReason is field 9, right after
 * currentBillingCycleStart at 8.
 */
internal fun SubscriptionStateProto.ActiveSwitchingNextCycleProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionStateProto.ActiveSwitchingNextCycleProto {
        var currentBillingCycleStart: Timestamp? = null
        var currentBillingCycleEnd: Timestamp? = null
        var paymentSchedule: PaymentScheduleProto? = null
        var isAutoRenew: Boolean = false
        var subscriptionItems: SubscriptionItemsProto? = null
        var oldBillingCycleDetails: SubscriptionStateProto.BillingCycleDetailsProto? = null
        // Same enum default as in the past-due variant: an absent field 9 yields the entry for
        // number 0.
        var modificationReason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0)
        var billingAnchor: Int? = null
        var shippingAddressId: String? = null

        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                1 -> { currentBillingCycleEnd = fieldValue as Timestamp }
                2 -> { paymentSchedule = fieldValue as PaymentScheduleProto }
                3 -> { isAutoRenew = fieldValue as Boolean }
                4 -> { billingAnchor = fieldValue as Int }
                5 -> { shippingAddressId = fieldValue as String }
                6 -> { subscriptionItems = fieldValue as SubscriptionItemsProto }
                7 -> { oldBillingCycleDetails = fieldValue as SubscriptionStateProto.BillingCycleDetailsProto }
                8 -> { currentBillingCycleStart = fieldValue as Timestamp }
                9 -> { modificationReason = fieldValue as SubscriptionModificationReasonProto.Value }
            }
        }
        // Constructor order puts modificationReason before billingAnchor and shippingAddressId,
        // with unknownFields last.
        return SubscriptionStateProto.ActiveSwitchingNextCycleProto(currentBillingCycleStart, currentBillingCycleEnd, paymentSchedule, isAutoRenew, subscriptionItems, oldBillingCycleDetails, modificationReason, billingAnchor, shippingAddressId, unknownFields)
    }
