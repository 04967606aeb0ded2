/*
 * Reads the calculation-level taxAmount of a TaxCalculation, which is separate from the
 * per-component taxAmount reference.
 */
package com.solveren.contracts.android.billing.tax

import kotlin.jvm.internal.PropertyReference1Impl

internal object TaxCalculationTaxAmountProperty : PropertyReference1Impl(SaleItemWithTaxesProto.TaxCalculation::class.java, "taxAmount", "getTaxAmount()Lcom/solveren/contracts/android/lib/MoneyProto;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as SaleItemWithTaxesProto.TaxCalculation).taxAmount
}
