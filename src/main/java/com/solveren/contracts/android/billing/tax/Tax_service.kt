/*
 * Supplies the default, merge and decode helpers for the tax calculation request and response
 * messages. A request wraps an optional Body holding three optional addresses, a list of sale
 * items, an optional calculation date and a tax mode. A response holds a list of
 * SaleItemWithTaxesProto. Each decodeWithImpl passes a lambda to the MessageDecoder that keeps the
 * last value for singular fields and appends for repeated ones. Each protoMergeImpl combines two
 * instances of the same type field by field.
 */
package com.solveren.contracts.android.billing.tax

import com.solveren.contracts.android.billing.address.AddressProto
import com.solveren.contracts.android.lib.MoneyProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import kotlin.sequences.Sequence
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers treat an absent request as the shared empty instance instead of handling null.
 */
@Export
@JsName("readCalculateTaxesRequestOrDefault")
fun CalculateTaxesRequestProto?.orDefault() = (this ?: CalculateTaxesRequestProto.defaultInstance)

/**
 * A null or differently typed argument returns this unchanged. Otherwise the bodies merge
 * recursively, and if this side has no body the incoming one is taken as is.
 */
internal fun CalculateTaxesRequestProto.protoMergeImpl(plus: Message?) = (plus as? CalculateTaxesRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("readCalculateTaxesRequestBodyOrDefault")
fun CalculateTaxesRequestProto.Body?.orDefault() =
    (this ?: CalculateTaxesRequestProto.Body.defaultInstance)

@Export
@JsName("readCalculateTaxesResponseOrDefault")
fun CalculateTaxesResponseProto?.orDefault() =
    (this ?: CalculateTaxesResponseProto.defaultInstance)

/**
 * The result starts as a copy of the incoming body, so scalar fields such as taxMode take its
 * value. Message fields merge pairwise, and sale item lists concatenate with this side first: [a]
 * merged with [b] gives [a, b].
 */
internal fun CalculateTaxesRequestProto.Body.protoMergeImpl(plus: Message?) = (plus as? CalculateTaxesRequestProto.Body)?.let {
    it.copy(
        billingAddress = billingAddress?.plus(it.billingAddress) ?: it.billingAddress,
        shippingAddress = shippingAddress?.plus(it.shippingAddress) ?: it.shippingAddress,
        homeAddress = homeAddress?.plus(it.homeAddress) ?: it.homeAddress,
        saleItems = saleItems + it.saleItems,
        taxCalculationDate = taxCalculationDate?.plus(it.taxCalculationDate) ?: it.taxCalculationDate,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("readCalculateTaxesRequestBodySaleItemIdWithAmountOrDefault")
fun CalculateTaxesRequestProto.Body.SaleItemIdWithAmount?.orDefault() =
    (this ?: CalculateTaxesRequestProto.Body.SaleItemIdWithAmount.defaultInstance)

/**
 * saleItemId comes from the incoming item because the copy starts from it; only the amount is
 * merged.
 */
internal fun CalculateTaxesRequestProto.Body.SaleItemIdWithAmount.protoMergeImpl(plus: Message?) = (plus as? CalculateTaxesRequestProto.Body.SaleItemIdWithAmount)?.let {
    it.copy(
        taxCalculationBaseAmount = taxCalculationBaseAmount?.plus(it.taxCalculationBaseAmount) ?: it.taxCalculationBaseAmount,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun CalculateTaxesResponseProto.protoMergeImpl(plus: Message?) = (plus as? CalculateTaxesResponseProto)?.let {
    it.copy(
        saleItems = saleItems + it.saleItems,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun CalculateTaxesRequestProto.Body.SaleItemIdWithAmount.Companion.decodeWithImpl(
    u: MessageDecoder
): CalculateTaxesRequestProto.Body.SaleItemIdWithAmount {

    // These defaults stand when a field is absent on the wire: an empty id and no amount.
    var saleItemId: String = ""
    var taxCalculationBaseAmount: MoneyProto? = null
    // Field numbers not matched by the when are ignored here; readMessage returns the unknown
    // fields it collected.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> saleItemId = fieldValue as String
            2 -> taxCalculationBaseAmount = fieldValue as MoneyProto
        }
    }

    return CalculateTaxesRequestProto.Body.SaleItemIdWithAmount(
        saleItemId = saleItemId,
        taxCalculationBaseAmount = taxCalculationBaseAmount,
        unknownFields = unknownFields
    )
}

internal fun CalculateTaxesResponseProto.Companion.decodeWithImpl(
    u: MessageDecoder
): CalculateTaxesResponseProto {

    // Created only on the first field 1 entry, then reused, so entries that arrive in several
    // chunks accumulate in wire order.
    var saleItems: ListWithSize.Builder<SaleItemWithTaxesProto>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> saleItems = (saleItems ?: ListWithSize.Builder()).apply {
                this += fieldValue as Sequence<SaleItemWithTaxesProto>
            }
        }
    }

    return CalculateTaxesResponseProto(
        saleItems = ListWithSize.Builder.fixed(saleItems),
        unknownFields = unknownFields
    )
}

/**
 * The body is the request's only field, and if it is absent the request keeps a null body.
 */
internal fun CalculateTaxesRequestProto.Companion.decodeWithImpl(
    u: MessageDecoder
): CalculateTaxesRequestProto {

    var body: CalculateTaxesRequestProto.Body? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as CalculateTaxesRequestProto.Body
        }
    }

    return CalculateTaxesRequestProto(
        body = body,
        unknownFields = unknownFields
    )
}

internal fun CalculateTaxesRequestProto.Body.Companion.decodeWithImpl(
    u: MessageDecoder
): CalculateTaxesRequestProto.Body {

    var billingAddress: AddressProto? = null
    var shippingAddress: AddressProto? = null
    var homeAddress: AddressProto? = null
    var saleItems: ListWithSize.Builder<CalculateTaxesRequestProto.Body.SaleItemIdWithAmount>? = null
    var taxCalculationDate: CivilDateProto? = null
    // An absent taxMode decodes as UNKNOWN, because fromValue(0) matches that entry.
    var taxMode: TaxModeProto.Mode = TaxModeProto.Mode.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> billingAddress = fieldValue as AddressProto
            2 -> shippingAddress = fieldValue as AddressProto
            3 -> homeAddress = fieldValue as AddressProto
            // Each field 4 chunk is appended to the same builder rather than replacing earlier
            // items.
            4 -> saleItems = (saleItems ?: ListWithSize.Builder()).apply {
                this += fieldValue as Sequence<CalculateTaxesRequestProto.Body.SaleItemIdWithAmount>
            }
            5 -> taxCalculationDate = fieldValue as CivilDateProto
            // A later field 6 overwrites an earlier one, as with every singular field in this
            // lambda.
            6 -> taxMode = fieldValue as TaxModeProto.Mode
        }
    }

    return CalculateTaxesRequestProto.Body(
        billingAddress = billingAddress,
        shippingAddress = shippingAddress,
        homeAddress = homeAddress,
        saleItems = ListWithSize.Builder.fixed(saleItems),
        taxCalculationDate = taxCalculationDate,
        taxMode = taxMode,
        unknownFields = unknownFields
    )
}
