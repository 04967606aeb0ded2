/*
 * Decodes, merges and null-defaults the payment service's protobuf messages on top of pbandk. Each
 * decodeWithImpl starts its locals at the proto3 defaults: an empty string, enum value 0, false,
 * or null for optional and message fields. It then lets decoder.readMessage call back once per
 * field read and assigns each value by field number, and the unknown fields that readMessage
 * returns go into the built message. Each protoMergeImpl starts from the other message and then
 * overrides or combines selected fields with this one. When other is null or of a different type,
 * it returns this unchanged.
 */
package com.solveren.contracts.android.billing.bms.payments

import com.solveren.contracts.android.billing.BillingIntervalProto
import com.solveren.contracts.android.billing.revrec.model.DiscountInfoProto
import com.solveren.contracts.android.billing.revrec.model.TaxEntryProto
import com.solveren.contracts.android.billing.tax.SaleItemWithTaxesProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Each orDefault below swaps a null reference for the type's shared defaultInstance, so callers
 * can read fields without null checks; a non-null receiver is returned as is.
 */
@Export
@JsName("orDefaultCreatePaymentRequestProto")
public fun CreatePaymentRequestProto?.orDefault(): CreatePaymentRequestProto = this ?: CreatePaymentRequestProto.defaultInstance

@Export
@JsName("orDefaultGetPaymentRequestProto")
public fun GetPaymentRequestProto?.orDefault(): GetPaymentRequestProto = this ?: GetPaymentRequestProto.defaultInstance

@Export
@JsName("orDefaultSearchPaymentsRequestProto")
public fun SearchPaymentsRequestProto?.orDefault(): SearchPaymentsRequestProto = this ?: SearchPaymentsRequestProto.defaultInstance

@Export
@JsName("orDefaultSearchPaymentsResponseProto")
public fun SearchPaymentsResponseProto?.orDefault(): SearchPaymentsResponseProto = this ?: SearchPaymentsResponseProto.defaultInstance

@Export
@JsName("orDefaultCancelPaymentRequestProto")
public fun CancelPaymentRequestProto?.orDefault(): CancelPaymentRequestProto = this ?: CancelPaymentRequestProto.defaultInstance

@Export
@JsName("orDefaultCancelPaymentResponseProto")
public fun CancelPaymentResponseProto?.orDefault(): CancelPaymentResponseProto = this ?: CancelPaymentResponseProto.defaultInstance

@Export
@JsName("orDefaultExecutePaymentRequestProto")
public fun ExecutePaymentRequestProto?.orDefault(): ExecutePaymentRequestProto = this ?: ExecutePaymentRequestProto.defaultInstance

@Export
@JsName("orDefaultExecutePaymentResponseProto")
public fun ExecutePaymentResponseProto?.orDefault(): ExecutePaymentResponseProto = this ?: ExecutePaymentResponseProto.defaultInstance

@Export
@JsName("orDefaultForceRetryChargeRequestProto")
public fun ForceRetryChargeRequestProto?.orDefault(): ForceRetryChargeRequestProto = this ?: ForceRetryChargeRequestProto.defaultInstance

@Export
@JsName("orDefaultForceRetryChargeResponseProto")
public fun ForceRetryChargeResponseProto?.orDefault(): ForceRetryChargeResponseProto = this ?: ForceRetryChargeResponseProto.defaultInstance

@Export
@JsName("orDefaultRefreshPaymentRequestProto")
public fun RefreshPaymentRequestProto?.orDefault(): RefreshPaymentRequestProto = this ?: RefreshPaymentRequestProto.defaultInstance

@Export
@JsName("orDefaultRefreshPaymentResponseProto")
public fun RefreshPaymentResponseProto?.orDefault(): RefreshPaymentResponseProto = this ?: RefreshPaymentResponseProto.defaultInstance

@Export
@JsName("orDefaultGetPaymentEventsRequestProto")
public fun GetPaymentEventsRequestProto?.orDefault(): GetPaymentEventsRequestProto = this ?: GetPaymentEventsRequestProto.defaultInstance

@Export
@JsName("orDefaultGetPaymentEventsResponseProto")
public fun GetPaymentEventsResponseProto?.orDefault(): GetPaymentEventsResponseProto = this ?: GetPaymentEventsResponseProto.defaultInstance

@Export
@JsName("orDefaultPaymentProto")
public fun PaymentProto?.orDefault(): PaymentProto = this ?: PaymentProto.defaultInstance

@Export
@JsName("orDefaultChargeProto")
public fun ChargeProto?.orDefault(): ChargeProto = this ?: ChargeProto.defaultInstance

/**
 * All three fields are optional strings, so they stay null when absent and the merge can tell an
 * unset field from one that was sent.
 */
internal fun SearchPaymentsRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): SearchPaymentsRequestProto {
    var subscriptionId: String? = null
    var invoiceId: String? = null
    var accessCode: String? = null

    // readMessage invokes the lambda for every field it reads, so a field that repeats on the wire
    // is assigned again and the last occurrence wins.
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The cast relies on the decoder handing field 1 over as a String; a different runtime
            // type throws ClassCastException.
            1 -> subscriptionId = fieldValue as String
            2 -> invoiceId = fieldValue as String
            3 -> accessCode = fieldValue as String
            else -> {}
        }
    }

    return SearchPaymentsRequestProto(subscriptionId, invoiceId, accessCode, unknownFields)
}

/**
 * id is a plain proto3 string, so a message without field 1 decodes to an empty id rather than
 * null.
 */
internal fun GetPaymentRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetPaymentRequestProto {
    var id = ""

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            else -> {}
        }
    }

    return GetPaymentRequestProto(id, unknownFields)
}

/**
 * processImmediately is a non-optional bool and falls back to false, while the descriptor and the
 * nested payment stay null until their fields appear.
 */
internal fun CreatePaymentRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): CreatePaymentRequestProto {
    var transactionDescriptor: String? = null
    var processImmediately: Boolean = false
    var payment: PaymentProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> transactionDescriptor = fieldValue as String
            2 -> processImmediately = fieldValue as Boolean
            3 -> payment = fieldValue as PaymentProto
            else -> {}
        }
    }

    // The constructor takes processImmediately, payment and transactionDescriptor in that order,
    // not in field-number order, so positional arguments here must follow the constructor and not
    // the wire numbers.
    return CreatePaymentRequestProto(processImmediately, payment, transactionDescriptor, unknownFields)
}

internal fun CancelPaymentRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): CancelPaymentRequestProto {
    var id = ""

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            else -> {}
        }
    }

    return CancelPaymentRequestProto(id, unknownFields)
}

internal fun ExecutePaymentRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): ExecutePaymentRequestProto {
    var id = ""

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            else -> {}
        }
    }

    return ExecutePaymentRequestProto(id, unknownFields)
}

/**
 * paymentId is required-style and defaults to an empty string, while pageSize and pageToken are
 * nullable so that "not sent" survives decoding.
 */
internal fun GetPaymentEventsRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetPaymentEventsRequestProto {
    var paymentId = ""
    var pageSize: Int? = null
    var pageToken: String? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> paymentId = fieldValue as String
            2 -> pageSize = fieldValue as Int
            3 -> pageToken = fieldValue as String
            else -> {}
        }
    }

    return GetPaymentEventsRequestProto(paymentId, pageSize, pageToken, unknownFields)
}

internal fun PaymentProto.Companion.decodeWithImpl(decoder: MessageDecoder): PaymentProto {
    var id = ""
    // Status starts at the enum's value 0, which is what an absent field 2 decodes to.
    var status: PaymentProto.Status = PaymentProto.Status.fromValue(0)
    var name = ""
    var amount: MoneyProto? = null
    var currency = ""
    var taxes: TaxEntryProto? = null
    var discountInfo: DiscountInfoProto? = null
    var note = ""
    var periodStart: Timestamp? = null
    var periodEnd: Timestamp? = null
    var successfulCharge: ChargeProto? = null
    var saleItemWithTaxes: SaleItemWithTaxesProto? = null
    // The builder is created only when field 13 first appears, so a message with no retry entries
    // allocates no builder.
    var retryPolicy: ListWithSize.Builder<BillingIntervalProto>? = null
    var trial: Boolean? = null
    var shippingAddressId: String? = null
    var homeAddressId: String? = null
    var invoiceId: String? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> status = fieldValue as PaymentProto.Status
            3 -> name = fieldValue as String
            4 -> amount = fieldValue as MoneyProto
            5 -> currency = fieldValue as String
            6 -> taxes = fieldValue as TaxEntryProto
            7 -> discountInfo = fieldValue as DiscountInfoProto
            8 -> note = fieldValue as String
            9 -> periodStart = fieldValue as Timestamp
            10 -> periodEnd = fieldValue as Timestamp
            11 -> successfulCharge = fieldValue as ChargeProto
            12 -> saleItemWithTaxes = fieldValue as SaleItemWithTaxesProto
            // A repeated field can arrive in several chunks, and each chunk is appended to one
            // builder. For example, two occurrences of field 13 holding 2 and then 1 intervals
            // yield 3 entries in wire order.
            13 -> retryPolicy = (retryPolicy ?: ListWithSize.Builder()).also { it.addAll(fieldValue as Sequence<BillingIntervalProto>) }
            // Field 14 is stored as trial here and surfaces as isTrial on the message, as the
            // merge below shows.
            14 -> trial = fieldValue as Boolean
            15 -> shippingAddressId = fieldValue as String
            16 -> homeAddressId = fieldValue as String
            17 -> invoiceId = fieldValue as String
            else -> {}
        }
    }

    // The arguments follow field numbers 1 to 17, then the unknown fields. The accumulated retry
    // builder is frozen into the message's list with ListWithSize.Builder.fixed.
    return PaymentProto(id, status, name, amount, currency, taxes, discountInfo, note, periodStart, periodEnd, successfulCharge, saleItemWithTaxes, ListWithSize.Builder.fixed(retryPolicy), trial, shippingAddressId, homeAddressId, invoiceId, unknownFields)
}

internal fun ChargeProto.Companion.decodeWithImpl(decoder: MessageDecoder): ChargeProto {
    var id = ""
    // state falls back to the enum's value 0, createTime and paymentMethodId stay null, and id
    // stays an empty string when their fields are absent.
    var state: ChargeProto.State = ChargeProto.State.fromValue(0)
    var createTime: Timestamp? = null
    var paymentMethodId: String? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> state = fieldValue as ChargeProto.State
            3 -> createTime = fieldValue as Timestamp
            4 -> paymentMethodId = fieldValue as String
            else -> {}
        }
    }

    return ChargeProto(id, state, createTime, paymentMethodId, unknownFields)
}

/**
 * Because copy starts from other, id, status, name, currency and note always take other's values.
 * Nested messages merge through plus when this has one; otherwise other's is used. retryPolicy
 * concatenates, so this [a, b] plus other [c] gives [a, b, c]. The optional scalars keep this's
 * value only when other's is null, so this.invoiceId "x" with other.invoiceId null stays "x".
 */
internal fun PaymentProto.protoMergeImpl(other: Message?): PaymentProto = (other as? PaymentProto)?.let {
    it.copy(
        amount = this.amount?.plus(other.amount) ?: other.amount,
        taxes = this.taxes?.plus(other.taxes) ?: other.taxes,
        discountInfo = this.discountInfo?.plus(other.discountInfo) ?: other.discountInfo,
        periodStart = this.periodStart?.plus(other.periodStart) ?: other.periodStart,
        periodEnd = this.periodEnd?.plus(other.periodEnd) ?: other.periodEnd,
        successfulCharge = this.successfulCharge?.plus(other.successfulCharge) ?: other.successfulCharge,
        saleItemWithTaxes = this.saleItemWithTaxes?.plus(other.saleItemWithTaxes) ?: other.saleItemWithTaxes,
        retryPolicy = this.retryPolicy + other.retryPolicy,
        isTrial = other.isTrial ?: this.isTrial,
        shippingAddressId = other.shippingAddressId ?: this.shippingAddressId,
        homeAddressId = other.homeAddressId ?: this.homeAddressId,
        invoiceId = other.invoiceId ?: this.invoiceId,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * paymentId comes from other through copy. pageSize and pageToken fall back to this's values only
 * where other left them null.
 */
internal fun GetPaymentEventsRequestProto.protoMergeImpl(other: Message?): GetPaymentEventsRequestProto = (other as? GetPaymentEventsRequestProto)?.let {
    it.copy(
        pageSize = other.pageSize ?: this.pageSize,
        pageToken = other.pageToken ?: this.pageToken,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Events may arrive across several occurrences of field 1 and are collected into one builder in
 * arrival order. nextPageToken stays null when field 2 is missing.
 */
internal fun GetPaymentEventsResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetPaymentEventsResponseProto {
    var events: ListWithSize.Builder<PaymentEventProto>? = null
    var nextPageToken: String? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> events = (events ?: ListWithSize.Builder()).also { it.addAll(fieldValue as Sequence<PaymentEventProto>) }
            2 -> nextPageToken = fieldValue as String
            else -> {}
        }
    }

    return GetPaymentEventsResponseProto(ListWithSize.Builder.fixed(events), nextPageToken, unknownFields)
}

/**
 * The merged event list is this's events followed by other's. The page token is other's when set
 * and this's otherwise.
 */
internal fun GetPaymentEventsResponseProto.protoMergeImpl(other: Message?): GetPaymentEventsResponseProto = (other as? GetPaymentEventsResponseProto)?.let {
    it.copy(
        events = this.events + other.events,
        nextPageToken = other.nextPageToken ?: this.nextPageToken,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Each of the three optional filters is taken from other when non-null and kept from this
 * otherwise, so merging a message that sets only invoiceId changes nothing else.
 */
internal fun SearchPaymentsRequestProto.protoMergeImpl(other: Message?): SearchPaymentsRequestProto = (other as? SearchPaymentsRequestProto)?.let {
    it.copy(
        subscriptionId = other.subscriptionId ?: this.subscriptionId,
        invoiceId = other.invoiceId ?: this.invoiceId,
        accessCode = other.accessCode ?: this.accessCode,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Apart from concatenated unknown fields, the result is other itself, so its id replaces this
 * one's.
 */
internal fun GetPaymentRequestProto.protoMergeImpl(other: Message?): GetPaymentRequestProto = (other as? GetPaymentRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Same shape as the get request: the id comes from other, and only the unknown fields from both
 * sides are kept.
 */
internal fun ExecutePaymentRequestProto.protoMergeImpl(other: Message?): ExecutePaymentRequestProto = (other as? ExecutePaymentRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * The id comes from other unconditionally, and the unknown fields of this come first, followed by
 * other's.
 */
internal fun CancelPaymentRequestProto.protoMergeImpl(other: Message?): CancelPaymentRequestProto = (other as? CancelPaymentRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Only unknown fields are combined; every declared field of the result comes from other.
 */
internal fun ForceRetryChargeRequestProto.protoMergeImpl(other: Message?): ForceRetryChargeRequestProto = (other as? ForceRetryChargeRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Field 1 is the only field read into the message; every other field number hits the empty branch.
 */
internal fun ForceRetryChargeRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): ForceRetryChargeRequestProto {
    var id = ""

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            else -> {}
        }
    }

    return ForceRetryChargeRequestProto(id, unknownFields)
}

/**
 * id and state come from other. createTime merges through plus when this has one, and
 * paymentMethodId falls back to this's value only when other's is null.
 */
internal fun ChargeProto.protoMergeImpl(other: Message?): ChargeProto = (other as? ChargeProto)?.let {
    it.copy(
        createTime = this.createTime?.plus(other.createTime) ?: other.createTime,
        paymentMethodId = other.paymentMethodId ?: this.paymentMethodId,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * processImmediately comes from other through copy even when other left it false. The nested
 * payment merges field by field, and transactionDescriptor prefers other's non-null value.
 */
internal fun CreatePaymentRequestProto.protoMergeImpl(other: Message?): CreatePaymentRequestProto = (other as? CreatePaymentRequestProto)?.let {
    it.copy(
        payment = this.payment?.plus(other.payment) ?: other.payment,
        transactionDescriptor = other.transactionDescriptor ?: this.transactionDescriptor,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * testCurrentTime is merged as a Timestamp message when this carries one and is otherwise taken
 * from other; the id comes from other.
 */
internal fun RefreshPaymentRequestProto.protoMergeImpl(other: Message?): RefreshPaymentRequestProto = (other as? RefreshPaymentRequestProto)?.let {
    it.copy(
        testCurrentTime = this.testCurrentTime?.plus(other.testCurrentTime) ?: other.testCurrentTime,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * testCurrentTime stays null unless field 2 is present, which keeps it distinguishable from a zero
 * timestamp.
 */
internal fun RefreshPaymentRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): RefreshPaymentRequestProto {
    var id = ""
    var testCurrentTime: Timestamp? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> testCurrentTime = fieldValue as Timestamp
            else -> {}
        }
    }

    return RefreshPaymentRequestProto(id, testCurrentTime, unknownFields)
}

/**
 * The wrapped payment merges with PaymentProto's rules when this has one; otherwise other's
 * payment, which may be null, is used.
 */
internal fun ExecutePaymentResponseProto.protoMergeImpl(other: Message?): ExecutePaymentResponseProto = (other as? ExecutePaymentResponseProto)?.let {
    it.copy(
        payment = this.payment?.plus(other.payment) ?: other.payment,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * A response without field 1 decodes with a null payment, and callers can use orDefault to read it
 * safely.
 */
internal fun ExecutePaymentResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): ExecutePaymentResponseProto {
    var payment: PaymentProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> payment = fieldValue as PaymentProto
            else -> {}
        }
    }

    return ExecutePaymentResponseProto(payment, unknownFields)
}

/**
 * Payments from every occurrence of field 1 accumulate in one builder, so a split list decodes as
 * a single ordered list.
 */
internal fun SearchPaymentsResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): SearchPaymentsResponseProto {
    var payments: ListWithSize.Builder<PaymentProto>? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> payments = (payments ?: ListWithSize.Builder()).also { it.addAll(fieldValue as Sequence<PaymentProto>) }
            else -> {}
        }
    }

    return SearchPaymentsResponseProto(ListWithSize.Builder.fixed(payments), unknownFields)
}

/**
 * The payments of this are listed before those of other, and duplicates are kept because the lists
 * are concatenated.
 */
internal fun SearchPaymentsResponseProto.protoMergeImpl(other: Message?): SearchPaymentsResponseProto = (other as? SearchPaymentsResponseProto)?.let {
    it.copy(
        payments = this.payments + other.payments,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Only field 1 is read, as a nested PaymentProto; the payment stays null when it is absent.
 */
internal fun CancelPaymentResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): CancelPaymentResponseProto {
    var payment: PaymentProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> payment = fieldValue as PaymentProto
            else -> {}
        }
    }

    return CancelPaymentResponseProto(payment, unknownFields)
}

/**
 * The merge rule for the cancelled payment matches the execute response: field-wise merge when
 * this has a payment, other's otherwise.
 */
internal fun CancelPaymentResponseProto.protoMergeImpl(other: Message?): CancelPaymentResponseProto = (other as? CancelPaymentResponseProto)?.let {
    it.copy(
        payment = this.payment?.plus(other.payment) ?: other.payment,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * The refreshed payment is the only declared field; anything else read ends up in unknownFields.
 */
internal fun RefreshPaymentResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): RefreshPaymentResponseProto {
    var payment: PaymentProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> payment = fieldValue as PaymentProto
            else -> {}
        }
    }

    return RefreshPaymentResponseProto(payment, unknownFields)
}

/**
 * The payment merges through plus when this holds one; otherwise the result carries other's
 * payment unchanged.
 */
internal fun RefreshPaymentResponseProto.protoMergeImpl(other: Message?): RefreshPaymentResponseProto = (other as? RefreshPaymentResponseProto)?.let {
    it.copy(
        payment = this.payment?.plus(other.payment) ?: other.payment,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * The decode follows the other single-payment responses, with field 1 read as a nested
 * PaymentProto and null when absent.
 */
internal fun ForceRetryChargeResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): ForceRetryChargeResponseProto {
    var payment: PaymentProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> payment = fieldValue as PaymentProto
            else -> {}
        }
    }

    return ForceRetryChargeResponseProto(payment, unknownFields)
}

/**
 * The merged response keeps this's unknown fields ahead of other's, and its payment follows
 * PaymentProto's merge rules.
 */
internal fun ForceRetryChargeResponseProto.protoMergeImpl(other: Message?): ForceRetryChargeResponseProto = (other as? ForceRetryChargeResponseProto)?.let {
    it.copy(
        payment = this.payment?.plus(other.payment) ?: other.payment,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this
