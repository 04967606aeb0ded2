/*
 * Exposes the taxBreakdown list of a TaxCalculation as a reusable property reference, and its
 * descriptor names only the raw List type.
 */
package com.solveren.contracts.android.billing.tax

import kotlin.jvm.internal.PropertyReference1Impl

internal object TaxCalculationBreakdownProperty : PropertyReference1Impl(SaleItemWithTaxesProto.TaxCalculation::class.java, "taxBreakdown", "getTaxBreakdown()Ljava/util/List;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as SaleItemWithTaxesProto.TaxCalculation).taxBreakdown
}
