/*
 * Turns decoded protobuf fields into request and response messages for subscription modification,
 * cancellation, renewal, payment schedules, shipping addresses, search and invoice previews. It
 * also merges two instances of the same message type and gives JavaScript callers a
 * null-to-default helper for each type. Each decodeWithImpl starts its locals at empty, zero or
 * null values and lets MessageDecoder.readMessage call back once per field read. It casts each
 * value by field number and then hands every local, plus the unknown-field map readMessage
 * returns, to the message constructor. Each protoMergeImpl calls copy on the right-hand message,
 * so its plain fields win. Nested messages combine through plus, nullable fields fall back to the
 * left side when the right is null, lists are concatenated and unknown-field maps are joined; no
 * state is shared between calls.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import com.solveren.contracts.android.billing.bms.invoices.InvoiceProto

import com.solveren.contracts.android.billing.SubscriptionModificationReasonProto
import com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
import com.solveren.contracts.android.billing.bms.common.RevertBehaviorProto
import com.solveren.contracts.android.billing.bms.common.SubscriptionItemsProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Rebuilds the request from field callbacks. subscriptionId starts as an empty string and body as
 * null, so a stream without field 1 or 2 still yields a message instead of an error. When the same
 * field number arrives twice, the later assignment replaces the earlier one.
 */
internal fun ModifySubscriptionWithRevertibleTrialRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ModifySubscriptionWithRevertibleTrialRequestProto {
    var subscriptionId = ""
    var body: ModifySubscriptionWithRevertibleTrialRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each branch casts the decoded value to the type its field number implies; if the
            // decoder delivers anything else, the cast throws ClassCastException and the whole
            // decode fails.
            1 -> subscriptionId = _fieldValue as String
            2 -> body = _fieldValue as ModifySubscriptionWithRevertibleTrialRequestProto.Body
        }
    }
    // Field numbers with no branch above are not assigned to any local; the map readMessage
    // returns is passed on as unknownFields, so the constructor keeps it with the decoded fields.
    return ModifySubscriptionWithRevertibleTrialRequestProto(subscriptionId, body, unknownFields)
}

/**
 * Returns the receiver, or defaultInstance when the receiver is null, so callers can read fields
 * without null checks. Every overload in the file is called orDefault, and JsName gives each one
 * its own exported name so they do not collide for JavaScript callers.
 */
@Export
@JsName(name = "orDefaultModifySubscriptionWithRevertibleTrialRequestProto")
fun ModifySubscriptionWithRevertibleTrialRequestProto?.orDefault() =
    this ?: ModifySubscriptionWithRevertibleTrialRequestProto.defaultInstance

/**
 * Merges plus into this request. copy is called on plus itself, so subscriptionId is plus's value
 * even when it is empty. body is combined through plus when this has one; otherwise plus.body is
 * used. If plus is null or another message type, the as? cast gives null and this is returned
 * unchanged.
 */
internal fun ModifySubscriptionWithRevertibleTrialRequestProto.protoMergeImpl(plus: Message?): ModifySubscriptionWithRevertibleTrialRequestProto =
    (plus as? ModifySubscriptionWithRevertibleTrialRequestProto)?.let {
        // unknownFields + plus.unknownFields joins both maps; where a field number is in both, the
        // entry from plus replaces the one from this.
        it.copy(
            body = body?.plus(plus.body) ?: plus.body,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Null-safe access for the nested Body type; its JavaScript name includes Body to stay apart from
 * the outer request's helper.
 */
@Export
@JsName(name = "orDefaultModifySubscriptionWithRevertibleTrialRequestBodyProto")
fun ModifySubscriptionWithRevertibleTrialRequestProto.Body?.orDefault() =
    this ?: ModifySubscriptionWithRevertibleTrialRequestProto.Body.defaultInstance

/**
 * Merges two Body values. The nested schedule, trial-end timestamp and items are merged through
 * plus when this has them. Nullable fields take plus's value unless it is null. Example:
 * this.orderId = "A" with plus.orderId = null gives "A"; plus.orderId = "B" gives "B". reason is
 * not listed in copy, so it always comes from plus.
 */
internal fun ModifySubscriptionWithRevertibleTrialRequestProto.Body.protoMergeImpl(plus: Message?): ModifySubscriptionWithRevertibleTrialRequestProto.Body =
    (plus as? ModifySubscriptionWithRevertibleTrialRequestProto.Body)?.let {
        // ensureSubscriptionStateHistoryLength is an Int?, so a 0 in plus counts as set: this = 5
        // with plus = 0 merges to 0, while plus = null keeps 5.
        it.copy(
            newPaymentSchedule = newPaymentSchedule?.plus(plus.newPaymentSchedule) ?: plus.newPaymentSchedule,
            trialPeriodEnd = trialPeriodEnd?.plus(plus.trialPeriodEnd) ?: plus.trialPeriodEnd,
            newSubscriptionItems = newSubscriptionItems?.plus(plus.newSubscriptionItems) ?: plus.newSubscriptionItems,
            refundId = plus.refundId ?: refundId,
            orderId = plus.orderId ?: orderId,
            ensureSubscriptionStateHistoryLength = plus.ensureSubscriptionStateHistoryLength
                ?: ensureSubscriptionStateHistoryLength,
            newShippingAddressId = plus.newShippingAddressId ?: newShippingAddressId,
            creditNoteId = plus.creditNoteId ?: creditNoteId,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes the Body. Optional ids and the history length start as null, so absence stays distinct
 * from an empty string or zero. reason starts at an enum entry and is never null.
 */
internal fun ModifySubscriptionWithRevertibleTrialRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): ModifySubscriptionWithRevertibleTrialRequestProto.Body {
    var newPaymentSchedule: PaymentScheduleProto? = null
    var trialPeriodEnd: Timestamp? = null
    var newSubscriptionItems: SubscriptionItemsProto? = null
    // fromValue(0) picks the enum entry for wire value 0, which reason keeps whenever field 8 is
    // absent.
    var reason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0)
    var refundId: String? = null
    var orderId: String? = null
    var ensureSubscriptionStateHistoryLength: Int? = null
    var newShippingAddressId: String? = null
    var creditNoteId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> newPaymentSchedule = _fieldValue as PaymentScheduleProto
            2 -> trialPeriodEnd = _fieldValue as Timestamp
            3 -> newSubscriptionItems = _fieldValue as SubscriptionItemsProto
            4 -> refundId = _fieldValue as String
            5 -> orderId = _fieldValue as String
            6 -> ensureSubscriptionStateHistoryLength = _fieldValue as Int
            7 -> newShippingAddressId = _fieldValue as String
            8 -> reason = _fieldValue as SubscriptionModificationReasonProto.Value
            9 -> creditNoteId = _fieldValue as String
        }
    }
    // Arguments follow the constructor's parameter order, not field-number order: reason (field 8)
    // sits between newSubscriptionItems and refundId, and creditNoteId (field 9) comes just before
    // unknownFields. Reordering branches in the when block is harmless, but reordering these
    // arguments is not.
    return ModifySubscriptionWithRevertibleTrialRequestProto.Body(
        newPaymentSchedule, trialPeriodEnd, newSubscriptionItems, reason, refundId, orderId,
        ensureSubscriptionStateHistoryLength, newShippingAddressId, creditNoteId, unknownFields
    )
}

/**
 * Same null-to-default fallback for the revertible-trial response wrapper.
 */
@Export
@JsName(name = "orDefaultModifySubscriptionWithRevertibleTrialResponseProto")
fun ModifySubscriptionWithRevertibleTrialResponseProto?.orDefault() =
    this ?: ModifySubscriptionWithRevertibleTrialResponseProto.defaultInstance

/**
 * Decodes the response, whose only known field is the subscription at number 1. A response without
 * it decodes with subscription = null rather than failing.
 */
internal fun ModifySubscriptionWithRevertibleTrialResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ModifySubscriptionWithRevertibleTrialResponseProto {
    var subscription: SubscriptionProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscription = _fieldValue as SubscriptionProto
        }
    }
    return ModifySubscriptionWithRevertibleTrialResponseProto(subscription, unknownFields)
}

/**
 * When both sides carry a subscription, they are combined through SubscriptionProto's plus. When
 * only plus carries one, it is taken as is, and with neither the result's subscription stays null.
 */
internal fun ModifySubscriptionWithRevertibleTrialResponseProto.protoMergeImpl(plus: Message?): ModifySubscriptionWithRevertibleTrialResponseProto =
    (plus as? ModifySubscriptionWithRevertibleTrialResponseProto)?.let {
        it.copy(
            subscription = subscription?.plus(plus.subscription) ?: plus.subscription,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * A null cancel-trial request resolves to its defaultInstance; the JavaScript name keeps this
 * overload separate from the rest.
 */
@JsName(name = "orDefaultCancelModificationTrialRequestProto")
@Export
fun CancelModificationTrialRequestProto?.orDefault() =
    this ?: CancelModificationTrialRequestProto.defaultInstance

/**
 * Reads only field 1. Because subscriptionId starts as "", a message with no field 1 and one
 * carrying an empty string decode identically.
 */
internal fun CancelModificationTrialRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CancelModificationTrialRequestProto {
    var subscriptionId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscriptionId = _fieldValue as String
        }
    }
    return CancelModificationTrialRequestProto(subscriptionId, unknownFields)
}

/**
 * This request has no nested or nullable fields, so the merge result is plus with only the
 * unknown-field maps combined. Whenever plus has the same type, this.subscriptionId is dropped.
 */
internal fun CancelModificationTrialRequestProto.protoMergeImpl(plus: Message?): CancelModificationTrialRequestProto =
    (plus as? CancelModificationTrialRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@JsName(name = "orDefaultCancelModificationTrialResponseProto")
@Export
fun CancelModificationTrialResponseProto?.orDefault() =
    this ?: CancelModificationTrialResponseProto.defaultInstance

/**
 * The two subscriptions are combined only if this already has one; otherwise the result takes
 * plus.subscription, which may itself be null.
 */
internal fun CancelModificationTrialResponseProto.protoMergeImpl(plus: Message?): CancelModificationTrialResponseProto =
    (plus as? CancelModificationTrialResponseProto)?.let {
        it.copy(
            subscription = subscription?.plus(plus.subscription) ?: plus.subscription,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Same single-field shape as the other response decoders: field 1 becomes the subscription, and
 * every other number matches no branch.
 */
internal fun CancelModificationTrialResponseProto.Companion.decodeWithImpl(u: MessageDecoder): CancelModificationTrialResponseProto {
    var subscription: SubscriptionProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscription = _fieldValue as SubscriptionProto
        }
    }
    return CancelModificationTrialResponseProto(subscription, unknownFields)
}

/**
 * The helpers from here on cover the cancel, immediate-modification, payment-schedule,
 * shipping-address, lookup, search, create and refresh messages. Each only swaps a null receiver
 * for that type's defaultInstance and reads no fields.
 */
@JsName(name = "orDefaultCancelSubscriptionRequestProto")
@Export
fun CancelSubscriptionRequestProto?.orDefault() =
    this ?: CancelSubscriptionRequestProto.defaultInstance

@JsName(name = "orDefaultCancelSubscriptionRequestBodyProto")
@Export
fun CancelSubscriptionRequestProto.Body?.orDefault() =
    this ?: CancelSubscriptionRequestProto.Body.defaultInstance

@JsName(name = "orDefaultCancelSubscriptionResponseProto")
@Export
fun CancelSubscriptionResponseProto?.orDefault() =
    this ?: CancelSubscriptionResponseProto.defaultInstance

@JsName(name = "orDefaultModifySubscriptionImmediatelyRequestProto")
@Export
fun ModifySubscriptionImmediatelyRequestProto?.orDefault() =
    this ?: ModifySubscriptionImmediatelyRequestProto.defaultInstance

@JsName(name = "orDefaultModifySubscriptionImmediatelyRequestBodyProto")
@Export
fun ModifySubscriptionImmediatelyRequestProto.Body?.orDefault() =
    this ?: ModifySubscriptionImmediatelyRequestProto.Body.defaultInstance

/**
 * Outer merge for the immediate-modification request: body is combined through Body's plus when
 * this has one, and subscriptionId comes from plus.
 */
internal fun ModifySubscriptionImmediatelyRequestProto.protoMergeImpl(plus: Message?): ModifySubscriptionImmediatelyRequestProto =
    (plus as? ModifySubscriptionImmediatelyRequestProto)?.let {
        it.copy(
            body = body?.plus(plus.body) ?: plus.body,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Unwraps fields 1 and 2. body arrives as an already built Body value, so this function only
 * stores it.
 */
internal fun ModifySubscriptionImmediatelyRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ModifySubscriptionImmediatelyRequestProto {
    var subscriptionId = ""
    var body: ModifySubscriptionImmediatelyRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscriptionId = _fieldValue as String
            2 -> body = _fieldValue as ModifySubscriptionImmediatelyRequestProto.Body
        }
    }
    return ModifySubscriptionImmediatelyRequestProto(subscriptionId, body, unknownFields)
}

/**
 * Merges Body values. The nested schedule, billing-cycle-end timestamp and items combine through
 * plus. The six nullable ids and the history length use plus's value when it is non-null. The
 * values filled from wire fields 4 and 5, and reason, are not named in copy, so they come from
 * plus even when plus holds 0, false or the wire-0 enum entry.
 */
internal fun ModifySubscriptionImmediatelyRequestProto.Body.protoMergeImpl(plus: Message?): ModifySubscriptionImmediatelyRequestProto.Body =
    (plus as? ModifySubscriptionImmediatelyRequestProto.Body)?.let {
        it.copy(
            newPaymentSchedule = newPaymentSchedule?.plus(plus.newPaymentSchedule) ?: plus.newPaymentSchedule,
            newBillingCycleEnd = newBillingCycleEnd?.plus(plus.newBillingCycleEnd) ?: plus.newBillingCycleEnd,
            newSubscriptionItems = newSubscriptionItems?.plus(plus.newSubscriptionItems) ?: plus.newSubscriptionItems,
            refundId = plus.refundId ?: refundId,
            orderId = plus.orderId ?: orderId,
            ensureSubscriptionStateHistoryLength = plus.ensureSubscriptionStateHistoryLength
                ?: ensureSubscriptionStateHistoryLength,
            newShippingAddressId = plus.newShippingAddressId ?: newShippingAddressId,
            invoiceId = plus.invoiceId ?: invoiceId,
            creditNoteId = plus.creditNoteId ?: creditNoteId,
            paymentId = plus.paymentId ?: paymentId,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes the Body. Its when block starts at field 2, so a field 1 on the wire reaches no branch
 * and is not assigned to any local.
 */
internal fun ModifySubscriptionImmediatelyRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): ModifySubscriptionImmediatelyRequestProto.Body {
    var newPaymentSchedule: PaymentScheduleProto? = null
    var newBillingCycleEnd: Timestamp? = null
    // Fields 4 and 5 are passed to the constructor by position.
    var field4 = 0
    // field4 keeps 0 and field5 keeps false when the wire lacks fields 4 or 5; these are the
    // values the constructor then receives.
    var field5 = false
    var newSubscriptionItems: SubscriptionItemsProto? = null
    var reason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0)
    var refundId: String? = null
    var orderId: String? = null
    var ensureSubscriptionStateHistoryLength: Int? = null
    var newShippingAddressId: String? = null
    var invoiceId: String? = null
    var creditNoteId: String? = null
    var paymentId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            2 -> newPaymentSchedule = _fieldValue as PaymentScheduleProto
            3 -> newBillingCycleEnd = _fieldValue as Timestamp
            // Field 4 is read as Int and field 5 as Boolean; a different runtime type from the
            // decoder makes these casts throw.
            4 -> field4 = _fieldValue as Int
            5 -> field5 = _fieldValue as Boolean
            6 -> newSubscriptionItems = _fieldValue as SubscriptionItemsProto
            // paymentId is field 7 on the wire but the last named argument to the constructor
            // below; field numbers and parameter positions differ throughout this Body.
            7 -> paymentId = _fieldValue as String
            8 -> refundId = _fieldValue as String
            9 -> orderId = _fieldValue as String
            10 -> ensureSubscriptionStateHistoryLength = _fieldValue as Int
            11 -> newShippingAddressId = _fieldValue as String
            12 -> reason = _fieldValue as SubscriptionModificationReasonProto.Value
            13 -> invoiceId = _fieldValue as String
            14 -> creditNoteId = _fieldValue as String
        }
    }
    // Order here must match the constructor's parameters: field4 and field5 come third and fourth,
    // and reason (field 12) comes before refundId (field 8). Swapping two arguments of the same
    // type, such as two String ids, would still compile but would store each value under the
    // other's name.
    return ModifySubscriptionImmediatelyRequestProto.Body(
        newPaymentSchedule, newBillingCycleEnd, field4, field5, newSubscriptionItems, reason, refundId, orderId,
        ensureSubscriptionStateHistoryLength, newShippingAddressId, invoiceId, creditNoteId, paymentId, unknownFields
    )
}

@JsName(name = "orDefaultModifySubscriptionImmediatelyResponseProto")
@Export
fun ModifySubscriptionImmediatelyResponseProto?.orDefault() =
    this ?: ModifySubscriptionImmediatelyResponseProto.defaultInstance

/**
 * A null payment-schedule request, body or response becomes the matching defaultInstance, so
 * JavaScript callers can read fields from the result directly.
 */
@JsName(name = "orDefaultUpdatePaymentScheduleRequestProto")
@Export
fun UpdatePaymentScheduleRequestProto?.orDefault() =
    this ?: UpdatePaymentScheduleRequestProto.defaultInstance

@JsName(name = "orDefaultUpdatePaymentScheduleRequestBodyProto")
@Export
fun UpdatePaymentScheduleRequestProto.Body?.orDefault() =
    this ?: UpdatePaymentScheduleRequestProto.Body.defaultInstance

@JsName(name = "orDefaultUpdatePaymentScheduleResponseProto")
@Export
fun UpdatePaymentScheduleResponseProto?.orDefault() =
    this ?: UpdatePaymentScheduleResponseProto.defaultInstance

@JsName(name = "orDefaultRevertPaymentScheduleUpdateRequestProto")
@Export
fun RevertPaymentScheduleUpdateRequestProto?.orDefault() =
    this ?: RevertPaymentScheduleUpdateRequestProto.defaultInstance

@JsName(name = "orDefaultRevertPaymentScheduleUpdateResponseProto")
@Export
fun RevertPaymentScheduleUpdateResponseProto?.orDefault() =
    this ?: RevertPaymentScheduleUpdateResponseProto.defaultInstance

@JsName(name = "orDefaultGetSubscriptionRequestProto")
@Export
fun GetSubscriptionRequestProto?.orDefault() =
    this ?: GetSubscriptionRequestProto.defaultInstance

@JsName(name = "orDefaultUpdateShippingAddressRequestProto")
@Export
fun UpdateShippingAddressRequestProto?.orDefault() =
    this ?: UpdateShippingAddressRequestProto.defaultInstance

@JsName(name = "orDefaultUpdateShippingAddressRequestBodyProto")
@Export
fun UpdateShippingAddressRequestBodyProto?.orDefault() =
    this ?: UpdateShippingAddressRequestBodyProto.defaultInstance

@JsName(name = "orDefaultUpdateShippingAddressResponseProto")
@Export
fun UpdateShippingAddressResponseProto?.orDefault() =
    this ?: UpdateShippingAddressResponseProto.defaultInstance

@JsName(name = "orDefaultModifyOldBillingCycleDetailsRequestProto")
@Export
fun ModifyOldBillingCycleDetailsRequestProto?.orDefault() =
    this ?: ModifyOldBillingCycleDetailsRequestProto.defaultInstance

@JsName(name = "orDefaultModifyOldBillingCycleDetailsRequestBodyProto")
@Export
fun ModifyOldBillingCycleDetailsRequestProto.Body?.orDefault() =
    this ?: ModifyOldBillingCycleDetailsRequestProto.Body.defaultInstance

@JsName(name = "orDefaultModifyOldBillingCycleDetailsResponseProto")
@Export
fun ModifyOldBillingCycleDetailsResponseProto?.orDefault() =
    this ?: ModifyOldBillingCycleDetailsResponseProto.defaultInstance

@JsName(name = "orDefaultSearchSubscriptionsRequestProto")
@Export
fun SearchSubscriptionsRequestProto?.orDefault() =
    this ?: SearchSubscriptionsRequestProto.defaultInstance

@JsName(name = "orDefaultSearchSubscriptionsResponseProto")
@Export
fun SearchSubscriptionsResponseProto?.orDefault() =
    this ?: SearchSubscriptionsResponseProto.defaultInstance

/**
 * CreateSubscriptionRequestBodyProto, like UpdateShippingAddressRequestBodyProto, is a separate
 * top-level type rather than a nested Body, so this helper's receiver has no dotted prefix.
 */
@JsName(name = "orDefaultCreateSubscriptionRequestProto")
@Export
fun CreateSubscriptionRequestProto?.orDefault() =
    this ?: CreateSubscriptionRequestProto.defaultInstance

@JsName(name = "orDefaultCreateSubscriptionRequestBodyProto")
@Export
fun CreateSubscriptionRequestBodyProto?.orDefault() =
    this ?: CreateSubscriptionRequestBodyProto.defaultInstance

@JsName(name = "orDefaultRefreshSubscriptionRequestProto")
@Export
fun RefreshSubscriptionRequestProto?.orDefault() =
    this ?: RefreshSubscriptionRequestProto.defaultInstance

@JsName(name = "orDefaultRefreshSubscriptionResponseProto")
@Export
fun RefreshSubscriptionResponseProto?.orDefault() =
    this ?: RefreshSubscriptionResponseProto.defaultInstance

/**
 * Combines two immediate-modification responses by their subscription; a plus of any other type
 * leaves this as it is.
 */
internal fun ModifySubscriptionImmediatelyResponseProto.protoMergeImpl(plus: Message?): ModifySubscriptionImmediatelyResponseProto =
    (plus as? ModifySubscriptionImmediatelyResponseProto)?.let {
        it.copy(
            subscription = subscription?.plus(plus.subscription) ?: plus.subscription,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Keeps plus's subscriptionId and passes body to Body's plus whenever this has a body; when
 * this.body is null, plus.body is used as it is.
 */
internal fun UpdatePaymentScheduleRequestProto.protoMergeImpl(plus: Message?): UpdatePaymentScheduleRequestProto =
    (plus as? UpdatePaymentScheduleRequestProto)?.let {
        it.copy(
            body = body?.plus(plus.body) ?: plus.body,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun ModifySubscriptionImmediatelyResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ModifySubscriptionImmediatelyResponseProto {
    var subscription: SubscriptionProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscription = _fieldValue as SubscriptionProto
        }
    }
    return ModifySubscriptionImmediatelyResponseProto(subscription, unknownFields)
}

/**
 * Merges payment-schedule bodies. reason and revertBehavior are not named in copy, so both come
 * from plus. The schedule is merged through plus, and orderId, the history length and
 * newShippingAddressId prefer plus whenever it is non-null.
 */
internal fun UpdatePaymentScheduleRequestProto.Body.protoMergeImpl(plus: Message?): UpdatePaymentScheduleRequestProto.Body =
    (plus as? UpdatePaymentScheduleRequestProto.Body)?.let {
        it.copy(
            newPaymentSchedule = newPaymentSchedule?.plus(plus.newPaymentSchedule) ?: plus.newPaymentSchedule,
            orderId = plus.orderId ?: orderId,
            ensureSubscriptionStateHistoryLength = plus.ensureSubscriptionStateHistoryLength
                ?: ensureSubscriptionStateHistoryLength,
            newShippingAddressId = plus.newShippingAddressId ?: newShippingAddressId,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Two fields only: the target subscriptionId and the Body. A request lacking field 2 decodes with
 * body = null.
 */
internal fun UpdatePaymentScheduleRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UpdatePaymentScheduleRequestProto {
    var subscriptionId = ""
    var body: UpdatePaymentScheduleRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscriptionId = _fieldValue as String
            2 -> body = _fieldValue as UpdatePaymentScheduleRequestProto.Body
        }
    }
    return UpdatePaymentScheduleRequestProto(subscriptionId, body, unknownFields)
}

/**
 * Decodes the Body. Both enums start at their wire-0 entries, so a body holding only a schedule
 * still gets a non-null reason and revertBehavior.
 */
internal fun UpdatePaymentScheduleRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): UpdatePaymentScheduleRequestProto.Body {
    var newPaymentSchedule: PaymentScheduleProto? = null
    var reason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0)
    var revertBehavior: RevertBehaviorProto.Value = RevertBehaviorProto.Value.fromValue(0)
    var orderId: String? = null
    var ensureSubscriptionStateHistoryLength: Int? = null
    var newShippingAddressId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> newPaymentSchedule = _fieldValue as PaymentScheduleProto
            2 -> orderId = _fieldValue as String
            3 -> ensureSubscriptionStateHistoryLength = _fieldValue as Int
            4 -> newShippingAddressId = _fieldValue as String
            // Fields 5 and 6 fill reason and revertBehavior, which the constructor takes second
            // and third, ahead of orderId even though orderId is field 2.
            5 -> reason = _fieldValue as SubscriptionModificationReasonProto.Value
            6 -> revertBehavior = _fieldValue as RevertBehaviorProto.Value
        }
    }
    // Positional call: newPaymentSchedule, reason, revertBehavior, orderId, history length,
    // newShippingAddressId. Inserting a new parameter means updating this order as well.
    return UpdatePaymentScheduleRequestProto.Body(
        newPaymentSchedule, reason, revertBehavior, orderId, ensureSubscriptionStateHistoryLength,
        newShippingAddressId, unknownFields
    )
}

internal fun UpdatePaymentScheduleResponseProto.protoMergeImpl(plus: Message?): UpdatePaymentScheduleResponseProto =
    (plus as? UpdatePaymentScheduleResponseProto)?.let {
        it.copy(
            subscription = subscription?.plus(plus.subscription) ?: plus.subscription,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Shipping-address request merge: body is combined through plus when this has one, and
 * subscriptionId is plus's.
 */
internal fun UpdateShippingAddressRequestProto.protoMergeImpl(plus: Message?): UpdateShippingAddressRequestProto =
    (plus as? UpdateShippingAddressRequestProto)?.let {
        it.copy(
            body = body?.plus(plus.body) ?: plus.body,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Only a subscription id and unknown fields exist here, so merging yields plus's id with the two
 * unknown-field maps joined.
 */
internal fun RevertPaymentScheduleUpdateRequestProto.protoMergeImpl(plus: Message?): RevertPaymentScheduleUpdateRequestProto =
    (plus as? RevertPaymentScheduleUpdateRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun RevertPaymentScheduleUpdateRequestProto.Companion.decodeWithImpl(u: MessageDecoder): RevertPaymentScheduleUpdateRequestProto {
    var subscriptionId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscriptionId = _fieldValue as String
        }
    }
    return RevertPaymentScheduleUpdateRequestProto(subscriptionId, unknownFields)
}

internal fun RevertPaymentScheduleUpdateResponseProto.protoMergeImpl(plus: Message?): RevertPaymentScheduleUpdateResponseProto =
    (plus as? RevertPaymentScheduleUpdateResponseProto)?.let {
        it.copy(
            subscription = subscription?.plus(plus.subscription) ?: plus.subscription,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun RevertPaymentScheduleUpdateResponseProto.Companion.decodeWithImpl(u: MessageDecoder): RevertPaymentScheduleUpdateResponseProto {
    var subscription: SubscriptionProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscription = _fieldValue as SubscriptionProto
        }
    }
    return RevertPaymentScheduleUpdateResponseProto(subscription, unknownFields)
}

/**
 * Decoding here depends only on field 1; if two subscription records appear in one stream, the
 * local ends up holding the later one.
 */
internal fun UpdatePaymentScheduleResponseProto.Companion.decodeWithImpl(u: MessageDecoder): UpdatePaymentScheduleResponseProto {
    var subscription: SubscriptionProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscription = _fieldValue as SubscriptionProto
        }
    }
    return UpdatePaymentScheduleResponseProto(subscription, unknownFields)
}

/**
 * Only unknownFields is combined; newShippingAddressId is a plain String taken from plus. Example:
 * this = "addr-1" with plus = "" gives "", because an empty string is not null and no fallback
 * applies.
 */
internal fun UpdateShippingAddressRequestBodyProto.protoMergeImpl(plus: Message?): UpdateShippingAddressRequestBodyProto =
    (plus as? UpdateShippingAddressRequestBodyProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun UpdateShippingAddressRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UpdateShippingAddressRequestProto {
    var subscriptionId = ""
    var body: UpdateShippingAddressRequestBodyProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscriptionId = _fieldValue as String
            2 -> body = _fieldValue as UpdateShippingAddressRequestBodyProto
        }
    }
    return UpdateShippingAddressRequestProto(subscriptionId, body, unknownFields)
}

internal fun UpdateShippingAddressResponseProto.protoMergeImpl(plus: Message?): UpdateShippingAddressResponseProto =
    (plus as? UpdateShippingAddressResponseProto)?.let {
        it.copy(
            subscription = subscription?.plus(plus.subscription) ?: plus.subscription,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * newShippingAddressId here is a non-null String defaulting to "", unlike the nullable field of
 * the same name in the modification bodies, so an absent value and an empty one cannot be told
 * apart.
 */
internal fun UpdateShippingAddressRequestBodyProto.Companion.decodeWithImpl(u: MessageDecoder): UpdateShippingAddressRequestBodyProto {
    var newShippingAddressId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> newShippingAddressId = _fieldValue as String
        }
    }
    return UpdateShippingAddressRequestBodyProto(newShippingAddressId, unknownFields)
}

/**
 * Merging two lookups keeps plus's subscriptionId; there is no nested message to combine.
 */
internal fun GetSubscriptionRequestProto.protoMergeImpl(plus: Message?): GetSubscriptionRequestProto =
    (plus as? GetSubscriptionRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun UpdateShippingAddressResponseProto.Companion.decodeWithImpl(u: MessageDecoder): UpdateShippingAddressResponseProto {
    var subscription: SubscriptionProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscription = _fieldValue as SubscriptionProto
        }
    }
    return UpdateShippingAddressResponseProto(subscription, unknownFields)
}

/**
 * query is a plain String, so the merge result carries plus's query, even an empty one, together
 * with the joined unknown fields.
 */
internal fun SearchSubscriptionsRequestProto.protoMergeImpl(plus: Message?): SearchSubscriptionsRequestProto =
    (plus as? SearchSubscriptionsRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun GetSubscriptionRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetSubscriptionRequestProto {
    var subscriptionId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscriptionId = _fieldValue as String
        }
    }
    return GetSubscriptionRequestProto(subscriptionId, unknownFields)
}

/**
 * Lists are concatenated with this's entries first and no duplicates removed: 2 subscriptions in
 * this and 3 in plus give 5.
 */
internal fun SearchSubscriptionsResponseProto.protoMergeImpl(plus: Message?): SearchSubscriptionsResponseProto =
    (plus as? SearchSubscriptionsResponseProto)?.let {
        it.copy(
            subscriptions = subscriptions + plus.subscriptions,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * query stays an empty string when field 1 is absent.
 */
internal fun SearchSubscriptionsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SearchSubscriptionsRequestProto {
    var query = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> query = _fieldValue as String
        }
    }
    return SearchSubscriptionsRequestProto(query, unknownFields)
}

internal fun CreateSubscriptionRequestProto.protoMergeImpl(plus: Message?): CreateSubscriptionRequestProto =
    (plus as? CreateSubscriptionRequestProto)?.let {
        it.copy(
            body = body?.plus(plus.body) ?: plus.body,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * The builder is created only when field 1 first appears. Each occurrence appends its batch
 * through addAll, so a list split across several records keeps wire order.
 */
internal fun SearchSubscriptionsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): SearchSubscriptionsResponseProto {
    var subscriptions: ListWithSize.Builder<SubscriptionProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscriptions = (subscriptions ?: ListWithSize.Builder()).apply {
                addAll(_fieldValue as Sequence<SubscriptionProto>)
            }
        }
    }
    // fixed turns the builder into the list type the constructor takes; the builder is still null
    // here if field 1 never appeared.
    return SearchSubscriptionsResponseProto(ListWithSize.Builder.fixed(subscriptions), unknownFields)
}

/**
 * externalId and offerId come from plus. The start timestamp and schedule merge through plus when
 * this has them, and otherwise take plus's values.
 */
internal fun CreateSubscriptionRequestBodyProto.protoMergeImpl(plus: Message?): CreateSubscriptionRequestBodyProto =
    (plus as? CreateSubscriptionRequestBodyProto)?.let {
        it.copy(
            subscriptionStartTime = subscriptionStartTime?.plus(plus.subscriptionStartTime) ?: plus.subscriptionStartTime,
            paymentSchedule = paymentSchedule?.plus(plus.paymentSchedule) ?: plus.paymentSchedule,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun CreateSubscriptionRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CreateSubscriptionRequestProto {
    var body: CreateSubscriptionRequestBodyProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> body = _fieldValue as CreateSubscriptionRequestBodyProto
        }
    }
    return CreateSubscriptionRequestProto(body, unknownFields)
}

/**
 * externalId and offerId default to "", while the start timestamp and schedule stay null when
 * absent.
 */
internal fun CreateSubscriptionRequestBodyProto.Companion.decodeWithImpl(u: MessageDecoder): CreateSubscriptionRequestBodyProto {
    var externalId = ""
    var subscriptionStartTime: Timestamp? = null
    var paymentSchedule: PaymentScheduleProto? = null
    var offerId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> externalId = _fieldValue as String
            2 -> subscriptionStartTime = _fieldValue as Timestamp
            3 -> paymentSchedule = _fieldValue as PaymentScheduleProto
            4 -> offerId = _fieldValue as String
        }
    }
    return CreateSubscriptionRequestBodyProto(externalId, subscriptionStartTime, paymentSchedule, offerId, unknownFields)
}

/**
 * subscriptionId comes from plus. testCurrentTime merges through Timestamp's plus when this has
 * one; otherwise plus's timestamp, possibly null, is taken.
 */
internal fun RefreshSubscriptionRequestProto.protoMergeImpl(plus: Message?): RefreshSubscriptionRequestProto =
    (plus as? RefreshSubscriptionRequestProto)?.let {
        it.copy(
            testCurrentTime = testCurrentTime?.plus(plus.testCurrentTime) ?: plus.testCurrentTime,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun RefreshSubscriptionResponseProto.protoMergeImpl(plus: Message?): RefreshSubscriptionResponseProto =
    (plus as? RefreshSubscriptionResponseProto)?.let {
        it.copy(
            subscription = subscription?.plus(plus.subscription) ?: plus.subscription,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * testCurrentTime stays null unless field 2 is present, so a request without it is distinct from
 * one set to any timestamp, including the zero instant.
 */
internal fun RefreshSubscriptionRequestProto.Companion.decodeWithImpl(u: MessageDecoder): RefreshSubscriptionRequestProto {
    var subscriptionId = ""
    var testCurrentTime: Timestamp? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscriptionId = _fieldValue as String
            2 -> testCurrentTime = _fieldValue as Timestamp
        }
    }
    return RefreshSubscriptionRequestProto(subscriptionId, testCurrentTime, unknownFields)
}

/**
 * Cancel request merge: subscriptionId from plus, body combined through plus when this has one.
 */
internal fun CancelSubscriptionRequestProto.protoMergeImpl(plus: Message?): CancelSubscriptionRequestProto =
    (plus as? CancelSubscriptionRequestProto)?.let {
        it.copy(
            body = body?.plus(plus.body) ?: plus.body,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun RefreshSubscriptionResponseProto.Companion.decodeWithImpl(u: MessageDecoder): RefreshSubscriptionResponseProto {
    var subscription: SubscriptionProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscription = _fieldValue as SubscriptionProto
        }
    }
    return RefreshSubscriptionResponseProto(subscription, unknownFields)
}

internal fun CancelSubscriptionRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CancelSubscriptionRequestProto {
    var subscriptionId = ""
    var body: CancelSubscriptionRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscriptionId = _fieldValue as String
            2 -> body = _fieldValue as CancelSubscriptionRequestProto.Body
        }
    }
    return CancelSubscriptionRequestProto(subscriptionId, body, unknownFields)
}

/**
 * Both fields are nullable, so plus overrides this only where it is set. Example: this has history
 * length 3 and orderId "X", plus has length null and orderId "Y"; the merge gives 3 and "Y".
 */
internal fun CancelSubscriptionRequestProto.Body.protoMergeImpl(plus: Message?): CancelSubscriptionRequestProto.Body =
    (plus as? CancelSubscriptionRequestProto.Body)?.let {
        it.copy(
            ensureSubscriptionStateHistoryLength = plus.ensureSubscriptionStateHistoryLength ?: ensureSubscriptionStateHistoryLength,
            orderId = plus.orderId ?: orderId,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Both body fields start as null, so only fields actually present on the wire become non-null.
 */
internal fun CancelSubscriptionRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): CancelSubscriptionRequestProto.Body {
    var ensureSubscriptionStateHistoryLength: Int? = null
    var orderId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> ensureSubscriptionStateHistoryLength = _fieldValue as Int
            2 -> orderId = _fieldValue as String
        }
    }
    return CancelSubscriptionRequestProto.Body(ensureSubscriptionStateHistoryLength, orderId, unknownFields)
}

internal fun CancelSubscriptionResponseProto.protoMergeImpl(plus: Message?): CancelSubscriptionResponseProto =
    (plus as? CancelSubscriptionResponseProto)?.let {
        it.copy(
            subscription = subscription?.plus(plus.subscription) ?: plus.subscription,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun CancelSubscriptionResponseProto.Companion.decodeWithImpl(u: MessageDecoder): CancelSubscriptionResponseProto {
    var subscription: SubscriptionProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscription = _fieldValue as SubscriptionProto
        }
    }
    return CancelSubscriptionResponseProto(subscription, unknownFields)
}

/**
 * The renewal, retry and skip-cycle messages below share one shape: a request holding only
 * subscriptionId and a response holding only subscription. They follow the same decode and merge
 * rules as the earlier single-field messages.
 */
@JsName(name = "orDefaultEnableRenewalRequestProto")
@Export
fun EnableRenewalRequestProto?.orDefault() =
    this ?: EnableRenewalRequestProto.defaultInstance

internal fun EnableRenewalRequestProto.protoMergeImpl(plus: Message?): EnableRenewalRequestProto =
    (plus as? EnableRenewalRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun EnableRenewalRequestProto.Companion.decodeWithImpl(u: MessageDecoder): EnableRenewalRequestProto {
    var subscriptionId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscriptionId = _fieldValue as String
        }
    }
    return EnableRenewalRequestProto(subscriptionId, unknownFields)
}

@JsName(name = "orDefaultEnableRenewalResponseProto")
@Export
fun EnableRenewalResponseProto?.orDefault() =
    this ?: EnableRenewalResponseProto.defaultInstance

internal fun EnableRenewalResponseProto.protoMergeImpl(plus: Message?): EnableRenewalResponseProto =
    (plus as? EnableRenewalResponseProto)?.let {
        it.copy(
            subscription = subscription?.plus(plus.subscription) ?: plus.subscription,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun EnableRenewalResponseProto.Companion.decodeWithImpl(u: MessageDecoder): EnableRenewalResponseProto {
    var subscription: SubscriptionProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscription = _fieldValue as SubscriptionProto
        }
    }
    return EnableRenewalResponseProto(subscription, unknownFields)
}

@JsName(name = "orDefaultDisableRenewalRequestProto")
@Export
fun DisableRenewalRequestProto?.orDefault() =
    this ?: DisableRenewalRequestProto.defaultInstance

/**
 * As with enabling, a disable-renewal merge replaces this's id with plus's and joins the unknown
 * fields.
 */
internal fun DisableRenewalRequestProto.protoMergeImpl(plus: Message?): DisableRenewalRequestProto =
    (plus as? DisableRenewalRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun DisableRenewalRequestProto.Companion.decodeWithImpl(u: MessageDecoder): DisableRenewalRequestProto {
    var subscriptionId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscriptionId = _fieldValue as String
        }
    }
    return DisableRenewalRequestProto(subscriptionId, unknownFields)
}

@JsName(name = "orDefaultDisableRenewalResponseProto")
@Export
fun DisableRenewalResponseProto?.orDefault() =
    this ?: DisableRenewalResponseProto.defaultInstance

internal fun DisableRenewalResponseProto.protoMergeImpl(plus: Message?): DisableRenewalResponseProto =
    (plus as? DisableRenewalResponseProto)?.let {
        it.copy(
            subscription = subscription?.plus(plus.subscription) ?: plus.subscription,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun DisableRenewalResponseProto.Companion.decodeWithImpl(u: MessageDecoder): DisableRenewalResponseProto {
    var subscription: SubscriptionProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscription = _fieldValue as SubscriptionProto
        }
    }
    return DisableRenewalResponseProto(subscription, unknownFields)
}

@JsName(name = "orDefaultForceRetryChargeRequestProto")
@Export
fun ForceRetryChargeRequestProto?.orDefault() =
    this ?: ForceRetryChargeRequestProto.defaultInstance

internal fun ForceRetryChargeRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ForceRetryChargeRequestProto {
    var subscriptionId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscriptionId = _fieldValue as String
        }
    }
    return ForceRetryChargeRequestProto(subscriptionId, unknownFields)
}

internal fun ForceRetryChargeRequestProto.protoMergeImpl(plus: Message?): ForceRetryChargeRequestProto =
    (plus as? ForceRetryChargeRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@JsName(name = "orDefaultForceRetryChargeResponseProto")
@Export
fun ForceRetryChargeResponseProto?.orDefault() =
    this ?: ForceRetryChargeResponseProto.defaultInstance

/**
 * Response decode for a forced charge retry: a missing field 1 leaves subscription null.
 */
internal fun ForceRetryChargeResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ForceRetryChargeResponseProto {
    var subscription: SubscriptionProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscription = _fieldValue as SubscriptionProto
        }
    }
    return ForceRetryChargeResponseProto(subscription, unknownFields)
}

internal fun ForceRetryChargeResponseProto.protoMergeImpl(plus: Message?): ForceRetryChargeResponseProto =
    (plus as? ForceRetryChargeResponseProto)?.let {
        it.copy(
            subscription = subscription?.plus(plus.subscription) ?: plus.subscription,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@JsName(name = "orDefaultSkipPaymentCycleRequestProto")
@Export
fun SkipPaymentCycleRequestProto?.orDefault() =
    this ?: SkipPaymentCycleRequestProto.defaultInstance

internal fun SkipPaymentCycleRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SkipPaymentCycleRequestProto {
    var subscriptionId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscriptionId = _fieldValue as String
        }
    }
    return SkipPaymentCycleRequestProto(subscriptionId, unknownFields)
}

internal fun SkipPaymentCycleRequestProto.protoMergeImpl(plus: Message?): SkipPaymentCycleRequestProto =
    (plus as? SkipPaymentCycleRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@JsName(name = "orDefaultSkipPaymentCycleResponseProto")
@Export
fun SkipPaymentCycleResponseProto?.orDefault() =
    this ?: SkipPaymentCycleResponseProto.defaultInstance

internal fun SkipPaymentCycleResponseProto.Companion.decodeWithImpl(u: MessageDecoder): SkipPaymentCycleResponseProto {
    var subscription: SubscriptionProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscription = _fieldValue as SubscriptionProto
        }
    }
    return SkipPaymentCycleResponseProto(subscription, unknownFields)
}

internal fun SkipPaymentCycleResponseProto.protoMergeImpl(plus: Message?): SkipPaymentCycleResponseProto =
    (plus as? SkipPaymentCycleResponseProto)?.let {
        it.copy(
            subscription = subscription?.plus(plus.subscription) ?: plus.subscription,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Old-billing-cycle request merge: body is combined through plus when present on this, and
 * subscriptionId is taken from plus.
 */
internal fun ModifyOldBillingCycleDetailsRequestProto.protoMergeImpl(plus: Message?): ModifyOldBillingCycleDetailsRequestProto =
    (plus as? ModifyOldBillingCycleDetailsRequestProto)?.let {
        it.copy(
            body = body?.plus(plus.body) ?: plus.body,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun ModifyOldBillingCycleDetailsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ModifyOldBillingCycleDetailsRequestProto {
    var subscriptionId = ""
    var body: ModifyOldBillingCycleDetailsRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscriptionId = _fieldValue as String
            2 -> body = _fieldValue as ModifyOldBillingCycleDetailsRequestProto.Body
        }
    }
    return ModifyOldBillingCycleDetailsRequestProto(subscriptionId, body, unknownFields)
}

/**
 * Only the schedule is merged. reason is not in copy, so it is whatever plus holds, including the
 * wire-0 entry.
 */
internal fun ModifyOldBillingCycleDetailsRequestProto.Body.protoMergeImpl(plus: Message?): ModifyOldBillingCycleDetailsRequestProto.Body =
    (plus as? ModifyOldBillingCycleDetailsRequestProto.Body)?.let {
        it.copy(
            newPaymentSchedule = newPaymentSchedule?.plus(plus.newPaymentSchedule) ?: plus.newPaymentSchedule,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Two fields: the new schedule, null when absent, and reason, the wire-0 entry when absent.
 */
internal fun ModifyOldBillingCycleDetailsRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): ModifyOldBillingCycleDetailsRequestProto.Body {
    var newPaymentSchedule: PaymentScheduleProto? = null
    var reason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> newPaymentSchedule = _fieldValue as PaymentScheduleProto
            2 -> reason = _fieldValue as SubscriptionModificationReasonProto.Value
        }
    }
    return ModifyOldBillingCycleDetailsRequestProto.Body(newPaymentSchedule, reason, unknownFields)
}

internal fun ModifyOldBillingCycleDetailsResponseProto.protoMergeImpl(plus: Message?): ModifyOldBillingCycleDetailsResponseProto =
    (plus as? ModifyOldBillingCycleDetailsResponseProto)?.let {
        it.copy(
            subscription = subscription?.plus(plus.subscription) ?: plus.subscription,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun ModifyOldBillingCycleDetailsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ModifyOldBillingCycleDetailsResponseProto {
    var subscription: SubscriptionProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscription = _fieldValue as SubscriptionProto
        }
    }
    return ModifyOldBillingCycleDetailsResponseProto(subscription, unknownFields)
}

@Export
@JsName(name = "orDefaultPreviewInvoicesResponseProto")
fun PreviewInvoicesResponseProto?.orDefault() =
    this ?: PreviewInvoicesResponseProto.defaultInstance

/**
 * Preview responses concatenate their invoice lists, this's invoices before plus's; two previews
 * of 3 invoices each merge into 6.
 */
internal fun PreviewInvoicesResponseProto.protoMergeImpl(plus: Message?): PreviewInvoicesResponseProto =
    (plus as? PreviewInvoicesResponseProto)?.let {
        it.copy(
            invoices = invoices + plus.invoices,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Invoices accumulate in the builder across every occurrence of field 1. A response with no field
 * 1 never creates the builder and passes null to fixed.
 */
internal fun PreviewInvoicesResponseProto.Companion.decodeWithImpl(u: MessageDecoder): PreviewInvoicesResponseProto {
    var invoices: ListWithSize.Builder<InvoiceProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> invoices = (invoices ?: ListWithSize.Builder()).apply {
                addAll(_fieldValue as Sequence<InvoiceProto>)
            }
        }
    }
    return PreviewInvoicesResponseProto(ListWithSize.Builder.fixed(invoices), unknownFields)
}

@JsName(name = "orDefaultPreviewInvoicesRequestProto")
@Export
fun PreviewInvoicesRequestProto?.orDefault() =
    this ?: PreviewInvoicesRequestProto.defaultInstance

@JsName(name = "orDefaultPreviewInvoicesRequestBodyProto")
@Export
fun PreviewInvoicesRequestProto.Body?.orDefault() =
    this ?: PreviewInvoicesRequestProto.Body.defaultInstance

/**
 * The schedule helper targets a type nested in the request, so its JavaScript name joins the
 * request and schedule names.
 */
@JsName(name = "orDefaultPreviewInvoicesRequestSubscriptionScheduleProto")
@Export
fun PreviewInvoicesRequestProto.SubscriptionScheduleProto?.orDefault() =
    this ?: PreviewInvoicesRequestProto.SubscriptionScheduleProto.defaultInstance

/**
 * Start timestamp and schedule merge through plus when this has them. includeFirstCycle is not in
 * copy, so plus's Boolean wins, including false over true.
 */
internal fun PreviewInvoicesRequestProto.SubscriptionScheduleProto.protoMergeImpl(plus: Message?): PreviewInvoicesRequestProto.SubscriptionScheduleProto =
    (plus as? PreviewInvoicesRequestProto.SubscriptionScheduleProto)?.let {
        it.copy(
            paymentScheduleStart = paymentScheduleStart?.plus(plus.paymentScheduleStart) ?: plus.paymentScheduleStart,
            paymentSchedule = paymentSchedule?.plus(plus.paymentSchedule) ?: plus.paymentSchedule,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun PreviewInvoicesRequestProto.SubscriptionScheduleProto.Companion.decodeWithImpl(u: MessageDecoder): PreviewInvoicesRequestProto.SubscriptionScheduleProto {
    var paymentScheduleStart: Timestamp? = null
    var paymentSchedule: PaymentScheduleProto? = null
    // includeFirstCycle defaults to false when field 3 is missing.
    var includeFirstCycle = false

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> paymentScheduleStart = _fieldValue as Timestamp
            2 -> paymentSchedule = _fieldValue as PaymentScheduleProto
            3 -> includeFirstCycle = _fieldValue as Boolean
        }
    }
    return PreviewInvoicesRequestProto.SubscriptionScheduleProto(
        paymentScheduleStart, paymentSchedule, includeFirstCycle, unknownFields
    )
}

internal fun PreviewInvoicesRequestProto.protoMergeImpl(plus: Message?): PreviewInvoicesRequestProto =
    (plus as? PreviewInvoicesRequestProto)?.let {
        it.copy(
            body = body?.plus(plus.body) ?: plus.body,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * invoiceCount and subscriptionId are nullable, so plus overrides this only when it sets them:
 * this.invoiceCount = 12 with plus.invoiceCount = null keeps 12. The schedule details merge
 * through plus.
 */
internal fun PreviewInvoicesRequestProto.Body.protoMergeImpl(plus: Message?): PreviewInvoicesRequestProto.Body =
    (plus as? PreviewInvoicesRequestProto.Body)?.let {
        it.copy(
            subscriptionScheduleDetails = subscriptionScheduleDetails?.plus(plus.subscriptionScheduleDetails) ?: plus.subscriptionScheduleDetails,
            invoiceCount = plus.invoiceCount ?: invoiceCount,
            subscriptionId = plus.subscriptionId ?: subscriptionId,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes the preview Body. All three fields start as null, so a body can carry schedule details,
 * a subscription id, a count, or any mix of them.
 */
internal fun PreviewInvoicesRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): PreviewInvoicesRequestProto.Body {
    var subscriptionScheduleDetails: PreviewInvoicesRequestProto.SubscriptionScheduleProto? = null
    var invoiceCount: Int? = null
    var subscriptionId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscriptionScheduleDetails = _fieldValue as PreviewInvoicesRequestProto.SubscriptionScheduleProto
            2 -> invoiceCount = _fieldValue as Int
            3 -> subscriptionId = _fieldValue as String
        }
    }
    return PreviewInvoicesRequestProto.Body(subscriptionScheduleDetails, invoiceCount, subscriptionId, unknownFields)
}

/**
 * Only field 1, the Body, is read; a request without it decodes with body = null.
 */
internal fun PreviewInvoicesRequestProto.Companion.decodeWithImpl(u: MessageDecoder): PreviewInvoicesRequestProto {
    var body: PreviewInvoicesRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> body = _fieldValue as PreviewInvoicesRequestProto.Body
        }
    }
    return PreviewInvoicesRequestProto(body, unknownFields)
}
