/*
 * Reads the taxAmount money value from one TaxBreakdownComponent of a tax calculation, as a shared
 * property reference.
 */
package com.solveren.contracts.android.billing.tax

import kotlin.jvm.internal.PropertyReference1Impl

internal object TaxBreakdownComponentTaxAmountProperty : PropertyReference1Impl(SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent::class.java, "taxAmount", "getTaxAmount()Lcom/solveren/contracts/android/lib/MoneyProto;", 0) {
  /**
   * The cast is unchecked, so any other receiver type throws.
   */
  override fun get(receiver: Any?): Any? = (receiver as SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent).taxAmount
}
