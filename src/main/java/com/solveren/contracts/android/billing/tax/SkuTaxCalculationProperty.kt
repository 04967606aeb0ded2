/*
 * Exposes the taxCalculation message of a SaleItemWithTaxesProto.Sku as a reusable property
 * reference.
 */
package com.solveren.contracts.android.billing.tax

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The escaped dollar keeps Kotlin from reading a string template, giving the JVM name of the
 * nested TaxCalculation class.
 */
internal object SkuTaxCalculationProperty : PropertyReference1Impl(SaleItemWithTaxesProto.Sku::class.java, "taxCalculation", "getTaxCalculation()Lcom/solveren/contracts/android/billing/tax/SaleItemWithTaxesProto${'$'}TaxCalculation;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as SaleItemWithTaxesProto.Sku).taxCalculation
}
