/*
 * Read-only reflective handle on ActionsBlobProto's count; get casts the receiver and returns its
 * boxed Long.
 */
package com.solveren.contracts.android.mobile.storage

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActionsBlobProtoCountProperty : PropertyReference1Impl(
    ActionsBlobProto::class.java, "count", "getCount()Ljava/lang/Long;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as ActionsBlobProto).count
}
