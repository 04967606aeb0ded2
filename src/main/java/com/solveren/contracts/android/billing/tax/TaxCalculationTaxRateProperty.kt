/*
 * Reads the calculation-level taxRate, a DecimalProto, from a TaxCalculation through one shared
 * property reference object.
 */
package com.solveren.contracts.android.billing.tax

import kotlin.jvm.internal.PropertyReference1Impl

internal object TaxCalculationTaxRateProperty : PropertyReference1Impl(SaleItemWithTaxesProto.TaxCalculation::class.java, "taxRate", "getTaxRate()Lcom/solveren/contracts/android/lib/DecimalProto;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as SaleItemWithTaxesProto.TaxCalculation).taxRate
}
