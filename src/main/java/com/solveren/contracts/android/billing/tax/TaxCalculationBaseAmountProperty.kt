/*
 * Reads taxCalculationBaseAmount from the nested TaxCalculation message, unlike the same-named
 * reference that reads it from SaleItemWithTaxesProto itself.
 */
package com.solveren.contracts.android.billing.tax

import kotlin.jvm.internal.PropertyReference1Impl

internal object TaxCalculationBaseAmountProperty : PropertyReference1Impl(SaleItemWithTaxesProto.TaxCalculation::class.java, "taxCalculationBaseAmount", "getTaxCalculationBaseAmount()Lcom/solveren/contracts/android/lib/MoneyProto;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as SaleItemWithTaxesProto.TaxCalculation).taxCalculationBaseAmount
}
