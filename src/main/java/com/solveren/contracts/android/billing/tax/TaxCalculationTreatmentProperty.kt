/*
 * Reads taxTreatment from a TaxCalculation, and the descriptor names the TaxTreatment class nested
 * two levels deep, using JVM dollar separators.
 */
package com.solveren.contracts.android.billing.tax

import kotlin.jvm.internal.PropertyReference1Impl

internal object TaxCalculationTreatmentProperty : PropertyReference1Impl(SaleItemWithTaxesProto.TaxCalculation::class.java, "taxTreatment", "getTaxTreatment()Lcom/solveren/contracts/android/billing/tax/SaleItemWithTaxesProto${'$'}TaxCalculation${'$'}TaxTreatment;", 0) {
  /**
   * The value comes back as Any?, so it loses its TaxTreatment type.
   */
  override fun get(receiver: Any?): Any? = (receiver as SaleItemWithTaxesProto.TaxCalculation).taxTreatment
}
