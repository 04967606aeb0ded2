/*
 * Reads the taxType string of a TaxBreakdownComponent through a single shared Kotlin property
 * reference object.
 */
package com.solveren.contracts.android.billing.tax

import kotlin.jvm.internal.PropertyReference1Impl

internal object TaxBreakdownComponentTaxTypeProperty : PropertyReference1Impl(SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent::class.java, "taxType", "getTaxType()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as SaleItemWithTaxesProto.TaxCalculation.TaxBreakdownComponent).taxType
}
