/*
 * Decodes, merges and defaults the pbandk protobuf messages for creating discount and upgrade
 * orders and executing orders, along with the subscription, trial and current-plan info that the
 * responses embed. Every decodeWithImpl sets each field to its default and lets
 * MessageDecoder.readMessage feed field numbers and values into a when. It then builds the message
 * from the final values and the unknown fields the decoder returns. Every protoMergeImpl combines
 * the receiver with another message of the same type. The exported orDefault extensions turn a
 * null reference into the type's defaultInstance.
 */
package com.solveren.contracts.android.growth.orders

import com.solveren.contracts.android.billing.BillingIntervalProto
import com.solveren.contracts.android.billing.bms.orders.OrderProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Builds the request from the wire: body stays null unless field 1 is read, and each occurrence of
 * field 1 overwrites the variable with the value the decoder hands over.
 */
internal fun CreateMedDiscountOrderRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CreateMedDiscountOrderRequestProto {
    var body: CreateMedDiscountOrderRequestProto.Body? = null

    // readMessage calls the lambda once per recognised field and returns the fields it could not
    // match, which are kept so they survive a re-encode.
    val unknownFields = u.readMessage(CreateMedDiscountOrderRequestProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The cast depends on the decoder producing a Body for field 1; numbers not listed in
            // the when are ignored here and end up only in unknownFields.
            1 -> body = fieldValue as CreateMedDiscountOrderRequestProto.Body
        }
    }
    return CreateMedDiscountOrderRequestProto(body, unknownFields)
}

/**
 * Each type in this package gets its own orDefault overload, and JavaScript has no overloading, so
 * JsName gives every exported copy a distinct name.
 */
@Export
@JsName("orDefaultGrowth_orders_serviceCreateMedDiscountOrderRequestProto")
fun CreateMedDiscountOrderRequestProto?.orDefault(): CreateMedDiscountOrderRequestProto = this ?: CreateMedDiscountOrderRequestProto.defaultInstance

/**
 * Returns this unchanged when plus is null or another type. copy starts from plus, so any field
 * not named below keeps plus's value. body merges both sides when both are set, otherwise it takes
 * whichever one is non-null.
 */
internal fun CreateMedDiscountOrderRequestProto.protoMergeImpl(plus: Message?): CreateMedDiscountOrderRequestProto = (plus as? CreateMedDiscountOrderRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * refSrc is a plain string, so it starts at the proto default instead of null and is replaced only
 * if field 1 is present.
 */
internal fun CreateMedDiscountOrderRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): CreateMedDiscountOrderRequestProto.Body {
    var refSrc: String = ""

    val unknownFields = u.readMessage(CreateMedDiscountOrderRequestProto.Body) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> refSrc = fieldValue as String
        }
    }
    return CreateMedDiscountOrderRequestProto.Body(refSrc, unknownFields)
}

/**
 * Lets callers read fields from a possibly missing Body, for example the one inside a request
 * whose body is null.
 */
@Export
@JsName("orDefaultGrowth_orders_serviceCreateMedDiscountOrderRequestProto_Body")
fun CreateMedDiscountOrderRequestProto.Body?.orDefault(): CreateMedDiscountOrderRequestProto.Body = this ?: CreateMedDiscountOrderRequestProto.Body.defaultInstance

/**
 * Only unknownFields is named, so the merged Body takes refSrc from plus and discards the
 * receiver's refSrc; unknown fields from both sides are concatenated, with the receiver's first.
 */
internal fun CreateMedDiscountOrderRequestProto.Body.protoMergeImpl(plus: Message?): CreateMedDiscountOrderRequestProto.Body = (plus as? CreateMedDiscountOrderRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultGrowth_orders_serviceCreateMedDiscountOrderResponseProto")
fun CreateMedDiscountOrderResponseProto?.orDefault(): CreateMedDiscountOrderResponseProto = this ?: CreateMedDiscountOrderResponseProto.defaultInstance

/**
 * Decodes the order id, status and optional subscription info, reading fields 1 to 3 in whatever
 * order they arrive.
 */
internal fun CreateMedDiscountOrderResponseProto.Companion.decodeWithImpl(u: MessageDecoder): CreateMedDiscountOrderResponseProto {
    var orderId: String = ""
    // The status starts at the enum value for 0, which is the proto default, so a response without
    // field 2 still gets a non-null status.
    var status: OrderProto.Status = OrderProto.Status.fromValue(0)
    var subscriptionInfo: CreateOrderSubscriptionInfoProto? = null

    val unknownFields = u.readMessage(CreateMedDiscountOrderResponseProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> orderId = fieldValue as String
            2 -> status = fieldValue as OrderProto.Status
            3 -> subscriptionInfo = fieldValue as CreateOrderSubscriptionInfoProto
        }
    }
    return CreateMedDiscountOrderResponseProto(orderId, status, subscriptionInfo, unknownFields)
}

/**
 * orderId and status are not named, so they come from plus. subscriptionInfo is merged field by
 * field through plus when both sides carry one.
 */
internal fun CreateMedDiscountOrderResponseProto.protoMergeImpl(plus: Message?): CreateMedDiscountOrderResponseProto = (plus as? CreateMedDiscountOrderResponseProto)?.let {
    it.copy(
        subscriptionInfo = subscriptionInfo?.plus(plus.subscriptionInfo) ?: plus.subscriptionInfo,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultGrowth_orders_serviceExecuteHRTOrderRequestProto")
fun ExecuteHRTOrderRequestProto?.orDefault(): ExecuteHRTOrderRequestProto = this ?: ExecuteHRTOrderRequestProto.defaultInstance

/**
 * Same shape as the discount-order request: a single optional body message in field 1, null when
 * absent.
 */
internal fun ExecuteHRTOrderRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ExecuteHRTOrderRequestProto {
    var body: ExecuteHRTOrderRequestProto.Body? = null

    val unknownFields = u.readMessage(ExecuteHRTOrderRequestProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as ExecuteHRTOrderRequestProto.Body
        }
    }
    return ExecuteHRTOrderRequestProto(body, unknownFields)
}

/**
 * Merges the bodies when both are present, otherwise keeps the non-null one; a non-matching plus
 * leaves this as is.
 */
internal fun ExecuteHRTOrderRequestProto.protoMergeImpl(plus: Message?): ExecuteHRTOrderRequestProto = (plus as? ExecuteHRTOrderRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultGrowth_orders_serviceExecuteHRTOrderRequestProto_Body")
fun ExecuteHRTOrderRequestProto.Body?.orDefault(): ExecuteHRTOrderRequestProto.Body = this ?: ExecuteHRTOrderRequestProto.Body.defaultInstance

/**
 * Reads only the order id from field 1; it defaults to the proto default when absent.
 */
internal fun ExecuteHRTOrderRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): ExecuteHRTOrderRequestProto.Body {
    var orderId: String = ""

    val unknownFields = u.readMessage(ExecuteHRTOrderRequestProto.Body) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> orderId = fieldValue as String
        }
    }
    return ExecuteHRTOrderRequestProto.Body(orderId, unknownFields)
}

/**
 * orderId is taken from plus through copy, so merging always yields plus's id along with both
 * sides' unknown fields.
 */
internal fun ExecuteHRTOrderRequestProto.Body.protoMergeImpl(plus: Message?): ExecuteHRTOrderRequestProto.Body = (plus as? ExecuteHRTOrderRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Every field is nullable, so null means the field was not on the wire; this holds even for the
 * string fields, unlike the plain strings in the request bodies.
 */
internal fun CreateOrderSubscriptionInfoProto.Companion.decodeWithImpl(u: MessageDecoder): CreateOrderSubscriptionInfoProto {
    var billingInterval: BillingIntervalProto? = null
    var baseAmount: MoneyProto? = null
    var taxAmount: MoneyProto? = null
    var discountAmount: MoneyProto? = null
    var totalAmount: MoneyProto? = null
    var planName: String? = null
    var subscriptionId: String? = null

    val unknownFields = u.readMessage(CreateOrderSubscriptionInfoProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> billingInterval = fieldValue as BillingIntervalProto
            2 -> baseAmount = fieldValue as MoneyProto
            3 -> taxAmount = fieldValue as MoneyProto
            4 -> discountAmount = fieldValue as MoneyProto
            5 -> totalAmount = fieldValue as MoneyProto
            6 -> planName = fieldValue as String
            7 -> subscriptionId = fieldValue as String
        }
    }
    return CreateOrderSubscriptionInfoProto(billingInterval, baseAmount, taxAmount, discountAmount, totalAmount, planName, subscriptionId, unknownFields)
}

/**
 * Each money and interval field merges recursively when both sides have it. The two strings take
 * plus's value when it is non-null and otherwise keep the receiver's. For example, a receiver
 * planName of "Pro" merged with a null planName in plus stays "Pro".
 */
internal fun CreateOrderSubscriptionInfoProto.protoMergeImpl(plus: Message?): CreateOrderSubscriptionInfoProto = (plus as? CreateOrderSubscriptionInfoProto)?.let {
    it.copy(
        billingInterval = billingInterval?.plus(plus.billingInterval) ?: plus.billingInterval,
        baseAmount = baseAmount?.plus(plus.baseAmount) ?: plus.baseAmount,
        taxAmount = taxAmount?.plus(plus.taxAmount) ?: plus.taxAmount,
        discountAmount = discountAmount?.plus(plus.discountAmount) ?: plus.discountAmount,
        totalAmount = totalAmount?.plus(plus.totalAmount) ?: plus.totalAmount,
        planName = plus.planName ?: planName,
        subscriptionId = plus.subscriptionId ?: subscriptionId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Returns the shared default instance for null, where every optional field reads as null.
 */
@Export
@JsName("orDefaultGrowth_orders_serviceCreateOrderSubscriptionInfoProto")
fun CreateOrderSubscriptionInfoProto?.orDefault(): CreateOrderSubscriptionInfoProto = this ?: CreateOrderSubscriptionInfoProto.defaultInstance

/**
 * Decodes trial details: the duration as a billing interval and three money amounts in fields 1 to
 * 4, each null if absent.
 */
internal fun CreateOrderTrialInfoProto.Companion.decodeWithImpl(u: MessageDecoder): CreateOrderTrialInfoProto {
    var duration: BillingIntervalProto? = null
    var baseAmount: MoneyProto? = null
    var taxAmount: MoneyProto? = null
    var totalAmount: MoneyProto? = null

    val unknownFields = u.readMessage(CreateOrderTrialInfoProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> duration = fieldValue as BillingIntervalProto
            2 -> baseAmount = fieldValue as MoneyProto
            3 -> taxAmount = fieldValue as MoneyProto
            4 -> totalAmount = fieldValue as MoneyProto
        }
    }
    return CreateOrderTrialInfoProto(duration, baseAmount, taxAmount, totalAmount, unknownFields)
}

/**
 * Like the subscription merge: every field is a message, so each one is merged when both sides
 * hold it and otherwise the non-null side is kept.
 */
internal fun CreateOrderTrialInfoProto.protoMergeImpl(plus: Message?): CreateOrderTrialInfoProto = (plus as? CreateOrderTrialInfoProto)?.let {
    it.copy(
        duration = duration?.plus(plus.duration) ?: plus.duration,
        baseAmount = baseAmount?.plus(plus.baseAmount) ?: plus.baseAmount,
        taxAmount = taxAmount?.plus(plus.taxAmount) ?: plus.taxAmount,
        totalAmount = totalAmount?.plus(plus.totalAmount) ?: plus.totalAmount,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultGrowth_orders_serviceCreateOrderTrialInfoProto")
fun CreateOrderTrialInfoProto?.orDefault(): CreateOrderTrialInfoProto = this ?: CreateOrderTrialInfoProto.defaultInstance

/**
 * Decodes the current plan's base price and billing interval; the field order here is price first
 * and interval second, the reverse of the other info messages.
 */
internal fun CreateOrderCurrentPlanInfoProto.Companion.decodeWithImpl(u: MessageDecoder): CreateOrderCurrentPlanInfoProto {
    var basePlanPrice: MoneyProto? = null
    var billingInterval: BillingIntervalProto? = null

    val unknownFields = u.readMessage(CreateOrderCurrentPlanInfoProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> basePlanPrice = fieldValue as MoneyProto
            2 -> billingInterval = fieldValue as BillingIntervalProto
        }
    }
    return CreateOrderCurrentPlanInfoProto(basePlanPrice, billingInterval, unknownFields)
}

/**
 * Both fields are messages, so they merge recursively in the same way as the other info types.
 */
internal fun CreateOrderCurrentPlanInfoProto.protoMergeImpl(plus: Message?): CreateOrderCurrentPlanInfoProto = (plus as? CreateOrderCurrentPlanInfoProto)?.let {
    it.copy(
        basePlanPrice = basePlanPrice?.plus(plus.basePlanPrice) ?: plus.basePlanPrice,
        billingInterval = billingInterval?.plus(plus.billingInterval) ?: plus.billingInterval,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultGrowth_orders_serviceCreateOrderCurrentPlanInfoProto")
fun CreateOrderCurrentPlanInfoProto?.orDefault(): CreateOrderCurrentPlanInfoProto = this ?: CreateOrderCurrentPlanInfoProto.defaultInstance

/**
 * Wraps the upgrade request body in field 1 the same way as the other requests; body is null when
 * absent.
 */
internal fun CreateMedUpgradeOrderRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CreateMedUpgradeOrderRequestProto {
    var body: CreateMedUpgradeOrderRequestProto.Body? = null

    val unknownFields = u.readMessage(CreateMedUpgradeOrderRequestProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as CreateMedUpgradeOrderRequestProto.Body
        }
    }
    return CreateMedUpgradeOrderRequestProto(body, unknownFields)
}

/**
 * Recursive merge of body follows the same null rules as the other request wrappers.
 */
internal fun CreateMedUpgradeOrderRequestProto.protoMergeImpl(plus: Message?): CreateMedUpgradeOrderRequestProto = (plus as? CreateMedUpgradeOrderRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * refSrc and planInRefSrc are plain strings with defaults, while promoCode, the shipping-address
 * flag and accessCode are nullable, so their absence can be told apart from a set value.
 */
internal fun CreateMedUpgradeOrderRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): CreateMedUpgradeOrderRequestProto.Body {
    var refSrc: String = ""
    var planInRefSrc: String = ""
    var promoCode: String? = null
    var setSubscriptionShippingAddress: Boolean? = null
    var accessCode: String? = null

    val unknownFields = u.readMessage(CreateMedUpgradeOrderRequestProto.Body) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> refSrc = fieldValue as String
            2 -> planInRefSrc = fieldValue as String
            3 -> promoCode = fieldValue as String
            4 -> setSubscriptionShippingAddress = fieldValue as Boolean
            5 -> accessCode = fieldValue as String
        }
    }
    return CreateMedUpgradeOrderRequestProto.Body(refSrc, planInRefSrc, promoCode, setSubscriptionShippingAddress, accessCode, unknownFields)
}

/**
 * refSrc and planInRefSrc come from plus through copy. Each nullable field prefers plus when it is
 * set, so a receiver flag of true merged with plus false gives false, and with plus null it stays
 * true.
 */
internal fun CreateMedUpgradeOrderRequestProto.Body.protoMergeImpl(plus: Message?): CreateMedUpgradeOrderRequestProto.Body = (plus as? CreateMedUpgradeOrderRequestProto.Body)?.let {
    it.copy(
        promoCode = plus.promoCode ?: promoCode,
        setSubscriptionShippingAddress = plus.setSubscriptionShippingAddress ?: setSubscriptionShippingAddress,
        accessCode = plus.accessCode ?: accessCode,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Lets code read from a null Body without checks, seeing default strings and null optionals.
 */
@Export
@JsName("orDefaultGrowth_orders_serviceCreateMedUpgradeOrderRequestProto_Body")
fun CreateMedUpgradeOrderRequestProto.Body?.orDefault(): CreateMedUpgradeOrderRequestProto.Body = this ?: CreateMedUpgradeOrderRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultGrowth_orders_serviceCreateMedUpgradeOrderRequestProto")
fun CreateMedUpgradeOrderRequestProto?.orDefault(): CreateMedUpgradeOrderRequestProto = this ?: CreateMedUpgradeOrderRequestProto.defaultInstance

/**
 * Decodes the upgrade response; only orderId and status have non-null defaults, and the four
 * message fields stay null unless present.
 */
internal fun CreateMedUpgradeOrderResponseProto.Companion.decodeWithImpl(u: MessageDecoder): CreateMedUpgradeOrderResponseProto {
    var orderId: String = ""
    var refundAmount: MoneyProto? = null
    var status: OrderProto.Status = OrderProto.Status.fromValue(0)
    var subscriptionInfo: CreateOrderSubscriptionInfoProto? = null
    var trialInfo: CreateOrderTrialInfoProto? = null
    var currentPlanInfo: CreateOrderCurrentPlanInfoProto? = null

    val unknownFields = u.readMessage(CreateMedUpgradeOrderResponseProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> orderId = fieldValue as String
            2 -> refundAmount = fieldValue as MoneyProto
            // Uses the same zero-valued default as the discount response when field 3 is absent.
            3 -> status = fieldValue as OrderProto.Status
            4 -> subscriptionInfo = fieldValue as CreateOrderSubscriptionInfoProto
            5 -> trialInfo = fieldValue as CreateOrderTrialInfoProto
            6 -> currentPlanInfo = fieldValue as CreateOrderCurrentPlanInfoProto
        }
    }
    return CreateMedUpgradeOrderResponseProto(orderId, refundAmount, status, subscriptionInfo, trialInfo, currentPlanInfo, unknownFields)
}

/**
 * orderId and status come from plus. refundAmount and the three info messages merge recursively
 * when both sides carry them, otherwise the non-null side wins.
 */
internal fun CreateMedUpgradeOrderResponseProto.protoMergeImpl(plus: Message?): CreateMedUpgradeOrderResponseProto = (plus as? CreateMedUpgradeOrderResponseProto)?.let {
    it.copy(
        refundAmount = refundAmount?.plus(plus.refundAmount) ?: plus.refundAmount,
        subscriptionInfo = subscriptionInfo?.plus(plus.subscriptionInfo) ?: plus.subscriptionInfo,
        trialInfo = trialInfo?.plus(plus.trialInfo) ?: plus.trialInfo,
        currentPlanInfo = currentPlanInfo?.plus(plus.currentPlanInfo) ?: plus.currentPlanInfo,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Gives JavaScript callers a uniquely named way to replace a null response with the default
 * instance.
 */
@Export
@JsName("orDefaultGrowth_orders_serviceCreateMedUpgradeOrderResponseProto")
fun CreateMedUpgradeOrderResponseProto?.orDefault(): CreateMedUpgradeOrderResponseProto = this ?: CreateMedUpgradeOrderResponseProto.defaultInstance
