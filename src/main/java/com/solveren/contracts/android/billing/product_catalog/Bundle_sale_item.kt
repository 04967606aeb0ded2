/*
 * Decodes, merges and null-defaults BundleSaleItemProto and its nested BundleItemProto for pbandk.
 * Decoding starts every field at its proto default, fills fields by wire number, and returns
 * unmatched numbers as unknown fields. Merging always starts from the incoming message, so any
 * field it does not list takes the incoming value.
 */
package com.solveren.contracts.android.billing.product_catalog

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

internal fun BundleSaleItemProto.Companion.decodeWithImpl(u: MessageDecoder): BundleSaleItemProto {
  var name: String = ""
  var actualPrice: MoneyProto? = null
  var bundleItems: ListWithSize.Builder<BundleSaleItemProto.BundleItemProto>? = null
  var experimentId: String? = null
  val unknownFields = u.readMessage(this@decodeWithImpl) { _fieldNumber: Int, _fieldValue: Any ->
    when (_fieldNumber) {
      // Wire number 3 holds experimentId even though the constructor takes it fourth, after
      // bundleItems.
      1 -> name = _fieldValue as String
      2 -> actualPrice = _fieldValue as MoneyProto
      3 -> experimentId = _fieldValue as String
      // Each occurrence of field 4 appends to a builder that is created on first use. For example,
      // chunks of 2 and 1 items decode to 3 items in wire order.
      4 -> bundleItems = (bundleItems ?: ListWithSize.Builder()).apply {
        @Suppress("UNCHECKED_CAST")
        addAll(_fieldValue as Sequence<BundleSaleItemProto.BundleItemProto>)
      }
    }
  }
  return BundleSaleItemProto(name, actualPrice, ListWithSize.Builder.fixed(bundleItems), experimentId, unknownFields)
}
@Export @JsName("orDefaultBundleSaleItemProto")
public fun BundleSaleItemProto?.orDefault(): BundleSaleItemProto = this ?: BundleSaleItemProto.defaultInstance

/**
 * The name comes from plus. actualPrice merges through MoneyProto when both sides are set.
 * experimentId keeps this value only when plus has null. bundleItems lists this message's items
 * first, and plus wins on unknown-field keys.
 */
internal fun BundleSaleItemProto.protoMergeImpl(plus: Message?): BundleSaleItemProto = (plus as? BundleSaleItemProto)?.let {
  it.copy(
    actualPrice = actualPrice?.plus(plus.actualPrice) ?: plus.actualPrice,
    bundleItems = bundleItems + plus.bundleItems,
    experimentId = plus.experimentId ?: experimentId,
    unknownFields = (unknownFields + plus.unknownFields)
  )
} ?: this
@Export @JsName("orDefaultBundleItemProto")
public fun BundleSaleItemProto.BundleItemProto?.orDefault(): BundleSaleItemProto.BundleItemProto = this ?: BundleSaleItemProto.BundleItemProto.defaultInstance

/**
 * Absent fields stay "" or null.
 */
internal fun BundleSaleItemProto.BundleItemProto.Companion.decodeWithImpl(u: MessageDecoder): BundleSaleItemProto.BundleItemProto {
  var name: String = ""
  var listPrice: MoneyProto? = null
  var field3: String = ""
  var field4: String = ""
  val unknownFields = u.readMessage(this@decodeWithImpl) { _fieldNumber: Int, _fieldValue: Any ->
    when (_fieldNumber) {
      1 -> name = _fieldValue as String
      2 -> listPrice = _fieldValue as MoneyProto
      3 -> field3 = _fieldValue as String
      4 -> field4 = _fieldValue as String
    }
  }
  return BundleSaleItemProto.BundleItemProto(name, listPrice, field3, field4, unknownFields)
}

/**
 * Only listPrice merges deeply; name, field3 and field4 all come from plus.
 */
internal fun BundleSaleItemProto.BundleItemProto.protoMergeImpl(plus: Message?): BundleSaleItemProto.BundleItemProto = (plus as? BundleSaleItemProto.BundleItemProto)?.let {
  it.copy(
    listPrice = listPrice?.plus(plus.listPrice) ?: plus.listPrice,
    unknownFields = (unknownFields + plus.unknownFields)
  )
} ?: this
