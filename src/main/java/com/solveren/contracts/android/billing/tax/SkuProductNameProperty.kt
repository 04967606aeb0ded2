/*
 * Reads productName from a SaleItemWithTaxesProto.Sku through one shared property reference
 * object.
 */
package com.solveren.contracts.android.billing.tax

import kotlin.jvm.internal.PropertyReference1Impl

internal object SkuProductNameProperty : PropertyReference1Impl(SaleItemWithTaxesProto.Sku::class.java, "productName", "getProductName()Ljava/lang/String;", 0) {
  /**
   * Only Sku receivers get past this cast.
   */
  override fun get(receiver: Any?): Any? = (receiver as SaleItemWithTaxesProto.Sku).productName
}
