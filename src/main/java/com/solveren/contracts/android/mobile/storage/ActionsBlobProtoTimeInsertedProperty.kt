/*
 * Read-only reflective handle on ActionsBlobProto's timeInserted; get casts the receiver and
 * returns that field as a String.
 */
package com.solveren.contracts.android.mobile.storage

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActionsBlobProtoTimeInsertedProperty : PropertyReference1Impl(
    ActionsBlobProto::class.java, "timeInserted", "getTimeInserted()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as ActionsBlobProto).timeInserted
}
