/*
 * Decodes and merges the protobuf messages for an invoice transition and its seven kinds of event
 * payload, using the pbandk runtime. Each decodeWithImpl starts local variables at their defaults
 * and lets the MessageDecoder assign them by field number. It then builds the message, keeping any
 * fields it did not match as unknownFields. Each protoMergeImpl starts from a copy of the incoming
 * message, merges nested timestamps and joins both sets of unknown fields. The orDefault helpers
 * swap a null reference for the type's shared default instance.
 */
@file:OptIn(pbandk.PublicForGeneratedCode::class)

package com.solveren.contracts.android.billing.bms.invoices.internal

import pbandk.Export
import pbandk.JsName


/**
 * Rebuilds the oneof wrapper from the wire: each field number 1 to 7 holds a differently typed
 * payload message, and the matching Transition subclass is chosen by that number.
 */
@Suppress("UNCHECKED_CAST")
internal fun InvoiceTransitionProto.Companion.decodeWithImpl(protoReader: pbandk.MessageDecoder): InvoiceTransitionProto {
    // Stays null when none of fields 1 to 7 is present, so a decoded message can carry no
    // transition at all.
    var transition: InvoiceTransitionProto.Transition<*>? = null

    // The decoder calls this lambda once per recognised field with its already decoded value.
    // Because every branch overwrites the same variable, if the input holds several oneof fields
    // the one read last decides the transition.
    val unknownFields = protoReader.readMessage(this) { i, fieldValue ->
        when (i) {
            // The cast relies on the decoder having read field 1 with the CollectionStartedProto
            // descriptor; for example, field 1 produces CollectionStarted(payload), field 7
            // produces InvoiceCanceled(payload).
            1 -> transition = InvoiceTransitionProto.Transition.CollectionStarted(fieldValue as InvoiceTransitionProto.CollectionStartedProto)
            2 -> transition = InvoiceTransitionProto.Transition.PaymentCreated(fieldValue as InvoiceTransitionProto.PaymentCreatedProto)
            3 -> transition = InvoiceTransitionProto.Transition.PaymentAttemptFailed(fieldValue as InvoiceTransitionProto.PaymentAttemptFailedProto)
            4 -> transition = InvoiceTransitionProto.Transition.PaymentStepSucceeded(fieldValue as InvoiceTransitionProto.PaymentStepSucceededProto)
            5 -> transition = InvoiceTransitionProto.Transition.PaymentStepFailed(fieldValue as InvoiceTransitionProto.PaymentStepFailedProto)
            6 -> transition = InvoiceTransitionProto.Transition.FinalPaymentStepSucceeded(fieldValue as InvoiceTransitionProto.FinalPaymentStepSucceededProto)
            7 -> transition = InvoiceTransitionProto.Transition.InvoiceCanceled(fieldValue as InvoiceTransitionProto.InvoiceCanceledProto)
        }
    }

    // The unknown fields returned by readMessage are stored so they survive a later re-encode.
    return InvoiceTransitionProto(
        transition,
        unknownFields
    )
}

/**
 * Gives callers a non-null message whose transition is whatever the shared default instance holds,
 * instead of a null receiver.
 */
@Suppress("NOTHING_TO_INLINE")
@Export
@JsName("orDefaultInvoiceTransitionProto")
public fun InvoiceTransitionProto?.orDefault(): InvoiceTransitionProto = this ?: InvoiceTransitionProto.defaultInstance

/**
 * Returns this unchanged when plus is null or of another message type; otherwise the result is
 * built on a copy of plus.
 */
internal fun InvoiceTransitionProto.protoMergeImpl(plus: pbandk.Message?):
    InvoiceTransitionProto = (plus as? InvoiceTransitionProto)?.let {
    // When both sides hold the same transition kind, their payloads are merged with +, which
    // reaches that payload's protoMergeImpl. Otherwise plus's transition wins, falling back to
    // this one only when plus has none. Example: this = CollectionStarted, plus = PaymentCreated
    // gives PaymentCreated. This = PaymentCreated, plus = no transition keeps PaymentCreated.
    it.copy(
        transition = if (this.transition is InvoiceTransitionProto.Transition.CollectionStarted && it.transition is InvoiceTransitionProto.Transition.CollectionStarted) InvoiceTransitionProto.Transition.CollectionStarted(this.transition.value + it.transition.value) else if (this.transition is InvoiceTransitionProto.Transition.PaymentCreated && it.transition is InvoiceTransitionProto.Transition.PaymentCreated) InvoiceTransitionProto.Transition.PaymentCreated(this.transition.value + it.transition.value) else if (this.transition is InvoiceTransitionProto.Transition.PaymentAttemptFailed && it.transition is InvoiceTransitionProto.Transition.PaymentAttemptFailed) InvoiceTransitionProto.Transition.PaymentAttemptFailed(this.transition.value + it.transition.value) else if (this.transition is InvoiceTransitionProto.Transition.PaymentStepSucceeded && it.transition is InvoiceTransitionProto.Transition.PaymentStepSucceeded) InvoiceTransitionProto.Transition.PaymentStepSucceeded(this.transition.value + it.transition.value) else if (this.transition is InvoiceTransitionProto.Transition.PaymentStepFailed && it.transition is InvoiceTransitionProto.Transition.PaymentStepFailed) InvoiceTransitionProto.Transition.PaymentStepFailed(this.transition.value + it.transition.value) else if (this.transition is InvoiceTransitionProto.Transition.FinalPaymentStepSucceeded && it.transition is InvoiceTransitionProto.Transition.FinalPaymentStepSucceeded) InvoiceTransitionProto.Transition.FinalPaymentStepSucceeded(this.transition.value + it.transition.value) else if (this.transition is InvoiceTransitionProto.Transition.InvoiceCanceled && it.transition is InvoiceTransitionProto.Transition.InvoiceCanceled) InvoiceTransitionProto.Transition.InvoiceCanceled(this.transition.value + it.transition.value) else it.transition ?: this.transition
        ,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * CancelTime [types.InvoiceTransition.cancel_time]: The time that the invoice was cancelled.
 */
@Suppress("NOTHING_TO_INLINE")
@Export
@JsName("orDefaultInvoiceTransitionProtoInvoiceCanceledProto")
public fun InvoiceTransitionProto.InvoiceCanceledProto?.orDefault():
    InvoiceTransitionProto.InvoiceCanceledProto = this ?: InvoiceTransitionProto.InvoiceCanceledProto.defaultInstance

/**
 * Only field 1 is mapped; any other field number read for this message ends up in unknownFields.
 */
@Suppress("UNCHECKED_CAST")
internal fun InvoiceTransitionProto.InvoiceCanceledProto.Companion.decodeWithImpl(protoReader: pbandk.MessageDecoder):
    InvoiceTransitionProto.InvoiceCanceledProto {
    // Remains null when field 1 is absent, which the merge code below treats as "no timestamp".
    var eventTime: pbandk.wkt.Timestamp? = null

    val unknownFields = protoReader.readMessage(this) { i,
        fieldValue ->
        when (i) {
            1 -> eventTime = fieldValue as pbandk.wkt.Timestamp
        }
    }

    // Positional arguments follow the constructor's order of eventTime then unknownFields.
    return InvoiceTransitionProto.InvoiceCanceledProto(
        eventTime,
        unknownFields
    )
}

/**
 * Same shape as the other payload merges: a null or foreign-typed plus leaves this as it is.
 */
internal fun InvoiceTransitionProto.InvoiceCanceledProto.protoMergeImpl(plus: pbandk.Message?):
    InvoiceTransitionProto.InvoiceCanceledProto = (plus as? InvoiceTransitionProto.InvoiceCanceledProto)?.let {
    // If this has a timestamp it is merged with plus's (a null from plus leaves it as is); if this
    // has none, plus's timestamp is taken directly. Unknown fields from this come first, then
    // those from plus.
    it.copy(
        eventTime = this.eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * CollectionStartTime [types.InvoiceTransition.collection_start_time]: The time that the invoice became due.
 */
@Suppress("NOTHING_TO_INLINE")
@Export
@JsName("orDefaultInvoiceTransitionProtoCollectionStartedProto")
public fun InvoiceTransitionProto.CollectionStartedProto?.orDefault():
    InvoiceTransitionProto.CollectionStartedProto =
    this ?: InvoiceTransitionProto.CollectionStartedProto.defaultInstance

/**
 * Reads field 1 into the collection-start timestamp; decoding otherwise matches the canceled
 * payload.
 */
@Suppress("UNCHECKED_CAST")
internal fun InvoiceTransitionProto.CollectionStartedProto.Companion.decodeWithImpl(protoReader: pbandk.MessageDecoder):
    InvoiceTransitionProto.CollectionStartedProto {
    var eventTime: pbandk.wkt.Timestamp? = null

    val unknownFields = protoReader.readMessage(this) { i,
        fieldValue ->
        when (i) {
            // Cast succeeds only because the decoder reads field 1 as a Timestamp message for this
            // type.
            1 -> eventTime = fieldValue as pbandk.wkt.Timestamp
        }
    }

    return InvoiceTransitionProto.CollectionStartedProto(
        eventTime,
        unknownFields
    )
}

/**
 * Merges two collection-start payloads, used when the outer merge finds CollectionStarted on both
 * sides.
 */
internal fun InvoiceTransitionProto.CollectionStartedProto.protoMergeImpl(plus: pbandk.Message?):
    InvoiceTransitionProto.CollectionStartedProto = (plus as? InvoiceTransitionProto.CollectionStartedProto)?.let {
    it.copy(
        eventTime = this.eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * PaymentAttemptCreated [types.InvoiceTransition.payment_attempt_created]: Represents the transition of a payment being
 * created, so the start of a new payment attempt
 */
@Suppress("NOTHING_TO_INLINE")
@Export
@JsName("orDefaultInvoiceTransitionProtoPaymentCreatedProto")
public fun InvoiceTransitionProto.PaymentCreatedProto?.orDefault():
    InvoiceTransitionProto.PaymentCreatedProto =
    this ?: InvoiceTransitionProto.PaymentCreatedProto.defaultInstance

/**
 * Reads field 1 as the timestamp and field 2 as the payment identifier string.
 */
@Suppress("UNCHECKED_CAST")
internal fun InvoiceTransitionProto.PaymentCreatedProto.Companion.decodeWithImpl(protoReader: pbandk.MessageDecoder):
    InvoiceTransitionProto.PaymentCreatedProto {
    var eventTime: pbandk.wkt.Timestamp? = null
    // Keeps its starting value when field 2 does not appear in the input.
    var paymentId = ""

    val unknownFields = protoReader.readMessage(this) { i,
        fieldValue ->
        when (i) {
            1 -> eventTime = fieldValue as pbandk.wkt.Timestamp
            // Each occurrence of field 2 replaces the earlier value, so the last one read wins.
            2 -> paymentId = fieldValue as String
        }
    }

    return InvoiceTransitionProto.PaymentCreatedProto(
        eventTime,
        paymentId,
        unknownFields
    )
}

/**
 * Only eventTime and unknownFields are written explicitly. paymentId comes from plus through copy,
 * so the result always carries plus's identifier.
 */
internal fun InvoiceTransitionProto.PaymentCreatedProto.protoMergeImpl(plus: pbandk.Message?):
    InvoiceTransitionProto.PaymentCreatedProto = (plus as? InvoiceTransitionProto.PaymentCreatedProto)?.let {
    it.copy(
        eventTime = this.eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * PaymentAttemptFailed [types.InvoiceTransition.payment_attempt_failed]: Represents a transition of a payment attempt
 * failing. This is done in a separate state from if a step in a payment attempt fails
 */
@Suppress("NOTHING_TO_INLINE")
@Export
@JsName("orDefaultInvoiceTransitionProtoPaymentAttemptFailedProto")
public fun InvoiceTransitionProto.PaymentAttemptFailedProto?.orDefault():
    InvoiceTransitionProto.PaymentAttemptFailedProto =
    this ?: InvoiceTransitionProto.PaymentAttemptFailedProto.defaultInstance

/**
 * Reads field 1 as the timestamp and field 2 as an Int failure code.
 */
@Suppress("UNCHECKED_CAST")
internal fun InvoiceTransitionProto.PaymentAttemptFailedProto.Companion.decodeWithImpl(protoReader: pbandk.MessageDecoder):
    InvoiceTransitionProto.PaymentAttemptFailedProto {
    var eventTime: pbandk.wkt.Timestamp? = null
    // Stays 0 when field 2 is absent.
    var platformFailureCode = 0

    val unknownFields = protoReader.readMessage(this) { i,
        fieldValue ->
        when (i) {
            1 -> eventTime = fieldValue as pbandk.wkt.Timestamp
            // The decoder hands the value over already as an Int, so the cast does no parsing.
            2 -> platformFailureCode = fieldValue as Int
        }
    }

    return InvoiceTransitionProto.PaymentAttemptFailedProto(
        eventTime,
        platformFailureCode,
        unknownFields
    )
}

/**
 * platformFailureCode is not named in the copy, so the merged result takes plus's code; eventTime
 * and unknownFields are combined as in the other payload merges.
 */
internal fun InvoiceTransitionProto.PaymentAttemptFailedProto.protoMergeImpl(plus: pbandk.Message?):
    InvoiceTransitionProto.PaymentAttemptFailedProto =
    (plus as? InvoiceTransitionProto.PaymentAttemptFailedProto)?.let {
    it.copy(
        eventTime = this.eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * PaymentStepSucceeded [types.InvoiceTransition.payment_step_succeeded]: Represents a transition 1 step in a payment
 * succeeding. If there is still future steps this will not resolve the [PaymentAttemptFailed] step
 */
@Suppress("NOTHING_TO_INLINE")
@Export
@JsName("orDefaultInvoiceTransitionProtoPaymentStepSucceededProto")
public fun InvoiceTransitionProto.PaymentStepSucceededProto?.orDefault():
    InvoiceTransitionProto.PaymentStepSucceededProto =
    this ?: InvoiceTransitionProto.PaymentStepSucceededProto.defaultInstance

/**
 * Reads field 1 as the timestamp and field 2 as the Int index of the step.
 */
@Suppress("UNCHECKED_CAST")
internal fun InvoiceTransitionProto.PaymentStepSucceededProto.Companion.decodeWithImpl(protoReader: pbandk.MessageDecoder):
    InvoiceTransitionProto.PaymentStepSucceededProto {
    var eventTime: pbandk.wkt.Timestamp? = null
    // Stays 0 when field 2 is absent, which cannot be told apart from an explicit index 0.
    var paymentStepIndex = 0

    val unknownFields = protoReader.readMessage(this) { i,
        fieldValue ->
        when (i) {
            1 -> eventTime = fieldValue as pbandk.wkt.Timestamp
            // A repeated field 2 overwrites the earlier index.
            2 -> paymentStepIndex = fieldValue as Int
        }
    }

    return InvoiceTransitionProto.PaymentStepSucceededProto(
        eventTime,
        paymentStepIndex,
        unknownFields
    )
}

/**
 * paymentStepIndex comes from plus through copy; only the timestamp and unknown fields draw on
 * both messages.
 */
internal fun InvoiceTransitionProto.PaymentStepSucceededProto.protoMergeImpl(plus: pbandk.Message?):
    InvoiceTransitionProto.PaymentStepSucceededProto =
    (plus as? InvoiceTransitionProto.PaymentStepSucceededProto)?.let {
    it.copy(
        eventTime = this.eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * PaymentStepFailed [types.InvoiceTransition.payment_step_failed]: Represents a transition 1 step in a payment (but not
 * the entire payment) failing. The next step in the payment could still be attempted. This can resolve a previous
 * [PaymentStepSucceeded]
 */
@Suppress("NOTHING_TO_INLINE")
@Export
@JsName("orDefaultInvoiceTransitionProtoPaymentStepFailedProto")
public fun InvoiceTransitionProto.PaymentStepFailedProto?.orDefault():
    InvoiceTransitionProto.PaymentStepFailedProto =
    this ?: InvoiceTransitionProto.PaymentStepFailedProto.defaultInstance

/**
 * Same field layout as the step-succeeded payload: field 1 timestamp, field 2 step index.
 */
@Suppress("UNCHECKED_CAST")
internal fun InvoiceTransitionProto.PaymentStepFailedProto.Companion.decodeWithImpl(protoReader: pbandk.MessageDecoder):
    InvoiceTransitionProto.PaymentStepFailedProto {
    var eventTime: pbandk.wkt.Timestamp? = null
    // Stays 0 when field 2 is absent.
    var paymentStepIndex = 0

    val unknownFields = protoReader.readMessage(this) { i,
        fieldValue ->
        when (i) {
            1 -> eventTime = fieldValue as pbandk.wkt.Timestamp
            2 -> paymentStepIndex = fieldValue as Int
        }
    }

    return InvoiceTransitionProto.PaymentStepFailedProto(
        eventTime,
        paymentStepIndex,
        unknownFields
    )
}

/**
 * As in the other step merges, the step index in the result is plus's value.
 */
internal fun InvoiceTransitionProto.PaymentStepFailedProto.protoMergeImpl(plus: pbandk.Message?):
    InvoiceTransitionProto.PaymentStepFailedProto =
    (plus as? InvoiceTransitionProto.PaymentStepFailedProto)?.let {
    it.copy(
        eventTime = this.eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * FinalPaymentStepSucceeded [types.InvoiceTransition.final_payment_step_succeeded]: Represents the last step in a
 * payment sequence succeeding. This can resolve a previous [PaymentStepFailed]
 */
@Suppress("NOTHING_TO_INLINE")
@Export
@JsName("orDefaultInvoiceTransitionProtoFinalPaymentStepSucceededProto")
public fun InvoiceTransitionProto.FinalPaymentStepSucceededProto?.orDefault():
    InvoiceTransitionProto.FinalPaymentStepSucceededProto =
    this ?: InvoiceTransitionProto.FinalPaymentStepSucceededProto.defaultInstance

/**
 * Decodes the final-step payload with the same two fields as the other step payloads.
 */
@Suppress("UNCHECKED_CAST")
internal fun InvoiceTransitionProto.FinalPaymentStepSucceededProto.Companion.decodeWithImpl(protoReader: pbandk.MessageDecoder):
    InvoiceTransitionProto.FinalPaymentStepSucceededProto {
    var eventTime: pbandk.wkt.Timestamp? = null
    // Stays 0 when field 2 is absent.
    var paymentStepIndex = 0

    val unknownFields = protoReader.readMessage(this) { i,
        fieldValue ->
        when (i) {
            1 -> eventTime = fieldValue as pbandk.wkt.Timestamp
            2 -> paymentStepIndex = fieldValue as Int
        }
    }

    return InvoiceTransitionProto.FinalPaymentStepSucceededProto(
        eventTime,
        paymentStepIndex,
        unknownFields
    )
}

/**
 * The last of the payload merges. Its result again takes paymentStepIndex from plus, while
 * eventTime and unknownFields combine both sides.
 */
internal fun InvoiceTransitionProto.FinalPaymentStepSucceededProto.protoMergeImpl(plus: pbandk.Message?):
    InvoiceTransitionProto.FinalPaymentStepSucceededProto =
    (plus as? InvoiceTransitionProto.FinalPaymentStepSucceededProto)?.let {
    it.copy(
        eventTime = this.eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
