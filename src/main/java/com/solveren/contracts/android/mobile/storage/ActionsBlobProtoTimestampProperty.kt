/*
 * Read-only reflective handle on ActionsBlobProto's timestamp; get casts the receiver and returns
 * a boxed Float, not a Long.
 */
package com.solveren.contracts.android.mobile.storage

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActionsBlobProtoTimestampProperty : PropertyReference1Impl(
    ActionsBlobProto::class.java, "timestamp", "getTimestamp()Ljava/lang/Float;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as ActionsBlobProto).timestamp
}
