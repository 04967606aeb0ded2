/*
 * Read-only reflective handle on veryActiveDurationInSeconds; get casts the receiver to
 * ActionsBlobProto and returns the boxed Long the signature declares.
 */
package com.solveren.contracts.android.mobile.storage

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActionsBlobProtoVeryActiveDurationInSecondsProperty : PropertyReference1Impl(
    ActionsBlobProto::class.java, "veryActiveDurationInSeconds", "getVeryActiveDurationInSeconds()Ljava/lang/Long;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as ActionsBlobProto).veryActiveDurationInSeconds
}
