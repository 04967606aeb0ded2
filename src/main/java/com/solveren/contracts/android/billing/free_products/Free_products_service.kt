/*
 * Decodes, defaults and merges the create-free-product request and its body. The outer request
 * only wraps an optional body, so its merge hands the nested message to the body's own plus. The
 * body decoder gathers three scalars, two nested messages and a repeated tax-entry list, then
 * builds the message in one constructor call.
 */
package com.solveren.contracts.android.billing.free_products

import com.solveren.contracts.android.billing.address.AddressProto
import com.solveren.contracts.android.billing.payment_method.PaymentMethodProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * The returned request's body stays null when field 1 never appears.
 */
internal fun CreateFreeProductRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CreateFreeProductRequestProto {
    var body: CreateFreeProductRequestBodyProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as CreateFreeProductRequestBodyProto
        }
    }

    return CreateFreeProductRequestProto(
        body = body,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultCreateFreeProductRequestProto")
public fun CreateFreeProductRequestProto?.orDefault(): CreateFreeProductRequestProto =
    this ?: CreateFreeProductRequestProto.defaultInstance

/**
 * A null plus, or one of another type, leaves the receiver unchanged.
 */
internal fun CreateFreeProductRequestProto.protoMergeImpl(plus: Message?): CreateFreeProductRequestProto =
    (plus as? CreateFreeProductRequestProto)?.let {
        // When the receiver has a body, it is combined with plus's body through plus. Otherwise
        // plus's body is taken as is. Unknown fields from plus override the receiver's under the
        // same number.
        it.copy(
            body = body?.plus(it.body) ?: it.body,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

@Export
@JsName("orDefaultCreateFreeProductRequestBodyProto")
public fun CreateFreeProductRequestBodyProto?.orDefault(): CreateFreeProductRequestBodyProto =
    this ?: CreateFreeProductRequestBodyProto.defaultInstance

internal fun CreateFreeProductRequestBodyProto.Companion.decodeWithImpl(u: MessageDecoder): CreateFreeProductRequestBodyProto {
    var price = ""
    var currencyCode = ""
    var isTest = false
    var paymentMethod: PaymentMethodProto? = null
    var shippingAddress: AddressProto? = null
    // The builder is created only on the first field-6 occurrence, so a body without tax entries
    // allocates none.
    var _useTaxEntries: ListWithSize.Builder<com.solveren.contracts.android.billing.revrec.model.TaxEntryProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> price = fieldValue as String
            2 -> currencyCode = fieldValue as String
            3 -> isTest = fieldValue as Boolean
            4 -> paymentMethod = fieldValue as PaymentMethodProto
            5 -> shippingAddress = fieldValue as AddressProto
            // Each occurrence of field 6 appends its entries, so entries split across several
            // occurrences end up in one list in input order. The cast is unchecked because the
            // element type is erased at runtime.
            6 -> _useTaxEntries = (_useTaxEntries ?: ListWithSize.Builder()).apply {
                @Suppress("UNCHECKED_CAST")
                addAll(fieldValue as Sequence<com.solveren.contracts.android.billing.revrec.model.TaxEntryProto>)
            }
        }
    }

    // The builder is frozen into the message's list here. paymentMethod and shippingAddress stay
    // null when absent.
    return CreateFreeProductRequestBodyProto(
        price,
        currencyCode,
        isTest,
        paymentMethod = paymentMethod,
        shippingAddress = shippingAddress,
        useTaxEntries = ListWithSize.Builder.fixed(_useTaxEntries),
        unknownFields = unknownFields
    )
}

internal fun CreateFreeProductRequestBodyProto.protoMergeImpl(plus: Message?): CreateFreeProductRequestBodyProto =
    (plus as? CreateFreeProductRequestBodyProto)?.let {
        // Nested messages merge the same way as the outer body, and scalars come from plus. Tax
        // entries are concatenated with the receiver's first, e.g. [a, b] merged with [c] gives
        // [a, b, c].
        it.copy(
            paymentMethod = paymentMethod?.plus(it.paymentMethod) ?: it.paymentMethod,
            shippingAddress = shippingAddress?.plus(it.shippingAddress) ?: it.shippingAddress,
            useTaxEntries = useTaxEntries + it.useTaxEntries,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
