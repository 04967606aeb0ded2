/*
 * Adds pbandk protobuf support for two message types: returning a default instance in place of
 * null, merging two messages, and decoding a message from the wire. Decoding stores each known
 * field in a local variable as the decoder reports it. Once the whole message has been read, it
 * builds the message in one constructor call. Unknown fields are kept on decode and concatenated
 * on merge, so they survive a round trip. Merging copies the incoming message and then overrides
 * only its nested-message, repeated and optional fields with combined values.
 */
package com.solveren.contracts.android.billing.product_catalog

import com.solveren.contracts.android.billing.BillingIntervalProto
import com.solveren.contracts.android.billing.bms.common.InstallmentPlanTypeProto
import com.solveren.contracts.android.lib.DecimalProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers read a possibly null enum wrapper without null checks, falling back to the shared
 * default instance.
 */
@Export
@JsName("orDefaultCustomerTypeEnumProto")
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public fun CustomerTypeEnumProto?.orDefault(): CustomerTypeEnumProto = this ?: CustomerTypeEnumProto.defaultInstance

/**
 * A null or differently typed argument fails the safe cast, so the receiver comes back unchanged.
 */
internal fun CustomerTypeEnumProto.protoMergeImpl(plus: Message?): CustomerTypeEnumProto =
    (plus as? CustomerTypeEnumProto)?.let {
        // Starts from the incoming message and puts the receiver's unknown fields first, then the
        // incoming ones.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * The field callback discards everything it is given, so only the unknown fields returned by the
 * decoder end up in the message.
 */
internal fun CustomerTypeEnumProto.Companion.decodeWithImpl(u: MessageDecoder): CustomerTypeEnumProto {
    return CustomerTypeEnumProto(
        unknownFields = u.readMessage(this) { _, _ -> }
    )
}

@Export
@JsName("orDefaultSubscriptionSaleItemProto")
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public fun SubscriptionSaleItemProto?.orDefault(): SubscriptionSaleItemProto = this ?: SubscriptionSaleItemProto.defaultInstance

/**
 * Plain fields such as id, title and the boolean flags are not listed, so they take the incoming
 * message's values. Nested messages are combined through their own plus, falling back to the
 * incoming value when the receiver's is null. Lists concatenate with the receiver's items first.
 * Optional scalars keep the receiver's value only when the incoming one is null: receiver planName
 * "a" merged with a null planName stays "a".
 */
internal fun SubscriptionSaleItemProto.protoMergeImpl(plus: Message?): SubscriptionSaleItemProto =
    (plus as? SubscriptionSaleItemProto)?.let {
        it.copy(
            listPrice = listPrice?.plus(plus.listPrice) ?: plus.listPrice,
            actualPrice = actualPrice?.plus(plus.actualPrice) ?: plus.actualPrice,
            billingInterval = billingInterval?.plus(plus.billingInterval) ?: plus.billingInterval,
            trialDuration = trialDuration?.plus(plus.trialDuration) ?: plus.trialDuration,
            eligibleTrialSaleItemIds = eligibleTrialSaleItemIds + plus.eligibleTrialSaleItemIds,
            fastForwardDiscountPercent = fastForwardDiscountPercent?.plus(plus.fastForwardDiscountPercent)
                ?: plus.fastForwardDiscountPercent,
            productGroupNames = productGroupNames + plus.productGroupNames,
            installmentPaymentInterval = installmentPaymentInterval?.plus(plus.installmentPaymentInterval)
                ?: plus.installmentPaymentInterval,
            experimentId = plus.experimentId ?: experimentId,
            affiliateName = plus.affiliateName ?: affiliateName,
            planName = plus.planName ?: planName,
            tierOrder = plus.tierOrder ?: tierOrder,
            tierGroupName = plus.tierGroupName ?: tierGroupName,
            isInstallment = plus.isInstallment ?: isInstallment,
            installmentPlanType = plus.installmentPlanType ?: installmentPlanType,
            numberOfInstallments = plus.numberOfInstallments ?: numberOfInstallments,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Locals start at the values used for absent fields: empty strings, false, null, and enum value 0.
 * A singular field seen twice keeps its last value, because each branch overwrites the variable.
 */
internal fun SubscriptionSaleItemProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionSaleItemProto {
    var id = ""
    var listPrice: MoneyProto? = null
    var actualPrice: MoneyProto? = null
    var title = ""
    var description = ""
    var billingInterval: BillingIntervalProto? = null
    var trialDuration: BillingIntervalProto? = null
    // Stays null until field 9 first appears. The fixed call at the end turns the builder,
    // including a null one, into the list.
    var eligibleTrialSaleItemIds: ListWithSize.Builder<String>? = null
    var hasTrial = false
    var isHidden = false
    var isDefault = false
    var isPromoted = false
    var isActive = false
    var fastForwardDiscountPercent: DecimalProto? = null
    var customerType: CustomerTypeEnumProto.Type = CustomerTypeEnumProto.Type.fromValue(0)
    var affiliateName: String? = null
    var planName: String? = null
    var installmentPlanType: InstallmentPlanTypeProto.Value? = null
    var numberOfInstallments: Int? = null
    var installmentPaymentInterval: BillingIntervalProto? = null
    var tierOrderNumber: Int? = null
    var tierGroupName: String? = null
    var experimentId: String? = null
    var customerTypeCode = ""
    var productGroupNames: ListWithSize.Builder<String>? = null
    var installmentTypeBoolean: Boolean? = null

    // readMessage calls this lambda once for each known field occurrence and returns the
    // unrecognised fields for the constructor.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as String
            2 -> listPrice = _fieldValue as MoneyProto
            3 -> actualPrice = _fieldValue as MoneyProto
            4 -> title = _fieldValue as String
            5 -> description = _fieldValue as String
            6 -> experimentId = _fieldValue as String?
            7 -> billingInterval = _fieldValue as BillingIntervalProto
            8 -> trialDuration = _fieldValue as BillingIntervalProto
            // Each occurrence appends its sequence, so values split across several wire chunks
            // accumulate in order.
            9 -> eligibleTrialSaleItemIds = (eligibleTrialSaleItemIds ?: ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
            10 -> hasTrial = _fieldValue as Boolean
            11 -> isHidden = _fieldValue as Boolean
            12 -> isDefault = _fieldValue as Boolean
            13 -> fastForwardDiscountPercent = _fieldValue as DecimalProto?
            14 -> isPromoted = _fieldValue as Boolean
            15 -> isActive = _fieldValue as Boolean
            16 -> customerType = _fieldValue as CustomerTypeEnumProto.Type
            17 -> affiliateName = _fieldValue as String?
            18 -> customerTypeCode = _fieldValue as String
            19 -> planName = _fieldValue as String?
            21 -> tierOrderNumber = _fieldValue as Int?
            22 -> tierGroupName = _fieldValue as String?
            23 -> productGroupNames = (productGroupNames ?: ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
            24 -> installmentTypeBoolean = _fieldValue as Boolean?
            25 -> installmentPlanType = _fieldValue as InstallmentPlanTypeProto.Value?
            26 -> numberOfInstallments = _fieldValue as Int?
            27 -> installmentPaymentInterval = _fieldValue as BillingIntervalProto?
        }
    }
    // Arguments are positional and follow the constructor's parameter order rather than field
    // numbers. For example, experimentId, field 6, comes after installmentPaymentInterval, so the
    // order must be kept exactly.
    return SubscriptionSaleItemProto(
        id, listPrice, actualPrice, title, description,
        billingInterval, trialDuration, ListWithSize.Builder.fixed(eligibleTrialSaleItemIds),
        hasTrial, isHidden, isDefault, fastForwardDiscountPercent, isPromoted, isActive,
        customerType, customerTypeCode, ListWithSize.Builder.fixed(productGroupNames),
        installmentPaymentInterval, experimentId, affiliateName, planName, tierOrderNumber,
        tierGroupName, installmentTypeBoolean, installmentPlanType, numberOfInstallments, unknownFields
    )
}
