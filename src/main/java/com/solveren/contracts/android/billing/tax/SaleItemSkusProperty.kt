/*
 * Reads the skus list of a SaleItemWithTaxesProto through a single reusable property reference
 * object.
 */
package com.solveren.contracts.android.billing.tax

import kotlin.jvm.internal.PropertyReference1Impl

internal object SaleItemSkusProperty : PropertyReference1Impl(SaleItemWithTaxesProto::class.java, "skus", "getSkus()Ljava/util/List;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as SaleItemWithTaxesProto).skus
}
