/*
 * Decodes, merges and defaults three pbandk protobuf messages for a product search: a request
 * holding an optional body, the body holding a customer type, per-kind search filters, a
 * modification reason and an access code, and a response listing sale items per kind. Each
 * decodeWithImpl reads fields through MessageDecoder.readMessage into local variables and
 * builders, keeps unrecognised fields, and then builds the message. Each protoMergeImpl combines
 * the receiver with another message of the same type, and returns the receiver unchanged when the
 * argument is null or of another type.
 */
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
import com.solveren.contracts.android.billing.product_catalog.BundleSearchFilterProto

/**
 * Lets callers read fields from a possibly null request without null checks, by falling back to
 * the shared default instance.
 */
@Export
@JsName("orDefaultForSearchProductsRequestProto")
public fun SearchProductsRequestProto?.orDefault(): SearchProductsRequestProto =
    this ?: SearchProductsRequestProto.defaultInstance

internal fun SearchProductsRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
    SearchProductsRequestProto {
  // Stays null when field 1 never appears, so the decoded request then has no body.
  var body: SearchProductsRequestBodyProto? = null

  val unknownFields = u.readMessage(
      this
  ) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      // A later occurrence of field 1 overwrites this variable, so only the last value delivered
      // is kept.
      1 -> body = fieldValue as SearchProductsRequestBodyProto?
    }
  }

  return SearchProductsRequestProto(
      body, unknownFields
  )
}

internal fun SearchProductsRequestProto.protoMergeImpl(plus: Message?): SearchProductsRequestProto =
    (plus as? SearchProductsRequestProto)?.let {
// When the receiver has a body it is combined with plus.body; otherwise plus.body is used as it
// is, and it may be null.
val bodyCopy = body?.plus(plus.body) ?: plus.body

      // The copy is taken from plus, so any field not named here comes from the argument rather
      // than the receiver.
      it.copy(
          body = bodyCopy,
          unknownFields = unknownFields + plus.unknownFields
      )
    } ?: this

@Export
@JsName("orDefaultForSearchProductsRequestBodyProto")
public fun SearchProductsRequestBodyProto?.orDefault(): SearchProductsRequestBodyProto =
    this ?: SearchProductsRequestBodyProto.defaultInstance

internal fun SearchProductsRequestBodyProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SearchProductsRequestBodyProto {
    // Starts at the enum for value 0, so a body without field 2 decodes with that customer type.
    var customerType: CustomerTypeEnumProto.Type = CustomerTypeEnumProto.Type.fromValue(0)
    // The filter builders stay null until their field appears; each later occurrence appends to
    // the same builder, so elements from repeated occurrences are kept in wire order.
    var subscriptionSearchFilters: pbandk.ListWithSize.Builder<SubscriptionSearchFilterProto>? = null
    var addOnSearchFilters: pbandk.ListWithSize.Builder<AddOnSearchFilterProto>? = null
    var bundleSearchFilters: pbandk.ListWithSize.Builder<BundleSearchFilterProto>? = null
    var modificationReason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0)
    var accessCode: kotlin.String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            2 -> customerType = _fieldValue as CustomerTypeEnumProto.Type
            3 -> subscriptionSearchFilters = (subscriptionSearchFilters ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<SubscriptionSearchFilterProto> }
            4 -> addOnSearchFilters = (addOnSearchFilters ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<AddOnSearchFilterProto> }
            5 -> bundleSearchFilters = (bundleSearchFilters ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<BundleSearchFilterProto> }
            6 -> modificationReason = _fieldValue as SubscriptionModificationReasonProto.Value
            // Field 1 carries the access code even though it is handled last; the order of when
            // branches has no effect on matching.
            1 -> accessCode = _fieldValue as kotlin.String
        }
    }

    // fixed turns each builder, including a null one for a field that never appeared, into the
    // list stored in the body.
    return SearchProductsRequestBodyProto(customerType = customerType, subscriptionSearchFilters = pbandk.ListWithSize.Builder.fixed(subscriptionSearchFilters), addOnSearchFilters = pbandk.ListWithSize.Builder.fixed(addOnSearchFilters), bundleSearchFilters = pbandk.ListWithSize.Builder.fixed(bundleSearchFilters), modificationReason = modificationReason, accessCode = accessCode, unknownFields = unknownFields)
}

internal fun SearchProductsRequestBodyProto.protoMergeImpl(plus: Message?):
    SearchProductsRequestBodyProto = (plus as? SearchProductsRequestBodyProto)?.let {
  // Because this copies plus, customerType and modificationReason come from the argument. The
  // filter lists are concatenated with the receiver's entries first, and accessCode takes plus's
  // value unless it is null; for example, receiver "A" merged with null stays "A".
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
  // Uses the same lazy builder pattern as the request body, with one builder for each kind of sale
  // item.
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

  // The arguments are positional, so their order (add-on, bundle, subscription, trial, unknown
  // fields) must match the constructor's parameter order.
  return SearchProductsResponseProto(
      ListWithSize.Builder.fixed(addOnSaleItems), ListWithSize.Builder.fixed(bundleSaleItems),
      ListWithSize.Builder.fixed(subscriptionSaleItems),
      ListWithSize.Builder.fixed(trialSaleItems), unknownFields
  )
}

internal fun SearchProductsResponseProto.protoMergeImpl(plus: Message?): SearchProductsResponseProto
    = (plus as? SearchProductsResponseProto)?.let {
  // Each list is the receiver's items followed by the argument's; for example, two add-ons merged
  // with one gives three, in that order.
  it.copy(
      addOnSaleItems = addOnSaleItems + plus.addOnSaleItems,
      bundleSaleItems = bundleSaleItems + plus.bundleSaleItems,
      subscriptionSaleItems = subscriptionSaleItems + plus.subscriptionSaleItems,
      trialSaleItems = trialSaleItems + plus.trialSaleItems,
      unknownFields = unknownFields + plus.unknownFields
  )
} ?: this
