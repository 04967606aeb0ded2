/*
 * Decodes a SubscriptionSearchFilterProto from a pbandk MessageDecoder, provides a non-null
 * fallback for a nullable reference, and merges two instances. Decoding stores each recognized
 * field number in its own nullable local variable. It builds the message only once reading has
 * finished. Merging lets the incoming message win for plain fields, while the four nested message
 * fields are combined through their own plus.
 */
package com.solveren.contracts.android.billing.product_catalog

import com.solveren.contracts.android.billing.BillingIntervalProto
import com.solveren.contracts.android.billing.bms.common.InstallmentPlanTypeProto
import com.solveren.contracts.android.lib.DecimalProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Every local starts as null, so a field missing from the input stays null in the result rather
 * than taking a default. A field that appears more than once keeps the last value read.
 */
fun SubscriptionSearchFilterProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionSearchFilterProto {
    var billingInterval: BillingIntervalProto? = null
    var trialDuration: BillingIntervalProto? = null
    var fastForwardDiscountPercent: DecimalProto? = null
    var installmentPaymentInterval: BillingIntervalProto? = null
    var productName: String? = null
    var experimentId: String? = null
    var isExperiment: Boolean? = null
    var currency: String? = null
    var isWinback: Boolean? = null
    var isVip: Boolean? = null
    var isFastForward: Boolean? = null
    var isPause: Boolean? = null
    var isCounteroffer: Boolean? = null
    var affiliateName: String? = null
    var isAffiliate: Boolean? = null
    var channel: String? = null
    var tierGroupName: String? = null
    var isInstallment: Boolean? = null
    var installmentPlanType: InstallmentPlanTypeProto.Value? = null
    var numberOfInstallments: Int? = null
    // readMessage calls the lambda once for each field it decodes, passing the value already
    // typed. The casts rely on each field number matching the type declared for it. Any number
    // outside 1 to 20 skips the when, and the returned map holds what the decoder kept as unknown
    // fields.
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> productName = value as String
            2 -> billingInterval = value as BillingIntervalProto
            3 -> trialDuration = value as BillingIntervalProto
            4 -> experimentId = value as String
            5 -> isExperiment = value as Boolean
            6 -> currency = value as String
            7 -> isWinback = value as Boolean
            8 -> isVip = value as Boolean
            9 -> isFastForward = value as Boolean
            10 -> fastForwardDiscountPercent = value as DecimalProto
            11 -> isPause = value as Boolean
            12 -> isCounteroffer = value as Boolean
            13 -> affiliateName = value as String
            14 -> isAffiliate = value as Boolean
            15 -> channel = value as String
            16 -> tierGroupName = value as String
            17 -> isInstallment = value as Boolean
            18 -> installmentPlanType = value as InstallmentPlanTypeProto.Value
            19 -> numberOfInstallments = value as Int
            20 -> installmentPaymentInterval = value as BillingIntervalProto
        }
    }

    // The message is built once, after every field has been read, so its vals are never set in
    // pieces.
    return SubscriptionSearchFilterProto(
        billingInterval = billingInterval,
        trialDuration = trialDuration,
        fastForwardDiscountPercent = fastForwardDiscountPercent,
        installmentPaymentInterval = installmentPaymentInterval,
        productName = productName,
        experimentId = experimentId,
        isExperiment = isExperiment,
        currency = currency,
        isWinback = isWinback,
        isVip = isVip,
        isFastForward = isFastForward,
        isPause = isPause,
        isCounteroffer = isCounteroffer,
        affiliateName = affiliateName,
        isAffiliate = isAffiliate,
        channel = channel,
        tierGroupName = tierGroupName,
        isInstallment = isInstallment,
        installmentPlanType = installmentPlanType,
        numberOfInstallments = numberOfInstallments,
        unknownFields = unknownFields)
}

/**
 * JsName exports this extension to JavaScript under a name tied to this type. For example, calling
 * orDefault on a null reference returns the single shared defaultInstance instead of building a
 * new one.
 */
@Export
@JsName("orDefaultSubscriptionSearchFilterProto")
fun SubscriptionSearchFilterProto?.orDefault(): SubscriptionSearchFilterProto = this ?: SubscriptionSearchFilterProto.defaultInstance

fun SubscriptionSearchFilterProto.protoMergeImpl(plus: Message?): SubscriptionSearchFilterProto {
    // If plus is null or a different message type, the merge has no effect and the receiver is
    // returned unchanged.
    if (plus !is SubscriptionSearchFilterProto) return this
    // For plain fields the incoming value wins whenever it is non-null. For example, "A" merged
    // with null stays "A", and "A" merged with "B" becomes "B". A nested field present on both
    // sides is merged through its plus, and a nested field missing here is taken from plus. Kotlin
    // map addition keeps plus's entry when both maps share an unknown-field number.
    return copy(
        billingInterval = billingInterval?.plus(plus.billingInterval) ?: plus.billingInterval,
        trialDuration = trialDuration?.plus(plus.trialDuration) ?: plus.trialDuration,
        fastForwardDiscountPercent = fastForwardDiscountPercent?.plus(plus.fastForwardDiscountPercent) ?: plus.fastForwardDiscountPercent,
        installmentPaymentInterval = installmentPaymentInterval?.plus(plus.installmentPaymentInterval) ?: plus.installmentPaymentInterval,
        productName = plus.productName ?: productName,
        experimentId = plus.experimentId ?: experimentId,
        isExperiment = plus.isExperiment ?: isExperiment,
        currency = plus.currency ?: currency,
        isWinback = plus.isWinback ?: isWinback,
        isVip = plus.isVip ?: isVip,
        isFastForward = plus.isFastForward ?: isFastForward,
        isPause = plus.isPause ?: isPause,
        isCounteroffer = plus.isCounteroffer ?: isCounteroffer,
        affiliateName = plus.affiliateName ?: affiliateName,
        isAffiliate = plus.isAffiliate ?: isAffiliate,
        channel = plus.channel ?: channel,
        tierGroupName = plus.tierGroupName ?: tierGroupName,
        isInstallment = plus.isInstallment ?: isInstallment,
        installmentPlanType = plus.installmentPlanType ?: installmentPlanType,
        numberOfInstallments = plus.numberOfInstallments ?: numberOfInstallments,
        unknownFields = unknownFields + plus.unknownFields)
}
