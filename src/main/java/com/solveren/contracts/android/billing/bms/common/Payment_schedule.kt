/*
 * Decodes and merges the payment-schedule messages: a schedule made of a list of billing cycles
 * plus one recurring last cycle, each cycle holding line items, a billing interval, a retry policy
 * and an installment plan, and each line item holding price, tax, discount and sale-item data.
 * Decoders gather fields into locals through MessageDecoder.readMessage and build the message once
 * at the end. Merge functions start from the incoming message, concatenate repeated fields with
 * the receiver's items first, and combine nested messages with plus.
 */
package com.solveren.contracts.android.billing.bms.common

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

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal fun PaymentScheduleProto.Companion.decodeWithImpl(u: MessageDecoder): PaymentScheduleProto {
    var prefix: ListWithSize.Builder<PaymentScheduleProto.BillingCycleProto>? = null
    var recurringLastElement: PaymentScheduleProto.BillingCycleProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Repeated field: the decoder hands over a Sequence per occurrence, so the builder is
            // created on first use and later chunks are appended in order.
            1 -> prefix = (prefix ?: ListWithSize.Builder()).apply { this += (fieldValue as Sequence<PaymentScheduleProto.BillingCycleProto>) }
            2 -> recurringLastElement = fieldValue as PaymentScheduleProto.BillingCycleProto
        }
    }

    // fixed turns the builder into the ListWithSize the constructor takes; prefix is still null
    // here when field 1 never appeared.
    return PaymentScheduleProto(ListWithSize.Builder.fixed(prefix), recurringLastElement, unknownFields)
}
@JsName("fromPaymentScheduleProto")
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
@Export


fun PaymentScheduleProto?.orDefault(): PaymentScheduleProto = this ?: PaymentScheduleProto.Companion.defaultInstance
@Suppress("USELESS_CAST")
internal fun PaymentScheduleProto.protoMergeImpl(plus: Message?): PaymentScheduleProto = (plus as? PaymentScheduleProto)?.let {
    // Receiver cycles come first: prefix [A, B] merged with [C] gives [A, B, C].
    it.copy(
        prefix = prefix + it.prefix,
        recurringLastElement = recurringLastElement?.plus(it.recurringLastElement) ?: it.recurringLastElement,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal fun PaymentScheduleProto.LineItemProto.Companion.decodeWithImpl(u: MessageDecoder): PaymentScheduleProto.LineItemProto {
    var price: MoneyProto? = null
    var taxEntry: TaxEntryProto? = null
    var discountInfo: DiscountInfoProto? = null
    var saleItemWithTaxes: SaleItemWithTaxesProto? = null
    // Nullable so an unset string or flag stays distinct from an empty string or false.
    var saleItemId: String? = null
    var isTrial: Boolean? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> price = fieldValue as MoneyProto
            // Field numbers do not follow constructor order: saleItemId is field 2 but the fifth
            // constructor argument, so the positional call below must match by name, not number.
            2 -> saleItemId = fieldValue as String
            3 -> isTrial = fieldValue as Boolean
            4 -> taxEntry = fieldValue as TaxEntryProto
            5 -> discountInfo = fieldValue as DiscountInfoProto
            6 -> saleItemWithTaxes = fieldValue as SaleItemWithTaxesProto
        }
    }

    return PaymentScheduleProto.LineItemProto(price, taxEntry, discountInfo, saleItemWithTaxes, saleItemId, isTrial, unknownFields)
}
@JsName("fromLineItemProto")
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
@Export


fun PaymentScheduleProto.LineItemProto?.orDefault(): PaymentScheduleProto.LineItemProto = this ?: PaymentScheduleProto.LineItemProto.Companion.defaultInstance
@Suppress("USELESS_CAST")
internal fun PaymentScheduleProto.LineItemProto.protoMergeImpl(plus: Message?): PaymentScheduleProto.LineItemProto = (plus as? PaymentScheduleProto.LineItemProto)?.let {
    // Scalars take the incoming value when set, else keep the receiver's: isTrial true merged with
    // null stays true, merged with false becomes false.
    it.copy(
        price = price?.plus(it.price) ?: it.price,
        taxEntry = taxEntry?.plus(it.taxEntry) ?: it.taxEntry,
        discountInfo = discountInfo?.plus(it.discountInfo) ?: it.discountInfo,
        saleItemWithTaxes = saleItemWithTaxes?.plus(it.saleItemWithTaxes) ?: it.saleItemWithTaxes,
        saleItemId = it.saleItemId ?: saleItemId,
        isTrial = it.isTrial ?: isTrial,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
@JsName("fromBillingCycleProto")
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
@Export

fun PaymentScheduleProto.BillingCycleProto?.orDefault(): PaymentScheduleProto.BillingCycleProto = this ?: PaymentScheduleProto.BillingCycleProto.Companion.defaultInstance
internal fun PaymentScheduleProto.BillingCycleProto.Companion.decodeWithImpl(u: MessageDecoder): PaymentScheduleProto.BillingCycleProto {
    var lineItems: ListWithSize.Builder<PaymentScheduleProto.LineItemProto>? = null
    var billingInterval: BillingIntervalProto? = null
    var retryPolicy: RetryPolicyProto? = null
    var installmentPlan: InstallmentPlanProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Line items accumulate across repeated occurrences the same way as the schedule's
            // prefix.
            1 -> lineItems = (lineItems ?: ListWithSize.Builder()).apply { this += (fieldValue as Sequence<PaymentScheduleProto.LineItemProto>) }
            2 -> billingInterval = fieldValue as BillingIntervalProto
            3 -> retryPolicy = fieldValue as RetryPolicyProto
            4 -> installmentPlan = fieldValue as InstallmentPlanProto
        }
    }

    return PaymentScheduleProto.BillingCycleProto(ListWithSize.Builder.fixed(lineItems), billingInterval, retryPolicy, installmentPlan, unknownFields)
}

@Suppress("USELESS_CAST")
internal fun PaymentScheduleProto.BillingCycleProto.protoMergeImpl(plus: Message?): PaymentScheduleProto.BillingCycleProto = (plus as? PaymentScheduleProto.BillingCycleProto)?.let {
    // The incoming cycle's line items are appended after the receiver's; the installment plan
    // merges through plus when the receiver has one, otherwise the incoming plan, possibly null,
    // is used.
    it.copy(
        lineItems = lineItems + it.lineItems,
        billingInterval = billingInterval?.plus(it.billingInterval) ?: it.billingInterval,
        retryPolicy = retryPolicy?.plus(it.retryPolicy) ?: it.retryPolicy,
        installmentPlan = installmentPlan?.plus(it.installmentPlan) ?: it.installmentPlan,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
