/*
 * Decodes and merges the protobuf message for an invoice state, whose state is a oneof of six
 * cases, each carrying its own nested message. Each decoder keeps fields in local variables while
 * the decoder's readMessage calls back once per field. It then builds the immutable message in one
 * step. Repeated string fields gather in a builder that is created on first use and fixed into the
 * stored list at the end. Each merge starts from a copy of the incoming message, combines the
 * nested payment plan and the lists, and joins the unknown fields. The orDefault helpers turn a
 * null message into that type's default instance.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import com.solveren.contracts.android.billing.bms.invoices.PaymentPlanProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the shared defaultInstance for a null receiver, so callers can read fields without null
 * checks. Each helper gets its own JsName because all of the Kotlin functions share the name
 * orDefault.
 */
@Export
@JsName("invoices_InvoiceStateOrDefault")
fun InvoiceStateProto?.orDefault(): InvoiceStateProto = this ?: InvoiceStateProto.defaultInstance

@Export
@JsName("invoices_PendingProtoOrDefault")
fun InvoiceStateProto.PendingProto?.orDefault(): InvoiceStateProto.PendingProto = this ?: InvoiceStateProto.PendingProto.defaultInstance

@Export
@JsName("invoices_PastDueProtoOrDefault")
fun InvoiceStateProto.PastDueProto?.orDefault(): InvoiceStateProto.PastDueProto = this ?: InvoiceStateProto.PastDueProto.defaultInstance

@Export
@JsName("invoices_PaymentPendingProtoOrDefault")
fun InvoiceStateProto.PaymentPendingProto?.orDefault(): InvoiceStateProto.PaymentPendingProto = this ?: InvoiceStateProto.PaymentPendingProto.defaultInstance

@Export
@JsName("invoices_AwaitingNextPaymentStepProtoOrDefault")
fun InvoiceStateProto.AwaitingNextPaymentStepProto?.orDefault(): InvoiceStateProto.AwaitingNextPaymentStepProto = this ?: InvoiceStateProto.AwaitingNextPaymentStepProto.defaultInstance

@Export
@JsName("invoices_SucceededProtoOrDefault")
fun InvoiceStateProto.SucceededProto?.orDefault(): InvoiceStateProto.SucceededProto = this ?: InvoiceStateProto.SucceededProto.defaultInstance

@Export
@JsName("invoices_FailedProtoOrDefault")
fun InvoiceStateProto.FailedProto?.orDefault(): InvoiceStateProto.FailedProto = this ?: InvoiceStateProto.FailedProto.defaultInstance

internal fun InvoiceStateProto.Companion.decodeWithImpl(decoder: MessageDecoder): InvoiceStateProto {
    // Stays null when no case field is read, so the decoded message then has no state set.
    var state: InvoiceStateProto.State<*>? = null

    // The callback sees only the field number and the decoded value, and the map that readMessage
    // returns is kept as unknownFields.
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each case assigns state again, so the last case field read decides the result. For
            // example, field 1 followed by field 4 yields Succeeded, and the earlier Pending
            // payload is dropped, not merged.
            1 -> state = InvoiceStateProto.State.Pending(fieldValue as InvoiceStateProto.PendingProto)
            2 -> state = InvoiceStateProto.State.PaymentPending(fieldValue as InvoiceStateProto.PaymentPendingProto)
            3 -> state = InvoiceStateProto.State.PastDue(fieldValue as InvoiceStateProto.PastDueProto)
            4 -> state = InvoiceStateProto.State.Succeeded(fieldValue as InvoiceStateProto.SucceededProto)
            5 -> state = InvoiceStateProto.State.Failed(fieldValue as InvoiceStateProto.FailedProto)
            6 -> state = InvoiceStateProto.State.AwaitingNextPaymentStep(fieldValue as InvoiceStateProto.AwaitingNextPaymentStepProto)
        }
    }

    // Only the chosen case and the unknown fields are stored, and the case's payload is already a
    // fully decoded nested message.
    return InvoiceStateProto(
        state = state,
        unknownFields = unknownFields
    )
}

/**
 * The same state case on both sides merges the two payloads. Merging a different state case
 * replaces the whole oneof: plus's case wins, and this state is kept only when plus has no state
 * set. A null plus or a plus of another message type returns this unchanged.
 */
internal fun InvoiceStateProto.protoMergeImpl(plus: pbandk.Message?): InvoiceStateProto = (plus as? InvoiceStateProto)?.let {
    // Copying from plus means any field not named here takes plus's value.
    it.copy(
        state = when {
            // Each same-case branch merges the two payloads with the payload type's plus. For
            // example, two PastDue states give one PastDue whose lists are this's items followed
            // by plus's.
            state is InvoiceStateProto.State.Pending && it.state is InvoiceStateProto.State.Pending ->
                InvoiceStateProto.State.Pending(state.value + it.state.value)
            state is InvoiceStateProto.State.PaymentPending && it.state is InvoiceStateProto.State.PaymentPending ->
                InvoiceStateProto.State.PaymentPending(state.value + it.state.value)
            state is InvoiceStateProto.State.PastDue && it.state is InvoiceStateProto.State.PastDue ->
                InvoiceStateProto.State.PastDue(state.value + it.state.value)
            state is InvoiceStateProto.State.Succeeded && it.state is InvoiceStateProto.State.Succeeded ->
                InvoiceStateProto.State.Succeeded(state.value + it.state.value)
            state is InvoiceStateProto.State.Failed && it.state is InvoiceStateProto.State.Failed ->
                InvoiceStateProto.State.Failed(state.value + it.state.value)
            state is InvoiceStateProto.State.AwaitingNextPaymentStep && it.state is InvoiceStateProto.State.AwaitingNextPaymentStep ->
                InvoiceStateProto.State.AwaitingNextPaymentStep(state.value + it.state.value)
            else -> it.state ?: state
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun InvoiceStateProto.PendingProto.Companion.decodeWithImpl(decoder: MessageDecoder): InvoiceStateProto.PendingProto {
    // Stays null unless field 1 is read. The merges below depend on that null to tell an absent
    // plan from one that is present.
    var paymentPlan: PaymentPlanProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // A repeated field 1 replaces the earlier plan instead of merging with it.
            1 -> paymentPlan = fieldValue as PaymentPlanProto
        }
    }

    return InvoiceStateProto.PendingProto(
        paymentPlan = paymentPlan,
        unknownFields = unknownFields
    )
}

internal fun InvoiceStateProto.PendingProto.protoMergeImpl(plus: Message?): InvoiceStateProto.PendingProto =
    (plus as? InvoiceStateProto.PendingProto)?.let {
        it.copy(
            paymentPlan = this.paymentPlan?.plus(it.paymentPlan) ?: it.paymentPlan,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

internal fun InvoiceStateProto.PaymentPendingProto.Companion.decodeWithImpl(decoder: MessageDecoder): InvoiceStateProto.PaymentPendingProto {
    var paymentPlan: PaymentPlanProto? = null
    // Keeps its initial value when field 2 is absent and becomes pendingPaymentId on the result.
    var reminder: String = ""
    var collectedPayments: ListWithSize.Builder<String>? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> paymentPlan = fieldValue as PaymentPlanProto
            2 -> reminder = fieldValue as String
            // The builder is made lazily on the first field 3 and then reused. Items from several
            // occurrences append in wire order: [a] then [b, c] gives [a, b, c].
            3 -> (collectedPayments ?: ListWithSize.Builder<String>()).also { collectedPayments = it }.addAll(fieldValue as Sequence<String>)
        }
    }

    // Fixing the builder turns the collected items into the list stored on the message.
    return InvoiceStateProto.PaymentPendingProto(
        paymentPlan = paymentPlan,
        pendingPaymentId = reminder,
        collectedPayments = ListWithSize.Builder.fixed(collectedPayments),
        unknownFields = unknownFields
    )
}

internal fun InvoiceStateProto.PaymentPendingProto.protoMergeImpl(plus: Message?): InvoiceStateProto.PaymentPendingProto =
    (plus as? InvoiceStateProto.PaymentPendingProto)?.let {
        // pendingPaymentId is not listed, so the merged message keeps plus's value.
        it.copy(
            paymentPlan = this.paymentPlan?.plus(it.paymentPlan) ?: it.paymentPlan,
            collectedPayments = this.collectedPayments + (plus as InvoiceStateProto.PaymentPendingProto).collectedPayments,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

internal fun InvoiceStateProto.PastDueProto.Companion.decodeWithImpl(decoder: MessageDecoder): InvoiceStateProto.PastDueProto {
    var paymentPlan: PaymentPlanProto? = null
    var reminder: String = ""
    var collectedPayments: ListWithSize.Builder<String>? = null
    // Reads as zero when field 4 is absent and is stored as processedPaymentEventCount.
    var numberOfOverduePayments: Int = 0

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> paymentPlan = fieldValue as PaymentPlanProto
            2 -> reminder = fieldValue as String
            3 -> (collectedPayments ?: ListWithSize.Builder<String>()).also { collectedPayments = it }.addAll(fieldValue as Sequence<String>)
            // A later occurrence of field 4 overwrites the earlier value.
            4 -> numberOfOverduePayments = fieldValue as Int
        }
    }

    // The local variables map onto constructor parameters whose names differ, so a field-number
    // change has to be made both here and in the when above.
    return InvoiceStateProto.PastDueProto(
        paymentPlan = paymentPlan,
        pendingPaymentId = reminder,
        collectedPayments = ListWithSize.Builder.fixed(collectedPayments),
        processedPaymentEventCount = numberOfOverduePayments,
        unknownFields = unknownFields
    )
}

internal fun InvoiceStateProto.PastDueProto.protoMergeImpl(plus: Message?): InvoiceStateProto.PastDueProto =
    (plus as? InvoiceStateProto.PastDueProto)?.let {
        // processedPaymentEventCount and pendingPaymentId come from plus through the copy. They
        // are not added or combined.
        it.copy(
            paymentPlan = this.paymentPlan?.plus(it.paymentPlan) ?: it.paymentPlan,
            collectedPayments = this.collectedPayments + (plus as InvoiceStateProto.PastDueProto).collectedPayments,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

internal fun InvoiceStateProto.SucceededProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): InvoiceStateProto.SucceededProto {
    var collectedPayments: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // This builds the same lazily created builder as the other decoders, using += inside
            // apply and assigning the result back each time.
            1 -> collectedPayments = (collectedPayments ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
        }
    }

    return InvoiceStateProto.SucceededProto(collectedPayments = pbandk.ListWithSize.Builder.fixed(collectedPayments), unknownFields = unknownFields)
}

internal fun InvoiceStateProto.SucceededProto.protoMergeImpl(plus: Message?): InvoiceStateProto.SucceededProto =
    (plus as? InvoiceStateProto.SucceededProto)?.let {
        // A Succeeded payload has only the list and unknown fields, so merging concatenates this's
        // payments before plus's.
        it.copy(
            collectedPayments = this.collectedPayments + (plus as InvoiceStateProto.SucceededProto).collectedPayments,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

internal fun InvoiceStateProto.FailedProto.Companion.decodeWithImpl(decoder: MessageDecoder): InvoiceStateProto.FailedProto {
    var paymentPlan: PaymentPlanProto? = null
    var collectedPayments: ListWithSize.Builder<String>? = null
    // Nullable, so an absent field 2 stays distinguishable from a present one. The merge below
    // relies on this.
    var failedPaymentId: String? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> paymentPlan = fieldValue as PaymentPlanProto
            2 -> failedPaymentId = fieldValue as String
            3 -> (collectedPayments ?: ListWithSize.Builder<String>()).also { collectedPayments = it }.addAll(fieldValue as Sequence<String>)
        }
    }

    return InvoiceStateProto.FailedProto(
        paymentPlan = paymentPlan,
        collectedPayments = ListWithSize.Builder.fixed(collectedPayments),
        failedPaymentId = failedPaymentId,
        unknownFields = unknownFields
    )
}

/**
 * Only a FailedProto plus is merged. A null plus or a plus of another type returns this unchanged.
 */
internal fun InvoiceStateProto.FailedProto.protoMergeImpl(plus: Message?): InvoiceStateProto.FailedProto =
    (plus as? InvoiceStateProto.FailedProto)?.let {
        it.copy(
            paymentPlan = this.paymentPlan?.plus(it.paymentPlan) ?: it.paymentPlan,
            collectedPayments = this.collectedPayments + (plus as InvoiceStateProto.FailedProto).collectedPayments,
            failedPaymentId = (plus as InvoiceStateProto.FailedProto).failedPaymentId ?: this.failedPaymentId,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Here the repeated payments use field 2, not field 3 as in the other states.
 */
internal fun InvoiceStateProto.AwaitingNextPaymentStepProto.Companion.decodeWithImpl(decoder: MessageDecoder): InvoiceStateProto.AwaitingNextPaymentStepProto {
    var paymentPlan: PaymentPlanProto? = null
    var collectedPayments: ListWithSize.Builder<String>? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> paymentPlan = fieldValue as PaymentPlanProto
            // The builder is created on the first field 2 and collects each later occurrence in
            // wire order.
            2 -> (collectedPayments ?: ListWithSize.Builder<String>()).also { collectedPayments = it }.addAll(fieldValue as Sequence<String>)
        }
    }

    return InvoiceStateProto.AwaitingNextPaymentStepProto(
        paymentPlan = paymentPlan,
        collectedPayments = ListWithSize.Builder.fixed(collectedPayments),
        unknownFields = unknownFields
    )
}

internal fun InvoiceStateProto.AwaitingNextPaymentStepProto.protoMergeImpl(plus: Message?): InvoiceStateProto.AwaitingNextPaymentStepProto =
    (plus as? InvoiceStateProto.AwaitingNextPaymentStepProto)?.let {
        // The plan and the payments merge the same way as in the other state payloads, and any
        // other field comes from plus through the copy.
        it.copy(
            paymentPlan = this.paymentPlan?.plus(it.paymentPlan) ?: it.paymentPlan,
            collectedPayments = this.collectedPayments + (plus as InvoiceStateProto.AwaitingNextPaymentStepProto).collectedPayments,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this
