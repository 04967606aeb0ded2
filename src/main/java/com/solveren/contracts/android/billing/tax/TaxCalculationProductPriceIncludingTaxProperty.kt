/*
 * Reads productPriceIncludingTax, the MoneyProto that pairs with the excluding-tax price, from a
 * TaxCalculation.
 */
package com.solveren.contracts.android.billing.tax

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * As an object it is created once, so every use shares this one reference instance.
 */
internal object TaxCalculationProductPriceIncludingTaxProperty : PropertyReference1Impl(SaleItemWithTaxesProto.TaxCalculation::class.java, "productPriceIncludingTax", "getProductPriceIncludingTax()Lcom/solveren/contracts/android/lib/MoneyProto;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as SaleItemWithTaxesProto.TaxCalculation).productPriceIncludingTax
}
