/*
 * Decodes and merges ProductProto and VibeWebViewFulfillmentProto messages for the pbandk runtime,
 * and gives null-safe defaults for both. Each decodeWithImpl starts every field at its default,
 * lets readMessage feed it field numbers and values, and builds the message with the unknown
 * fields readMessage returns. Each protoMergeImpl copies the incoming message, so its plain fields
 * win, while nullable and nested fields fall back to or merge with the receiver's values.
 */
package com.solveren.contracts.android.rewards

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@JsName("orDefaultProductProto")
@Export
public fun ProductProto?.orDefault(): ProductProto = this ?: ProductProto.defaultInstance

/**
 * Numbers not matched below are ignored here, and a repeated number simply overwrites the earlier
 * value.
 */
internal fun ProductProto.Companion.decodeWithImpl(u: MessageDecoder): ProductProto {
    var productSlug: String = ""
    var type: ProductTypeProto.Value = ProductTypeProto.Value.fromValue(0)
    var listPrice: MoneyProto? = null
    var oneOf_fulfillment: ProductProto.Fulfillment<*>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> productSlug = _fieldValue as String
            2 -> type = _fieldValue as ProductTypeProto.Value
            3 -> listPrice = _fieldValue as MoneyProto
            // Field 4 is stored only as the oneof wrapper, so fulfillment stays null unless this
            // field is read.
            4 -> oneOf_fulfillment = ProductProto.Fulfillment.VibeWebView(_fieldValue as VibeWebViewFulfillmentProto)
        }
    }

    return ProductProto(productSlug, type, listPrice, oneOf_fulfillment, unknownFields)
}

/**
 * A null or non-ProductProto argument returns the receiver unchanged, and unknown fields from plus
 * replace those with the same number.
 */
internal fun ProductProto.protoMergeImpl(plus: Message?): ProductProto = (plus as? ProductProto)?.let {
    it.copy(
        listPrice = listPrice?.plus(plus.listPrice) ?: plus.listPrice,
        fulfillment = when {
            // Two VibeWebView fulfillments merge their inner messages; otherwise plus's
            // fulfillment is taken when it is set.
            fulfillment is ProductProto.Fulfillment.VibeWebView && plus.fulfillment is ProductProto.Fulfillment.VibeWebView -> ProductProto.Fulfillment.VibeWebView((fulfillment as ProductProto.Fulfillment.VibeWebView).value + (plus.fulfillment as ProductProto.Fulfillment.VibeWebView).value)
            else -> plus.fulfillment ?: fulfillment
        },
        unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@JsName("orDefaultVibeWebViewFulfillmentProto")
@Export
public fun VibeWebViewFulfillmentProto?.orDefault(): VibeWebViewFulfillmentProto = this ?: VibeWebViewFulfillmentProto.defaultInstance

internal fun VibeWebViewFulfillmentProto.Companion.decodeWithImpl(u: MessageDecoder): VibeWebViewFulfillmentProto {
    var type: VibeProductTypeProto.Value = VibeProductTypeProto.Value.fromValue(0)
    var vibeProductId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // Field 1 is the id and field 2 the type, though the constructor below takes type
            // first.
            1 -> vibeProductId = _fieldValue as String
            2 -> type = _fieldValue as VibeProductTypeProto.Value
        }
    }

    return VibeWebViewFulfillmentProto(type, vibeProductId, unknownFields)
}

/**
 * A null vibeProductId in plus keeps the receiver's id, while type always comes from plus.
 */
internal fun VibeWebViewFulfillmentProto.protoMergeImpl(plus: Message?): VibeWebViewFulfillmentProto = (plus as? VibeWebViewFulfillmentProto)?.let {
    it.copy(
        vibeProductId = plus.vibeProductId ?: vibeProductId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
