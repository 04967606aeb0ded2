/*
 * Decodes, defaults and merges the add-on search filter message declared in
 * AddOnSearchFilterProto.
 */
package com.solveren.contracts.android.billing.product_catalog

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun AddOnSearchFilterProto.Companion.decodeWithImpl(u: MessageDecoder): AddOnSearchFilterProto {
    var productName: kotlin.String = ""
    var experimentId: kotlin.String? = null
    var isExperiment: kotlin.Boolean? = null
    var currency: kotlin.String? = null

    // Field numbers not matched here go into the returned unknown-field map. An absent optional
    // field stays null rather than taking its type's default.
    val unknownFields = u.readMessage(AddOnSearchFilterProto) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> productName = fieldVal as kotlin.String
            2 -> experimentId = fieldVal as kotlin.String
            3 -> isExperiment = fieldVal as kotlin.Boolean
            4 -> currency = fieldVal as kotlin.String
        }
    }

    return AddOnSearchFilterProto(productName, experimentId, isExperiment, currency, unknownFields)
}

@Export
@JsName("orDefaultAddOnSearchFilterProto")
@Suppress("NOTHING_TO_INLINE")
inline fun AddOnSearchFilterProto?.orDefault() = this ?: AddOnSearchFilterProto.defaultInstance

/**
 * productName always comes from plus, because copy starts from it. Each optional field takes
 * plus's value unless that value is null; for example, currency "USD" merged with a null plus
 * currency stays "USD". Unknown fields from plus replace entries in this that have the same
 * number.
 */
internal fun AddOnSearchFilterProto.protoMergeImpl(plus: Message?): AddOnSearchFilterProto = (plus as? AddOnSearchFilterProto)?.let {
    it.copy(
        experimentId = plus.experimentId ?: experimentId,
        isExperiment = plus.isExperiment ?: isExperiment,
        currency = plus.currency ?: currency,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
