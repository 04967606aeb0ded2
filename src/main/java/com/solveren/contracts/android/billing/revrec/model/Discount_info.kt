/*
 * Decodes a DiscountInfoProto from the wire, maps null to the default instance, and merges two
 * instances.
 */
package com.solveren.contracts.android.billing.revrec.model

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A field number seen twice is overwritten, so its last value wins.
 */
internal fun DiscountInfoProto.Companion.decodeWithImpl(u: MessageDecoder): DiscountInfoProto {
    var discountCode = ""
    var promoAmount: MoneyProto? = null
    var hasSubscription = false

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> discountCode = fieldValue as String
            2 -> promoAmount = fieldValue as MoneyProto
            3 -> hasSubscription = fieldValue as Boolean
        }
    }

    return DiscountInfoProto(discountCode, promoAmount, hasSubscription, unknownFields)
}

@Export
@JsName("orDefaultDiscountInfoProto")
public fun DiscountInfoProto?.orDefault(): DiscountInfoProto = this ?: DiscountInfoProto.defaultInstance

/**
 * Code and subscription flag come from plus; promoAmount is this one's amount plus the other's, or
 * plus's alone if this has none; on duplicate keys plus's unknown fields win, and a null or
 * non-DiscountInfoProto plus returns this.
 */
internal fun DiscountInfoProto.protoMergeImpl(plus: Message?): DiscountInfoProto = plus?.let {
    (plus as? DiscountInfoProto)?.let {
        it.copy(
            promoAmount = promoAmount?.plus(plus.promoAmount) ?: plus.promoAmount,
            unknownFields = unknownFields + plus.unknownFields
        )
    }
} ?: this
