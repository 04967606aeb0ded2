/*
 * Reads taxCalculationDate, a CivilDateProto, from a SaleItemWithTaxesProto.TaxCalculation through
 * one shared property reference.
 */
package com.solveren.contracts.android.billing.tax

import kotlin.jvm.internal.PropertyReference1Impl

internal object TaxCalculationDateProperty : PropertyReference1Impl(SaleItemWithTaxesProto.TaxCalculation::class.java, "taxCalculationDate", "getTaxCalculationDate()Lcom/solveren/contracts/android/lib/time/CivilDateProto;", 0) {
  /**
   * Any receiver other than a TaxCalculation makes this cast throw.
   */
  override fun get(receiver: Any?): Any? = (receiver as SaleItemWithTaxesProto.TaxCalculation).taxCalculationDate
}
