/*
 * Decodes and merges a payment-state message whose state is one of five variants, and the payload
 * message behind each variant. Each decodeWithImpl starts from initial values and lets
 * MessageDecoder.readMessage pass it fields by number. It then builds the immutable message from
 * the values last read, together with the unknown fields that readMessage returns. Each
 * protoMergeImpl returns a copy of the other message with some fields combined: repeated lists are
 * concatenated, nullable values fall back to this message's values, and unknown fields are joined.
 * Merging the outer message calls into a variant's merge only when both sides hold the same
 * variant. The orDefault extensions replace null with the default instance.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import com.solveren.contracts.android.billing.BillingIntervalProto

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Fields 2 to 6 all write the same state variable, so if several variants appear in one stream,
 * the last one read decides the variant. Field 1 sets the status independently.
 */
internal fun PaymentStateProto.Companion.decodeWithImpl(u: MessageDecoder): PaymentStateProto {
    // The enum entry for value 0 is what the message keeps if field 1 never appears.
    var status: PaymentStateProto.Status = PaymentStateProto.Status.fromValue(0)
    var state: PaymentStateProto.State<*>? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> status = fieldValue as PaymentStateProto.Status
            2 -> state =
                PaymentStateProto.State.Pending(fieldValue as PaymentStateProto.PendingProto)
            3 -> state =
                PaymentStateProto.State.Succeeded(fieldValue as PaymentStateProto.SucceededProto)
            4 -> state =
                PaymentStateProto.State.Failed(fieldValue as PaymentStateProto.FailedProto)
            5 -> state =
                PaymentStateProto.State.AttemptingPayment(fieldValue as PaymentStateProto.AttemptingPaymentProto)
            6 -> state =
                PaymentStateProto.State.Retrying(fieldValue as PaymentStateProto.RetryingProto)
        }
    }.let { unknownFields ->
        return PaymentStateProto(status, state, unknownFields)
    }
}

/**
 * Returns this unchanged when plus is null or is not a PaymentStateProto, because the as? cast
 * then yields null and the final elvis takes over. The result is built from other, so other's
 * status always replaces this one's.
 */
internal fun PaymentStateProto.protoMergeImpl(plus: Message?): PaymentStateProto =
    plus?.let {
        @Suppress("USELESS_CAST")
        it as? PaymentStateProto
    }?.let { other ->
        other.copy(
            state = when {
                // When both sides hold the same variant, the two payloads are merged with plus,
                // which reaches the matching payload merge below. For example, two Pending states
                // give one Pending whose retry policies are concatenated.
                state is PaymentStateProto.State.Pending && other.state is PaymentStateProto.State.Pending -> {
                    PaymentStateProto.State.Pending((state as PaymentStateProto.State.Pending).value + (other.state as PaymentStateProto.State.Pending).value)
                }
                state is PaymentStateProto.State.Succeeded && other.state is PaymentStateProto.State.Succeeded -> {
                    PaymentStateProto.State.Succeeded((state as PaymentStateProto.State.Succeeded).value + (other.state as PaymentStateProto.State.Succeeded).value)
                }
                state is PaymentStateProto.State.Failed && other.state is PaymentStateProto.State.Failed -> {
                    PaymentStateProto.State.Failed((state as PaymentStateProto.State.Failed).value + (other.state as PaymentStateProto.State.Failed).value)
                }
                state is PaymentStateProto.State.AttemptingPayment && other.state is PaymentStateProto.State.AttemptingPayment -> {
                    PaymentStateProto.State.AttemptingPayment((state as PaymentStateProto.State.AttemptingPayment).value + (other.state as PaymentStateProto.State.AttemptingPayment).value)
                }
                state is PaymentStateProto.State.Retrying && other.state is PaymentStateProto.State.Retrying -> {
                    PaymentStateProto.State.Retrying((state as PaymentStateProto.State.Retrying).value + (other.state as PaymentStateProto.State.Retrying).value)
                }
                // When the variants differ, other's state wins if it is set, so Succeeded merged
                // over Pending becomes Succeeded. A null other.state keeps this message's state.
                other.state != null -> other.state
                else -> state
            },
            unknownFields = unknownFields + other.unknownFields
        )
    } ?: this

/**
 * Each message type has its own orDefault overload, and the distinct JsName values keep the
 * exported JavaScript functions apart.
 */
@Export
@JsName(name = "orDefaultPaymentState")
public fun PaymentStateProto?.orDefault(): PaymentStateProto = this ?: PaymentStateProto.defaultInstance

/**
 * Builds the pending payload, which holds only a retry policy list.
 */
internal fun PaymentStateProto.PendingProto.Companion.decodeWithImpl(u: MessageDecoder): PaymentStateProto.PendingProto {
    var retryPolicy: ListWithSize.Builder<BillingIntervalProto>? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Field 3 may arrive in several chunks. The builder is created on the first chunk and
            // reused afterwards, so every chunk lands in one list in stream order. The builder is
            // passed to fixed even when it is still null because field 3 was never read.
            3 -> retryPolicy =
                (retryPolicy ?: ListWithSize.Builder()).apply { addAll(fieldValue as Sequence<BillingIntervalProto>) }
        }
    }.let { unknownFields ->
        return PaymentStateProto.PendingProto(ListWithSize.Builder.fixed(retryPolicy), unknownFields)
    }
}

/**
 * Concatenates the retry policies with this message's entries first: merging [a, b] with [c] gives
 * [a, b, c].
 */
internal fun PaymentStateProto.PendingProto.protoMergeImpl(plus: Message?): PaymentStateProto.PendingProto =
    plus?.let {
        @Suppress("USELESS_CAST")
        it as? PaymentStateProto.PendingProto
    }?.let { other ->
        other.copy(
            retryPolicy = retryPolicy + other.retryPolicy,
            unknownFields = unknownFields + other.unknownFields
        )
    } ?: this

@Export
@JsName(name = "orDefaultPendingProto")
public fun PaymentStateProto.PendingProto?.orDefault(): PaymentStateProto.PendingProto = this ?: PaymentStateProto.PendingProto.defaultInstance

/**
 * Both fields are nullable, so an absent field stays null, and a field seen more than once keeps
 * its last value.
 */
internal fun PaymentStateProto.FailedProto.Companion.decodeWithImpl(u: MessageDecoder): PaymentStateProto.FailedProto {
    var psp: String? = null
    var pspTxnId: String? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> psp = fieldValue as String
            2 -> pspTxnId = fieldValue as String
        }
    }.let { unknownFields ->
        return PaymentStateProto.FailedProto(psp, pspTxnId, unknownFields)
    }
}

/**
 * Each nullable field takes other's value when it is set and keeps this message's value otherwise.
 * For example, if other has psp null and pspTxnId "x", the result keeps this psp and takes "x".
 */
internal fun PaymentStateProto.FailedProto.protoMergeImpl(plus: Message?): PaymentStateProto.FailedProto =
    plus?.let {
        @Suppress("USELESS_CAST")
        it as? PaymentStateProto.FailedProto
    }?.let { other ->
        other.copy(
            psp = other.psp ?: psp,
            pspTxnId = other.pspTxnId ?: pspTxnId,
            unknownFields = unknownFields + other.unknownFields
        )
    } ?: this

@Export
@JsName(name = "orDefaultFailedProto")
public fun PaymentStateProto.FailedProto?.orDefault(): PaymentStateProto.FailedProto = this ?: PaymentStateProto.FailedProto.defaultInstance

/**
 * stateChangedAt and creditCardId are non-null strings that keep their initial values when absent.
 * lastAutomatedAttemptTime stays null when absent. The retry policy list is gathered the same way
 * as in PendingProto.
 */
internal fun PaymentStateProto.AttemptingPaymentProto.Companion.decodeWithImpl(u: MessageDecoder): PaymentStateProto.AttemptingPaymentProto {
    var stateChangedAt: String = ""
    var creditCardId: String = ""
    var retryPolicy: ListWithSize.Builder<BillingIntervalProto>? = null
    var lastAutomatedAttemptTime: Timestamp? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> stateChangedAt = fieldValue as String
            2 -> creditCardId = fieldValue as String
            3 -> retryPolicy =
                (retryPolicy ?: ListWithSize.Builder()).apply { addAll(fieldValue as Sequence<BillingIntervalProto>) }
            4 -> lastAutomatedAttemptTime = fieldValue as Timestamp
        }
    }.let { unknownFields ->
        return PaymentStateProto.AttemptingPaymentProto(stateChangedAt, creditCardId, ListWithSize.Builder.fixed(retryPolicy), lastAutomatedAttemptTime, unknownFields)
    }
}

/**
 * stateChangedAt and creditCardId come straight from other, even when they hold their initial
 * values there. The retry lists are concatenated with this side first. The timestamp is merged
 * with Timestamp.plus when this side has one, and is taken from other when it does not.
 */
internal fun PaymentStateProto.AttemptingPaymentProto.protoMergeImpl(plus: Message?): PaymentStateProto.AttemptingPaymentProto =
    plus?.let {
        @Suppress("USELESS_CAST")
        it as? PaymentStateProto.AttemptingPaymentProto
    }?.let { other ->
        other.copy(retryPolicy = retryPolicy + other.retryPolicy,
            lastAutomatedAttemptTime = lastAutomatedAttemptTime?.plus(other.lastAutomatedAttemptTime) ?: other.lastAutomatedAttemptTime, unknownFields = unknownFields + other.unknownFields)
    } ?: this

@Export
@JsName(name = "orDefaultAttemptingPaymentProto")
public fun PaymentStateProto.AttemptingPaymentProto?.orDefault(): PaymentStateProto.AttemptingPaymentProto = this ?: PaymentStateProto.AttemptingPaymentProto.defaultInstance

/**
 * Only paymentMethodId is nullable. The other two strings start from initial values and are
 * overwritten by the last occurrence of their fields.
 */
internal fun PaymentStateProto.SucceededProto.Companion.decodeWithImpl(u: MessageDecoder): PaymentStateProto.SucceededProto {
    var creditCardId: String = ""
    var stateChangedAt: String = ""
    var paymentMethodId: String? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> creditCardId = fieldValue as String
            2 -> stateChangedAt = fieldValue as String
            3 -> paymentMethodId = fieldValue as String
        }
    }.let { unknownFields ->
        return PaymentStateProto.SucceededProto(creditCardId, stateChangedAt, paymentMethodId, unknownFields)
    }
}

/**
 * Only paymentMethodId falls back to this message's value. creditCardId and stateChangedAt are
 * taken from other as they are.
 */
internal fun PaymentStateProto.SucceededProto.protoMergeImpl(plus: Message?): PaymentStateProto.SucceededProto =
    plus?.let {
        @Suppress("USELESS_CAST")
        it as? PaymentStateProto.SucceededProto
    }?.let { other ->
        other.copy(
            paymentMethodId = other.paymentMethodId ?: paymentMethodId,
            unknownFields = unknownFields + other.unknownFields
        )
    } ?: this

@Export
@JsName(name = "orDefaultSucceededProto")
public fun PaymentStateProto.SucceededProto?.orDefault(): PaymentStateProto.SucceededProto = this ?: PaymentStateProto.SucceededProto.defaultInstance

/**
 * Here retryPolicy is field 2, while the pending and attempting payloads use field 3. Any edit
 * must follow this message's own field numbers.
 */
internal fun PaymentStateProto.RetryingProto.Companion.decodeWithImpl(u: MessageDecoder): PaymentStateProto.RetryingProto {
    var lastPaymentAttemptedAt: Timestamp? = null
    var retryPolicy: ListWithSize.Builder<BillingIntervalProto>? = null
    var lastPaymentAttemptPsp: String? = null
    var lastPaymentAttemptPspTxnId: String? = null

    u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> lastPaymentAttemptedAt = fieldValue as Timestamp
            2 -> retryPolicy =
                (retryPolicy ?: ListWithSize.Builder()).apply { addAll(fieldValue as Sequence<BillingIntervalProto>) }
            3 -> lastPaymentAttemptPsp = fieldValue as String
            4 -> lastPaymentAttemptPspTxnId = fieldValue as String
        }
    }.let { unknownFields ->
        return PaymentStateProto.RetryingProto(
            lastPaymentAttemptedAt, ListWithSize.Builder.fixed(retryPolicy), lastPaymentAttemptPsp, lastPaymentAttemptPspTxnId, unknownFields
        )
    }
}

/**
 * Combines fields the same way as AttemptingPaymentProto: the timestamp is merged with plus or
 * taken from other, and the retry lists are concatenated with this side first. The two provider
 * strings take other's value when it is non-null and keep this message's otherwise.
 */
internal fun PaymentStateProto.RetryingProto.protoMergeImpl(plus: Message?): PaymentStateProto.RetryingProto =
    plus?.let {
        @Suppress("USELESS_CAST")
        it as? PaymentStateProto.RetryingProto
    }?.let { other ->
        other.copy(
            lastPaymentAttemptedAt = lastPaymentAttemptedAt?.plus(other.lastPaymentAttemptedAt) ?: other.lastPaymentAttemptedAt, retryPolicy = retryPolicy + other.retryPolicy,
            lastPaymentAttemptPsp = other.lastPaymentAttemptPsp ?: lastPaymentAttemptPsp,
            lastPaymentAttemptPspTxnId = other.lastPaymentAttemptPspTxnId ?: lastPaymentAttemptPspTxnId, unknownFields = unknownFields + other.unknownFields
        )
    } ?: this

@Export
@JsName(name = "orDefaultRetryingProto")
public fun PaymentStateProto.RetryingProto?.orDefault(): PaymentStateProto.RetryingProto = this ?: PaymentStateProto.RetryingProto.defaultInstance
