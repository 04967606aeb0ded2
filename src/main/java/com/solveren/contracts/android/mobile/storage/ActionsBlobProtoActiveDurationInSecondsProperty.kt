/*
 * Read-only reflective handle on ActionsBlobProto's activeDurationInSeconds: get casts the
 * receiver to ActionsBlobProto and returns the boxed Long named in the signature.
 */
package com.solveren.contracts.android.mobile.storage

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActionsBlobProtoActiveDurationInSecondsProperty : PropertyReference1Impl(
    ActionsBlobProto::class.java, "activeDurationInSeconds", "getActiveDurationInSeconds()Ljava/lang/Long;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as ActionsBlobProto).activeDurationInSeconds
}
