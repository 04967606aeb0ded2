/*
 * Decodes, merges and null-defaults the billing user message. decodeWithImpl turns each field
 * number and value reported by the decoder into a new immutable instance, and protoMergeImpl
 * combines two instances field by field. Both carry the unknown-field map forward, so fields this
 * code does not recognise survive a decode and merge.
 */
package com.solveren.contracts.android.billing.user

import com.solveren.contracts.android.billing.payment_method.PaymentMethodProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Each field starts at its proto3 default, an empty string or null, and is overwritten by every
 * value the decoder reports for its number, so a repeated singular field ends with its last value.
 * Numbers not matched leave the defaults untouched.
 */
@Suppress("NOTHING_TO_INLINE", "DEPRECATION", "DEPRECATION_ERROR")
internal inline fun BillingUserProto.Companion.decodeWithImpl(u: MessageDecoder): BillingUserProto {
    var accessCode = ""
    var activePaymentMethod: PaymentMethodProto? = null
    var timeCreated: Timestamp? = null
    var timeUpdated: Timestamp? = null
    var preferredShippingAddressId: String? = null
    var homeAddressId: String? = null
    var stripeCustomerId: String? = null
    var braintreeCustomerId: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String
            2 -> activePaymentMethod = fieldValue as PaymentMethodProto
            5 -> preferredShippingAddressId = fieldValue as String
            6 -> homeAddressId = fieldValue as String
            7 -> timeCreated = fieldValue as Timestamp
            8 -> timeUpdated = fieldValue as Timestamp
            9 -> stripeCustomerId = fieldValue as String
            10 -> braintreeCustomerId = fieldValue as String
        }
    }
    return BillingUserProto(accessCode, activePaymentMethod, timeCreated, timeUpdated, preferredShippingAddressId, homeAddressId, stripeCustomerId, braintreeCustomerId, unknownFields)
}

@Suppress("NOTHING_TO_INLINE", "DEPRECATION", "DEPRECATION_ERROR")
@Export @JsName("BillingUserProtoOrDefault")
inline fun BillingUserProto?.orDefault(): BillingUserProto = this ?: BillingUserProto.defaultInstance

/**
 * Only another BillingUserProto is merged; anything else, including null, returns this unchanged.
 * Nested messages present on both sides are merged with their own plus, optional strings take the
 * incoming value when it is non-null, and accessCode always comes from the incoming message.
 * Unknown fields are joined, and an incoming entry replaces one with the same number.
 */
@Suppress("NOTHING_TO_INLINE", "DEPRECATION", "DEPRECATION_ERROR")
internal fun BillingUserProto.protoMergeImpl(plus: pbandk.Message?): BillingUserProto = (plus as? BillingUserProto)?.let {
    it.copy(
        activePaymentMethod = activePaymentMethod?.plus(it.activePaymentMethod) ?: it.activePaymentMethod,
        timeCreated = timeCreated?.plus(it.timeCreated) ?: it.timeCreated,
        timeUpdated = timeUpdated?.plus(it.timeUpdated) ?: it.timeUpdated,
        preferredShippingAddressId = it.preferredShippingAddressId ?: preferredShippingAddressId,
        homeAddressId = it.homeAddressId ?: homeAddressId,
        stripeCustomerId = it.stripeCustomerId ?: stripeCustomerId,
        braintreeCustomerId = it.braintreeCustomerId ?: braintreeCustomerId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
