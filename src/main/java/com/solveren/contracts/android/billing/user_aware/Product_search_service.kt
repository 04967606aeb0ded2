package com.solveren.contracts.android.billing.user_aware

import com.solveren.contracts.android.billing.product_catalog.AddOnSaleItemProto
import com.solveren.contracts.android.billing.product_catalog.AddOnSearchFilterProto
import com.solveren.contracts.android.billing.product_catalog.BundleSaleItemProto
import com.solveren.contracts.android.billing.product_catalog.SubscriptionSaleItemProto
import com.solveren.contracts.android.billing.product_catalog.SubscriptionSearchFilterProto
import com.solveren.contracts.android.billing.product_catalog.TrialSaleItemProto

import com.solveren.contracts.android.billing.SubscriptionModificationReasonProto
import com.solveren.contracts.android.billing.product_catalog.CustomerTypeEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared default instance instead of a new object.
 */
@Export
@JsName("orDefaultForSearchProductsRequestProto")
public fun SearchProductsRequestProto?.orDefault(): SearchProductsRequestProto =
    this ?: SearchProductsRequestProto.defaultInstance

internal fun SearchProductsRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
    SearchProductsRequestProto {
  var body: SearchProductsRequestBodyProto? = null

  val unknownFields = u.readMessage(
      this
  ) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      // A later occurrence of field 1 replaces the earlier one in this assignment.
      1 -> body = fieldValue as SearchProductsRequestBodyProto?
    }
  }

  return SearchProductsRequestProto(
      body, unknownFields
  )
}

/**
 * Merging starts from plus. Bodies are merged recursively when both are present, otherwise
 * plus.body is kept. Unknown fields from both messages are concatenated.
 */
internal fun SearchProductsRequestProto.protoMergeImpl(plus: Message?): SearchProductsRequestProto =
    (plus as? SearchProductsRequestProto)?.let {
val bodyCopy = body?.plus(plus.body) ?: plus.body

      it.copy(
          body = bodyCopy,
          unknownFields = unknownFields + plus.unknownFields
      )
    } ?: this

@Export
@JsName("orDefaultForSearchProductsRequestBodyProto")
public fun SearchProductsRequestBodyProto?.orDefault(): SearchProductsRequestBodyProto =
    this ?: SearchProductsRequestBodyProto.defaultInstance

internal fun SearchProductsRequestBodyProto.Companion.decodeWithImpl(u: MessageDecoder):
    SearchProductsRequestBodyProto {
  // Enum fields start at value 0 so an absent field decodes to the zero value.
  var customerType: CustomerTypeEnumProto.Type = CustomerTypeEnumProto.Type.fromValue(0)
  var subscriptionSearchFilters: ListWithSize.Builder<SubscriptionSearchFilterProto>? = null
  var addOnSearchFilters: ListWithSize.Builder<AddOnSearchFilterProto>? = null
  var bundleSearchFilters: ListWithSize.Builder<BundleSearchFilterProto>? = null
  var reason: SubscriptionModificationReasonProto.Value =
      SubscriptionModificationReasonProto.Value.fromValue(0)
  var accessCode: String? = null

  // Field numbers not listed here are ignored in this callback; unknownFields comes from
  // readMessage's result.
  val unknownFields = u.readMessage(
      this
  ) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      // Field numbers do not follow constructor order: 1 is accessCode and 2 is customerType.
      1 -> accessCode = fieldValue as String
      2 -> customerType = fieldValue as CustomerTypeEnumProto.Type
      // A repeated field can arrive in several chunks, so each one is appended to the same
      // builder. The builder stays null until the field's first occurrence.
      3 -> subscriptionSearchFilters = (subscriptionSearchFilters ?:
          ListWithSize.Builder()).apply { this += fieldValue as Sequence<SubscriptionSearchFilterProto>
          }
      4 -> addOnSearchFilters = (addOnSearchFilters ?:
          ListWithSize.Builder()).apply { this += fieldValue as Sequence<AddOnSearchFilterProto> }
      5 -> bundleSearchFilters = (bundleSearchFilters ?:
          ListWithSize.Builder()).apply { this += fieldValue as Sequence<BundleSearchFilterProto> }
      6 -> reason = fieldValue as SubscriptionModificationReasonProto.Value
    }
  }

  return SearchProductsRequestBodyProto(
      customerType, ListWithSize.Builder.fixed(subscriptionSearchFilters),
      ListWithSize.Builder.fixed(addOnSearchFilters),
      ListWithSize.Builder.fixed(bundleSearchFilters), reason, accessCode, unknownFields
  )
}

/**
 * Merging starts from plus, so plus's customerType and reason always replace these. accessCode
 * keeps this value only when plus has none. Filter lists are joined with this message's entries
 * first.
 */
internal fun SearchProductsRequestBodyProto.protoMergeImpl(plus: Message?):
    SearchProductsRequestBodyProto = (plus as? SearchProductsRequestBodyProto)?.let {
  it.copy(
      subscriptionSearchFilters = subscriptionSearchFilters + plus.subscriptionSearchFilters,
      addOnSearchFilters = addOnSearchFilters + plus.addOnSearchFilters,
      bundleSearchFilters = bundleSearchFilters + plus.bundleSearchFilters,
      accessCode = plus.accessCode ?: accessCode,
      unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@Export
@JsName("orDefaultForSearchProductsResponseProto")
public fun SearchProductsResponseProto?.orDefault(): SearchProductsResponseProto =
    this ?: SearchProductsResponseProto.defaultInstance

internal fun SearchProductsResponseProto.Companion.decodeWithImpl(u: MessageDecoder):
    SearchProductsResponseProto {
  var addOnSaleItems: ListWithSize.Builder<AddOnSaleItemProto>? = null
  var bundleSaleItems: ListWithSize.Builder<BundleSaleItemProto>? = null
  var subscriptionSaleItems: ListWithSize.Builder<SubscriptionSaleItemProto>? = null
  var trialSaleItems: ListWithSize.Builder<TrialSaleItemProto>? = null

  val unknownFields = u.readMessage(
      this
  ) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> addOnSaleItems = (addOnSaleItems ?:
          ListWithSize.Builder()).apply { this += fieldValue as Sequence<AddOnSaleItemProto> }
      2 -> bundleSaleItems = (bundleSaleItems ?:
          ListWithSize.Builder()).apply { this += fieldValue as Sequence<BundleSaleItemProto> }
      3 -> subscriptionSaleItems = (subscriptionSaleItems ?:
          ListWithSize.Builder()).apply { this += fieldValue as Sequence<SubscriptionSaleItemProto> }
      4 -> trialSaleItems = (trialSaleItems ?:
          ListWithSize.Builder()).apply { this += fieldValue as Sequence<TrialSaleItemProto> }
    }
  }

  return SearchProductsResponseProto(
      ListWithSize.Builder.fixed(addOnSaleItems), ListWithSize.Builder.fixed(bundleSaleItems),
      ListWithSize.Builder.fixed(subscriptionSaleItems),
      ListWithSize.Builder.fixed(trialSaleItems), unknownFields
  )
}

/**
 * All four item lists are joined with this message's entries first. A non-matching or null plus
 * returns this unchanged.
 */
internal fun SearchProductsResponseProto.protoMergeImpl(plus: Message?): SearchProductsResponseProto
    = (plus as? SearchProductsResponseProto)?.let {
  it.copy(
      addOnSaleItems = addOnSaleItems + plus.addOnSaleItems,
      bundleSaleItems = bundleSaleItems + plus.bundleSaleItems,
      subscriptionSaleItems = subscriptionSaleItems + plus.subscriptionSaleItems,
      trialSaleItems = trialSaleItems + plus.trialSaleItems,
      unknownFields = unknownFields + plus.unknownFields
  )
} ?: this
