/*
 * Reads taxableAmount, a MoneyProto, from a SaleItemWithTaxesProto.TaxCalculation through one
 * shared property reference object.
 */
package com.solveren.contracts.android.billing.tax

import kotlin.jvm.internal.PropertyReference1Impl

internal object TaxCalculationTaxableAmountProperty : PropertyReference1Impl(SaleItemWithTaxesProto.TaxCalculation::class.java, "taxableAmount", "getTaxableAmount()Lcom/solveren/contracts/android/lib/MoneyProto;", 0) {
  /**
   * A null receiver also fails the cast.
   */
  override fun get(receiver: Any?): Any? = (receiver as SaleItemWithTaxesProto.TaxCalculation).taxableAmount
}
