/*
 * Reads taxMode from a TaxCalculation, and its type is the Mode class nested inside TaxModeProto.
 */
package com.solveren.contracts.android.billing.tax

import kotlin.jvm.internal.PropertyReference1Impl

internal object TaxCalculationModeProperty : PropertyReference1Impl(SaleItemWithTaxesProto.TaxCalculation::class.java, "taxMode", "getTaxMode()Lcom/solveren/contracts/android/billing/tax/TaxModeProto${'$'}Mode;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as SaleItemWithTaxesProto.TaxCalculation).taxMode
}
