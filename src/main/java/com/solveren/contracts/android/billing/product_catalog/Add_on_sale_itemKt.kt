/*
 * Decodes and merges add-on sale item messages for the AddOnSaleItemProto class, and supplies a
 * default instance for null references.
 */
package com.solveren.contracts.android.billing.product_catalog

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun AddOnSaleItemProto.Companion.decodeWithImpl(u: MessageDecoder): AddOnSaleItemProto {
    var productName: kotlin.String = ""
    var listPrice: MoneyProto? = null
    var actualPrice: MoneyProto? = null
    var unitDisplay: kotlin.String = ""
    var description: kotlin.String = ""
    var experimentId: kotlin.String? = null

    // readMessage calls back once for each recognised field and returns the rest as unknown
    // fields. A repeated scalar field overwrites the earlier value, so the last one wins.
    val unknownFields = u.readMessage(AddOnSaleItemProto) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> productName = fieldVal as kotlin.String
            2 -> listPrice = fieldVal as MoneyProto
            3 -> actualPrice = fieldVal as MoneyProto
            4 -> unitDisplay = fieldVal as kotlin.String
            5 -> description = fieldVal as kotlin.String
            6 -> experimentId = fieldVal as kotlin.String
        }
    }

    return AddOnSaleItemProto(productName, listPrice, actualPrice, unitDisplay, description, experimentId, unknownFields)
}

@Export
@JsName("orDefaultAddOnSaleItemProto")
@Suppress("NOTHING_TO_INLINE")
inline fun AddOnSaleItemProto?.orDefault() = this ?: AddOnSaleItemProto.defaultInstance

/**
 * Non-price scalar fields come from plus, because copy starts from it. Each price merges through
 * MoneyProto.plus, or takes plus's price when this one is null. experimentId keeps this value only
 * when plus's is null. When unknown-field keys clash, plus's entry wins. A null argument or
 * another type returns this.
 */
internal fun AddOnSaleItemProto.protoMergeImpl(plus: Message?): AddOnSaleItemProto = (plus as? AddOnSaleItemProto)?.let {
    it.copy(
        listPrice = listPrice?.plus(plus.listPrice) ?: plus.listPrice,
        actualPrice = actualPrice?.plus(plus.actualPrice) ?: plus.actualPrice,
        experimentId = plus.experimentId ?: experimentId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
