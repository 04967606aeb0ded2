/*
 * Read-only reflective handle on ActionsBlobProto's glassesDrank; get casts the receiver and
 * returns its boxed Float value.
 */
package com.solveren.contracts.android.mobile.storage

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActionsBlobProtoGlassesDrankProperty : PropertyReference1Impl(
    ActionsBlobProto::class.java, "glassesDrank", "getGlassesDrank()Ljava/lang/Float;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as ActionsBlobProto).glassesDrank
}
