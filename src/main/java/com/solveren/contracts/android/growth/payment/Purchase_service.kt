/*
 * Supplies the merge and decode logic for the fast-forward purchase request, its nested Body and
 * the response. It also adds orDefault helpers that turn a null message into its shared default
 * instance. Decoding passes each message's companion to MessageDecoder.readMessage and collects
 * the values of known field numbers in local variables. The immutable message is built once
 * reading ends. Merging lets the argument's values win, except that null optional Body fields keep
 * the receiver's value. Unknown-field maps are unioned, with the argument's entries winning on
 * equal keys.
 */
package com.solveren.contracts.android.growth.payment

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultPurchaseFastForwardRequestProtoBody")
fun PurchaseFastForwardRequestProto.Body?.orDefault() = this
    ?: PurchaseFastForwardRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultPurchaseFastForwardResponseProto")
fun PurchaseFastForwardResponseProto?.orDefault() = this
    ?: PurchaseFastForwardResponseProto.defaultInstance

@Export
@JsName("orDefaultPurchaseFastForwardRequestProto")
fun PurchaseFastForwardRequestProto?.orDefault() = this ?: PurchaseFastForwardRequestProto.defaultInstance

internal fun PurchaseFastForwardRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): PurchaseFastForwardRequestProto.Body {
    var upid: String = ""
    var price: Double = 0.0
    var checkoutId: String = ""
    // Optional fields start as null, so an absent field stays different from an empty string, and
    // the Body merge relies on that.
    var upsellDiscountCode: String? = null
    var countryCode: String? = null
    var curriculumCountryCode: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each cast throws ClassCastException if the decoder yields a value of another type
            // for that number. Field numbers not listed in the when are skipped here.
            1 -> upid = fieldValue as String
            2 -> price = fieldValue as Double
            3 -> checkoutId = fieldValue as String
            4 -> upsellDiscountCode = fieldValue as String
            5 -> countryCode = fieldValue as String
            6 -> curriculumCountryCode = fieldValue as String
        }
    }

    return PurchaseFastForwardRequestProto.Body(
        noomPlanId = upid,
        trialFee = price,
        language = checkoutId,
        upsellDiscountCode = upsellDiscountCode,
        countryCode = countryCode,
        curriculumCountryCode = curriculumCountryCode,
        unknownFields = unknownFields,
    )
}

internal fun PurchaseFastForwardRequestProto.Body.protoMergeImpl(plus: Message?): PurchaseFastForwardRequestProto.Body {
    // A null or non-Body argument returns the receiver unchanged, which also covers
    // body?.plus(null) in the request merge.
    val other = plus as? PurchaseFastForwardRequestProto.Body ?: return this
    // Non-null fields come from other outright. So merging a Body whose trialFee is 5.0 with one
    // holding the default 0.0 gives 0.0.
    return other.copy(
        upsellDiscountCode = other.upsellDiscountCode ?: upsellDiscountCode,
        countryCode = other.countryCode ?: countryCode,
        curriculumCountryCode = other.curriculumCountryCode ?: curriculumCountryCode,
        unknownFields = this.unknownFields + other.unknownFields
    )
}

internal fun PurchaseFastForwardRequestProto.protoMergeImpl(plus: Message?): PurchaseFastForwardRequestProto {
    val other = plus as? PurchaseFastForwardRequestProto ?: return this
    return copy(
        body = body?.plus(other.body) ?: other.body,
        unknownFields = this.unknownFields + other.unknownFields
    )
}

internal fun PurchaseFastForwardRequestProto.Companion.decodeWithImpl(u: MessageDecoder): PurchaseFastForwardRequestProto {
    var body: PurchaseFastForwardRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as PurchaseFastForwardRequestProto.Body
        }
    }

    return PurchaseFastForwardRequestProto(
        body = body,
        unknownFields = unknownFields,
    )
}

internal fun PurchaseFastForwardResponseProto.protoMergeImpl(plus: Message?): PurchaseFastForwardResponseProto {
    // Same guard as the Body merge: any argument that is not a response leaves this unchanged.
    val other = plus as? PurchaseFastForwardResponseProto ?: return this
    return other.copy(
        unknownFields = this.unknownFields + other.unknownFields
    )
}

internal fun PurchaseFastForwardResponseProto.Companion.decodeWithImpl(u: MessageDecoder): PurchaseFastForwardResponseProto {
    var upid: String = ""

    // The callback may run more than once for the same number. A later occurrence then overwrites
    // the earlier upid.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> upid = fieldValue as String
        }
    }

    return PurchaseFastForwardResponseProto(
        upid = upid,
        unknownFields = unknownFields,
    )
}
