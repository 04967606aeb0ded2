/*
 * Decodes, merges and null-defaults the subscription messages of a pbandk protobuf contract:
 * subscriptions, create-subscription requests, billing cycle line items, tax summaries and pending
 * or trial modifications. Each decodeWithImpl starts every field at its absent value, lets
 * readMessage feed it field-number and value pairs, and builds the message from those locals once
 * the whole message is read. Each protoMergeImpl folds a second message of the same type into the
 * receiver. Nested messages merge through plus, repeated fields are concatenated, and set optional
 * values in the argument win. The orDefault helpers swap a null message for the shared default
 * instance.
 */
package com.solveren.contracts.android.billing.subscription.v2

import com.solveren.contracts.android.billing.payment_method.PaymentMethodProto
import com.solveren.contracts.android.billing.subscription.v2.BillingCycleSummaryProto.LineItemSummaryProto
import com.solveren.contracts.android.billing.subscription.v2.TaxEntrySummaryProto.SkuTaxSummaryProto
import pbandk.Export
import pbandk.JsName
import pbandk.wkt.Timestamp

/**
 * The callback ignores every pair, so the decoded message holds only what readMessage returns as
 * unknown fields.
 */
internal fun PaymentSourceEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PaymentSourceEnumProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return PaymentSourceEnumProto(unknownFields)
}

/**
 * Null maps to the shared defaultInstance and any other value is returned as is. Every helper here
 * is named orDefault, so each export gets its own JsName to keep the JavaScript names from
 * colliding.
 */
@Export
@JsName("orDefaultPaymentSourceEnumProto")
fun PaymentSourceEnumProto?.orDefault() = this ?: PaymentSourceEnumProto.defaultInstance

/**
 * Only a message of the same type merges. Null or any other type falls through the elvis, and the
 * receiver is returned unchanged. The unknown-field maps are joined with Map.plus, so on a shared
 * field number the argument's entry replaces the receiver's.
 */
internal fun PaymentSourceEnumProto.protoMergeImpl(plus: pbandk.Message?): PaymentSourceEnumProto =
    (plus as? PaymentSourceEnumProto)?.let {
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this

@Export
@JsName("orDefaultPurchaseFlowEnumProto")
fun PurchaseFlowEnumProto?.orDefault() = this ?: PurchaseFlowEnumProto.defaultInstance

/**
 * Decodes the same way as the payment-source wrapper: there are no known fields, so only the
 * unknown-field map survives.
 */
internal fun PurchaseFlowEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PurchaseFlowEnumProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return PurchaseFlowEnumProto(unknownFields)
}

@Export
@JsName("orDefaultSubscriptionProto")
fun SubscriptionProto?.orDefault() = this ?: SubscriptionProto.defaultInstance

@Export
@JsName("orDefaultCreateSubscriptionRequestBodyProto")
fun CreateSubscriptionRequestBodyProto?.orDefault() = this ?: CreateSubscriptionRequestBodyProto.defaultInstance

/**
 * Uses the same rule as the payment-source merge: unknown fields are joined, the argument wins per
 * field number, and non-matching input returns this.
 */
internal fun PurchaseFlowEnumProto.protoMergeImpl(plus: pbandk.Message?): PurchaseFlowEnumProto =
    (plus as? PurchaseFlowEnumProto)?.let {
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this

/**
 * Builds a SubscriptionProto in one pass. Every local starts at the value an absent field must
 * produce, and the callback overwrites it as each field arrives. Fields may come in any order, and
 * if a number repeats, the last value assigned wins.
 */
internal fun SubscriptionProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionProto {
    // Plain scalars default to empty strings and enum number zero, so an absent field cannot be
    // told apart from one sent with that default value.
    var id: kotlin.String = ""
    var displayName: kotlin.String = ""
    // fromValue(0) yields whatever the enum maps to number zero, which is what an absent field
    // decodes to.
    var paymentSource: com.solveren.contracts.android.billing.subscription.v2.PaymentSourceEnumProto.Value = com.solveren.contracts.android.billing.subscription.v2.PaymentSourceEnumProto.Value.fromValue(0)
    var purchaseFlow: com.solveren.contracts.android.billing.subscription.v2.PurchaseFlowEnumProto.Value = com.solveren.contracts.android.billing.subscription.v2.PurchaseFlowEnumProto.Value.fromValue(0)
    var planId: kotlin.String = ""
    var productType: SubscriptionProto.ProductType = SubscriptionProto.ProductType.fromValue(0)
    // Message-typed fields start null and stay null unless their field number is read.
    var timeStarted: com.solveren.contracts.android.lib.time.CivilDateProto? = null
    var timeCanceled: Timestamp? = null
    var timeEnded: Timestamp? = null
    var expiryTime: Timestamp? = null
    var nextChargeAmount: com.solveren.contracts.android.lib.MoneyProto? = null
    var timeAutoRenewalDisabled: Timestamp? = null
    var endOfBillingCycleSwitchDetails: BillingCycleSummaryProto? = null
    var trialModificationSummary: TrialModificationSummaryProto? = null
    var discountInfo: com.solveren.contracts.android.billing.revrec.model.DiscountInfoProto? = null
    // The remaining fields are nullable scalars. Null records that the field was not present, and
    // protoMergeImpl relies on that to keep the receiver's value.
    var accessCode: kotlin.String? = null
    var product: kotlin.String? = null
    var status: SubscriptionProto.Status? = null
    var autoRenewalEnabled: kotlin.Boolean? = null
    var inTrialPeriod: kotlin.Boolean? = null
    var trialPeriodInDays: kotlin.Int? = null
    var saleItemId: kotlin.String? = null
    var shippingAddressId: kotlin.String? = null
    var entitlementSetId: kotlin.String? = null
    var referralCode: kotlin.String? = null
    var currentTrialSaleItemId: kotlin.String? = null
    var currentInvoiceId: kotlin.String? = null
    // For each field, readMessage calls the lambda with the number and an already decoded value.
    // Each cast below must match the type the descriptor declares, or it throws
    // ClassCastException. The map it returns goes to the constructor unchanged.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Branches are keyed by wire field number, not by position. For example, 22 for
            // productType sits among the early plain fields, while 4, 7 and 8 appear later with
            // the nullable ones.
            1 -> id = fieldValue as kotlin.String
            2 -> displayName = fieldValue as kotlin.String
            3 -> paymentSource = fieldValue as com.solveren.contracts.android.billing.subscription.v2.PaymentSourceEnumProto.Value
            5 -> purchaseFlow = fieldValue as com.solveren.contracts.android.billing.subscription.v2.PurchaseFlowEnumProto.Value
            6 -> planId = fieldValue as kotlin.String
            22 -> productType = fieldValue as SubscriptionProto.ProductType
            // The nullable casts accept a null value, which leaves the field unset.
            9 -> timeStarted = fieldValue as com.solveren.contracts.android.lib.time.CivilDateProto?
            10 -> timeCanceled = fieldValue as Timestamp?
            11 -> timeEnded = fieldValue as Timestamp?
            12 -> expiryTime = fieldValue as Timestamp?
            13 -> nextChargeAmount = fieldValue as com.solveren.contracts.android.lib.MoneyProto?
            15 -> timeAutoRenewalDisabled = fieldValue as Timestamp?
            24 -> endOfBillingCycleSwitchDetails = fieldValue as BillingCycleSummaryProto?
            25 -> trialModificationSummary = fieldValue as TrialModificationSummaryProto?
            26 -> discountInfo = fieldValue as com.solveren.contracts.android.billing.revrec.model.DiscountInfoProto?
            4 -> accessCode = fieldValue as kotlin.String?
            7 -> product = fieldValue as kotlin.String?
            8 -> status = fieldValue as SubscriptionProto.Status?
            14 -> autoRenewalEnabled = fieldValue as kotlin.Boolean?
            16 -> inTrialPeriod = fieldValue as kotlin.Boolean?
            17 -> trialPeriodInDays = fieldValue as kotlin.Int?
            18 -> saleItemId = fieldValue as kotlin.String?
            19 -> shippingAddressId = fieldValue as kotlin.String?
            20 -> entitlementSetId = fieldValue as kotlin.String?
            21 -> referralCode = fieldValue as kotlin.String?
            23 -> currentTrialSaleItemId = fieldValue as kotlin.String?
            27 -> currentInvoiceId = fieldValue as kotlin.String?
        }
    }
    // Arguments are positional and follow the constructor's parameter order, not field-number
    // order. Reordering them would silently swap same-typed values such as the many String? ids.
    return SubscriptionProto(id, displayName, paymentSource, purchaseFlow, planId, productType, timeStarted, timeCanceled, timeEnded, expiryTime, nextChargeAmount, timeAutoRenewalDisabled, endOfBillingCycleSwitchDetails, trialModificationSummary, discountInfo, accessCode, product, status, autoRenewalEnabled
        , inTrialPeriod, trialPeriodInDays, saleItemId, shippingAddressId, entitlementSetId, referralCode, currentTrialSaleItemId, currentInvoiceId,
            unknownFields)
}

@Export
@JsName("orDefaultTaxEntrySummaryProto")
fun TaxEntrySummaryProto?.orDefault() = this ?: TaxEntrySummaryProto.defaultInstance

/**
 * SkuTaxSummaryProto is nested in TaxEntrySummaryProto, so its JS name carries the outer type's
 * name to stay unique.
 */
@Export
@JsName("orDefaultTaxEntrySummaryProtoSkuTaxSummaryProto")
fun SkuTaxSummaryProto?.orDefault() = this ?: SkuTaxSummaryProto.defaultInstance

@Export
@JsName("orDefaultBillingCycleSummaryProto")
fun BillingCycleSummaryProto?.orDefault() = this ?: BillingCycleSummaryProto.defaultInstance

/**
 * The copy starts from the argument, so every field not named below takes the argument's value
 * outright, even a default. This covers id, displayName, planId, productType and both enum
 * wrappers. Message fields merge through plus when the receiver has one and otherwise take the
 * argument's. Nullable scalars keep the receiver's value only when the argument's is null.
 */
internal fun SubscriptionProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionProto = (plus as? SubscriptionProto)?.let {
    // Example: a receiver with status A and an argument with status null keeps A, while an
    // argument with status B gives B. A receiver expiryTime of null and an argument of T gives T;
    // if both are set, the result is the receiver's expiryTime.plus(T).
    it.copy(
        timeStarted = timeStarted?.plus(it.timeStarted) ?: it.timeStarted,
        timeCanceled = timeCanceled?.plus(it.timeCanceled) ?: it.timeCanceled,
        timeEnded = timeEnded?.plus(it.timeEnded) ?: it.timeEnded,
        expiryTime = expiryTime?.plus(it.expiryTime) ?: it.expiryTime,
        nextChargeAmount = nextChargeAmount?.plus(it.nextChargeAmount) ?: it.nextChargeAmount,
        timeAutoRenewalDisabled = timeAutoRenewalDisabled?.plus(it.timeAutoRenewalDisabled) ?: it.timeAutoRenewalDisabled,
        endOfBillingCycleSwitchDetails = endOfBillingCycleSwitchDetails?.plus(it.endOfBillingCycleSwitchDetails) ?: it.endOfBillingCycleSwitchDetails,
        trialModificationSummary = trialModificationSummary?.plus(it.trialModificationSummary) ?: it.trialModificationSummary,
        discountInfo = discountInfo?.plus(it.discountInfo) ?: it.discountInfo,
        accessCode = it.accessCode ?: accessCode,
        product = it.product ?: product,
        status = it.status ?: status,
        isAutoRenewalEnabled = it.isAutoRenewalEnabled ?: isAutoRenewalEnabled,
        isInTrialPeriod = it.isInTrialPeriod ?: isInTrialPeriod,
        trialPeriodInDays = it.trialPeriodInDays ?: trialPeriodInDays,
        saleItemId = it.saleItemId ?: saleItemId,
        shippingAddressId = it.shippingAddressId ?: shippingAddressId,
        entitlementSetId = it.entitlementSetId ?: entitlementSetId,
        referralCode = it.referralCode ?: referralCode,
        currentTrialSaleItemId = it.currentTrialSaleItemId ?: currentTrialSaleItemId,
        currentInvoiceId = it.currentInvoiceId ?: currentInvoiceId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * LineItemSummaryProto is nested in BillingCycleSummaryProto, which is why the outer name prefixes
 * its JS name.
 */
@Export
@JsName("orDefaultBillingCycleSummaryProtoLineItemSummaryProto")
fun LineItemSummaryProto?.orDefault() = this ?: LineItemSummaryProto.defaultInstance

@Export
@JsName("orDefaultPendingModificationProto")
fun PendingModificationProto?.orDefault() = this ?: PendingModificationProto.defaultInstance

@Export
@JsName("orDefaultTrialModificationSummaryProto")
fun TrialModificationSummaryProto?.orDefault() = this ?: TrialModificationSummaryProto.defaultInstance

/**
 * trialEligible, discountEligible and cartId are not named, so they come from the argument.
 * subscription, paymentMethod and both money amounts merge through plus when the receiver has
 * them. taxEntries is concatenated without deduplication, so [a, b] merged with [c] yields [a, b,
 * c].
 */
internal fun CreateSubscriptionRequestBodyProto.protoMergeImpl(plus: pbandk.Message?): CreateSubscriptionRequestBodyProto = (plus as? CreateSubscriptionRequestBodyProto)?.let {
    it.copy(
        subscription = subscription?.plus(it.subscription) ?: it.subscription,
        paymentMethod = paymentMethod?.plus(it.paymentMethod) ?: it.paymentMethod,
        subscriptionSalesTaxAmount = subscriptionSalesTaxAmount?.plus(it.subscriptionSalesTaxAmount) ?: it.subscriptionSalesTaxAmount,
        subscriptionDiscountAmount = subscriptionDiscountAmount?.plus(it.subscriptionDiscountAmount) ?: it.subscriptionDiscountAmount,
        taxEntries = taxEntries + it.taxEntries,
        extraDataJson = it.extraDataJson ?: extraDataJson,
        trialSaleItemId = it.trialSaleItemId ?: trialSaleItemId,
        promoCode = it.promoCode ?: promoCode,
        planSwitchTrialDurationOverrideDays = it.planSwitchTrialDurationOverrideDays ?: planSwitchTrialDurationOverrideDays,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The unchecked cast is the one on the repeated field's Sequence value, whose element type cannot
 * be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
internal fun CreateSubscriptionRequestBodyProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreateSubscriptionRequestBodyProto {
    var subscription: SubscriptionProto? = null
    var paymentMethod: PaymentMethodProto? = null
    var trialEligible: kotlin.Boolean = false
    var discountEligible: kotlin.Boolean = false
    var cartId: kotlin.String = ""
    var subscriptionSalesTaxAmount: com.solveren.contracts.android.lib.MoneyProto? = null
    var subscriptionDiscountAmount: com.solveren.contracts.android.lib.MoneyProto? = null
    // The repeated-field builder stays null until the first field 15 arrives. Each arrival appends
    // its sequence, so entries keep the order in which they were read.
    var taxEntries: pbandk.ListWithSize.Builder<com.solveren.contracts.android.billing.tax.SaleItemWithTaxesProto>? = null
    var extraDataJson: kotlin.String? = null
    var trialSaleItemId: kotlin.String? = null
    var promoCode: kotlin.String? = null
    var planSwitchTrialDurationOverrideDays: kotlin.Int? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> subscription = fieldValue as SubscriptionProto?
            3 -> paymentMethod = fieldValue as com.solveren.contracts.android.billing.payment_method.PaymentMethodProto?
            6 -> trialEligible = fieldValue as kotlin.Boolean
            7 -> discountEligible = fieldValue as kotlin.Boolean
            9 -> cartId = fieldValue as kotlin.String
            11 -> subscriptionSalesTaxAmount = fieldValue as com.solveren.contracts.android.lib.MoneyProto?
            13 -> subscriptionDiscountAmount = fieldValue as com.solveren.contracts.android.lib.MoneyProto?
            15 -> taxEntries = (taxEntries ?: pbandk.ListWithSize.Builder()).apply { this += (fieldValue as kotlin.sequences.Sequence<com.solveren.contracts.android.billing.tax.SaleItemWithTaxesProto>) }
            8 -> extraDataJson = fieldValue as kotlin.String?
            10 -> trialSaleItemId = fieldValue as kotlin.String?
            12 -> promoCode = fieldValue as kotlin.String?
            14 -> planSwitchTrialDurationOverrideDays = fieldValue as kotlin.Int?
        }
    }
    // Builder.fixed turns the accumulated builder, or the null left when field 15 never appeared,
    // into the list the constructor takes.
    return CreateSubscriptionRequestBodyProto(subscription, paymentMethod, trialEligible, discountEligible, cartId, subscriptionSalesTaxAmount, subscriptionDiscountAmount, pbandk.ListWithSize.Builder.fixed(taxEntries), extraDataJson
        , trialSaleItemId, promoCode, planSwitchTrialDurationOverrideDays, unknownFields)
}

/**
 * taxId comes from the argument through copy. taxCalculationBaseAmount merges as a nested message,
 * and the argument's skuTaxSummaries are appended after the receiver's.
 */
internal fun TaxEntrySummaryProto.protoMergeImpl(plus: pbandk.Message?): TaxEntrySummaryProto = (plus as? TaxEntrySummaryProto)?.let {
    it.copy(
        taxCalculationBaseAmount = taxCalculationBaseAmount?.plus(it.taxCalculationBaseAmount) ?: it.taxCalculationBaseAmount,
        skuTaxSummaries = skuTaxSummaries + it.skuTaxSummaries,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * skuId and taxTreatment are not named, so they come from the argument. Each of the four money
 * fields goes through MoneyProto's plus when the receiver holds a value, and otherwise takes the
 * argument's.
 */
internal fun SkuTaxSummaryProto.protoMergeImpl(plus: pbandk.Message?): SkuTaxSummaryProto = (plus as? SkuTaxSummaryProto)?.let {
    it.copy(
        taxCalculationBaseAmount = taxCalculationBaseAmount?.plus(it.taxCalculationBaseAmount) ?: it.taxCalculationBaseAmount,
        taxAmount = taxAmount?.plus(it.taxAmount) ?: it.taxAmount,
        productPriceIncludingTax = productPriceIncludingTax?.plus(it.productPriceIncludingTax) ?: it.productPriceIncludingTax,
        productPriceExcludingTax = productPriceExcludingTax?.plus(it.productPriceExcludingTax) ?: it.productPriceExcludingTax,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Besides unknown fields, only the repeated lineItems exist, so merging appends: a receiver with
 * [x] and an argument with [y, z] give [x, y, z].
 */
internal fun BillingCycleSummaryProto.protoMergeImpl(plus: pbandk.Message?): BillingCycleSummaryProto = (plus as? BillingCycleSummaryProto)?.let {
    it.copy(
        lineItems = lineItems + it.lineItems,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * price and taxEntrySummary merge as nested messages. saleItemId and isTrial keep the receiver's
 * value only when the argument leaves them null.
 */
internal fun LineItemSummaryProto.protoMergeImpl(plus: pbandk.Message?): LineItemSummaryProto = (plus as? LineItemSummaryProto)?.let {
    it.copy(
        price = price?.plus(it.price) ?: it.price,
        taxEntrySummary = taxEntrySummary?.plus(it.taxEntrySummary) ?: it.taxEntrySummary,
        saleItemId = it.saleItemId ?: saleItemId,
        isTrial = it.isTrial ?: isTrial,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * sequenceNumber and reason come from the argument through copy. Only nextBillingCycleSummary
 * merges, through plus, when the receiver has one.
 */
internal fun PendingModificationProto.protoMergeImpl(plus: pbandk.Message?): PendingModificationProto = (plus as? PendingModificationProto)?.let {
    it.copy(
        nextBillingCycleSummary = nextBillingCycleSummary?.plus(it.nextBillingCycleSummary) ?: it.nextBillingCycleSummary,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The receiver's oldBillingCycleEnd and oldNextBillingCycleSummary merge with the argument's
 * through plus. oldIsInTrial falls back to the receiver's value only when the argument's is null.
 */
internal fun TrialModificationSummaryProto.protoMergeImpl(plus: pbandk.Message?): TrialModificationSummaryProto = (plus as? TrialModificationSummaryProto)?.let {
    it.copy(
        oldBillingCycleEnd = oldBillingCycleEnd?.plus(it.oldBillingCycleEnd) ?: it.oldBillingCycleEnd,
        oldNextBillingCycleSummary = oldNextBillingCycleSummary?.plus(it.oldNextBillingCycleSummary) ?: it.oldNextBillingCycleSummary,
        oldIsInTrial = it.oldIsInTrial ?: oldIsInTrial,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes three fields. taxId defaults to an empty string, the base amount stays null when absent,
 * and skuTaxSummaries is accumulated from field 3.
 */
@Suppress("UNCHECKED_CAST")
internal fun TaxEntrySummaryProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TaxEntrySummaryProto {
    var taxId: kotlin.String = ""
    var taxCalculationBaseAmount: com.solveren.contracts.android.lib.MoneyProto? = null
    var skuTaxSummaries: pbandk.ListWithSize.Builder<SkuTaxSummaryProto>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> taxId = fieldValue as kotlin.String
            2 -> taxCalculationBaseAmount = fieldValue as com.solveren.contracts.android.lib.MoneyProto?
            3 -> skuTaxSummaries = (skuTaxSummaries ?: pbandk.ListWithSize.Builder()).apply { this += (fieldValue as kotlin.sequences.Sequence<SkuTaxSummaryProto>) }
        }
    }
    // The positional order taxId, base amount, summaries, unknownFields must match the
    // constructor.
    return TaxEntrySummaryProto(taxId, taxCalculationBaseAmount, pbandk.ListWithSize.Builder.fixed(skuTaxSummaries), unknownFields)
}

@Suppress("UNCHECKED_CAST")
internal fun BillingCycleSummaryProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BillingCycleSummaryProto {
    var lineItems: pbandk.ListWithSize.Builder<LineItemSummaryProto>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each field-1 sequence is appended after the ones already read, so line items keep
            // wire order.
            1 -> lineItems = (lineItems ?: pbandk.ListWithSize.Builder()).apply { this += (fieldValue as kotlin.sequences.Sequence<LineItemSummaryProto>) }
        }
    }
    return BillingCycleSummaryProto(pbandk.ListWithSize.Builder.fixed(lineItems), unknownFields)
}

/**
 * Every known field here is nullable, so absence survives decoding and lets the merge keep the
 * receiver's values.
 */
internal fun LineItemSummaryProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): LineItemSummaryProto {
    var price: com.solveren.contracts.android.lib.MoneyProto? = null
    var saleItemId: kotlin.String? = null
    var trial: kotlin.Boolean? = null
    var taxEntrySummary: TaxEntrySummaryProto? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> price = fieldValue as com.solveren.contracts.android.lib.MoneyProto?
            2 -> saleItemId = fieldValue as kotlin.String?
            3 -> trial = fieldValue as kotlin.Boolean?
            4 -> taxEntrySummary = fieldValue as TaxEntrySummaryProto?
        }
    }
    // taxEntrySummary is field 4 but the second constructor argument, so the argument order here
    // follows the constructor, not the field numbers.
    return LineItemSummaryProto(price, taxEntrySummary, saleItemId, trial, unknownFields)
}

/**
 * skuId defaults to an empty string and taxTreatment to the enum's number-zero value. The four
 * money amounts stay null when absent.
 */
internal fun SkuTaxSummaryProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SkuTaxSummaryProto {
    var skuId: kotlin.String = ""
    var taxCalculationBaseAmount: com.solveren.contracts.android.lib.MoneyProto? = null
    var taxAmount: com.solveren.contracts.android.lib.MoneyProto? = null
    var taxTreatment: com.solveren.contracts.android.billing.tax.SaleItemWithTaxesProto.TaxCalculation.TaxTreatment = com.solveren.contracts.android.billing.tax.SaleItemWithTaxesProto.TaxCalculation.TaxTreatment.fromValue(0)
    var productPriceIncludingTax: com.solveren.contracts.android.lib.MoneyProto? = null
    var productPriceExcludingTax: com.solveren.contracts.android.lib.MoneyProto? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> skuId = fieldValue as kotlin.String
            2 -> taxCalculationBaseAmount = fieldValue as com.solveren.contracts.android.lib.MoneyProto?
            3 -> taxAmount = fieldValue as com.solveren.contracts.android.lib.MoneyProto?
            4 -> taxTreatment = fieldValue as com.solveren.contracts.android.billing.tax.SaleItemWithTaxesProto.TaxCalculation.TaxTreatment
            5 -> productPriceIncludingTax = fieldValue as com.solveren.contracts.android.lib.MoneyProto?
            6 -> productPriceExcludingTax = fieldValue as com.solveren.contracts.android.lib.MoneyProto?
        }
    }
    // Positional arguments: skuId, base amount, tax amount, treatment, price including tax, price
    // excluding tax, unknownFields.
    return SkuTaxSummaryProto(skuId, taxCalculationBaseAmount, taxAmount, taxTreatment, productPriceIncludingTax, productPriceExcludingTax, unknownFields)
}

/**
 * sequenceNumber starts at 0 and reason at enum number zero, so a message missing either field
 * decodes to those values.
 */
internal fun PendingModificationProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PendingModificationProto {
    var sequenceNumber: kotlin.Int = 0
    var reason: com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value = com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value.fromValue(0)
    var nextBillingCycleSummary: BillingCycleSummaryProto? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> sequenceNumber = fieldValue as kotlin.Int
            2 -> reason = fieldValue as com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value
            3 -> nextBillingCycleSummary = fieldValue as BillingCycleSummaryProto?
        }
    }
    // nextBillingCycleSummary is null unless field 3 was read.
    return PendingModificationProto(sequenceNumber, reason, nextBillingCycleSummary, unknownFields)
}

/**
 * All three fields start null and are only set when their numbers 1 to 3 are read. This keeps
 * absence visible to the merge above.
 */
internal fun TrialModificationSummaryProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TrialModificationSummaryProto {
    var oldBillingCycleEnd: Timestamp? = null
    var oldNextBillingCycleSummary: BillingCycleSummaryProto? = null
    var oldIsInTrial: kotlin.Boolean? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> oldBillingCycleEnd = fieldValue as Timestamp?
            2 -> oldNextBillingCycleSummary = fieldValue as BillingCycleSummaryProto?
            3 -> oldIsInTrial = fieldValue as kotlin.Boolean?
        }
    }
    // The arguments follow field order 1, 2, 3, then the unknown-field map returned by
    // readMessage.
    return TrialModificationSummaryProto(oldBillingCycleEnd, oldNextBillingCycleSummary, oldIsInTrial, unknownFields)
}
