/*
 * Read-only reflective handle on ActionsBlobProto's value; get casts the receiver and returns its
 * boxed Float.
 */
package com.solveren.contracts.android.mobile.storage

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActionsBlobProtoValueProperty : PropertyReference1Impl(
    ActionsBlobProto::class.java, "value", "getValue()Ljava/lang/Float;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as ActionsBlobProto).value
}
