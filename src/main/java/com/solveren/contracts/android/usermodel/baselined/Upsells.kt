/*
 * Decodes, merges and defaults UpsellsProto, whose purchasedProducts map of String to Boolean
 * arrives on the wire as a sequence of PurchasedProductsEntry messages. The outer decoder gathers
 * those entries into a MessageMap builder and freezes it into the final message.
 */
package com.solveren.contracts.android.usermodel.baselined

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

internal fun UpsellsProto.Companion.decodeWithImpl(u: MessageDecoder): UpsellsProto {
    // Stays null until the first field-1 occurrence, so no builder is created for a message
    // without entries.
    var purchasedProducts: MessageMap.Builder<String, Boolean>? = null

    @Suppress("NAME_SHADOWING") val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Map entries can arrive across several field-1 occurrences, and each one appends to
            // the same builder.
            1 -> purchasedProducts = (purchasedProducts ?: MessageMap.Builder()).apply {
                this.entries.addAll(_fieldValue as Sequence<UpsellsProto.PurchasedProductsEntry>)
            }
        }
    }
    return UpsellsProto(MessageMap.Builder.fixed(purchasedProducts), unknownFields)
}

internal fun UpsellsProto.protoMergeImpl(plus: Message?): UpsellsProto = (plus as? UpsellsProto)?.let {
    // The entries of both maps are combined, and unknown fields are merged the same way.
    it.copy(purchasedProducts = purchasedProducts + it.purchasedProducts, unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun UpsellsProto.PurchasedProductsEntry.Companion.decodeWithImpl(u: MessageDecoder): UpsellsProto.PurchasedProductsEntry {
    // Map entries have no presence, so an entry missing field 2 decodes with value false and one
    // missing field 1 decodes with key "".
    var key: String = ""
    var value: Boolean = false

    @Suppress("NAME_SHADOWING") val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as Boolean
        }
    }
    return UpsellsProto.PurchasedProductsEntry(key, value, unknownFields)
}

internal fun UpsellsProto.PurchasedProductsEntry.protoMergeImpl(plus: Message?): UpsellsProto.PurchasedProductsEntry = (plus as? UpsellsProto.PurchasedProductsEntry)?.let {
    // Key and value stay as in this entry; only the unknown fields of both entries are combined.
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultUpsellsProto")
fun UpsellsProto?.orDefault(): UpsellsProto = this ?: UpsellsProto.defaultInstance

@Export
@JsName("orDefaultUpsellsProtoPurchasedProductsEntry")
fun UpsellsProto.PurchasedProductsEntry?.orDefault(): UpsellsProto.PurchasedProductsEntry = this ?: UpsellsProto.PurchasedProductsEntry.defaultInstance
