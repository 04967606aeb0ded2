/*
 * Reads productPriceExcludingTax, a MoneyProto, from a TaxCalculation through one reusable
 * property reference.
 */
package com.solveren.contracts.android.billing.tax

import kotlin.jvm.internal.PropertyReference1Impl

internal object TaxCalculationProductPriceExcludingTaxProperty : PropertyReference1Impl(SaleItemWithTaxesProto.TaxCalculation::class.java, "productPriceExcludingTax", "getProductPriceExcludingTax()Lcom/solveren/contracts/android/lib/MoneyProto;", 0) {
  /**
   * The result is typed Any?, so a caller must cast it back to MoneyProto.
   */
  override fun get(receiver: Any?): Any? = (receiver as SaleItemWithTaxesProto.TaxCalculation).productPriceExcludingTax
}
