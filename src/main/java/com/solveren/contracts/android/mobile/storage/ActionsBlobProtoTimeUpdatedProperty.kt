/*
 * Read-only reflective handle on ActionsBlobProto's timeUpdated; get casts the receiver and
 * returns its String value.
 */
package com.solveren.contracts.android.mobile.storage

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActionsBlobProtoTimeUpdatedProperty : PropertyReference1Impl(
    ActionsBlobProto::class.java, "timeUpdated", "getTimeUpdated()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as ActionsBlobProto).timeUpdated
}
