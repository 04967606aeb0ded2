/*
 * Read-only reflective handle on product of ActionsBlobProto.Source; get casts the receiver to
 * Source and returns a ProductEnumProto value.
 */
package com.solveren.contracts.android.mobile.storage

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActionsBlobProtoSourceProductProperty : PropertyReference1Impl(
    ActionsBlobProto.Source::class.java, "product", "getProduct()Lcom/solveren/contracts/android/backend/common/userdata/ProductEnumProto;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as ActionsBlobProto.Source).product
}
