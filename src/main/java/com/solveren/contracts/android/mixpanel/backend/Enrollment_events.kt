/*
 * Holds the decode, merge and null-default helpers for three event messages, and each message
 * repeats one pattern. Decoding starts every field at null, lets the decoder walk the input, and
 * assigns values by field number. The field numbers it does not match are collected into
 * unknownFields. Merging backs each message's plus operator.
 */
package com.solveren.contracts.android.mixpanel.backend

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * The JsName gives each of the three same-named orDefault extensions a distinct JavaScript name.
 */
@Export
@JsName("_EnrollmentSuccessfulEventProto")
fun EnrollmentSuccessfulEventProto?.orDefault() =
    this ?: EnrollmentSuccessfulEventProto.defaultInstance

/**
 * Example: input holding only field 2 with value 30 gives planId null and
 * numberOfDaysAfterPurchase 30. If a field number appears twice, the later value overwrites the
 * earlier one.
 */
internal fun EnrollmentSuccessfulEventProto.Companion.decodeWithImpl(u: MessageDecoder): EnrollmentSuccessfulEventProto {
    var planId: String? = null
    var numberOfDaysAfterPurchase: Long? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // The casts depend on the descriptor declaring String and Int64, so the decoder hands
            // over a String and a Long.
            1 -> planId = fieldVal as String
            2 -> numberOfDaysAfterPurchase = fieldVal as Long
        }
    }
    return EnrollmentSuccessfulEventProto(planId, numberOfDaysAfterPurchase, unknownFields)
}

/**
 * Example: this has planId "a" and 5 days, other has planId null and 7 days, and the merge gives
 * planId "a" with 7 days. In the unknown-field map, other's entries replace entries with the same
 * number.
 */
internal fun EnrollmentSuccessfulEventProto.protoMergeImpl(other: Message?) =
    (other as? EnrollmentSuccessfulEventProto)?.let {
        it.copy(
            planId = it.planId ?: planId,
            numberOfDaysAfterPurchase = it.numberOfDaysAfterPurchase ?: numberOfDaysAfterPurchase,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

@Export
@JsName("_SubscriptionCancelledEventProto")
fun SubscriptionCancelledEventProto?.orDefault() =
    this ?: SubscriptionCancelledEventProto.defaultInstance

/**
 * Field numbers 1 to 3 map to the subscription id, the plan id and the day count, in the same
 * order as the constructor arguments.
 */
internal fun SubscriptionCancelledEventProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionCancelledEventProto {
    var subscriptionId: String? = null
    var planId: String? = null
    var numberOfDaysAfterPurchase: Long? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> subscriptionId = fieldVal as String
            2 -> planId = fieldVal as String
            3 -> numberOfDaysAfterPurchase = fieldVal as Long
        }
    }
    return SubscriptionCancelledEventProto(subscriptionId, planId, numberOfDaysAfterPurchase, unknownFields)
}

internal fun SubscriptionCancelledEventProto.protoMergeImpl(other: Message?) =
    (other as? SubscriptionCancelledEventProto)?.let {
        it.copy(
            subscriptionId = it.subscriptionId ?: subscriptionId,
            planId = it.planId ?: planId,
            numberOfDaysAfterPurchase = it.numberOfDaysAfterPurchase ?: numberOfDaysAfterPurchase,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

@Export
@JsName("_SubscriptionRefundedEventProto")
fun SubscriptionRefundedEventProto?.orDefault() =
    this ?: SubscriptionRefundedEventProto.defaultInstance

/**
 * Fields 2 and 3 arrive as Double, so the prices keep fractional values such as 9.99.
 */
internal fun SubscriptionRefundedEventProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionRefundedEventProto {
    var subscriptionId: String? = null
    var originalPrice: Double? = null
    var refundedPrice: Double? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> subscriptionId = fieldVal as String
            2 -> originalPrice = fieldVal as Double
            3 -> refundedPrice = fieldVal as Double
        }
    }
    return SubscriptionRefundedEventProto(subscriptionId, originalPrice, refundedPrice, unknownFields)
}

/**
 * Example: if other's refundedPrice is null, this message's refundedPrice is kept while other's
 * set fields take over.
 */
internal fun SubscriptionRefundedEventProto.protoMergeImpl(other: Message?) =
    (other as? SubscriptionRefundedEventProto)?.let {
        it.copy(
            subscriptionId = it.subscriptionId ?: subscriptionId,
            originalPrice = it.originalPrice ?: originalPrice,
            refundedPrice = it.refundedPrice ?: refundedPrice,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
