/*
 * Read-only reflective handle on ActionsBlobProto's systolic; get casts the receiver and returns
 * that boxed Long.
 */
package com.solveren.contracts.android.mobile.storage

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActionsBlobProtoSystolicProperty : PropertyReference1Impl(
    ActionsBlobProto::class.java, "systolic", "getSystolic()Ljava/lang/Long;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as ActionsBlobProto).systolic
}
