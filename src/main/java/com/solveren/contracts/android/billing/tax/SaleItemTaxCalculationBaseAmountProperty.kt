/*
 * Gives name-based reflective access to the taxCalculationBaseAmount money value held on a
 * SaleItemWithTaxesProto.
 */
package com.solveren.contracts.android.billing.tax

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The third argument is the getter's JVM name and descriptor, which returns a MoneyProto.
 */
internal object SaleItemTaxCalculationBaseAmountProperty : PropertyReference1Impl(SaleItemWithTaxesProto::class.java, "taxCalculationBaseAmount", "getTaxCalculationBaseAmount()Lcom/solveren/contracts/android/lib/MoneyProto;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as SaleItemWithTaxesProto).taxCalculationBaseAmount
}
