/*
 * Supplies the pbandk hooks for the product catalog search, get and product-group messages:
 * null-to-default accessors, wire decoders and merge functions. Each decodeWithImpl passes a field
 * callback to MessageDecoder.readMessage. The callback keeps the last value of scalar fields and
 * appends repeated fields into builders created on demand, which are frozen once reading ends.
 * Each protoMergeImpl starts from a copy of the incoming message, so its singular fields win. It
 * then concatenates repeated and unknown fields and merges nested messages or matching oneof
 * cases. Merging with anything that is not the same message type returns the receiver unchanged.
 */
package com.solveren.contracts.android.billing.product_catalog

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.UnknownField


/**
 * Turns a null reference into the shared default instance so callers can read fields without null
 * checks. The JsName gives each receiver type its own exported name, since JavaScript has no
 * overloading by receiver type. The same pattern repeats for every orDefault in this file.
 */
@Export
@JsName("orDefaultForProductCatalogSearchRequestProto")
public fun ProductCatalogSearchRequestProto?.orDefault(): ProductCatalogSearchRequestProto = this ?: ProductCatalogSearchRequestProto.defaultInstance


@Export
@JsName("orDefaultForProductCatalogSearchRequestBodyProto")
public fun ProductCatalogSearchRequestBodyProto?.orDefault(): ProductCatalogSearchRequestBodyProto = this ?: ProductCatalogSearchRequestBodyProto.defaultInstance


@Export
@JsName("orDefaultForProductCatalogGetRequestProto")
public fun ProductCatalogGetRequestProto?.orDefault(): ProductCatalogGetRequestProto = this ?: ProductCatalogGetRequestProto.defaultInstance


@Export
@JsName("orDefaultForProductCatalogSearchResponseProto")
public fun ProductCatalogSearchResponseProto?.orDefault(): ProductCatalogSearchResponseProto = this ?: ProductCatalogSearchResponseProto.defaultInstance


@Export
@JsName("orDefaultForProductCatalogGetResponseProto")
public fun ProductCatalogGetResponseProto?.orDefault(): ProductCatalogGetResponseProto = this ?: ProductCatalogGetResponseProto.defaultInstance

/**
 * Decodes a search request. body stays null when field 1 is absent, and the callback keeps
 * whatever value readMessage passes last for that field.
 */
internal fun ProductCatalogSearchRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ProductCatalogSearchRequestProto {
    var body: ProductCatalogSearchRequestBodyProto? = null
    
    val unknownFields = u.readMessage(this) { fieldNumber, wireValue ->
        when (fieldNumber) {
            1 -> body = wireValue as ProductCatalogSearchRequestBodyProto
        }
    }
    
    // unknownFields holds what readMessage collected outside the when branches and is stored on
    // the message next to body.
    return ProductCatalogSearchRequestProto(body, unknownFields)
}

/**
 * When both sides carry a body, the two are merged recursively through plus. When the receiver has
 * none, the incoming body is used as is.
 */
internal fun ProductCatalogSearchRequestProto.protoMergeImpl(plus: Message?): ProductCatalogSearchRequestProto = (plus as? ProductCatalogSearchRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun ProductCatalogSearchRequestBodyProto.Companion.decodeWithImpl(u: MessageDecoder): ProductCatalogSearchRequestBodyProto {
    // Enum value 0 is what the message holds when field 1 never arrives.
    var customerType: CustomerTypeEnumProto.Type = CustomerTypeEnumProto.Type.fromValue(0)
    var subscriptionSearchFilters: ListWithSize.Builder<SubscriptionSearchFilterProto>? = null
    var addOnSearchFilters: ListWithSize.Builder<AddOnSearchFilterProto>? = null
    var bundleSearchFilters: ListWithSize.Builder<BundleSearchFilterProto>? = null
    
    val unknownFields = u.readMessage(this) { fieldNumber, wireValue ->
        when (fieldNumber) {
            1 -> customerType = wireValue as CustomerTypeEnumProto.Type
            // A repeated field may arrive in several chunks. The builder is created on the first
            // chunk and each later chunk is appended in wire order, so chunks [a] then [b, c] give
            // [a, b, c].
            2 -> subscriptionSearchFilters = (subscriptionSearchFilters ?: ListWithSize.Builder()).apply { this += wireValue as Sequence<SubscriptionSearchFilterProto> }
            3 -> addOnSearchFilters = (addOnSearchFilters ?: ListWithSize.Builder()).apply { this += wireValue as Sequence<AddOnSearchFilterProto> }
            4 -> bundleSearchFilters = (bundleSearchFilters ?: ListWithSize.Builder()).apply { this += wireValue as Sequence<BundleSearchFilterProto> }
        }
    }
    
    // fixed turns each builder into the list stored on the message. It runs only after readMessage
    // returns, so every chunk has already been appended.
    return ProductCatalogSearchRequestBodyProto(customerType, ListWithSize.Builder.fixed(subscriptionSearchFilters), ListWithSize.Builder.fixed(addOnSearchFilters), ListWithSize.Builder.fixed(bundleSearchFilters), unknownFields)
}

/**
 * customerType is not listed here, so it comes from the incoming message through copy. The three
 * filter lists are the receiver's entries followed by the incoming ones.
 */
internal fun ProductCatalogSearchRequestBodyProto.protoMergeImpl(plus: Message?): ProductCatalogSearchRequestBodyProto = (plus as? ProductCatalogSearchRequestBodyProto)?.let {
    it.copy(
        subscriptionSearchFilters = subscriptionSearchFilters + it.subscriptionSearchFilters,
        addOnSearchFilters = addOnSearchFilters + it.addOnSearchFilters,
        bundleSearchFilters = bundleSearchFilters + it.bundleSearchFilters,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes a get request whose only known field is the string id, which starts as an empty string.
 */
internal fun ProductCatalogGetRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ProductCatalogGetRequestProto {
    var id = ""
    
    val unknownFields = u.readMessage(this) { fieldNumber, wireValue ->
        when (fieldNumber) {
            1 -> id = wireValue as String
        }
    }
    
    return ProductCatalogGetRequestProto(id, unknownFields)
}

/**
 * Because the result starts as a copy of the incoming message, id is the incoming message's value;
 * only unknown fields are combined.
 */
internal fun ProductCatalogGetRequestProto.protoMergeImpl(plus: Message?): ProductCatalogGetRequestProto = (plus as? ProductCatalogGetRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun ProductCatalogGetResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ProductCatalogGetResponseProto {
    // Only one SaleItem case is held at a time. Each of fields 1 to 4 wraps its message in the
    // matching case, and a later case replaces an earlier one, so field 1 followed by field 3
    // yields SubscriptionSaleItem.
    var saleItem: ProductCatalogGetResponseProto.SaleItem<*>? = null
    
    val unknownFields = u.readMessage(this) { fieldNumber, wireValue ->
        when (fieldNumber) {
            1 -> saleItem = ProductCatalogGetResponseProto.SaleItem.AddOnSaleItem(wireValue as AddOnSaleItemProto)
            2 -> saleItem = ProductCatalogGetResponseProto.SaleItem.BundleSaleItem(wireValue as BundleSaleItemProto)
            3 -> saleItem = ProductCatalogGetResponseProto.SaleItem.SubscriptionSaleItem(wireValue as SubscriptionSaleItemProto)
            4 -> saleItem = ProductCatalogGetResponseProto.SaleItem.TrialSaleItem(wireValue as TrialSaleItemProto)
        }
    }
    
    return ProductCatalogGetResponseProto(saleItem, unknownFields)
}

internal fun ProductCatalogGetResponseProto.protoMergeImpl(plus: Message?): ProductCatalogGetResponseProto = (plus as? ProductCatalogGetResponseProto)?.let {
    it.copy(
        saleItem = when {
            saleItem is ProductCatalogGetResponseProto.SaleItem.AddOnSaleItem && it.saleItem is ProductCatalogGetResponseProto.SaleItem.AddOnSaleItem -> ProductCatalogGetResponseProto.SaleItem.AddOnSaleItem(saleItem.value + it.saleItem.value)
            saleItem is ProductCatalogGetResponseProto.SaleItem.BundleSaleItem && it.saleItem is ProductCatalogGetResponseProto.SaleItem.BundleSaleItem -> ProductCatalogGetResponseProto.SaleItem.BundleSaleItem(saleItem.value + it.saleItem.value)
            saleItem is ProductCatalogGetResponseProto.SaleItem.SubscriptionSaleItem && it.saleItem is ProductCatalogGetResponseProto.SaleItem.SubscriptionSaleItem -> ProductCatalogGetResponseProto.SaleItem.SubscriptionSaleItem(saleItem.value + it.saleItem.value)
            saleItem is ProductCatalogGetResponseProto.SaleItem.TrialSaleItem && it.saleItem is ProductCatalogGetResponseProto.SaleItem.TrialSaleItem -> ProductCatalogGetResponseProto.SaleItem.TrialSaleItem(saleItem.value + it.saleItem.value)
            else -> it.saleItem ?: saleItem
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this


@Export
@JsName("orDefaultForGetProductCatalogProductGroupRequestProto")
public fun GetProductCatalogProductGroupRequestProto?.orDefault(): GetProductCatalogProductGroupRequestProto = this ?: GetProductCatalogProductGroupRequestProto.defaultInstance


@Export
@JsName("orDefaultForProductCatalogProductGroupProto")
public fun ProductCatalogProductGroupProto?.orDefault(): ProductCatalogProductGroupProto = this ?: ProductCatalogProductGroupProto.defaultInstance


@Export
@JsName("orDefaultForListProductCatalogProductGroupsResponseProto")
public fun ListProductCatalogProductGroupsResponseProto?.orDefault(): ListProductCatalogProductGroupsResponseProto = this ?: ListProductCatalogProductGroupsResponseProto.defaultInstance


@Export
@JsName("orDefaultForProductCatalogProductProto")
public fun ProductCatalogProductProto?.orDefault(): ProductCatalogProductProto = this ?: ProductCatalogProductProto.defaultInstance

/**
 * Uses the same chunked accumulation as the search body decoder: four repeated fields, one builder
 * each, created on demand and frozen after reading.
 */
internal fun ProductCatalogSearchResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ProductCatalogSearchResponseProto {
    var addOnSaleItems: ListWithSize.Builder<AddOnSaleItemProto>? = null
    var bundleSaleItems: ListWithSize.Builder<BundleSaleItemProto>? = null
    var subscriptionSaleItems: ListWithSize.Builder<SubscriptionSaleItemProto>? = null
    var trialSaleItems: ListWithSize.Builder<TrialSaleItemProto>? = null
    
    val unknownFields = u.readMessage(this) { fieldNumber, wireValue ->
        when (fieldNumber) {
            1 -> addOnSaleItems = (addOnSaleItems ?: ListWithSize.Builder()).apply { this += wireValue as Sequence<AddOnSaleItemProto> }
            2 -> bundleSaleItems = (bundleSaleItems ?: ListWithSize.Builder()).apply { this += wireValue as Sequence<BundleSaleItemProto> }
            3 -> subscriptionSaleItems = (subscriptionSaleItems ?: ListWithSize.Builder()).apply { this += wireValue as Sequence<SubscriptionSaleItemProto> }
            4 -> trialSaleItems = (trialSaleItems ?: ListWithSize.Builder()).apply { this += wireValue as Sequence<TrialSaleItemProto> }
        }
    }
    
    return ProductCatalogSearchResponseProto(ListWithSize.Builder.fixed(addOnSaleItems), ListWithSize.Builder.fixed(bundleSaleItems), ListWithSize.Builder.fixed(subscriptionSaleItems), ListWithSize.Builder.fixed(trialSaleItems), unknownFields)
}

/**
 * All four lists are concatenated receiver-first. Merging two search responses keeps the items of
 * both in order, duplicates included.
 */
internal fun ProductCatalogSearchResponseProto.protoMergeImpl(plus: Message?): ProductCatalogSearchResponseProto = (plus as? ProductCatalogSearchResponseProto)?.let {
    it.copy(
        addOnSaleItems = addOnSaleItems + it.addOnSaleItems,
        bundleSaleItems = bundleSaleItems + it.bundleSaleItems,
        subscriptionSaleItems = subscriptionSaleItems + it.subscriptionSaleItems,
        trialSaleItems = trialSaleItems + it.trialSaleItems,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Has the same shape as the ProductCatalogGetRequestProto decoder: one string id, left as an empty
 * string when absent.
 */
internal fun GetProductCatalogProductGroupRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetProductCatalogProductGroupRequestProto {
    var id = ""
    
    val unknownFields = u.readMessage(this) { fieldNumber, wireValue ->
        when (fieldNumber) {
            1 -> id = wireValue as String
        }
    }
    
    return GetProductCatalogProductGroupRequestProto(id, unknownFields)
}

/**
 * Only unknown fields are combined; id is taken from the incoming request.
 */
internal fun GetProductCatalogProductGroupRequestProto.protoMergeImpl(plus: Message?): GetProductCatalogProductGroupRequestProto = (plus as? GetProductCatalogProductGroupRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * id and name keep the last value seen. products accumulates across chunks like the other repeated
 * fields.
 */
internal fun ProductCatalogProductGroupProto.Companion.decodeWithImpl(u: MessageDecoder): ProductCatalogProductGroupProto {
    var id = ""
    var name = ""
    var products: ListWithSize.Builder<ProductCatalogProductProto>? = null
    
    val unknownFields = u.readMessage(this) { fieldNumber, wireValue ->
        when (fieldNumber) {
            1 -> id = wireValue as String
            2 -> name = wireValue as String
            3 -> products = (products ?: ListWithSize.Builder()).apply { this += wireValue as Sequence<ProductCatalogProductProto> }
        }
    }
    
    return ProductCatalogProductGroupProto(id, name, ListWithSize.Builder.fixed(products), unknownFields)
}

/**
 * Each entry arrives as a finished ProductCatalogProductGroupProto and is appended in wire order.
 */
internal fun ListProductCatalogProductGroupsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ListProductCatalogProductGroupsResponseProto {
    var productGroups: ListWithSize.Builder<ProductCatalogProductGroupProto>? = null
    
    val unknownFields = u.readMessage(this) { fieldNumber, wireValue ->
        when (fieldNumber) {
            1 -> productGroups = (productGroups ?: ListWithSize.Builder()).apply { this += wireValue as Sequence<ProductCatalogProductGroupProto> }
        }
    }
    
    return ListProductCatalogProductGroupsResponseProto(ListWithSize.Builder.fixed(productGroups), unknownFields)
}

/**
 * Leaf message with two strings, both left as empty strings when absent.
 */
internal fun ProductCatalogProductProto.Companion.decodeWithImpl(u: MessageDecoder): ProductCatalogProductProto {
    var id = ""
    var name = ""
    
    val unknownFields = u.readMessage(this) { fieldNumber, wireValue ->
        when (fieldNumber) {
            1 -> id = wireValue as String
            2 -> name = wireValue as String
        }
    }
    
    return ProductCatalogProductProto(id, name, unknownFields)
}

/**
 * id and name come from the incoming group through copy. products are appended after the
 * receiver's products.
 */
internal fun ProductCatalogProductGroupProto.protoMergeImpl(plus: Message?): ProductCatalogProductGroupProto = (plus as? ProductCatalogProductGroupProto)?.let {
    it.copy(
        products = products + it.products,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Groups are concatenated, not matched by id, so two groups that share an id both remain in the
 * result.
 */
internal fun ListProductCatalogProductGroupsResponseProto.protoMergeImpl(plus: Message?): ListProductCatalogProductGroupsResponseProto = (plus as? ListProductCatalogProductGroupsResponseProto)?.let {
    it.copy(
        productGroups = productGroups + it.productGroups,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Only unknown fields are combined; id and name are those of the incoming product.
 */
internal fun ProductCatalogProductProto.protoMergeImpl(plus: Message?): ProductCatalogProductProto = (plus as? ProductCatalogProductProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
