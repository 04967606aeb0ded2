/*
 * Property reference object that reads taxRate, a DecimalProto, from a
 * TaxCalculation.TaxBreakdownComponent message.
 */
package com.solveren.contracts.android.billing.tax

import kotlin.jvm.internal.PropertyReference1Impl

internal object TaxBreakdownComponentTaxRateProperty : PropertyReference1Impl(SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent::class.java, "taxRate", "getTaxRate()Lcom/solveren/contracts/android/lib/DecimalProto;", 0) {
  /**
   * The value comes back typed as Any?, so a caller must cast it back to DecimalProto.
   */
  override fun get(receiver: Any?): Any? = (receiver as SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent).taxRate
}
