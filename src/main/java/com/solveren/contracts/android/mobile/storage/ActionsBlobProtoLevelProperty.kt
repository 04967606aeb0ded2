/*
 * Read-only reflective handle on ActionsBlobProto's level; get casts the receiver and returns its
 * boxed Long.
 */
package com.solveren.contracts.android.mobile.storage

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActionsBlobProtoLevelProperty : PropertyReference1Impl(
    ActionsBlobProto::class.java, "level", "getLevel()Ljava/lang/Long;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as ActionsBlobProto).level
}
