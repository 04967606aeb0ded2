/*
 * Supplies a default fallback, merging and decoding for UpsellsProto, whose purchasedProducts is a
 * repeated string field.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForUpsellsProto")
public fun UpsellsProto?.orDefault(): UpsellsProto = this ?: UpsellsProto.defaultInstance

/**
 * Lists are joined rather than replaced, ours first and then the other's, so [a] merged with [b]
 * gives [a, b].
 */
internal fun UpsellsProto.protoMergeImpl(plus: Message?): UpsellsProto = (plus as? UpsellsProto)?.let {
    it.copy(
        purchasedProducts = purchasedProducts + it.purchasedProducts,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun UpsellsProto.Companion.decodeWithImpl(u: MessageDecoder): UpsellsProto {
    var purchasedProducts: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { tag, fieldValue ->
        when (tag) {
            // Each read yields a sequence of strings, and the builder is created on the first one,
            // so repeated occurrences of field 1 build up in arrival order.
            1 -> purchasedProducts = (purchasedProducts ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
        }
    }

    return UpsellsProto(
        purchasedProducts = ListWithSize.Builder.fixed(purchasedProducts),
        unknownFields = unknownFields
    )
}
