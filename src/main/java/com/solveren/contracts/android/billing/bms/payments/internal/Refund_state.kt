/*
 * Supplies the decoding, merging and null-defaulting helpers for a refund state message and its
 * six state sub-messages. Each decodeWithImpl passes a field callback to
 * MessageDecoder.readMessage, gathers known field values into local variables and builds an
 * immutable message together with the unknown fields that readMessage returns. The parent message
 * holds a status plus a one-of state, where each of wire fields 2 through 7 wraps its sub-message
 * in a distinct State case. Each protoMergeImpl returns a copy of the incoming message with chosen
 * fields falling back to the receiver, and returns the receiver unchanged when the argument is
 * null or of another type.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import com.solveren.contracts.android.billing.bms.payments.RefundTypeEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared defaultInstance, so callers can read fields without null
 * checks; the same pattern repeats for each nested message below.
 */
@Export
@JsName("orDefaultRefundStateProto")
public fun RefundStateProto?.orDefault(): RefundStateProto {
    return this ?: RefundStateProto.defaultInstance
}

@Export
@JsName("orDefaultRefundStateProtoPendingProto")
public fun RefundStateProto.PendingProto?.orDefault(): RefundStateProto.PendingProto {
    return this ?: RefundStateProto.PendingProto.defaultInstance
}

@Export
@JsName("orDefaultRefundStateProtoFailedProto")
public fun RefundStateProto.FailedProto?.orDefault(): RefundStateProto.FailedProto {
    return this ?: RefundStateProto.FailedProto.defaultInstance
}

@Export
@JsName("orDefaultRefundStateProtoAttemptingRefundProto")
public fun RefundStateProto.AttemptingRefundProto?.orDefault(): RefundStateProto.AttemptingRefundProto {
    return this ?: RefundStateProto.AttemptingRefundProto.defaultInstance
}

@Export
@JsName("orDefaultRefundStateProtoSucceededProto")
public fun RefundStateProto.SucceededProto?.orDefault(): RefundStateProto.SucceededProto {
    return this ?: RefundStateProto.SucceededProto.defaultInstance
}

@Export
@JsName("orDefaultRefundStateProtoSkippedProto")
public fun RefundStateProto.SkippedProto?.orDefault(): RefundStateProto.SkippedProto {
    return this ?: RefundStateProto.SkippedProto.defaultInstance
}

@Export
@JsName("orDefaultRefundStateProtoCanceledProto")
public fun RefundStateProto.CanceledProto?.orDefault(): RefundStateProto.CanceledProto {
    return this ?: RefundStateProto.CanceledProto.defaultInstance
}

internal fun RefundStateProto.Companion.decodeWithImpl(u: MessageDecoder): RefundStateProto {
    // Status starts from enum wire value 0, so an absent field 1 still yields a status, while
    // state stays null when none of fields 2 to 7 appears.
    var status: RefundStateProto.Status = RefundStateProto.Status.fromValue(0)
    var state: RefundStateProto.State<*>? = null

    // readMessage invokes the lambda once per decoded field; numbers not matched by the when are
    // not assigned to any local here.
    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> status = fieldValue as RefundStateProto.Status
            // Each one-of field overwrites state, so when several of fields 2 to 7 occur in one
            // payload the last one read is kept, e.g. Pending then Failed gives State.Failed. Wire
            // numbers follow this when, not the order of the orDefault helpers above: Succeeded is
            // 3 and Skipped is 7.
            2 -> state = RefundStateProto.State.Pending(fieldValue as RefundStateProto.PendingProto)
            3 -> state = RefundStateProto.State.Succeeded(fieldValue as RefundStateProto.SucceededProto)
            4 -> state = RefundStateProto.State.Failed(fieldValue as RefundStateProto.FailedProto)
            5 -> state = RefundStateProto.State.AttemptingRefund(fieldValue as RefundStateProto.AttemptingRefundProto)
            6 -> state = RefundStateProto.State.Canceled(fieldValue as RefundStateProto.CanceledProto)
            7 -> state = RefundStateProto.State.Skipped(fieldValue as RefundStateProto.SkippedProto)
        }
    }
    return RefundStateProto(status, state, unknownFields)
}

internal fun RefundStateProto.PendingProto.Companion.decodeWithImpl(u: MessageDecoder): RefundStateProto.PendingProto {
    // PendingProto has no known fields, so the empty when ignores every field and only the unknown
    // fields returned by readMessage are kept.
    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any -> 
        when (fieldNumber) {
        }
    }
    return RefundStateProto.PendingProto(unknownFields)
}

internal fun RefundStateProto.SucceededProto.Companion.decodeWithImpl(u: MessageDecoder): RefundStateProto.SucceededProto {
    // value falls back to enum wire value 0 when field 1 is absent, while pspRefundId stays null,
    // which lets the merge below tell an absent id from a present one.
    var value: RefundTypeEnumProto.Value = RefundTypeEnumProto.Value.fromValue(0)
    var pspRefundId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> value = fieldValue as RefundTypeEnumProto.Value
            2 -> pspRefundId = fieldValue as String
        }
    }
    return RefundStateProto.SucceededProto(value, pspRefundId, unknownFields)
}

internal fun RefundStateProto.FailedProto.Companion.decodeWithImpl(u: MessageDecoder): RefundStateProto.FailedProto {
    // Only field number 2 is read here; the result holds pspRefundId, or null if that field never
    // arrived.
    var pspRefundId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            2 -> pspRefundId = fieldValue as String
        }
    }
    return RefundStateProto.FailedProto(pspRefundId, unknownFields)
}

internal fun RefundStateProto.CanceledProto.Companion.decodeWithImpl(u: MessageDecoder): RefundStateProto.CanceledProto {
    // As with PendingProto, only the unknown fields survive decoding.
    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any -> 
        when (fieldNumber) {
        }
    }
    return RefundStateProto.CanceledProto(unknownFields)
}

internal fun RefundStateProto.AttemptingRefundProto.Companion.decodeWithImpl(u: MessageDecoder): RefundStateProto.AttemptingRefundProto {
    // value is a non-null String, so it keeps this initial value when field 1 is absent.
    var value: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> value = fieldValue as String
        }
    }
    return RefundStateProto.AttemptingRefundProto(value, unknownFields)
}

internal fun RefundStateProto.SkippedProto.Companion.decodeWithImpl(u: MessageDecoder): RefundStateProto.SkippedProto {
    // As with PendingProto, only the unknown fields survive decoding.
    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any -> 
        when (fieldNumber) {
        }
    }
    return RefundStateProto.SkippedProto(unknownFields)
}

// Oneof values of the same kind are merged; otherwise the incoming state wins when set.
internal fun RefundStateProto.protoMergeImpl(plus: Message?): RefundStateProto = (plus as? RefundStateProto)?.let {
    // Copying from the incoming message means its status always replaces the receiver's, even when
    // it is the default. Example: receiver state Failed with incoming state null gives the
    // incoming status and state Failed; receiver Failed with incoming Succeeded gives Succeeded.
    it.copy(
        state = when {
            // Same-kind cases combine both sub-messages with +, while mixed kinds such as a
            // Pending receiver and a Canceled incoming state fall to the else branch.
            state is RefundStateProto.State.Pending && it.state is RefundStateProto.State.Pending ->
                RefundStateProto.State.Pending((state as RefundStateProto.State.Pending).value + (it.state as RefundStateProto.State.Pending).value)
            state is RefundStateProto.State.Succeeded && it.state is RefundStateProto.State.Succeeded ->
                RefundStateProto.State.Succeeded((state as RefundStateProto.State.Succeeded).value + (it.state as RefundStateProto.State.Succeeded).value)
            state is RefundStateProto.State.Failed && it.state is RefundStateProto.State.Failed ->
                RefundStateProto.State.Failed((state as RefundStateProto.State.Failed).value + (it.state as RefundStateProto.State.Failed).value)
            state is RefundStateProto.State.AttemptingRefund && it.state is RefundStateProto.State.AttemptingRefund ->
                RefundStateProto.State.AttemptingRefund((state as RefundStateProto.State.AttemptingRefund).value + (it.state as RefundStateProto.State.AttemptingRefund).value)
            state is RefundStateProto.State.Canceled && it.state is RefundStateProto.State.Canceled ->
                RefundStateProto.State.Canceled((state as RefundStateProto.State.Canceled).value + (it.state as RefundStateProto.State.Canceled).value)
            state is RefundStateProto.State.Skipped && it.state is RefundStateProto.State.Skipped ->
                RefundStateProto.State.Skipped((state as RefundStateProto.State.Skipped).value + (it.state as RefundStateProto.State.Skipped).value)
            else -> it.state ?: state
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The inner it shadows plus, so the copy is built from the incoming PendingProto; any other
 * message type or null leaves the receiver as is.
 */
internal fun RefundStateProto.PendingProto.protoMergeImpl(plus: Message?): RefundStateProto.PendingProto = plus?.let {
    (it as? RefundStateProto.PendingProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    }
} ?: this

/**
 * The incoming value enum is always kept, while pspRefundId keeps the receiver's only when the
 * incoming one is null: a receiver id r1 with incoming null gives r1, and with incoming r2 gives
 * r2.
 */
internal fun RefundStateProto.SucceededProto.protoMergeImpl(plus: Message?): RefundStateProto.SucceededProto = plus?.let {
    (it as? RefundStateProto.SucceededProto)?.let {
        it.copy(
            pspRefundId = it.pspRefundId ?: pspRefundId,
            unknownFields = unknownFields + it.unknownFields
        )
    }
} ?: this

/**
 * Same id fallback as SucceededProto: a null incoming pspRefundId keeps the receiver's.
 */
internal fun RefundStateProto.FailedProto.protoMergeImpl(plus: Message?): RefundStateProto.FailedProto = plus?.let {
    (it as? RefundStateProto.FailedProto)?.let {
        it.copy(
            pspRefundId = it.pspRefundId ?: pspRefundId,
            unknownFields = unknownFields + it.unknownFields
        )
    }
} ?: this

/**
 * Only the unknown fields can differ between the two sides, so the result is the incoming message
 * with both sets of unknown fields combined.
 */
internal fun RefundStateProto.CanceledProto.protoMergeImpl(plus: Message?): RefundStateProto.CanceledProto = plus?.let {
    (it as? RefundStateProto.CanceledProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    }
} ?: this

/**
 * The incoming value replaces the receiver's with no fallback, even when the incoming one was
 * never set on the wire.
 */
internal fun RefundStateProto.AttemptingRefundProto.protoMergeImpl(plus: Message?): RefundStateProto.AttemptingRefundProto = plus?.let {
    (it as? RefundStateProto.AttemptingRefundProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    }
} ?: this

/**
 * As with CanceledProto, merging only combines the unknown fields of both sides.
 */
internal fun RefundStateProto.SkippedProto.protoMergeImpl(plus: Message?): RefundStateProto.SkippedProto = plus?.let {
    (it as? RefundStateProto.SkippedProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    }
} ?: this
