/*
 * Reads the onesourceProductCode string from a TaxCalculation through a single Kotlin property
 * reference object, shared by every caller.
 */
package com.solveren.contracts.android.billing.tax

import kotlin.jvm.internal.PropertyReference1Impl

internal object TaxCalculationOnesourceProductCodeProperty : PropertyReference1Impl(SaleItemWithTaxesProto.TaxCalculation::class.java, "onesourceProductCode", "getOnesourceProductCode()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as SaleItemWithTaxesProto.TaxCalculation).onesourceProductCode
}
