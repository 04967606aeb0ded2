/*
 * One shared Kotlin property reference that reads saleItemId from a SaleItemWithTaxesProto.
 */
package com.solveren.contracts.android.billing.tax

import kotlin.jvm.internal.PropertyReference1Impl

internal object SaleItemIdProperty : PropertyReference1Impl(SaleItemWithTaxesProto::class.java, "saleItemId", "getSaleItemId()Ljava/lang/String;", 0) {
  /**
   * A null receiver, or one of any other type, makes the cast throw.
   */
  override fun get(receiver: Any?): Any? = (receiver as SaleItemWithTaxesProto).saleItemId
}
