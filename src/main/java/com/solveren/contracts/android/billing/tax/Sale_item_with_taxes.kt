/*
 * Decodes and merges the protobuf messages for a sale item, its SKUs, each SKU's tax calculation
 * and that calculation's per-tax breakdown, and gives each message type a null-tolerant default.
 * Each decodeWithImpl starts from proto defaults and lets decoder.readMessage call its callback
 * once per field it reads. It then builds the message with the unknown-field map that readMessage
 * returns. Each protoMergeImpl copies the other message, so its scalar and enum fields win, while
 * nested messages are combined with plus and repeated fields are concatenated. The nesting runs
 * from sale item to Sku to TaxCalculation to TaxBreakdownComponent.
 */
package com.solveren.contracts.android.billing.tax

import com.solveren.contracts.android.lib.DecimalProto
import com.solveren.contracts.android.lib.MoneyProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers read a possibly absent TaxModeProto without null checks; null maps to the
 * companion's default instance rather than to a new object.
 */
@Export
@JsName("orDefaultTaxModeProto")
public fun TaxModeProto?.orDefault(): TaxModeProto = this ?: TaxModeProto.defaultInstance

// TaxModeProto has no fields of its own; only unknown fields are kept
internal fun TaxModeProto.Companion.decodeWithImpl(decoder: MessageDecoder): TaxModeProto {
    val map = decoder.readMessage(this) { _, _ -> }
    return TaxModeProto(map)
}

/**
 * Only unknown fields can differ here; for a key present in both maps, Kotlin's map plus keeps the
 * entry from other. A null or differently typed other returns this unchanged.
 */
internal fun TaxModeProto.protoMergeImpl(other: Message?): TaxModeProto {
    val o = other as? TaxModeProto
    return o?.copy(
    unknownFields = this.unknownFields + o.unknownFields
    ) ?: this
}

/**
 * Same null-to-default pattern as for TaxModeProto; the distinct JsName values keep these exports
 * apart, since all of them share the Kotlin name orDefault.
 */
@Export
@JsName("orDefaultSaleItemWithTaxesProto")
public fun SaleItemWithTaxesProto?.orDefault(): SaleItemWithTaxesProto =
this ?: SaleItemWithTaxesProto.defaultInstance

@Export
@JsName("orDefaultSaleItemWithTaxesProtoSku")
public fun SaleItemWithTaxesProto.Sku?.orDefault(): SaleItemWithTaxesProto.Sku =
this ?: SaleItemWithTaxesProto.Sku.defaultInstance

@Export
@JsName("orDefaultSaleItemWithTaxesProtoTaxCalculation")
public fun SaleItemWithTaxesProto.TaxCalculation?.orDefault(): SaleItemWithTaxesProto.TaxCalculation =
this ?: SaleItemWithTaxesProto.TaxCalculation.defaultInstance

@Export
@JsName("orDefaultSaleItemWithTaxesProtoTaxCalculationTaxBreakdownComponent")
public fun SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent?.orDefault():
    SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent =
this ?: SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent.defaultInstance

internal fun SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent.Companion.decodeWithImpl(decoder:
    MessageDecoder): SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent {
    // These defaults remain when a field is absent from the input: an empty name and null for both
    // nested messages.
    var name: String = ""
    var taxRate: DecimalProto? = null
    var taxAmount: MoneyProto? = null
    // A field that appears twice is simply reassigned, so its last occurrence wins; field numbers
    // other than 1 to 3 match no branch of this when.
    val map = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> name = fieldValue as kotlin.String
            2 -> taxRate = fieldValue as DecimalProto
            3 -> taxAmount = fieldValue as MoneyProto
        }
    }
    return SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent(name, taxRate, taxAmount, map)
}

internal fun SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent.protoMergeImpl(other: Message?):
    SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent {
    val o = other as? SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent
    // If both taxRate values are null, the result stays null; if one is null, the other is used;
    // if both are set, they are combined with plus. name comes from o because the result is a copy
    // of o.
    return o?.copy(
    taxRate = taxRate?.plus(o.taxRate) ?: o.taxRate,
    taxAmount = taxAmount?.plus(o.taxAmount) ?: o.taxAmount,
    unknownFields = this.unknownFields + o.unknownFields
    ) ?: this
}

internal fun SaleItemWithTaxesProto.TaxCalculation.Companion.decodeWithImpl(decoder: MessageDecoder):
    SaleItemWithTaxesProto.TaxCalculation {
    var taxCalculationBaseAmount: MoneyProto? = null
    var taxableAmount: MoneyProto? = null
    var taxAmount: MoneyProto? = null
    var taxRate: DecimalProto? = null
    // An enum field that is absent keeps the constant for value 0.
    var taxMode: TaxModeProto.Mode = TaxModeProto.Mode.fromValue(0)
    var taxTreatment: SaleItemWithTaxesProto.TaxCalculation.TaxTreatment =
        SaleItemWithTaxesProto.TaxCalculation.TaxTreatment.fromValue(0)
    var productPriceIncludingTax: MoneyProto? = null
    var productPriceExcludingTax: MoneyProto? = null
    // The builder is created lazily on the first field-9 chunk. Each chunk arrives as a Sequence
    // and is appended, so entries from several chunks keep their wire order.
    var taxBreakdown: ListWithSize.Builder<SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent>? = null
    var taxCalculationDate: CivilDateProto? = null
    var skuId: String = ""
    val map = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> taxCalculationBaseAmount = fieldValue as MoneyProto
            2 -> taxableAmount = fieldValue as MoneyProto
            3 -> taxAmount = fieldValue as MoneyProto
            4 -> taxRate = fieldValue as DecimalProto
            5 -> taxMode = fieldValue as TaxModeProto.Mode
            6 -> taxTreatment = fieldValue as SaleItemWithTaxesProto.TaxCalculation.TaxTreatment
            7 -> productPriceIncludingTax = fieldValue as MoneyProto
            8 -> productPriceExcludingTax = fieldValue as MoneyProto
            9 -> taxBreakdown = (taxBreakdown ?: ListWithSize.Builder()).apply {
                this += fieldValue as Sequence<SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent>
            }

            10 -> taxCalculationDate = fieldValue as CivilDateProto
            11 -> skuId = fieldValue as kotlin.String
        }
    }
    // fixed turns the builder into the list the message stores; it is passed null when field 9
    // never appeared.
    return SaleItemWithTaxesProto.TaxCalculation(taxCalculationBaseAmount, taxableAmount, taxAmount, taxRate,
            taxMode, taxTreatment, productPriceIncludingTax, productPriceExcludingTax,
            ListWithSize.Builder.fixed(taxBreakdown), taxCalculationDate, skuId, map)
}

internal fun SaleItemWithTaxesProto.TaxCalculation.protoMergeImpl(other: Message?):
    SaleItemWithTaxesProto.TaxCalculation {
    val o = other as? SaleItemWithTaxesProto.TaxCalculation
    // Example: a taxBreakdown of [A] in this and [B, C] in o gives [A, B, C]. taxMode,
    // taxTreatment and skuId are not named here, so they keep o's values, even when those are
    // defaults.
    return o?.copy(
    taxCalculationBaseAmount = taxCalculationBaseAmount?.plus(o.taxCalculationBaseAmount) ?:
      o.taxCalculationBaseAmount,
    taxableAmount = taxableAmount?.plus(o.taxableAmount) ?: o.taxableAmount,
    taxAmount = taxAmount?.plus(o.taxAmount) ?: o.taxAmount,
    taxRate = taxRate?.plus(o.taxRate) ?: o.taxRate,
    productPriceIncludingTax = productPriceIncludingTax?.plus(o.productPriceIncludingTax) ?:
      o.productPriceIncludingTax,
    productPriceExcludingTax = productPriceExcludingTax?.plus(o.productPriceExcludingTax) ?:
      o.productPriceExcludingTax,
    taxBreakdown = this.taxBreakdown + o.taxBreakdown,
    taxCalculationDate = taxCalculationDate?.plus(o.taxCalculationDate) ?: o.taxCalculationDate,
    unknownFields = this.unknownFields + o.unknownFields
    ) ?: this
}

internal fun SaleItemWithTaxesProto.Sku.Companion.decodeWithImpl(decoder: MessageDecoder):
    SaleItemWithTaxesProto.Sku {
    var name: String = ""
    var taxCalculation: SaleItemWithTaxesProto.TaxCalculation? = null
    val map = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> name = fieldValue as kotlin.String
            2 -> taxCalculation = fieldValue as SaleItemWithTaxesProto.TaxCalculation
        }
    }
    return SaleItemWithTaxesProto.Sku(name, taxCalculation, map)
}

internal fun SaleItemWithTaxesProto.Sku.protoMergeImpl(other: Message?): SaleItemWithTaxesProto.Sku {
    val o = other as? SaleItemWithTaxesProto.Sku
    // A Sku without a taxCalculation adopts the other's; if both have one, they are combined with
    // plus. name is taken from o.
    return o?.copy(
    taxCalculation = taxCalculation?.plus(o.taxCalculation) ?: o.taxCalculation,
    unknownFields = this.unknownFields + o.unknownFields
    ) ?: this
}

internal fun SaleItemWithTaxesProto.Companion.decodeWithImpl(decoder: MessageDecoder): SaleItemWithTaxesProto {
    var name: String = ""
    var taxCalculationBaseAmount: MoneyProto? = null
    var skus: ListWithSize.Builder<SaleItemWithTaxesProto.Sku>? = null
    val map = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> name = fieldValue as kotlin.String
            2 -> taxCalculationBaseAmount = fieldValue as MoneyProto
            // Uses the same lazy builder as taxBreakdown, so skus chunks are appended in the order
            // they arrive.
            3 -> skus = (skus ?: ListWithSize.Builder()).apply {
                this += fieldValue as Sequence<SaleItemWithTaxesProto.Sku>
            }
        }
    }
    return SaleItemWithTaxesProto(name, taxCalculationBaseAmount, ListWithSize.Builder.fixed(skus), map)
}

internal fun SaleItemWithTaxesProto.protoMergeImpl(other: Message?): SaleItemWithTaxesProto {
    val o = other as? SaleItemWithTaxesProto
    // The skus lists are concatenated without matching SKUs by name, so merging two items that
    // share a SKU yields two entries for it.
    return o?.copy(
    taxCalculationBaseAmount = taxCalculationBaseAmount?.plus(o.taxCalculationBaseAmount)
      ?: o.taxCalculationBaseAmount,
    skus = this.skus + o.skus,
    unknownFields = this.unknownFields + o.unknownFields
    ) ?: this
}
