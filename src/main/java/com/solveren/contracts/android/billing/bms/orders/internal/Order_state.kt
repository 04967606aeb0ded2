/*
 * Reads and combines order-state protobuf messages: an outer message holds a status enum plus one
 * of five case messages (pending, executing, completed, canceled, failed). Each case carries a
 * timestamp, and some also carry ids, results or a reason. Each decodeWithImpl walks the wire
 * fields through the decoder's readMessage callback, keeps the last value seen for single fields,
 * appends repeated ones, and stores whatever readMessage returns as unknown fields. Each
 * protoMergeImpl folds a second message of the same type into this one: single values from the
 * second side win, while lists and unknown fields are concatenated. The orDefault helpers swap a
 * null message for the type's default instance.
 */
package com.solveren.contracts.android.billing.bms.orders.internal

import com.solveren.contracts.android.billing.bms.orders.OrderExecutionActionResultProto
import pbandk.Export
import pbandk.JsName
import pbandk.wkt.Timestamp

/**
 * Callers reading an optional state get the shared default instance instead of null, so fields can
 * be read without a null check; the four helpers below do the same for each case message.
 */
@Export
@JsName("orDefaultOrderState")
public fun OrderStateProto?.orDefault(): OrderStateProto = this ?: OrderStateProto.defaultInstance

@Export
@JsName("orDefaultExecuting")
public fun OrderStateProto.ExecutingProto?.orDefault(): OrderStateProto.ExecutingProto =
    this ?: OrderStateProto.ExecutingProto.defaultInstance

@Export
@JsName("orDefaultCompleted")
public fun OrderStateProto.CompletedProto?.orDefault(): OrderStateProto.CompletedProto =
    this ?: OrderStateProto.CompletedProto.defaultInstance

@Export
@JsName("orDefaultPending")
public fun OrderStateProto.PendingProto?.orDefault(): OrderStateProto.PendingProto =
    this ?: OrderStateProto.PendingProto.defaultInstance

@Export
@JsName("orDefaultCanceled")
public fun OrderStateProto.CanceledProto?.orDefault(): OrderStateProto.CanceledProto =
    this ?: OrderStateProto.CanceledProto.defaultInstance

@Export
@JsName("orDefaultFailed")
public fun OrderStateProto.FailedProto?.orDefault(): OrderStateProto.FailedProto =
    this ?: OrderStateProto.FailedProto.defaultInstance

internal fun OrderStateProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): OrderStateProto {
    // Status starts at the enum value for wire number 0, so a message without field 1 decodes with
    // that value.
    var status: OrderStateProto.Status = OrderStateProto.Status.fromValue(0)
    // Fields 2 to 6 form a one-of, so each assignment replaces the previous case. If the wire
    // carries both a pending and a failed field, whichever arrives last is kept, and null means no
    // case was present.
    var `state`: OrderStateProto.State<*>? = null

    // The lambda runs once per field with its decoded value, and field numbers outside 1–6 fall
    // through the when without effect.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> status = fieldValue as OrderStateProto.Status

            2 -> `state` = OrderStateProto.State.Pending(fieldValue as OrderStateProto.PendingProto)

            3 -> `state` = OrderStateProto.State.Executing(fieldValue as OrderStateProto.ExecutingProto)

            4 -> `state` = OrderStateProto.State.Completed(fieldValue as OrderStateProto.CompletedProto)

            5 -> `state` = OrderStateProto.State.Canceled(fieldValue as OrderStateProto.CanceledProto)

            6 -> `state` = OrderStateProto.State.Failed(fieldValue as OrderStateProto.FailedProto)

        }
    }

    return OrderStateProto(status, state, unknownFields)
}

/**
 * A null argument, or one that is not an OrderStateProto, leaves this message unchanged. Otherwise
 * the result is a copy of the argument, so the argument's status replaces this one's.
 */
internal fun OrderStateProto.protoMergeImpl(plus: pbandk.Message?): OrderStateProto = (plus as? OrderStateProto)?.let {
    // When both sides hold the same case, the two inner messages are merged with +. Differing
    // cases take the argument's case, and only a null case on the argument keeps this one's:
    // Pending merged with Failed gives Failed, while Pending merged with no case stays Pending.
    it.copy(
        `state` = when {
            `state` is OrderStateProto.State.Pending && it.`state` is OrderStateProto.State.Pending -> OrderStateProto.State.Pending((`state` as OrderStateProto.State.Pending).value + (it.`state` as OrderStateProto.State.Pending).value)
            `state` is OrderStateProto.State.Executing && it.`state` is OrderStateProto.State.Executing -> OrderStateProto.State.Executing((`state` as OrderStateProto.State.Executing).value + (it.`state` as OrderStateProto.State.Executing).value)
            `state` is OrderStateProto.State.Completed && it.`state` is OrderStateProto.State.Completed -> OrderStateProto.State.Completed((`state` as OrderStateProto.State.Completed).value + (it.`state` as OrderStateProto.State.Completed).value)
            `state` is OrderStateProto.State.Canceled && it.`state` is OrderStateProto.State.Canceled -> OrderStateProto.State.Canceled((`state` as OrderStateProto.State.Canceled).value + (it.`state` as OrderStateProto.State.Canceled).value)
            `state` is OrderStateProto.State.Failed && it.`state` is OrderStateProto.State.Failed -> OrderStateProto.State.Failed((`state` as OrderStateProto.State.Failed).value + (it.`state` as OrderStateProto.State.Failed).value)
            else -> it.`state` ?: `state`
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun OrderStateProto.PendingProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): OrderStateProto.PendingProto {
    // createdAt stays null unless field 1 appears, which lets the merge tell an absent timestamp
    // from a set one.
    var createdAt: Timestamp? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> createdAt = fieldValue as Timestamp

        }
    }

    return OrderStateProto.PendingProto(createdAt, unknownFields)
}

internal fun OrderStateProto.PendingProto.protoMergeImpl(plus: pbandk.Message?): OrderStateProto.PendingProto =
    (plus as? OrderStateProto.PendingProto)?.let {
        // If this side has no createdAt, the argument's is taken as is; otherwise the two are
        // combined through Timestamp's plus.
        it.copy(
            createdAt = createdAt?.plus(it.createdAt) ?: it.createdAt,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun OrderStateProto.ExecutingProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): OrderStateProto.ExecutingProto {
    var executionStartedAt: Timestamp? = null
    // Repeated id fields start null, and a builder is created only on the first occurrence. Each
    // occurrence delivers a sequence, so several occurrences of field 4 or 6 accumulate in arrival
    // order.
    var additionalRefundIds: pbandk.ListWithSize.Builder<String>? = null
    var creditNoteIds: pbandk.ListWithSize.Builder<String>? = null
    var paymentId: String? = null
    var refundId: String? = null
    var invoiceId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> executionStartedAt = fieldValue as Timestamp

            4 -> additionalRefundIds = (additionalRefundIds ?: pbandk.ListWithSize.Builder())
                .apply { this += fieldValue as Sequence<String> }

            6 -> creditNoteIds = (creditNoteIds ?: pbandk.ListWithSize.Builder())
                .apply { this += fieldValue as Sequence<String> }

            2 -> paymentId = fieldValue as String

            3 -> refundId = fieldValue as String

            5 -> invoiceId = fieldValue as String

        }
    }

    // The builders are fixed into the message's lists only here, after every field has been read.
    return OrderStateProto.ExecutingProto(
        executionStartedAt,
        pbandk.ListWithSize.Builder.fixed(additionalRefundIds),
        pbandk.ListWithSize.Builder.fixed(creditNoteIds),
        paymentId,
        refundId,
        invoiceId,
        unknownFields
    )
}

internal fun OrderStateProto.ExecutingProto.protoMergeImpl(plus: pbandk.Message?): OrderStateProto.ExecutingProto =
    (plus as? OrderStateProto.ExecutingProto)?.let {
        // Lists are concatenated with this side first, while each id string comes from the
        // argument unless it is null there. For example, additionalRefundIds [r1] and [r2] with
        // paymentId p1 and null give [r1, r2] and p1.
        it.copy(
            executionStartedAt = executionStartedAt?.plus(it.executionStartedAt) ?: it.executionStartedAt,
            additionalRefundIds = additionalRefundIds + it.additionalRefundIds,
            creditNoteIds = creditNoteIds + it.creditNoteIds,
            paymentId = it.paymentId ?: paymentId,
            refundId = it.refundId ?: refundId,
            invoiceId = it.invoiceId ?: invoiceId,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun OrderStateProto.CompletedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): OrderStateProto.CompletedProto {
    var completedAt: Timestamp? = null
    // Results accumulate like the repeated ids in ExecutingProto, through one builder shared
    // across all occurrences of field 2.
    var results: pbandk.ListWithSize.Builder<OrderExecutionActionResultProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> completedAt = fieldValue as Timestamp

            2 -> results = (results ?: pbandk.ListWithSize.Builder()).apply {
                this += fieldValue as Sequence<OrderExecutionActionResultProto>
            }

        }
    }

    return OrderStateProto.CompletedProto(completedAt, pbandk.ListWithSize.Builder.fixed(results), unknownFields)
}

internal fun OrderStateProto.CompletedProto.protoMergeImpl(plus: pbandk.Message?): OrderStateProto.CompletedProto =
    (plus as? OrderStateProto.CompletedProto)?.let {
        // completedAt merges like the other timestamps, and results from both sides are joined
        // with this side's entries first.
        it.copy(
            completedAt = completedAt?.plus(it.completedAt) ?: it.completedAt,
            results = results + it.results,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun OrderStateProto.CanceledProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): OrderStateProto.CanceledProto {
    var canceledAt: Timestamp? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> canceledAt = fieldValue as Timestamp

        }
    }

    return OrderStateProto.CanceledProto(canceledAt, unknownFields)
}

internal fun OrderStateProto.CanceledProto.protoMergeImpl(plus: pbandk.Message?): OrderStateProto.CanceledProto =
    (plus as? OrderStateProto.CanceledProto)?.let {
        // canceledAt follows the same rule: the argument's value when this side has none,
        // otherwise combined through plus.
        it.copy(
            canceledAt = canceledAt?.plus(it.canceledAt) ?: it.canceledAt,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun OrderStateProto.FailedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): OrderStateProto.FailedProto {
    var failedAt: Timestamp? = null
    // reason is non-null, so a message without field 2 keeps its initial value rather than null.
    var reason = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> failedAt = fieldValue as Timestamp

            2 -> reason = fieldValue as String

        }
    }

    return OrderStateProto.FailedProto(failedAt, reason, unknownFields)
}

internal fun OrderStateProto.FailedProto.protoMergeImpl(plus: pbandk.Message?): OrderStateProto.FailedProto =
    (plus as? OrderStateProto.FailedProto)?.let {
        // Only failedAt is combined explicitly; because the result is a copy of the argument, the
        // argument's reason replaces this one's.
        it.copy(
            failedAt = failedAt?.plus(it.failedAt) ?: it.failedAt,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
